/*
 * Holds one shared WeakHashMap, whose entries vanish once their keys are collected.
 */
package io.bidmachine.rendering.ad.view;

import java.util.WeakHashMap;

public abstract class ViewRegistry {

    public static final WeakHashMap registry = new WeakHashMap();

}
