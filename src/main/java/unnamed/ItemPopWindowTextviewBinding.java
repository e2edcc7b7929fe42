package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ItemPopWindowTextviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView actionTv;
    public final View bottomLine;

    public ItemPopWindowTextviewBinding(LinearLayout rootView, TextView actionTv, View bottomLine) {
        this.rootView = rootView;
        this.actionTv = actionTv;
        this.bottomLine = bottomLine;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPopWindowTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_pop_window_textview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPopWindowTextviewBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.action_tv;
            TextView actionTv = rootView.findViewById(id);
            if (actionTv == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            return new ItemPopWindowTextviewBinding((LinearLayout) rootView, actionTv, bottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
