package ru.rustore.sdk.pay.internal;

/** A public key in PEM text, as the payment server sends it. */
public final class PublicKeyInfo {
    public final String key;

    public PublicKeyInfo(String key) {
        this.key = key;
    }
}
