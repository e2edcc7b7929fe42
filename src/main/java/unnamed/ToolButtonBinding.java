/*
 * View binding for the tool button layout, whose root is a RobotoButton; inflate creates it and
 * optionally adds it to the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ToolButtonBinding implements ViewBinding {
    public final RobotoButton button;

    public ToolButtonBinding(RobotoButton rootView) {
        this.button = rootView;
    }

    public static ToolButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the button itself rather than the parent, which the
        // cast below needs; attaching is done separately with addView.
        View view = layoutInflater.inflate(R.layout.view_tool_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // A null view fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        return new ToolButtonBinding((RobotoButton) view);
    }

    @Override
    public View getRoot() {
        return this.button;
    }
}
