// Stands in for an obfuscated marker interface of the bundled SDKs; no member is called here.
package q1;

public interface c_2 {
}
