// Stands in for an obfuscated datatransport dependency (renamed); no member is called here.
package n4;

public final class f1 {
}
