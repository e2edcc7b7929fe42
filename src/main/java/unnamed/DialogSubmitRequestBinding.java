/*
 * View binding for the submit-request dialog layout. inflate builds the view tree without a parent
 * and checks every required child. The constructor keeps the root, the two buttons and the three
 * text views for callers. The mid-line view must exist in the layout but is not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornelia.foody.nowmerchant.R;

public final class DialogSubmitRequestBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button btnNo;

    public final Button btnYes;

    public final TextView tvContent;

    public final TextView tvPromotionName;

    public final TextView tvTitle;

    public DialogSubmitRequestBinding(ConstraintLayout constraintLayout, Button button, Button button2, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.btnNo = button;
        this.btnYes = button2;
        this.tvContent = textView;
        this.tvPromotionName = textView2;
        this.tvTitle = textView3;
    }

    public static DialogSubmitRequestBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller adds getRoot() to a dialog or
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_submit_request_without_approval_promotion, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // names the first missing view; if tv_content is absent, the message ends with its
        // resource name.
        int missingId = R.id.btn_no;
        Button button = (Button) inflate.findViewById(R.id.btn_no);
        if (button != null) {
            missingId = R.id.btn_yes;
            Button button2 = (Button) inflate.findViewById(R.id.btn_yes);
            if (button2 != null) {
                missingId = R.id.tv_content;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_content);
                if (textView != null) {
                    missingId = R.id.tv_promotion_name;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_promotion_name);
                    if (textView2 != null) {
                        missingId = R.id.tv_title;
                        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_title);
                        if (textView3 != null) {
                            missingId = R.id.view_mid_line;
                            View findViewById = inflate.findViewById(R.id.view_mid_line);
                            if (findViewById != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return new DialogSubmitRequestBinding((ConstraintLayout) inflate, button, button2, textView, textView2, textView3, findViewById);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
