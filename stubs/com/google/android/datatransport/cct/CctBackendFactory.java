// Stands in for datatransport's CctBackendFactory (not on the class path); made by reflection from its name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
