package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class FragmentMigrationConfirmBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final AppCompatImageView headerBackground;
    public final RobotoTextView managerAgreement;
    public final RobotoTextView managerBindPhone;
    public final Group managerGroup;
    public final RecyclerView managerRecycler;
    public final RobotoTextView managerTodo;
    public final AppCompatCheckBox migrationCheck;
    public final Button migrationClose;
    public final AppCompatButton migrationConfirm;
    public final RobotoTextView migrationPayout;
    public final RobotoTextView migrationPolicy;
    public final RobotoTextView migrationReason;
    public final RobotoTextView migrationRestaurantId;
    public final RobotoTextView migrationRestaurantName;
    public final RobotoTextView migrationTellManager;
    public final RobotoTextView migrationTitle;
    public final RobotoTextView migrationWallet;
    public final RobotoTextView migrationWithdraw;
    public final Group staffGroup;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentMigrationConfirmBinding(SwipeRefreshLayout rootView, AppCompatImageView headerBackground, RobotoTextView managerAgreement, RobotoTextView managerBindPhone, Group managerGroup, RecyclerView managerRecycler, RobotoTextView managerTodo, AppCompatCheckBox migrationCheck, Button migrationClose, AppCompatButton migrationConfirm, RobotoTextView migrationPayout, RobotoTextView migrationPolicy, RobotoTextView migrationReason, RobotoTextView migrationRestaurantId, RobotoTextView migrationRestaurantName, RobotoTextView migrationTellManager, RobotoTextView migrationTitle, RobotoTextView migrationWallet, RobotoTextView migrationWithdraw, Group staffGroup, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.headerBackground = headerBackground;
        this.managerAgreement = managerAgreement;
        this.managerBindPhone = managerBindPhone;
        this.managerGroup = managerGroup;
        this.managerRecycler = managerRecycler;
        this.managerTodo = managerTodo;
        this.migrationCheck = migrationCheck;
        this.migrationClose = migrationClose;
        this.migrationConfirm = migrationConfirm;
        this.migrationPayout = migrationPayout;
        this.migrationPolicy = migrationPolicy;
        this.migrationReason = migrationReason;
        this.migrationRestaurantId = migrationRestaurantId;
        this.migrationRestaurantName = migrationRestaurantName;
        this.migrationTellManager = migrationTellManager;
        this.migrationTitle = migrationTitle;
        this.migrationWallet = migrationWallet;
        this.migrationWithdraw = migrationWithdraw;
        this.staffGroup = staffGroup;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
