package app.dialog;

/**
 * Tells a ModalDialog that its content was hidden: the dialog is then cancelled if it may be
 * dismissed.
 */
public final class ModalDialogCallback {
    private final ModalDialog dialog;

    public ModalDialogCallback(ModalDialog dialog) {
        this.dialog = dialog;
    }

    public void onHidden() {
        dialog.ensureController();
        if (dialog.controller.dismissible) {
            dialog.cancel();
        }
    }
}
