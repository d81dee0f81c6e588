// Stands in for the User Messaging Platform's public ConsentInformation API (only the members
// called here).
package com.google.android.ump;

public interface ConsentInformation {
    void requestConsentInfoUpdate(android.app.Activity activity, OnConsentInfoUpdateSuccessListener listener);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }
}
