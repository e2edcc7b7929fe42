package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton;

public final class NotificationFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox selectAllCheckBox;
    public final View line;
    public final View lineTop;
    public final RobotoButton deleteButton;
    public final RobotoButton readButton;
    public final ConstraintLayout actionLayout;

    public NotificationFooterBinding(ConstraintLayout rootView, AppCompatCheckBox selectAllCheckBox, View line, View lineTop, RobotoButton deleteButton, RobotoButton readButton, ConstraintLayout actionLayout) {
        this.rootView = rootView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.line = line;
        this.lineTop = lineTop;
        this.deleteButton = deleteButton;
        this.readButton = readButton;
        this.actionLayout = actionLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationFooterBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.cb_select_all;
            AppCompatCheckBox selectAllCheckBox = rootView.findViewById(id);
            if (selectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            RobotoButton deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.tv_read;
            RobotoButton readButton = rootView.findViewById(id);
            if (readButton == null) {
                break missingId;
            }

            ConstraintLayout actionLayout = (ConstraintLayout) rootView;

            return new NotificationFooterBinding((ConstraintLayout) rootView, selectAllCheckBox, line, lineTop, deleteButton, readButton, actionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
