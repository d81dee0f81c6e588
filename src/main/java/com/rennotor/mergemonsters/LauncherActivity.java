package com.rennotor.mergemonsters;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.app.launch.LaunchChecker;

/** The program's start: shows the launch notice and starts each bundled part through its own entry. */
public class LauncherActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchChecker.showCheckNotice(this);
    }
}
