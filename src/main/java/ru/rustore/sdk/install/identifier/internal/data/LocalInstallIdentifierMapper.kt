/*
 * Converts a LocalInstallIdentifier to and from a JSON string that holds its id, version code and
 * installation date. The same three keys are used in both directions.
 */
package ru.rustore.sdk.install.identifier.internal.data

import org.json.JSONObject
import ru.rustore.sdk.install.identifier.internal.domain.LocalInstallIdentifier
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode

internal class LocalInstallIdentifierMapper() {

    private companion object {

        private const val INSTALLATION_ID_KEY = "installationId"

        private const val VERSION_CODE_KEY = "versionCode"

        private const val INSTALLATION_DATE_KEY = "installationDate"
    }

    fun mapToDto(model: LocalInstallIdentifier): String {
        val json = JSONObject()
        json.put(INSTALLATION_ID_KEY, model.installationId)
        // The version code is stored as its raw long value and wrapped in VersionCode again on
        // read.
        json.put(VERSION_CODE_KEY, model.versionCode.value)
        json.put(INSTALLATION_DATE_KEY, model.installationDate)
        return json.toString()
    }

    /**
     * Malformed JSON, or a missing or wrongly typed field, makes this return null rather than
     * throw.
     */
    fun mapToModel(data: String): LocalInstallIdentifier? = runCatching {
        val json = JSONObject(data)
        LocalInstallIdentifier(
            installationId = json.getString(INSTALLATION_ID_KEY),
            versionCode = VersionCode(json.getLong(VERSION_CODE_KEY)),
            installationDate = json.getLong(INSTALLATION_DATE_KEY),
        )
    }
        .getOrNull()
}
