// Stands in for the ad server's protobuf message sdk.Regs: the privacy values the publisher set
// (Pub), those a consent platform stored (CMP), the persisted restriction mode, the masked signals
// and the restriction kinds in force.
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.BoolValue;
import com.explorestack.protobuf.StringValue;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public finals here, where protobuf exposes them only through getters such as getPub
 * and hasPub.
 */
public final class Regs {
    /**
     * Unset message fields stay null here, while protobuf reports them as absent and returns a
     * default instance.
     */
    public final Pub pub;
    public final CMP cmp;
    public final RestrictionMode persistedMode;
    public final MaskedSignals maskedSignals;
    public final List<RestrictionKind> restrictionKinds;

    private Regs(Builder b) {
        pub = b.pub;
        cmp = b.cmp;
        persistedMode = b.persistedMode;
        maskedSignals = b.maskedSignals;
        // The copy can still be changed, while protobuf's built repeated fields cannot.
        restrictionKinds = new ArrayList<>(b.restrictionKinds);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Pub pub;
        private CMP cmp;
        private RestrictionMode persistedMode;
        private MaskedSignals maskedSignals;
        private final List<RestrictionKind> restrictionKinds = new ArrayList<>();

        public Builder setPub(Pub.Builder value) {
            pub = value.build();
            return this;
        }

        public Builder setCmp(CMP.Builder value) {
            cmp = value.build();
            return this;
        }

        /**
         * Null is stored as given, while protobuf enum setters throw NullPointerException on null.
         */
        public Builder setPersistedMode(RestrictionMode value) {
            persistedMode = value;
            return this;
        }

        public Builder setMaskedSignals(MaskedSignals.Builder value) {
            maskedSignals = value.build();
            return this;
        }

        public Builder addRestrictionKinds(RestrictionKind value) {
            restrictionKinds.add(value);
            return this;
        }

        public Regs build() {
            return new Regs(this);
        }
    }

    /** What the publisher set. */
    public static final class Pub {
        public final StringValue consentString;
        public final BoolValue gdprZone;
        public final BoolValue gdprConsent;
        public final BoolValue coppa;
        public final StringValue ccpa;
        public final StringValue gpp;
        public final BoolValue nonPersonalized;
        public final List<Integer> gppSid;

        private Pub(Builder b) {
            consentString = b.consentString;
            gdprZone = b.gdprZone;
            gdprConsent = b.gdprConsent;
            coppa = b.coppa;
            ccpa = b.ccpa;
            gpp = b.gpp;
            nonPersonalized = b.nonPersonalized;
            gppSid = new ArrayList<>(b.gppSid);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private StringValue consentString;
            private BoolValue gdprZone;
            private BoolValue gdprConsent;
            private BoolValue coppa;
            private StringValue ccpa;
            private StringValue gpp;
            private BoolValue nonPersonalized;
            private final List<Integer> gppSid = new ArrayList<>();

            /**
             * Null is stored as given, unlike protobuf, whose message setters throw
             * NullPointerException; the same holds for each setter in these builders.
             */
            public Builder setConsentString(StringValue value) {
                consentString = value;
                return this;
            }

            public Builder setGdprZone(BoolValue value) {
                gdprZone = value;
                return this;
            }

            public Builder setGdprConsent(BoolValue value) {
                gdprConsent = value;
                return this;
            }

            public Builder setCoppa(BoolValue value) {
                coppa = value;
                return this;
            }

            public Builder setCcpa(StringValue value) {
                ccpa = value;
                return this;
            }

            public Builder setGpp(StringValue value) {
                gpp = value;
                return this;
            }

            public Builder setNonPersonalized(BoolValue value) {
                nonPersonalized = value;
                return this;
            }

            public Builder addGppSid(int value) {
                gppSid.add(value);
                return this;
            }

            public Pub build() {
                return new Pub(this);
            }
        }
    }

    /** What a consent platform stored. */
    public static final class CMP {
        public final StringValue tcfV1String;
        public final BoolValue tcfV1Zone;
        public final StringValue tcfV2String;
        public final BoolValue tcfV2Zone;
        public final StringValue ccpa;
        public final StringValue gpp;
        public final List<Integer> gppSid;

        private CMP(Builder b) {
            tcfV1String = b.tcfV1String;
            tcfV1Zone = b.tcfV1Zone;
            tcfV2String = b.tcfV2String;
            tcfV2Zone = b.tcfV2Zone;
            ccpa = b.ccpa;
            gpp = b.gpp;
            gppSid = new ArrayList<>(b.gppSid);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private StringValue tcfV1String;
            private BoolValue tcfV1Zone;
            private StringValue tcfV2String;
            private BoolValue tcfV2Zone;
            private StringValue ccpa;
            private StringValue gpp;
            private final List<Integer> gppSid = new ArrayList<>();

            public Builder setTcfV1String(StringValue value) {
                tcfV1String = value;
                return this;
            }

            public Builder setTcfV1Zone(BoolValue value) {
                tcfV1Zone = value;
                return this;
            }

            public Builder setTcfV2String(StringValue value) {
                tcfV2String = value;
                return this;
            }

            public Builder setTcfV2Zone(BoolValue value) {
                tcfV2Zone = value;
                return this;
            }

            public Builder setCcpa(StringValue value) {
                ccpa = value;
                return this;
            }

            public Builder setGpp(StringValue value) {
                gpp = value;
                return this;
            }

            public Builder addGppSid(int value) {
                gppSid.add(value);
                return this;
            }

            public CMP build() {
                return new CMP(this);
            }
        }
    }
}
