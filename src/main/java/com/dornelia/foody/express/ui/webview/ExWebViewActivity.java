package com.dornelia.foody.express.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity;

/**
 * Opens an express web page: in the app's web screen, or in the device's browser when asked.
 */
public final class ExWebViewActivity {
    private ExWebViewActivity() {
    }

    public static void start(Context context, String url, String title, boolean openInBrowser) {
        if (context == null) {
            return;
        }
        if (openInBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WebBrowserActivity.start(context, url, title != null ? title : "");
        }
    }
}
