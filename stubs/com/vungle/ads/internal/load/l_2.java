// Stands in for a Vungle ad-load listener (R8 name l_2).
package com.vungle.ads.internal.load;
public class l_2 {
}
