/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android keystore under the alias
 * "SecretKeyMarker". encrypt fetches that key, or creates it through createSecretKey under a
 * shared lock. It lets the cipher choose an IV, then packs the IV length, the IV and the
 * ciphertext into one Base64 string, and decrypt unpacks that layout with the same alias. Each
 * method stores either a String or a Failure from its try and turns any failure into a
 * RuStorePaymentCommonException.
 */
package ru.rustore.sdk.pay.internal;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

import kotlin.Result.Failure;
import kotlin.text.Charsets;

public final class SecretCipher {
    public static final Object lock = new Object();

    // Input layout: [IV length byte][IV][ciphertext], Base64 encoded.
    public static final String decrypt(String input) {

        Object result;

        String output = null;
        input.getClass();

        // Any throwable here is caught and stored as a Failure, including an index error from an
        // empty or too-short input.
        try {
            // NO_WRAP, matching encrypt.
            byte[] decodedBytes = Base64.decode(input, Base64.NO_WRAP);

            // The length byte is read unsigned and offset by the leading byte, so ivSize is the
            // index where the ciphertext starts: a 12-byte IV stored as 12 gives ivSize 13, the IV
            // at indexes 1 to 12 and the ciphertext from 13.
            int ivSize = 1 + (decodedBytes[0] & 0xff);

            byte[] ivBytes = Arrays.copyOfRange(decodedBytes, 1, ivSize);
            byte[] contentBytes = Arrays.copyOfRange(decodedBytes, ivSize, decodedBytes.length);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // With no key under the alias, getEntry yields null and entry.getClass throws, so
            // decryption fails before any cipher work.
            KeyStore.Entry entry = keyStore.getEntry("SecretKeyMarker", null);
            entry.getClass();
            SecretKey keyStoreEntry = ((KeyStore.SecretKeyEntry)entry).getSecretKey();
            keyStoreEntry.getClass();

            // The 128-bit tag length must match what encryption produced.
            cipher.init(Cipher.DECRYPT_MODE, keyStoreEntry, new GCMParameterSpec(128, ivBytes));

            byte[] decryptedBytes = cipher.doFinal(contentBytes);
            decryptedBytes.getClass();

            Charset utf8Charset = Charsets.UTF_8;
            result = new String(decryptedBytes, utf8Charset);
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }

        Throwable e2 = result instanceof Failure ? ((Failure) result).exception : null;
        if (e2 == null) {
            output = (String)result;
        } else {
            // The caught throwable is not attached, so every cause surfaces with the same message.
            throw new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during decryption.", null);
        }
        return output;
    }

    // Output layout: [IV length byte][IV][ciphertext], Base64 encoded.
    public static final String encrypt(String input) {

        Throwable e;

        Object result;

        String output = null;
        input.getClass();

        try {
            SecretKey keyStoreEntry;

            // The alias check and the key creation run under the lock, so two threads encrypting
            // at once cannot both see no key and each generate one.
            synchronized (lock) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                if (keyStore.containsAlias("SecretKeyMarker")) {
                    KeyStore entry = KeyStore.getInstance("AndroidKeyStore");
                    entry.load(null);
                    KeyStore.Entry entry2 = entry.getEntry("SecretKeyMarker", null);
                    entry2.getClass();
                    keyStoreEntry = ((KeyStore.SecretKeyEntry)entry2).getSecretKey();
                    keyStoreEntry.getClass();
                } else {
                    keyStoreEntry = SecretCipher.createSecretKey();
                }
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher picks one and getIV reads it back.
            cipher.init(Cipher.ENCRYPT_MODE, keyStoreEntry);

            byte[] iv = cipher.getIV();

            Charset charset = Charsets.UTF_8;

            byte[] bytes = input.getBytes(charset);
            bytes.getClass();

            byte[] encryptedBytes = cipher.doFinal(bytes);

            byte[] some = new byte[1];

            // The cast keeps the low eight bits, and decrypt reads them back with & 0xff, so IV
            // lengths up to 255 round-trip.
            byte size = (byte)iv.length;
            some[0] = size;
            // copyOf pads with zeros to 1 plus the IV length, and arraycopy fills the slots from
            // index 1: a 12-byte IV gives a 13-byte header, and the ciphertext is appended from
            // index 13 below.
            byte[] result2 = Arrays.copyOf(some, some.length + iv.length);
            int ivLength = iv.length;
            System.arraycopy(iv, 0, result2, 1, ivLength);

            encryptedBytes.getClass();
            byte[] result3 = Arrays.copyOf(result2, result2.length + encryptedBytes.length);
            System.arraycopy(encryptedBytes, 0, result3, result2.length, encryptedBytes.length);

            result = Base64.encodeToString(result3, Base64.NO_WRAP);
        } catch (Throwable e2) {
            result = new Failure(e2);
        }

        e = result instanceof Failure ? ((Failure) result).exception : null;
        if (e == null) {
            result.getClass();
            output = (String)result;
        } else {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during encryption.", null);
        }
        return output;
    }

    /**
     * Generates the AES key under the shared alias, limited to GCM without padding, matching the
     * transformation both methods request.
     */
    public static SecretKey createSecretKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");

        KeyGenParameterSpec parameterSpec =
                new KeyGenParameterSpec.Builder("SecretKeyMarker", 3)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").build();
        parameterSpec.getClass();

        keyGenerator.init(parameterSpec);
        SecretKey secretKey = keyGenerator.generateKey();
        secretKey.getClass();
        return secretKey;
    }
}
