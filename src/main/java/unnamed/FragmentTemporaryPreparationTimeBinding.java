package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentTemporaryPreparationTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FdActionBar fdActionBar;

    public final PartialSetTimeBinding partialSetTime;

    public final TextView tvHighlight;

    public final Button btnSave;

    public FragmentTemporaryPreparationTimeBinding(LinearLayout rootView, FdActionBar fdActionBar, PartialSetTimeBinding partialSetTime, TextView tvHighlight, Button btnSave) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.partialSetTime = partialSetTime;
        this.tvHighlight = tvHighlight;
        this.btnSave = btnSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTemporaryPreparationTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTemporaryPreparationTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temporary_preparation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTemporaryPreparationTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fd_action_bar;
            FdActionBar fdActionBar = rootView.findViewById(id);
            if (fdActionBar == null) {
                break missingId;
            }

            id = R.id.partial_set_time;
            View partialSetTimeView = rootView.findViewById(id);
            if (partialSetTimeView == null) {
                break missingId;
            }
            PartialSetTimeBinding partialSetTime = PartialSetTimeBinding.bind(partialSetTimeView);

            id = R.id.tv_highlight;
            TextView tvHighlight = rootView.findViewById(id);
            if (tvHighlight == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            return new FragmentTemporaryPreparationTimeBinding((LinearLayout) rootView, fdActionBar, partialSetTime, tvHighlight, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
