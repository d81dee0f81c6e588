// Stands in for the Open Measurement SDK's AdSession (only error reporting is called): no
// verification script runs here, so an error is only remembered.
package com.iab.omid.library.appodeal.adsession;

public class AdSession {
    public volatile ErrorType lastErrorType;
    public volatile String lastErrorMessage;

    public void error(ErrorType errorType, String message) {
        lastErrorType = errorType;
        lastErrorMessage = message;
    }
}
