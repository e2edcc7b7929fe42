package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class ReplyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUserName;
    public final EditText etReply;
    public final RecyclerView rvPhotos;

    public ReplyBinding(LinearLayout rootView, TextView tvUserName, EditText etReply, RecyclerView rvPhotos) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.etReply = etReply;
        this.rvPhotos = rvPhotos;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_reply_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ReplyBinding bind(View rootView) {
        // Keeps the id last looked up, so the error names the view that was not found.
        int id;
        missingId: {
            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.et_reply;
            EditText etReply = rootView.findViewById(id);
            if (etReply == null) {
                break missingId;
            }

            id = R.id.rv_photos;
            RecyclerView rvPhotos = rootView.findViewById(id);
            if (rvPhotos == null) {
                break missingId;
            }

            return new ReplyBinding((LinearLayout) rootView, tvUserName, etReply, rvPhotos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
