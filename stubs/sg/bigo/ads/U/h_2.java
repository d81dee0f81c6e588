// Stands in for a Bigo Ads SDK string transform interface (obfuscated).
package sg.bigo.ads.U;

public interface h_2 {
    String a(String value);
}
