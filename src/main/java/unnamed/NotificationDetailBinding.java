package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class NotificationDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView emptyView;
    public final FdActionBar fdActionBar;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final WebView webView;

    public NotificationDetailBinding(ConstraintLayout rootView, TextView emptyView, FdActionBar fdActionBar, TextView tvTime, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.fdActionBar = fdActionBar;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationDetailBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fd_action_bar;
            FdActionBar fdActionBar = rootView.findViewById(id);
            if (fdActionBar == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new NotificationDetailBinding((ConstraintLayout) rootView, emptyView, fdActionBar, tvTime, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
