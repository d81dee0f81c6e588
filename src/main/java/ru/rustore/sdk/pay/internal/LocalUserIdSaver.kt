/*
 * After login, keeps the session in memory and saves the encrypted user id to preferences under
 * localUserId.
 */
package ru.rustore.sdk.pay.internal

internal class LocalUserIdSaver(private val owner: LocalUserStore) : (LoginResult) -> Unit {

    override fun invoke(result: LoginResult) {
        owner.sessionHolder.session.set(result.session)
        val encryptedLoginId = owner.userIdCipher.encrypt(result.userId)
        // commit writes synchronously and blocks the calling thread until done.
        owner.preferencesStore.preferences.edit()
            .putString("localUserId", encryptedLoginId)
            .commit()
    }
}
