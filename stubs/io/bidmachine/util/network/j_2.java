// Stands in for the ad SDK's response body reader (obfuscated): c reads a connection's response.
package io.bidmachine.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface j_2 {
    Object c(HttpURLConnection connection) throws IOException;
}
