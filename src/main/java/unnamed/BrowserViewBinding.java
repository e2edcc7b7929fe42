package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class BrowserViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FdActionBar actionBar;
    public final WebView webView;

    public BrowserViewBinding(LinearLayout rootView, FdActionBar fdActionBar, WebView webView) {
        this.rootView = rootView;
        this.actionBar = fdActionBar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BrowserViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_browser, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BrowserViewBinding bind(View view) {
        int id = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(id);
        if (fdActionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.web_view;
        WebView webView = view.findViewById(id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new BrowserViewBinding((LinearLayout) view, fdActionBar, webView);
    }
}
