package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.ImageView

/** The small privacy badge shown on an ad. */
class PrivacyIconView(context: Context) : ImageView(context) {
    init {
        setImageResource(android.R.drawable.ic_dialog_info)
        contentDescription = "Privacy"
    }
}
