// Stands in for material internal (R.styleable): the calendar style attribute ids.
package b2;

public final class a_2 {
    public static final int[] p = {
            0x0101020d, 0x7f040299, 0x7f04029a, 0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f,
            0x7f0402a0, 0x7f0402a1
    };

    private a_2() {
    }
}
