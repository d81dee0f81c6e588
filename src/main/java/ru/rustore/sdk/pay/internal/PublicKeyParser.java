/*
 * Turns a PEM-style key string into an RSA PublicKey. It strips newlines and the BEGIN/END marker
 * lines, then Base64-decodes the rest as X.509 key bytes.
 */
package ru.rustore.sdk.pay.internal;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

public final class PublicKeyParser {

    public static PublicKey parse(PublicKeyInfo publicKeyInfo) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String withoutNewlines = Pattern.compile("\\n").matcher(publicKeyInfo.key).replaceAll("");
        String processedKey = withoutNewlines.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
        byte[] decodedKey = Base64.decode(processedKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        // Bytes that do not form a valid RSA X.509 key make generatePublic throw
        // InvalidKeySpecException. Malformed Base64 fails earlier, in decode, with
        // IllegalArgumentException.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }
}
