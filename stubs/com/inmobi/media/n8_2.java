// Stands in for an InMobi video view (R8 name n8_2).
package com.inmobi.media;
public class n8_2 {
}
