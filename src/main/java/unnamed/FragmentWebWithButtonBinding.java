package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoButton;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentWebWithButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout buttonBackground;
    public final FdActionBar actionBar;
    public final WebView webView;
    public final RobotoButton actionButton;

    public FragmentWebWithButtonBinding(ConstraintLayout rootView, ConstraintLayout buttonBackground, FdActionBar actionBar, WebView webView, RobotoButton actionButton) {
        this.rootView = rootView;
        this.buttonBackground = buttonBackground;
        this.actionBar = actionBar;
        this.webView = webView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
