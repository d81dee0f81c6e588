// Stands in for the consent SDK's consent info (obfuscated): b = whether privacy options are required.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class a_2 {
    public volatile ConsentInformation.PrivacyOptionsRequirementStatus b = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
}
