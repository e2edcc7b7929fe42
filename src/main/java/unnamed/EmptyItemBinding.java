package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardContentBinding cardContent;

    public EmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardContentBinding cardContent) {
        this.rootView = rootView;
        this.cardContent = cardContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
