package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAnnouncementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnRemove;
    public final Button btnSave;
    public final View divider;
    public final TextInputEditText etContent;
    public final FdActionBar fdActionBar;
    public final ImageView ivTip;
    public final TextView tvEndTime;
    public final TextView tvEndTimeLabel;
    public final TextView tvPeriodInfo;
    public final TextView tvStartTime;
    public final TextView tvStartTimeLabel;
    public final TextView tvTips;
    public final LinearLayout vgAnnouncementContent;

    public FragmentAnnouncementBinding(LinearLayout rootView, Button btnRemove, Button btnSave, View divider, TextInputEditText etContent, FdActionBar fdActionBar, ImageView ivTip, TextView tvEndTime, TextView tvEndTimeLabel, TextView tvPeriodInfo, TextView tvStartTime, TextView tvStartTimeLabel, TextView tvTips, LinearLayout vgAnnouncementContent) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.btnSave = btnSave;
        this.divider = divider;
        this.etContent = etContent;
        this.fdActionBar = fdActionBar;
        this.ivTip = ivTip;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvPeriodInfo = tvPeriodInfo;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTips = tvTips;
        this.vgAnnouncementContent = vgAnnouncementContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
