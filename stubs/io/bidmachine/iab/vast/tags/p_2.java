// Stands in for the ad SDK's VAST document tag (obfuscated): built from a parser positioned on the
// VAST start tag; keeps the tag's attributes and reads on to its end tag.
package io.bidmachine.iab.vast.tags;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class p_2 extends q_2 {
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public p_2(XmlPullParser parser, int kind) throws XmlPullParserException, IOException {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
