package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class EmptyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View cardContent;

    public EmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View cardContent) {
        this.rootView = rootView;
        this.cardContent = cardContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
