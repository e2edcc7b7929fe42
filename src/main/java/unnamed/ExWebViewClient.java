/*
 * Keeps http and https links inside the WebView by loading them directly and returns false for
 * other schemes. When each page finishes loading, it notifies the activity and stops the
 * pull-to-refresh spinner.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornelia.foody.express.ui.webview.ExWebViewActivity;

public class ExWebViewClient  extends WebViewClient {
    public final ExWebViewActivity activity;
    public ExWebViewClient(ExWebViewActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.loadUrl(url);
            return true;
        } else {
            return false;
        }

    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.onPageLoaded();
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
