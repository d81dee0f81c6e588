// Stands in for a deferred operation's future (renamed; firebase executors' k3.g_2.b_3).
package k3;

public final class g_2 {
    public Object b_3;
}
