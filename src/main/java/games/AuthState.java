/*
 * Enumerates four authentication states, from uninitialized to failed.
 */
package games;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED;

    private AuthState() {
    }
}
