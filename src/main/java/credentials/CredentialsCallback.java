/*
 * Callback that receives either the mid and oaid strings from a successful credentials request or
 * a failure message.
 */
package credentials;

public interface CredentialsCallback {
  void onCredentialsRequestSuccess(String mid, String oaid);
  void onCredentialsRequestFailed(String message);
}
