package com.rennotor.mergemonsters;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app under Robolectric and prints what the launcher shows. Surefire's
 * default includes skip it; run it with the README's start command. -Dlaunches=N starts it N times
 * in one install (the launch notice shows from the third start on). The app's log is printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The app's log goes to the console (as robolectric.logging=stdout would send it).
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Android creates the manifest's content providers when the process starts, before any activity.
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        int launches = Integer.getInteger("launches", 1);
        for (int i = 1; i <= launches; i++) {
            ShadowToast.reset();
            Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            System.out.println("=== start " + i + ": " + activity.getClass().getName());
            dump(activity.getWindow().getDecorView(), "");
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + Integer.toHexString(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
