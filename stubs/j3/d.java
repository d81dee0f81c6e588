// Stands in for Firebase's ComponentFactory (obfuscated): builds a component from the container.
package j3;

import com.google.android.gms.internal.consent_sdk.o_2;

public interface d {
    Object a(o_2 container);
}
