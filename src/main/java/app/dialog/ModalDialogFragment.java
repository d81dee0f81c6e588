/*
 * Builds a cancelable ModalDialog with a resolved theme, a ModalDialogCallback and a boolean read
 * from the theme. Both dismiss overrides create the dialog's controller if it is missing before
 * the framework dismissal runs. completeDismiss uses private wrappers to call the superclass
 * dismissals directly, choosing the state-loss variant when waitingForDismissAllowingStateLoss is
 * set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public class ModalDialogFragment extends AppCompatDialogFragment {

    private boolean waitingForDismissAllowingStateLoss;

    // Completes a postponed dismiss with the variant that was requested.
    public static void completeDismiss(ModalDialogFragment fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.superDismissAllowingStateLoss();
            return;
        }
        fragment.superDismiss();
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ModalDialog) {
            ModalDialog modalDialog = (ModalDialog) dialog;
            // ensureController must run first, since reading dismissible on a null controller
            // would throw NullPointerException.
            if(modalDialog.controller == null) modalDialog.ensureController();
            boolean dismissible = modalDialog.controller.dismissible;
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof ModalDialog) {
            ModalDialog modalDialog = (ModalDialog) dialog;
            if(modalDialog.controller == null) modalDialog.ensureController();
            boolean dismissible = modalDialog.controller.dismissible;
        }
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        // A theme of 0 means none was given, so the context theme's attribute is tried first, then
        // a fixed style id.
        if (theme == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(2130968699, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = 2131952175;
            }
        }

        ModalDialog modalDialog = new ModalDialog(context, theme);
        modalDialog.cancelable = true;
        modalDialog.canceledOnTouchOutside = true;

        modalDialog.callback = new ModalDialogCallback(modalDialog);
        modalDialog.delegate().requestWindowFeature(1);

        // The flag is false when the theme lacks the attribute.
        modalDialog.themeFlagEnabled = modalDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130968943}).getBoolean(0, false);

        return modalDialog;
    }

    /**
     * Calls the superclass method directly, skipping the override above, so completeDismiss does
     * not re-enter it.
     */
    private void superDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
