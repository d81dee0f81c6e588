// Stands in for Kotlin Ref.ObjectRef (renamed).
package t7;

public final class a_2 {
    public Object a;
}
