// Stands in for the measurement SDK's public entry (AppMeasurementSdk); the SDK is not bundled, so it
// is only handed to the connectors.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
}
