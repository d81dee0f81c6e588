/*
 * Callback whose behavior is keyed by an int tag passed at construction. invoke receives a
 * listener object, but every tag takes the same path: it casts the object to b and calls getClass.
 * The result therefore does not depend on the tag, and the only observable effect is an exception
 * when the argument is null or not a b.
 */
package io.bidmachine.media3.exoplayer.analytics;

public final class c_2 implements io.bidmachine.media3.common.util.g_2 {
    /**
     * Tag chosen by the creator and read only by the switch in invoke.
     */
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override // io.bidmachine.media3.common.util.g_2
    public final void invoke(Object obj) {
        // Each of the 29 numbered cases and the default run identical code, so tag 7 and tag 500
        // behave alike. A b argument passes with no effect, a null argument makes getClass throw
        // NullPointerException, and any other type throws ClassCastException.
        switch (this.a) {
            case 0:
                ((b) obj).getClass();
                break;
            case 1:
                ((b) obj).getClass();
                break;
            case 2:
                ((b) obj).getClass();
                break;
            case 3:
                ((b) obj).getClass();
                break;
            case 4:
                ((b) obj).getClass();
                break;
            case 5:
                ((b) obj).getClass();
                break;
            case 6:
                ((b) obj).getClass();
                break;
            case 7:
                ((b) obj).getClass();
                break;
            case 8:
                ((b) obj).getClass();
                break;
            case 9:
                ((b) obj).getClass();
                break;
            case 10:
                ((b) obj).getClass();
                break;
            case 11:
                ((b) obj).getClass();
                break;
            case 12:
                ((b) obj).getClass();
                break;
            case 13:
                ((b) obj).getClass();
                break;
            case 14:
                ((b) obj).getClass();
                break;
            case 15:
                ((b) obj).getClass();
                break;
            case 16:
                ((b) obj).getClass();
                break;
            case 17:
                ((b) obj).getClass();
                break;
            case 18:
                ((b) obj).getClass();
                break;
            case 19:
                ((b) obj).getClass();
                break;
            case 20:
                ((b) obj).getClass();
                break;
            case 21:
                ((b) obj).getClass();
                break;
            case 22:
                ((b) obj).getClass();
                break;
            case 23:
                ((b) obj).getClass();
                break;
            case 24:
                ((b) obj).getClass();
                break;
            case 25:
                ((b) obj).getClass();
                break;
            case 26:
                ((b) obj).getClass();
                break;
            case 27:
                ((b) obj).getClass();
                break;
            case 28:
                ((b) obj).getClass();
                break;
            default:
                ((b) obj).getClass();
                break;
        }
    }
}
