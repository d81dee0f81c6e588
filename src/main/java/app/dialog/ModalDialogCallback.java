package app.dialog;

/**
 * The hide callback ModalDialogFragment gives its ModalDialog; nothing here reports its content
 * hidden, so it holds nothing.
 */
public final class ModalDialogCallback {
    public ModalDialogCallback(ModalDialog dialog) {
    }
}
