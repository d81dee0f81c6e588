// Stands in for a Fyber ignite controller (R8 name m_2): e receives a response (log only).
package com.fyber.inneractive.sdk.flow.promo.ignite.controller;
public class m_2 {
    public void e(String response) { android.util.Log.d("Fyber", "response " + response); }
}
