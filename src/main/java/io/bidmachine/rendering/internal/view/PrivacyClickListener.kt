package io.bidmachine.rendering.internal.view

import android.view.View
import io.bidmachine.rendering.model.PrivacyInfo
import io.bidmachine.rendering.view.PrivacyDialog

/** Opens the privacy sheet for the [PrivacyInfo] the clicked view carries as its tag. */
class PrivacyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val info = view.tag as? PrivacyInfo ?: return
        PrivacyDialog(view.context, info).show()
    }
}
