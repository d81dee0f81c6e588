/*
 * Covers what the client keeps across a session. LocalUserIdSaver stores the session and an
 * encrypted user id in shared preferences, SessionCleaner empties every session-bound store,
 * SecretCipher encrypts and decrypts strings with a key from the test key store, and
 * PaymentUrlTaker hands out a payment URL once. TestKeyStoreProvider is installed before each
 * test, so each test starts with no stored keys.
 */
package ru.rustore.sdk.pay.internal

import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

@RunWith(RobolectricTestRunner::class)
class SecureStorageTest {

    @Before
    fun keyStore() = TestKeyStoreProvider.install()

    @Test
    fun loginStoresSessionAndEncryptedUserIdThenLogoutClearsSession() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pay", Context.MODE_PRIVATE)
        val holder = SessionHolder(SessionSource())
        // The login result carries the user id, then the session; the session goes to the holder
        // and the id to the localUserId preference.
        LocalUserIdSaver(LocalUserStore(holder, PreferencesStore(prefs))).invoke(LoginResult("user-42", "session-1"))

        assertEquals("session-1", holder.session.get())
        val stored = prefs.getString("localUserId", null)!!
        // The stored value must not be the plain id, yet decrypting it gives the id back.
        assertNotEquals("user-42", stored)
        assertEquals("user-42", SecretCipher.decrypt(stored))

        // Each store is filled first so that reset has something to clear.
        val payment = PaymentStore(StateSlot()).apply { state.flow.emit(PaymentState.UrlReceived(Url("https://pay.example/1"))) }
        val sheet = SheetState().apply { items = listOf("card") }
        val consent = ConsentState().apply { value = ConsentStatus.GRANTED; flow.emit(ConsentStatus.GRANTED) }
        val cache = StateCache(StateSlot<Any>()).apply { state.flow.emit("loaded") }
        // One reset call is expected to clear all five: the session, the payment state, the sheet
        // items, the consent value and flow, and the cached state.
        SessionCleaner(SessionStore(holder), payment, sheet, consent, cache).reset()

        assertNull(holder.session.get())
        assertNull(payment.state.flow.value)
        assertTrue(sheet.items.isEmpty())
        assertNull(consent.value)
        assertNull(consent.flow.value)
        assertNull(cache.state.flow.value)
    }

    @Test
    fun cipherRoundTripsWithFreshIvEachTime() {
        // Encrypting the same text twice must give two different outputs that both decrypt to it;
        // the ü checks that non-ASCII text survives the round trip.
        val first = SecretCipher.encrypt("id ü")
        val second = SecretCipher.encrypt("id ü")
        assertNotEquals(first, second)
        assertEquals("id ü", SecretCipher.decrypt(first))
        assertEquals("id ü", SecretCipher.decrypt(second))
    }

    @Test(expected = RuStorePaymentException.RuStorePaymentCommonException::class)
    fun tamperedCiphertextFailsDecryption() {
        // Decodes the Base64 output, flips the lowest bit of the last byte (0x41 would become
        // 0x40) and encodes it again, so decryption receives a ciphertext that is off by one bit.
        val bytes = Base64.decode(SecretCipher.encrypt("user-42"), Base64.NO_WRAP)
        bytes[bytes.size - 1] = (bytes[bytes.size - 1].toInt() xor 1).toByte()
        SecretCipher.decrypt(Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    @Test(expected = RuStorePaymentException.RuStorePaymentCommonException::class)
    fun decryptWithoutKeyFails() {
        // No key has been generated in this test since install cleared them, so decryption is
        // expected to fail with the common payment exception.
        SecretCipher.decrypt(Base64.encodeToString(ByteArray(30) { 12 }, Base64.NO_WRAP))
    }

    @Test
    fun paymentUrlTakenOnlyFromUrlReceivedAndStoreCleared() {
        val store = PaymentStateStore()
        val taker = PaymentUrlTaker(store)
        store.stateHolder.currentState.set(PaymentState.UrlReceived(Url("https://pay.example/2")))
        store.resultHolder.pendingResult.set("result")
        store.toggleHolder.toggle = ToggleState(true)

        // takeUrl returns the URL only from a UrlReceived state, and in the same call clears the
        // state and the pending result and switches the toggle off.
        assertEquals(Url("https://pay.example/2"), taker.takeUrl())
        assertNull(store.stateHolder.currentState.get())
        assertNull(store.resultHolder.pendingResult.get())
        assertEquals(ToggleState(false), store.toggleHolder.toggle)
        // The first call cleared the state, so a second call gets null.
        assertNull(taker.takeUrl())
    }
}
