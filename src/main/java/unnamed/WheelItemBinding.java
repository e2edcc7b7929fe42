package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.Objects;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WheelItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView middleTip;
    public final EditText valueInput;
    public final TextView valueSymbolView;
    public final ImageView endArrow;
    public final TextView errorText;
    public final View bottomLine;

    public WheelItemBinding(ConstraintLayout rootView, TextView titleText, ImageView middleTip, EditText valueInput,
                            TextView valueSymbolView, ImageView endArrow, TextView errorText, View bottomLine) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.middleTip = middleTip;
        this.valueInput = valueInput;
        this.valueSymbolView = valueSymbolView;
        this.endArrow = endArrow;
        this.errorText = errorText;
        this.bottomLine = bottomLine;
    }

    public static WheelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_voucher_wheel_field, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        Objects.requireNonNull(view, "rootView");
        return new WheelItemBinding((ConstraintLayout) view,
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.middle_tip),
                view.findViewById(R.id.value_input),
                view.findViewById(R.id.value_symbol),
                view.findViewById(R.id.end_arrow),
                view.findViewById(R.id.error_text),
                view.findViewById(R.id.bottom_line));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
