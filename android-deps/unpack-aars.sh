#!/usr/bin/env bash
# unpack-aars.sh AAR_LIST AAR_OUT_DIR CLASSES_DIR CLASS_ONLY_LIST
# AAR_LIST: ':'-separated AAR paths (maven-dependency-plugin:build-classpath, includeTypes=aar).
# Unpacks every AAR to AAR_OUT_DIR/<group-tail>.<artifactId>-<version>/ and merges its classes.jar
# and libs/*.jar into CLASSES_DIR, so that this module's jar (or, in a reactor build, its
# target/classes) carries the AARs' classes onto an ordinary Maven class path.
# CLASS_ONLY_LIST: AARs of which only classes.jar is merged; their res/ is left out of aapt's input.
set -euo pipefail
list=$1 out=$2 classes=$3 class_only=$4
rm -rf "$out" "$classes"; mkdir -p "$out" "$classes"   # this module has no sources of its own
IFS=: read -r -a aars < "$list" || true   # the list has no trailing newline
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  group_tail=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  name=$group_tail.$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$out/$name"
  for j in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
done
IFS=: read -r -a class_only_aars < "$class_only" || true
for aar in "${class_only_aars[@]}"; do
  [ -n "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$out/classes-only.jar"
  unzip -q -o "$out/classes-only.jar" -d "$classes"
  rm "$out/classes-only.jar"
done
rm -f "$classes/META-INF/MANIFEST.MF"
echo "unpack-aars: ${#aars[@]} AARs -> $classes"
