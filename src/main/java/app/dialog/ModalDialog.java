package app.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The dialog ModalDialogFragment shows: an AppCompatDialog whose cancel settings are applied when
 * it is created and whose controller tells whether it may be dismissed.
 */
public class ModalDialog extends AppCompatDialog {
    public Controller controller;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean themeFlagEnabled;
    public ModalDialogCallback callback;

    public ModalDialog(Context context, int theme) {
        super(context, theme);
    }

    public static final class Controller {
        public boolean dismissible = true;
    }

    public void ensureController() {
        if (controller == null) {
            controller = new Controller();
            controller.dismissible = cancelable;
        }
    }

    public AppCompatDelegate delegate() {
        return getDelegate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureController();
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
