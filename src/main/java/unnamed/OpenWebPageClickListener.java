/*
 * Dialog click handler that closes the dialog and opens a fixed help page in an in-app web view,
 * titled with the stored string.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornelia.foody.express.ui.webview.ExWebViewActivity;

import java.util.Objects;

public final class OpenWebPageClickListener implements DialogInterface.OnClickListener
{
    public final WalletFragment host;
    public final String pageTitle;

    public OpenWebPageClickListener(WalletFragment walletFragment, String str)
    {
        this.host = walletFragment;
        this.pageTitle = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        WalletFragment fragment = this.host;
        String title = this.pageTitle;
        Objects.requireNonNull(fragment);
        dialogInterface.dismiss();
        "".equals(null);
        // requireContext throws if the fragment is no longer attached, and by then the dialog has
        // already been dismissed.
        ExWebViewActivity.start(fragment.requireContext(), "https://merchant.portal.example/edu/course/lam-quen-cac-cong-cu-ban-hang/huong-dan-su-dung-vi-merchant-wallet", title, false);
    }
}
