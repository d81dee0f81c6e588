/*
 * Factory contract turning an opportunity id, optional ad object, show options and scope into a
 * DisplayRecoverer or null.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject

import kotlinx.coroutines.CoroutineScope as z_2

fun interface DisplayRecovererFactory {
    fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: z_2,
    ): DisplayRecoverer?
}
