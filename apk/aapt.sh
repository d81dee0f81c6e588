#!/usr/bin/env bash
# aapt.sh: compile the app's resources (plus the res/ of every unpacked AAR) with Debian's aapt.
# Inputs come from the environment (see app/pom.xml). Needs: apt-get install aapt android-framework-res
# Outputs:
#   $GEN_DIR/**/R.java          R for the manifest package, $EXTRA_PACKAGES and each AAR package
#   $APK                        binary resources (resources.arsc + AndroidManifest.xml + res/)
#   $TEST_CONFIG_DIR/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
: "${MANIFEST:?}" "${RES_DIR:?}" "${AAR_DIR:?}" "${FRAMEWORK_RES:?}" "${GEN_DIR:?}" "${APK:?}" "${TEST_CONFIG_DIR:?}" "${WORK_DIR:?}"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$WORK_DIR" "$GEN_DIR"; mkdir -p "$WORK_DIR/aar-res" "$GEN_DIR" "$(dirname "$APK")"

# framework attrs that Debian's framework-res.apk (API 29) knows
aapt dump resources "$FRAMEWORK_RES" 2>/dev/null |
  sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$WORK_DIR/framework-attrs.txt"

res_args=(-S "$RES_DIR")          # first -S wins on duplicates: the app overrides libraries
packages=()
[ -n "${EXTRA_PACKAGES:-}" ] && IFS=: read -r -a packages <<< "$EXTRA_PACKAGES"
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$WORK_DIR/aar-res/$name"
    res_args+=(-S "$WORK_DIR/aar-res/$name")
  fi
  # AARs whose R.txt is non-empty have code that reads their own R class
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# AAR res/ is written for aapt2 and a newer framework; make it digestible for aapt1 + API 29:
#  1. <id name="x"/>  ->  <item type="id" name="x"/>
find "$WORK_DIR/aar-res" -path '*/values*' -name '*.xml' -print0 |
  xargs -0 -r perl -0777 -i -pe 's{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g'
#  2. android: attrs newer than framework-res.apk (e.g. android:lStar, API 31) get their real ids
#     from android-all's android.R$attr and go into a tiny extension apk passed as a second -I
grep -rhoE 'name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=' "$WORK_DIR/aar-res" "$RES_DIR" |
  sed -E 's/^name="android:([A-Za-z0-9_]+)"$/\1/; s/^android:([A-Za-z0-9_]+)=$/\1/' | sort -u |
  comm -23 - "$WORK_DIR/framework-attrs.txt" > "$WORK_DIR/newer-attrs.txt"
ext_args=()
if [ -s "$WORK_DIR/newer-attrs.txt" ]; then
  : "${ANDROID_ALL:?ANDROID_ALL (the android-all jar) is needed to resolve $(tr '\n' ' ' < "$WORK_DIR/newer-attrs.txt")}"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' |
    sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' > "$WORK_DIR/android-all-attrs.txt"
  mkdir -p "$WORK_DIR/ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$WORK_DIR/ext/AndroidManifest.xml"
  { echo '<resources>'
    while read -r name; do
      id=$(awk -v n="$name" '$1 == n { print $2 }' "$WORK_DIR/android-all-attrs.txt")
      [ -n "$id" ] || { echo "aapt.sh: android:$name is not in android-all either" >&2; exit 1; }
      printf '  <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' "$name"
      printf '  <public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$id"
    done < "$WORK_DIR/newer-attrs.txt"
    echo '</resources>'; } > "$WORK_DIR/ext/res/values/attrs.xml"
  aapt package -f -x -M "$WORK_DIR/ext/AndroidManifest.xml" -S "$WORK_DIR/ext/res" -F "$WORK_DIR/framework-ext.apk"
  ext_args=(-I "$WORK_DIR/framework-ext.apk")
  echo "aapt.sh: framework attrs from android-all: $(tr '\n' ' ' < "$WORK_DIR/newer-attrs.txt")"
fi

extra=$(IFS=:; echo "${packages[*]}")
asset_args=(); [ -d "${ASSETS_DIR:-/nonexistent}" ] && asset_args=(-A "$ASSETS_DIR")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" "${ext_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN_DIR" -F "$APK" 2> >(grep -v 'ResourceType W .*entry' >&2)  # ext apk: harmless entry-count warnings

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cfg="$TEST_CONFIG_DIR/com/android/tools"; mkdir -p "$cfg"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  echo "android_custom_package=$app_pkg"
} > "$cfg/test_config.properties"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg + ${#packages[@]} packages -> $APK"
