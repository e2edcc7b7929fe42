package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletTransactionFilterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivFilter;
    public final TextView tvDatePicker;
    public final TextView tvFilterCount;
    public final TextView tvSearch;

    public WalletTransactionFilterBinding(LinearLayout rootView, ImageView ivFilter, TextView tvDatePicker, TextView tvFilterCount, TextView tvSearch) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.tvDatePicker = tvDatePicker;
        this.tvFilterCount = tvFilterCount;
        this.tvSearch = tvSearch;
    }

    public static WalletTransactionFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_layout_transaction_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletTransactionFilterBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.iv_filter;
        ImageView ivFilter = view.findViewById(missingId);
        if (ivFilter == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_date_picker;
        TextView tvDatePicker = view.findViewById(missingId);
        if (tvDatePicker == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_filter_count;
        TextView tvFilterCount = view.findViewById(missingId);
        if (tvFilterCount == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_search;
        TextView tvSearch = view.findViewById(missingId);
        if (tvSearch == null) {
            throw missing(view, missingId);
        }
        return new WalletTransactionFilterBinding((LinearLayout) view, ivFilter, tvDatePicker, tvFilterCount, tvSearch);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
