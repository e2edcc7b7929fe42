package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class PaymentRatioBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvNowPayLabel;
    public final TextView tvNowPay;
    public final TextView tvMerchantPayLabel;
    public final TextView tvMerchantPay;

    public PaymentRatioBinding(LinearLayout rootView, TextView tvNowPayLabel, TextView tvNowPay, TextView tvMerchantPayLabel, TextView tvMerchantPay) {
        this.rootView = rootView;
        this.tvNowPayLabel = tvNowPayLabel;
        this.tvNowPay = tvNowPay;
        this.tvMerchantPayLabel = tvMerchantPayLabel;
        this.tvMerchantPay = tvMerchantPay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PaymentRatioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_invitation_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentRatioBinding bind(View view) {
        int id = R.id.tv_now_pay_label;
        TextView tvNowPayLabel = view.findViewById(id);
        if (tvNowPayLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_now_pay;
        TextView tvNowPay = view.findViewById(id);
        if (tvNowPay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_merchant_pay_label;
        TextView tvMerchantPayLabel = view.findViewById(id);
        if (tvMerchantPayLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tv_merchant_pay;
        TextView tvMerchantPay = view.findViewById(id);
        if (tvMerchantPay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new PaymentRatioBinding((LinearLayout) view, tvNowPayLabel, tvNowPay, tvMerchantPayLabel, tvMerchantPay);
    }
}
