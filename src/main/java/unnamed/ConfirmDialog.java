package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private final AlertDialogBuilder builder;
    private int choice;
    private boolean created;

    protected ConfirmDialog(AlertDialogBuilder builder) {
        super(builder.context, R.style.NormalDialog);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.listener instanceof DialogInterface.OnDismissListener) {
            setOnDismissListener((DialogInterface.OnDismissListener) builder.listener);
        }
        if (builder.backHandler != null) {
            setOnCancelListener(dialog -> builder.backHandler.onClick(ConfirmDialog.this, DialogInterface.BUTTON_NEUTRAL));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        bindText(R.id.tv_title, builder.title);
        TextView messageView = bindText(R.id.tv_message, builder.message);
        if (builder.movementMethod != null) {
            messageView.setMovementMethod(builder.movementMethod);
        }
        bindText(R.id.tv_note, builder.note);
        // OK is the one button of a dialog that names none; a dialog that names only its negative
        // button shows that one alone.
        CharSequence positive = builder.positiveText != null || builder.negativeText != null
                ? builder.positiveText : getContext().getString(R.string.fd_ok);
        bindText(R.id.btn_positive, positive).setOnClickListener(this);
        bindText(R.id.btn_negative, builder.negativeText).setOnClickListener(this);
        created = true;
    }

    public void setMessage(CharSequence message) {
        builder.message = message;
        if (created) {
            bindText(R.id.tv_message, message);
        }
    }

    public void setPositiveButton(CharSequence text, DialogButtonListener listener) {
        builder.positiveText = text;
        builder.positiveListener = listener;
        if (created) {
            bindText(R.id.btn_positive, text);
        }
    }

    private TextView bindText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_positive) {
            choice = DialogInterface.BUTTON_POSITIVE;
            DialogButtonListener positive = builder.positiveListener != null ? builder.positiveListener : builder.listener;
            if (positive != null) {
                positive.onClick(this, choice);
            }
        } else {
            choice = DialogInterface.BUTTON_NEGATIVE;
            // The lone button of a dialog without a positive one also does the dialog's action.
            DialogButtonListener negative = builder.negativeListener != null || builder.positiveText != null
                    ? builder.negativeListener : builder.listener;
            if (negative != null) {
                negative.onClick(this, choice);
            }
        }
        dismiss();
    }

    public int getChoice() {
        return choice;
    }

    public interface DialogButtonListener {
        void onClick(ConfirmDialog dialog, int which);
    }

    public abstract static class SimpleDialogListener implements DialogButtonListener, DialogInterface.OnDismissListener {
        @Override
        public void onClick(ConfirmDialog dialog, int which) {
        }
    }

    public static class AlertDialogBuilder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence note;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public DialogButtonListener listener;
        public DialogButtonListener positiveListener;
        public DialogButtonListener negativeListener;
        public DialogButtonListener backHandler;
        public MovementMethod movementMethod;
        public boolean cancelable = true;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public CharSequence getTitle() {
            return title;
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public CharSequence getMessage() {
            return message;
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public AlertDialogBuilder setMessageRes(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public CharSequence getNote() {
            return note;
        }

        public AlertDialogBuilder setNote(CharSequence note) {
            this.note = note;
            return this;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public AlertDialogBuilder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public AlertDialogBuilder setPositiveText(int resId) {
            this.positiveText = context.getString(resId);
            return this;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public AlertDialogBuilder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public AlertDialogBuilder setNegativeText(int resId) {
            this.negativeText = context.getString(resId);
            return this;
        }

        public AlertDialogBuilder setPositiveButton(int resId) {
            setPositiveText(resId);
            return this;
        }

        public AlertDialogBuilder positiveButton(int resId) {
            setPositiveText(resId);
            return this;
        }

        public AlertDialogBuilder setPositiveButtonText(int resId) {
            setPositiveText(resId);
            return this;
        }

        public AlertDialogBuilder setPositive(int resId) {
            setPositiveText(resId);
            return this;
        }

        public AlertDialogBuilder setButtonText(int resId) {
            setPositiveText(resId);
            return this;
        }

        public AlertDialogBuilder setNegativeButton(int resId) {
            setNegativeText(resId);
            return this;
        }

        public AlertDialogBuilder setNegativeButtonText(int resId) {
            setNegativeText(resId);
            return this;
        }

        public AlertDialogBuilder setNegative(int resId) {
            setNegativeText(resId);
            return this;
        }

        public AlertDialogBuilder setNegativeTextResId(int resId) {
            setNegativeText(resId);
            return this;
        }

        public DialogButtonListener getListener() {
            return listener;
        }

        public AlertDialogBuilder setListener(DialogButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public DialogButtonListener getOnButtonClick() {
            return listener;
        }

        public void setOnButtonClick(DialogButtonListener listener) {
            this.listener = listener;
        }

        public DialogButtonListener getOnDismiss() {
            return negativeListener;
        }

        public void setOnDismiss(DialogButtonListener listener) {
            this.negativeListener = listener;
            this.backHandler = listener;
        }

        public DialogButtonListener getPositiveListener() {
            return positiveListener;
        }

        public AlertDialogBuilder setPositiveListener(DialogButtonListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public AlertDialogBuilder setPositiveClickListener(DialogButtonListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public DialogButtonListener getNegativeListener() {
            return negativeListener;
        }

        public AlertDialogBuilder setNegativeListener(DialogButtonListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public DialogButtonListener getBackHandler() {
            return backHandler;
        }

        public AlertDialogBuilder setBackHandler(DialogButtonListener backHandler) {
            this.backHandler = backHandler;
            return this;
        }

        public MovementMethod getMovementMethod() {
            return movementMethod;
        }

        public AlertDialogBuilder setMovementMethod(MovementMethod movementMethod) {
            this.movementMethod = movementMethod;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public boolean getCancelable() {
            return cancelable;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

        public ConfirmDialog create() {
            return build();
        }
    }

    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public void title(int resId) {
            setTitle(resId);
        }

        public CharSequence getContent() {
            return message;
        }

        public void setContent(CharSequence content) {
            this.message = content;
        }

        public void positive(int resId) {
            setPositiveText(resId);
        }

        public void negative(int resId) {
            setNegativeText(resId);
        }
    }
}
