// Stands in for the ad server's init response protobuf message: plain fields with a builder (unset ones at
// their protobuf defaults).
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Struct;
import io.bidmachine.protobuf.sdk.Configuration;
import io.bidmachine.protobuf.sdk.RestrictionMode;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class InitResponse {
    private final Builder b;

    /**
     * Keeps the builder itself, so setters called after build() also change this message;
     * protobuf's build() gives a separate, immutable message.
     */
    private InitResponse(Builder b) {
        this.b = b;
    }

    public String getEndpoint() {
        return b.endpoint;
    }

    /**
     * Hands out the builder's mutable list, where protobuf's repeated-field getters return
     * unmodifiable lists.
     */
    public List<Object> getEventList() {
        return b.events;
    }

    /**
     * Null unless set, where a protobuf getter for an unset message field returns its default
     * instance.
     */
    public AdExtension.EventConfiguration getEventConfiguration() {
        return b.eventConfiguration;
    }

    public long getSessionResetAfter() {
        return b.sessionResetAfter;
    }

    public int getAdRequestTmax() {
        return b.adRequestTmax;
    }

    public int getAdNetworksLoadingTimeout() {
        return b.adNetworksLoadingTimeout;
    }

    public boolean getShowWithoutInternet() {
        return b.showWithoutInternet;
    }

    public List<TokenConfiguration> getTokenConfigurationsList() {
        return b.tokenConfigurations;
    }

    public Map<String, AdCachePlacementControl> getAdCachePlacementControlMap() {
        return b.adCachePlacementControls;
    }

    public Extras getExtras() {
        return b.extras;
    }

    public RestrictionMode getRestrictionMode() {
        return b.restrictionMode;
    }

    public boolean hasSdkAnalyticConfigV2() {
        return b.sdkAnalyticConfigV2 != null;
    }

    public Configuration getSdkAnalyticConfigV2() {
        return b.sdkAnalyticConfigV2;
    }

    public int getBmifvTtlSessions() {
        return b.bmifvTtlSessions;
    }

    public SdkCrashSignalConfig getCrashSignalConfig() {
        return b.crashSignalConfig;
    }

    public List<AdNetwork> getAdNetworksList() {
        return b.adNetworks;
    }

    /**
     * Every field, written with Java's object serialization.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // These bytes are not protobuf wire format, so a protobuf parser cannot read them, and
        // this parseFrom cannot read protobuf bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Reads back what toByteArray wrote.
     */
    public static InitResponse parseFrom(byte[] data) throws IOException {
        // Bad input fails with Java deserialization errors, an IOException or a
        // ClassCastException, instead of protobuf's InvalidProtocolBufferException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return ((Builder) in.readObject()).build();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder implements Serializable {
        String endpoint = "";
        List<Object> events = new ArrayList<>();
        AdExtension.EventConfiguration eventConfiguration;
        long sessionResetAfter;
        int adRequestTmax;
        int adNetworksLoadingTimeout;
        boolean showWithoutInternet;
        List<TokenConfiguration> tokenConfigurations = new ArrayList<>();
        Map<String, AdCachePlacementControl> adCachePlacementControls = Collections.emptyMap();
        Extras extras = new Extras(Struct.getDefaultInstance(), Struct.getDefaultInstance());
        RestrictionMode restrictionMode = RestrictionMode.RESTRICTION_MODE_UNSPECIFIED;
        Configuration sdkAnalyticConfigV2;
        int bmifvTtlSessions;
        SdkCrashSignalConfig crashSignalConfig = SdkCrashSignalConfig.getDefaultInstance();
        List<AdNetwork> adNetworks = new ArrayList<>();

        public Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder setSessionResetAfter(long seconds) {
            this.sessionResetAfter = seconds;
            return this;
        }

        public Builder setAdRequestTmax(int milliseconds) {
            this.adRequestTmax = milliseconds;
            return this;
        }

        public Builder setExtras(Extras extras) {
            this.extras = extras;
            return this;
        }

        public Builder setRestrictionMode(RestrictionMode mode) {
            this.restrictionMode = mode;
            return this;
        }

        public Builder setCrashSignalConfig(SdkCrashSignalConfig config) {
            this.crashSignalConfig = config;
            return this;
        }

        public Builder addAdNetworks(AdNetwork network) {
            adNetworks.add(network);
            return this;
        }

        public Builder addTokenConfigurations(TokenConfiguration configuration) {
            tokenConfigurations.add(configuration);
            return this;
        }

        public Builder setAdCachePlacementControls(Map<String, AdCachePlacementControl> controls) {
            this.adCachePlacementControls = controls;
            return this;
        }

        public InitResponse build() {
            return new InitResponse(this);
        }
    }

    /**
     * The response's extra values: private ones for analytics, internal ones for the SDK.
     */
    public static final class Extras implements Serializable {
        private final Struct privateExtras;
        private final Struct internal;

        public Extras(Struct privateExtras, Struct internal) {
            this.privateExtras = privateExtras;
            this.internal = internal;
        }

        public Struct getPrivate() {
            return privateExtras;
        }

        public Struct getInternal() {
            return internal;
        }
    }
}
