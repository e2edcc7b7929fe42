package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentTemporaryPreparationTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FdActionBar fdActionBar;

    @NonNull
    public final PartialSetTimeBinding partialSetTime;

    @NonNull
    public final TextView tvHighlight;

    @NonNull
    public final Button btnSave;

    public FragmentTemporaryPreparationTimeBinding(@NonNull LinearLayout rootView, @NonNull FdActionBar fdActionBar, @NonNull PartialSetTimeBinding partialSetTime, @NonNull TextView tvHighlight, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.partialSetTime = partialSetTime;
        this.tvHighlight = tvHighlight;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemporaryPreparationTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemporaryPreparationTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temporary_preparation_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemporaryPreparationTimeBinding bind(@NonNull View rootView) {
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
