/*
 * Wraps one ProfileParams instance in a final field set by the constructor.
 */
package ru.rustore.sdk.pay.internal;

public final class WrapperHolder {

    public final ProfileParams profileParams;

    public WrapperHolder(ProfileParams profileParams) {
        this.profileParams = profileParams;
    }
}
