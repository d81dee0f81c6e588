package app.dialog;

/**
 * The hide callback ModalDialogFragment gives its ModalDialog; nothing here reports its content
 * hidden.
 */
public final class ModalDialogCallback {
    private final ModalDialog dialog;

    public ModalDialogCallback(ModalDialog dialog) {
        this.dialog = dialog;
    }
}
