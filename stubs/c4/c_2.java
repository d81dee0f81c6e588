// Stands in for Firebase's JSON data encoder (renamed): a_4 is its config.
package c4;

public final class c_2 {
    public final Object a_4;

    public c_2(e config) {
        this.a_4 = config;
    }
}
