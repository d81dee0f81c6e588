package io.bidmachine;

import android.content.Context;

/**
 * Gives the context an ad request is built in.
 */
public interface ContextProvider {
    Context getApplicationContext();
}
