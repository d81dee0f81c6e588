/*
 * Checked exception for a subscription purchase by an unauthorized user. It carries a Url along
 * with its fixed message.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.Url;

public final class UnauthorizedSubscriptionException extends Exception {
    public final Url url;

    public UnauthorizedSubscriptionException(Url url) {
        super("Unauthorized user can not purchase subscription");
        this.url = url;
    }
}
