package io.bidmachine.nativead.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The full-screen video player screen: keeps the screen on while it plays from the position it
 * was started at.
 */
public class VideoPlayerActivity extends Activity {
    public static final g_2 d = new g_2();
    public long a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.context = getApplicationContext();
        a = getIntent().getLongExtra("position", 0L);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
