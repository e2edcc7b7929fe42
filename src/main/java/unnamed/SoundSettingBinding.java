package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class SoundSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FdActionBar fdActionBar;
    public final SeekBar sbRemindTime;
    public final SeekBar sbVolumeSize;
    public final SwitchCompat scSoundMaxVolume;
    public final SwitchCompat scToggleNotiNewOrderOtherRes;
    public final TextView tvRemindOrderStatus;
    public final TextView tvRemindOrderStatusLabel;
    public final TextView tvSoundPercent;
    public final TextView tvSoundSettingVolumeTitle;
    public final LinearLayout vgNotiNewOrderOtherRes;
    public final LinearLayout vgSoundMaxVolume;

    public SoundSettingBinding(ConstraintLayout rootView, FdActionBar fdActionBar, SeekBar sbRemindTime, SeekBar sbVolumeSize, SwitchCompat scSoundMaxVolume, SwitchCompat scToggleNotiNewOrderOtherRes, TextView tvRemindOrderStatus, TextView tvRemindOrderStatusLabel, TextView tvSoundPercent, TextView tvSoundSettingVolumeTitle, LinearLayout vgNotiNewOrderOtherRes, LinearLayout vgSoundMaxVolume) {
        this.rootView = rootView;
        this.fdActionBar = fdActionBar;
        this.sbRemindTime = sbRemindTime;
        this.sbVolumeSize = sbVolumeSize;
        this.scSoundMaxVolume = scSoundMaxVolume;
        this.scToggleNotiNewOrderOtherRes = scToggleNotiNewOrderOtherRes;
        this.tvRemindOrderStatus = tvRemindOrderStatus;
        this.tvRemindOrderStatusLabel = tvRemindOrderStatusLabel;
        this.tvSoundPercent = tvSoundPercent;
        this.tvSoundSettingVolumeTitle = tvSoundSettingVolumeTitle;
        this.vgNotiNewOrderOtherRes = vgNotiNewOrderOtherRes;
        this.vgSoundMaxVolume = vgSoundMaxVolume;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
