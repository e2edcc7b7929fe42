/*
 * View binding that keeps the root LinearLayout, the number input and the total-limit warning
 * text; getRoot returns the LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

public final class NumberInputBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final NewNumberInputView numberInput;

    public final TextView tvTotalLimitWarning;

    /**
     * The FrameLayout argument is accepted but not stored, so callers cannot reach it through this
     * binding.
     */
    public NumberInputBinding(LinearLayout rootView, FrameLayout view, NewNumberInputView newNumberInputView, TextView textView) {
        this.rootView = rootView;
        this.numberInput = newNumberInputView;
        this.tvTotalLimitWarning = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
