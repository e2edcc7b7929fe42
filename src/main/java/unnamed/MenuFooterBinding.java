package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class MenuFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final LinearLayout layoutSave;

    @NonNull
    public final Button btnSaveAll;

    @NonNull
    public final Button btnSave;

    public MenuFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint, @NonNull TextView tvWarning, @NonNull LinearLayout layoutSave, @NonNull Button btnSaveAll, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.tvWarning = tvWarning;
        this.layoutSave = layoutSave;
        this.btnSaveAll = btnSaveAll;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order and names the first one missing.
     */
    @NonNull
    public static MenuFooterBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.tv_hint;
        TextView tvHint = rootView.findViewById(id);
        if (tvHint == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_warning;
        TextView tvWarning = rootView.findViewById(id);
        if (tvWarning == null) {
            throw missing(rootView, id);
        }
        id = R.id.layout_save;
        LinearLayout layoutSave = rootView.findViewById(id);
        if (layoutSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_save_all;
        Button btnSaveAll = rootView.findViewById(id);
        if (btnSaveAll == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_save;
        Button btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        return new MenuFooterBinding((LinearLayout) rootView, tvHint, tvWarning, layoutSave, btnSaveAll, btnSave);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
