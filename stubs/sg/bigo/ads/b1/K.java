// Stands in for a Bigo Ads SDK helper (obfuscated): a returns the value unchanged.
package sg.bigo.ads.b1;

public class K {
    public String a(String value) {
        return value;
    }
}
