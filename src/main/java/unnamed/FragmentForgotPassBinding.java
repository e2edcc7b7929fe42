package unnamed;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

public final class FragmentForgotPassBinding implements ViewBinding {
    private final ScrollView rootView;
    public final FdActionBar actionBar;
    public final AppCompatButton btnSubmit;
    public final AppCompatEditText editTextEmail;

    public FragmentForgotPassBinding(ScrollView rootView, FdActionBar actionBar, AppCompatButton btnSubmit, AppCompatEditText editTextEmail) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnSubmit = btnSubmit;
        this.editTextEmail = editTextEmail;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
