package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvHowItWork;

    public ReportBinding(LinearLayout rootView, TextView tvContent, TextView tvHowItWork) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvHowItWork = tvHowItWork;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
