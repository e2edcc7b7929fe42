package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CounterLayoutTitleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView counter;
    public final TextView title;

    public CounterLayoutTitleBinding(FrameLayout rootView, TextView counter, TextView title) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
