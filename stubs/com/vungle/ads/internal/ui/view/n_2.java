// Stands in for Vungle's video view (R8 name n_2).
package com.vungle.ads.internal.ui.view;
public class n_2 {
}
