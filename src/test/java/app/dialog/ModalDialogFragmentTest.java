/*
 * Shows a ModalDialogFragment over a fully set-up LauncherActivity. It checks that the dialog the
 * fragment built is showing, dismissible and cancelable, with its theme flag off. It then checks
 * that dismissing the fragment closes the dialog and removes the fragment from the activity's
 * fragment manager.
 */
package app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.rennotor.mergemonsters.LauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModalDialogFragmentTest {

    @Test
    public void showsACancelableModalDialogWithoutTitleAndDismissesIt() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ModalDialogFragment fragment = new ModalDialogFragment();
        fragment.show(launcher.getSupportFragmentManager(), "modal");
        // show() only commits the fragment transaction, so the main looper must run before
        // getDialog() returns the created dialog.
        shadowOf(getMainLooper()).idle();
        ModalDialog dialog = (ModalDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.controller.dismissible);
        assertTrue(fragment.isCancelable());
        assertFalse(dialog.themeFlagEnabled);

        fragment.dismiss();
        // dismiss() posts its removal too, so the looper has to run again before the tag lookup
        // can return null.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(launcher.getSupportFragmentManager().findFragmentByTag("modal"));
    }
}
