// Stands in for a Vungle SDK view (obfuscated): a records the last touch point.
package com.vungle.ads.internal.ui.view;

public class m_2 {
    public float lastX;
    public float lastY;

    public static void a(m_2 view, float x, float y) {
        view.lastX = x;
        view.lastY = y;
    }
}
