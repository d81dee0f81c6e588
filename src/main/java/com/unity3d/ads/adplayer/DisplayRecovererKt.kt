/*
 * Builds the runtime DisplayRecovererFactory: it captures the repositories, diagnostic sender and
 * context once, then on each call checks a session feature flag before creating a recoverer.
 */
@file:JvmName("DisplayRecovererKt")

package com.unity3d.ads.adplayer

import android.content.Context

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
) = DisplayRecovererFactory { opportunityId, adObject, showOptions, scope ->
    if (!sessionRepository.getFeatureFlags().recoverFullscreenDisplayEnabled) {
        // Returning null means no recovery runs for this show while the flag is off.
        return@DisplayRecovererFactory null
    }
    // start runs before the recoverer is returned, so callers get one that is already running in
    // their scope.
    DisplayRecoverer(
        opportunityId = opportunityId,
        adObject = adObject,
        sessionRepository = sessionRepository,
        focusRepository = focusRepository,
        sendDiagnosticEvent = sendDiagnosticEvent,
        context = context,
        orientationRepository = orientationRepository,
        showOptions = showOptions,
    ).also { it.start(scope) }
}
