// Stands in for the Unity Ads SDK's full-screen display recoverer: it keeps what it was built
// with and, once started, lives as a job of the caller's scope until the scope ends.
package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class DisplayRecoverer(
    val opportunityId: String,
    val adObject: AdObject?,
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val context: Context,
    val orientationRepository: OrientationRepository,
    val showOptions: AndroidShowOptions,
) {
    var job: Job? = null
        private set

    fun start(scope: CoroutineScope) {
        job = scope.launch { awaitCancellation() }
    }
}
