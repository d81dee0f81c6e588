/*
 * Keeps a single serialized install identifier string in SharedPreferences under a fixed key. get
 * returns null until set has run.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.SharedPreferences
import androidx.core.content.edit

internal class LocalInstallIdentifierDataSource(
    private val sharedPreferences: SharedPreferences,
) {

    private companion object {

        private const val INSTALL_IDENTIFIER_VALUE_KEY = "INSTALL_IDENTIFIER_VALUE_KEY"
    }

    fun get(): String? {
        return sharedPreferences.getString(INSTALL_IDENTIFIER_VALUE_KEY, null)
    }

    fun set(identifierValue: String) {
        // With commit = false the write is applied asynchronously, so set returns before the value
        // reaches disk.
        sharedPreferences.edit(commit = false) {
            putString(INSTALL_IDENTIFIER_VALUE_KEY, identifierValue)
        }
    }
}
