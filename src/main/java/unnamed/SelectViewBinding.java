/*
 * View binding for a FrameLayout that must contain a TextView with the id tv_select. bind looks
 * that view up and throws a NullPointerException naming the missing resource if it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.R;

public final class SelectViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView selectTextView;

    public SelectViewBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.selectTextView = textView;
    }

    public static SelectViewBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_select);
        if (textView != null) {
            // The view passed to bind must itself be a FrameLayout, or the cast throws.
            return new SelectViewBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_select)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
