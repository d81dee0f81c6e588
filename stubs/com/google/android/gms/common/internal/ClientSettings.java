// Stands in for play-services-base ClientSettings (not on the class path): the account a client acts for.
package com.google.android.gms.common.internal;

import android.accounts.Account;

public final class ClientSettings {
    public final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }
}
