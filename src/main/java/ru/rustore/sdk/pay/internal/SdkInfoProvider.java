/*
 * Builds SdkInfo from the SDK type stored in RuStore's internal config for the config source's
 * context.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Objects;

import ru.rustore.sdk.core.config.RuStoreInternalConfig;

public final class SdkInfoProvider {

    public final SdkConfigSource config;

    public SdkInfoProvider(SdkEnvironment environment, SdkConfigSource configSource, SdkOptions options) {
        environment.getClass();
        configSource.getClass();
        // Environment and options are only null-checked and not kept; only the config source is
        // used later.
        options.getClass();

        this.config = configSource;
    }

    public final SdkInfo buildSdkInfo() {
        String type = RuStoreInternalConfig.Companion
                .create(this.config.context)
                .getSdkType()
                .getValue();

        String sdkType = Objects.requireNonNull(type);

        return new SdkInfo(sdkType);
    }
}
