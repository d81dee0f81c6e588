// Stands in for Crashlytics' settings parse context (renamed); no member is called here.
package parsing;

public interface ParseContext {
}
