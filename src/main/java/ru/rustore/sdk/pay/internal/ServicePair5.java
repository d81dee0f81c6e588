/*
 * Pairs a PushTokenService with a PushTokenManager in final fields; a null for either of them
 * throws NullPointerException at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ServicePair5 {
    public final PushTokenService primary;
    public final PushTokenManager secondary;

    public ServicePair5(PushTokenService pushTokenService, PushTokenManager pushTokenManager) {
        pushTokenService.getClass();
        pushTokenManager.getClass();
        this.primary = pushTokenService;
        this.secondary = pushTokenManager;
    }
}
