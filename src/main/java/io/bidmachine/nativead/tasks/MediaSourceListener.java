/*
 * Outcome callbacks for a SuspendableSource; both default to doing nothing, so an implementer
 * overrides only what it needs.
 */
package io.bidmachine.nativead.tasks;

import android.net.Uri;

public interface MediaSourceListener {
    default void onFailed(SuspendableSource suspendableSource) {
    }

    default void onLoaded(SuspendableSource suspendableSource, Uri uri) {
    }
}
