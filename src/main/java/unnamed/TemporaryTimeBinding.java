package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class TemporaryTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout containerTime;

    public final FrameLayout containerToggle;

    public final SwitchCompat switchActive;

    public final TextView tvContent;

    public final TextView tvDesc;

    public final TextView tvTitle;

    public TemporaryTimeBinding(LinearLayout rootView, FrameLayout containerTime, FrameLayout containerToggle, SwitchCompat switchActive, TextView tvContent, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.containerTime = containerTime;
        this.containerToggle = containerToggle;
        this.switchActive = switchActive;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemporaryTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TemporaryTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_preparation_temporary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemporaryTimeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container_time;
            FrameLayout containerTime = rootView.findViewById(id);
            if (containerTime == null) {
                break missingId;
            }

            id = R.id.container_toggle;
            FrameLayout containerToggle = rootView.findViewById(id);
            if (containerToggle == null) {
                break missingId;
            }

            id = R.id.switch_active;
            SwitchCompat switchActive = rootView.findViewById(id);
            if (switchActive == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TemporaryTimeBinding((LinearLayout) rootView, containerTime, containerToggle, switchActive, tvContent, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
