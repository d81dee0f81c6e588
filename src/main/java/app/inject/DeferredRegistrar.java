/*
 * Single-method contract for handing over a Firebase inject Provider.
 */
package app.inject;

import com.google.firebase.inject.Provider;

public interface DeferredRegistrar {
    void registerProvider(Provider provider);
}
