// Stands in for the Open Measurement SDK's public ErrorType enum.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
