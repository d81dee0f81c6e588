// Stands in for a Vungle SDK view callback interface (obfuscated): a(x, y).
package com.vungle.ads.internal.ui.view;

public interface b {
    void a(float x, float y);
}
