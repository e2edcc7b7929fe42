package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentStaffInformationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;
    public final LinearLayout containerAction;
    public final View emailDivider;
    public final EditText etEmail;
    public final EditText etPhone;
    public final FdActionBar fdActionBar;
    public final TextView fdEmailLabel;
    public final TextView fdPhoneLabel;
    public final Group groupAvatar;
    public final Group groupEmail;
    public final Group groupRestaurant;
    public final ImageView ivAvatar;
    public final View lineRole;
    public final SwitchCompat swActive;
    public final TextView tvActiveLabel;
    public final TextView tvAddNewTo;
    public final TextView tvBranch;
    public final TextView tvBranchLabel;
    public final TextView tvLabel;
    public final TextView tvName;
    public final TextView tvRole;
    public final TextView tvRoleLabel;
    public final TextView tvTip;
    public final TextView tvWarning;

    public FragmentStaffInformationBinding(LinearLayout rootView, Button btnNegative, Button btnPositive, LinearLayout containerAction, View emailDivider, EditText etEmail, EditText etPhone, FdActionBar fdActionBar, TextView fdEmailLabel, TextView fdPhoneLabel, Group groupAvatar, Group groupEmail, Group groupRestaurant, ImageView ivAvatar, View lineRole, SwitchCompat swActive, TextView tvActiveLabel, TextView tvAddNewTo, TextView tvBranch, TextView tvBranchLabel, TextView tvLabel, TextView tvName, TextView tvRole, TextView tvRoleLabel, TextView tvTip, TextView tvWarning) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.containerAction = containerAction;
        this.emailDivider = emailDivider;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.fdActionBar = fdActionBar;
        this.fdEmailLabel = fdEmailLabel;
        this.fdPhoneLabel = fdPhoneLabel;
        this.groupAvatar = groupAvatar;
        this.groupEmail = groupEmail;
        this.groupRestaurant = groupRestaurant;
        this.ivAvatar = ivAvatar;
        this.lineRole = lineRole;
        this.swActive = swActive;
        this.tvActiveLabel = tvActiveLabel;
        this.tvAddNewTo = tvAddNewTo;
        this.tvBranch = tvBranch;
        this.tvBranchLabel = tvBranchLabel;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvRoleLabel = tvRoleLabel;
        this.tvTip = tvTip;
        this.tvWarning = tvWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
