package ru.rustore.sdk.imaging.internal

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hosts the loader refuses: a URL that contains any entry (ignoring case) is not loaded.
 */
internal class TrustedHosts {

    companion object {
        val blockedHosts: MutableList<String> = CopyOnWriteArrayList()
    }
}
