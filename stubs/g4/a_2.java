// Stands in for firebase-components' Deferred.DeferredHandler (renamed): handles a provider once it is available.
package g4;

import com.google.firebase.inject.Provider;

public interface a_2 {
    void c(Provider provider);
}
