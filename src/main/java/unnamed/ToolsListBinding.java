package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolsListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView toolsGrid;

    public ToolsListBinding(FrameLayout rootView, RecyclerView toolsGrid) {
        this.rootView = rootView;
        this.toolsGrid = toolsGrid;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
