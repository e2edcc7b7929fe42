package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of an express error message: it only closes the message, the screen stays.
 */
public class MessageClickListener implements DialogInterface.OnClickListener {
    public final BaseMvpFragment fragment;

    public MessageClickListener(BaseMvpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
