package io.bidmachine.rendering.internal;

import android.app.Activity;

/** An activity that shows a full-screen ad view as its content. */
public class HostActivity extends Activity {
}
