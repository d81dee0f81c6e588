// Stands in for firebase-components' Provider (the library is not on the class path): a lazy value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
