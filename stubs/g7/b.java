// Stands in for an obfuscated completion signal (R8 g7.b) of the rendering event engine: a()
// reports that a dispatched task has finished.
package g7;

public interface b {
    void a();
}
