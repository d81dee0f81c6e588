package app.measurement.service;

/**
 * The per-app test flags the service reads, each with its key and default.
 */
public final class MeasurementFlags {
    public static final Flag configLongFlag = new Flag("measurement.test.long_flag", -1L);
    public static final Flag configIntFlag = new Flag("measurement.test.int_flag", -2);

    private MeasurementFlags() {
    }

    public static final class Flag {
        public final String key;
        public final Object defaultValue;

        public Flag(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }
}
