package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class DebugPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final Button configLanguage;
    public final Button copy;
    public final TextView debugInfo;
    public final TextView deviceId;
    public final TextView deviceTip;
    public final Button hamsterDebug;
    public final Button mockCrash;
    public final Button mockNativeCrash;
    public final Button pushScheduled;
    public final Button saveJacoco;
    public final ToggleButton showFloatingWindow;
    public final Button switchEnvironment;
    public final Button testOpenHelpCentre;
    public final Button testSql;
    public final Button uploadJacoco;
    public final TextView userId;
    public final TextView userTip;
    public final TextView versionCode;
    public final TextView versionCodeTip;
    public final TextView versionName;
    public final TextView versionNameTip;

    public DebugPageBinding(LinearLayout rootView, FdActionBar actionBar, Button configLanguage, Button copy,
            TextView debugInfo, TextView deviceId, TextView deviceTip, Button hamsterDebug, Button mockCrash,
            Button mockNativeCrash, Button pushScheduled, Button saveJacoco, ToggleButton showFloatingWindow,
            Button switchEnvironment, Button testOpenHelpCentre, Button testSql, Button uploadJacoco,
            TextView userId, TextView userTip, TextView versionCode, TextView versionCodeTip,
            TextView versionName, TextView versionNameTip) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.configLanguage = configLanguage;
        this.copy = copy;
        this.debugInfo = debugInfo;
        this.deviceId = deviceId;
        this.deviceTip = deviceTip;
        this.hamsterDebug = hamsterDebug;
        this.mockCrash = mockCrash;
        this.mockNativeCrash = mockNativeCrash;
        this.pushScheduled = pushScheduled;
        this.saveJacoco = saveJacoco;
        this.showFloatingWindow = showFloatingWindow;
        this.switchEnvironment = switchEnvironment;
        this.testOpenHelpCentre = testOpenHelpCentre;
        this.testSql = testSql;
        this.uploadJacoco = uploadJacoco;
        this.userId = userId;
        this.userTip = userTip;
        this.versionCode = versionCode;
        this.versionCodeTip = versionCodeTip;
        this.versionName = versionName;
        this.versionNameTip = versionNameTip;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
