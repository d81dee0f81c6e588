// Stands in for firebase-common's LibraryVersion component type (renamed); no member is called here.
package l4;

public abstract class a_2 {
}
