package ru.rustore.sdk.pay.internal

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/** The signed-in session's token; set on login, cleared on logout. */
class SessionSource : AtomicReference<String?>()

class SessionStore(@JvmField val holder: SessionHolder)

/** What a login gives: the user id (stored encrypted) and the session. */
class LoginResult(val userId: String, val session: String)

/** The session, the cipher for the user id and the prefs the id is kept in. */
class LocalUserStore(@JvmField val sessionHolder: SessionHolder, @JvmField val preferencesStore: PreferencesStore) {
    @JvmField val userIdCipher = UserIdCipher
}

object UserIdCipher {
    fun encrypt(value: String): String = SecretCipher.encrypt(value)
}

class PreferencesStore(@JvmField val preferences: SharedPreferences)

/** A value observers follow; emit replaces it. */
class ValueStream<T>(initial: T) {
    @JvmField val subject = MutableStateSubject(initial)
    val value: T get() = subject.value
    fun emit(value: T) {
        subject.value = value
    }
}

class StateSlot<T> {
    @JvmField val flow = ValueStream<T?>(null)
}

/** The sheet's session-bound states, emptied by SessionCleaner on logout. */
class PaymentStore(@JvmField val state: StateSlot<PaymentState>)

class SheetState {
    @JvmField var items: List<Any> = emptyList()
}

class ConsentState {
    @JvmField var value: ConsentStatus? = null
    @JvmField val flow = ValueStream<ConsentStatus?>(null)
}

class StateCache(@JvmField val state: StateSlot<Any>)

/** A payment's state; UrlReceived carries the page the payment goes on at. */
sealed class PaymentState {
    class UrlReceived(@JvmField val url: Url) : PaymentState()
}

/** The payment's current state, pending result and request, and the toggle; PaymentUrlTaker clears them. */
class PaymentStateStore {
    @JvmField val stateHolder = Current()
    @JvmField val resultHolder = Result()
    @JvmField val requestHolder = Request()
    @JvmField val toggleHolder = ToggleHolder()

    class Current { @JvmField val currentState = AtomicReference<PaymentState?>(null) }
    class Result { @JvmField val pendingResult = AtomicReference<Any?>(null) }
    class Request { @JvmField val pendingRequest = AtomicReference<Any?>(null) }
}

class ToggleHolder {
    @JvmField var toggle = ToggleState(false)
}

data class ToggleState(val enabled: Boolean)
