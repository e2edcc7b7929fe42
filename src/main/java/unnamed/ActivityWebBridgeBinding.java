package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class ActivityWebBridgeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView bridgeWebView;
    public final FdActionBar contractUsActionBar;
    public final WebView contractUsWebView;
    public final Group groupContractUs;

    public ActivityWebBridgeBinding(ConstraintLayout rootView, WebView bridgeWebView, FdActionBar contractUsActionBar,
            WebView contractUsWebView, Group groupContractUs) {
        this.rootView = rootView;
        this.bridgeWebView = bridgeWebView;
        this.contractUsActionBar = contractUsActionBar;
        this.contractUsWebView = contractUsWebView;
        this.groupContractUs = groupContractUs;
    }

    public static ActivityWebBridgeBinding bind(View view) {
        int missingId = R.id.bridge_web_view;
        WebView bridgeWebView = view.findViewById(missingId);
        if (bridgeWebView != null) {
            missingId = R.id.contract_us_action_bar;
            FdActionBar contractUsActionBar = view.findViewById(missingId);
            if (contractUsActionBar != null) {
                missingId = R.id.contract_us_web_view;
                WebView contractUsWebView = view.findViewById(missingId);
                if (contractUsWebView != null) {
                    missingId = R.id.group_contract_us;
                    Group groupContractUs = view.findViewById(missingId);
                    if (groupContractUs != null) {
                        return new ActivityWebBridgeBinding((ConstraintLayout) view, bridgeWebView,
                                contractUsActionBar, contractUsWebView, groupContractUs);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
