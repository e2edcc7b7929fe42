package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class VerticalOptionsDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView button1;
    public final TextView button2;
    public final TextView button3;
    public final LinearLayout content;
    public final View line1;
    public final View line2;
    public final View line3;
    public final TextView tvContent;
    public final TextView tvTitle;

    public VerticalOptionsDialogBinding(LinearLayout rootView, TextView button1, TextView button2, TextView button3, LinearLayout content, View line1, View line2, View line3, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.content = content;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
