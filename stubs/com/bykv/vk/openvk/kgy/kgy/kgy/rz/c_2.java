// Stands in for a Pangle ad model (obfuscated): xh is the ad's key, noq reads its tracking state.
package com.bykv.vk.openvk.kgy.kgy.kgy.rz;

public class c_2 {
    private final String key;

    public c_2(String key) {
        this.key = key;
    }

    public String xh() {
        return key;
    }

    public int noq() {
        return 0;
    }
}
