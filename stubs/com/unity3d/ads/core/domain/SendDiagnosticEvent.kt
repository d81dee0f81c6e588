// Stands in for the Unity Ads SDK's diagnostic event sender; nothing is uploaded.
package com.unity3d.ads.core.domain

fun interface SendDiagnosticEvent {
    fun invoke(event: String, tags: Map<String, String>)
}
