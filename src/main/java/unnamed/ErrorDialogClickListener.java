package unnamed;

import android.content.DialogInterface;

/**
 * OK on the out-of-service dialog: no delivery can be ordered from there, so the order screen closes.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final SelectAddressFragment fragment;

    public ErrorDialogClickListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.finishActivity();
    }
}
