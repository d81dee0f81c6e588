/*
 * Stands in for the platform key store during Robolectric tests. It is registered under the
 * provider name AndroidKeyStore and maps the AndroidKeyStore KeyStore type to Store and AES
 * KeyGenerator to Generator. Both classes share the static KEYS map: Generator puts each new key
 * under the alias from its KeyGenParameterSpec, and Store reads, lists and deletes entries in that
 * same map. install has to run before each test that needs an empty key set, because keys
 * otherwise stay in KEYS for as long as the class is loaded.
 */
package ru.rustore.sdk.pay.internal;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** Test-only "AndroidKeyStore": an in-memory key store and an AES key generator that stores its key under the spec's alias. */
public final class TestKeyStoreProvider extends Provider {
    /**
     * Shared by every Store and Generator instance and cleared only by install; each alias maps
     * straight to its secret key.
     */
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    public TestKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "test key store");
        // The service entries give class names, so the JCA creates Store and Generator by
        // reflection; that is why both are public and keep a public no-argument constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs a fresh provider (one from another test sandbox may be left over) without keys. */
    public static void install() {
        // Security.addProvider does nothing when a provider with that name is already present, so
        // the old one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new TestKeyStoreProvider());
        // The map is static, so clearing it drops keys generated by earlier tests.
        KEYS.clear();
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private SecureRandom random = new SecureRandom();

        /**
         * Only a KeyGenParameterSpec supplies the alias to store under, so initialising without
         * one fails.
         */
        @Override protected void engineInit(SecureRandom r) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }
        /**
         * Initialising by key size goes down the same path and therefore throws as well.
         */
        @Override protected void engineInit(int size, SecureRandom r) { engineInit(r); }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            // Any other spec type fails this cast with ClassCastException.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }
        @Override protected SecretKey engineGenerateKey() {
            // 32 random bytes make a 256-bit AES key.
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A later key for the same alias replaces the earlier one.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        // Key-store keys need no password, as on a device.
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        /**
         * Only secret keys are held, so every certificate query answers null or false.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only SecretKey instances can be set; any other key type fails the cast.
         */
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { KEYS.put(a, (SecretKey) k); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is persisted. load must still succeed, because a KeyStore has to be loaded
         * before its entries can be used, and load(null) ends up here.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
