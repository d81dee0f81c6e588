package androidx.cardview;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = {
                0x0101013f, 0x01010140, 0x7f040099, 0x7f04009a, 0x7f04009b,
                0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f040112, 0x7f040113,
                0x7f040115, 0x7f040116, 0x7f040118
        };
    }
}
