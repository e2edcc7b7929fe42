/*
 * Dialog with a title and a single editable text field that is filled with the builder's initial
 * content. Confirming hides the keyboard, passes the current text to the listener if there is one,
 * and then dismisses the dialog. Cancelling hides the keyboard and dismisses it without calling
 * the listener. The constructor takes all values from the Builder, and onCreate applies them to
 * the layout's views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

public class InputDialog extends Dialog {

    public String title;
    public String content;
    public String hint;
    public String positiveText;

    public OnInputListener listener;

    /**
     * The builder's values are copied once, so changing the builder afterwards does not affect
     * this dialog.
     */
    public InputDialog(Builder builder) {
        super(builder.context, R.style.NormalDialog);
        title = builder.title;
        content = builder.content;
        hint = builder.hint;
        positiveText = builder.positiveText;
        this.listener = builder.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_inputable);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        Button btnConfirm = (Button) findViewById(R.id.btn_positive);
        Button btnCancel = (Button) findViewById(R.id.btn_negative);
        tvTitle.setText(title);
        etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // setRawInputType chooses the keyboard kind, plain text with sentences capitalised,
        // without changing how the existing text is shown.
        etContent.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etContent.setText(content);
        // With the text selected on focus, the first keystroke replaces the prefilled content
        // instead of adding to it.
        etContent.setSelectAllOnFocus(true);
        etContent.requestFocus();
        // An empty or null hint keeps whatever hint the layout defines.
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
        // Likewise, the confirm button keeps its label from the layout unless positiveText is
        // non-empty.
        if (!TextUtils.isEmpty(positiveText)) {
            btnConfirm.setText(positiveText);
        }
        if (!TextUtils.isEmpty(null)) {
            btnCancel.setText(null);
        }
        btnConfirm.setOnClickListener(v -> {
            // The keyboard is hidden before dismiss, while the EditText is still attached to the
            // window.
            UIUtils.hideKeyboard(etContent);
            if (listener != null) {
                // which is always BUTTON_POSITIVE here, because cancelling never calls the
                // listener.
                listener.onNoteInput(InputDialog.this, DialogInterface.BUTTON_POSITIVE, etContent.getText().toString());
            }
            // The dialog closes whether or not a listener is set.
            dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            UIUtils.hideKeyboard(etContent);
            dismiss();
        });
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the dialog appears, and ADJUST_PAN
        // moves the window instead of resizing it, so the field stays visible.
        if(getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Receives the confirmed text.
     */
    public interface OnInputListener {
        void onNoteInput(InputDialog dialog, int which, String text);
    }

    public static class Builder {
        public Context context;
        public String title;
        public String content;
        public String hint;
        public String positiveText;
        public OnInputListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
