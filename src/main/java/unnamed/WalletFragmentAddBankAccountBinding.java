package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;
import com.dornelia.foody.nowmerchant.core.view.LabelContentView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.R;

public final class WalletFragmentAddBankAccountBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button btnNext;
    public final FrameLayout containerBtn;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final FdActionBar fdActionBar;
    public final EditText ipAccountName;
    public final EditText ipAccountNumber;
    public final LabelContentView lcBank;
    public final LabelContentView lcOffice;
    public final LabelContentView lcProvince;
    public final TextView tvAccountName;
    public final TextView tvAccountNumber;
    public final TextView tvAddBankWarning;

    public WalletFragmentAddBankAccountBinding(ScrollView rootView, Button btnNext, FrameLayout containerBtn, View divider, View divider2, View divider3, View divider4, View divider5, FdActionBar fdActionBar, EditText ipAccountName, EditText ipAccountNumber, LabelContentView lcBank, LabelContentView lcOffice, LabelContentView lcProvince, TextView tvAccountName, TextView tvAccountNumber, TextView tvAddBankWarning) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.containerBtn = containerBtn;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.fdActionBar = fdActionBar;
        this.ipAccountName = ipAccountName;
        this.ipAccountNumber = ipAccountNumber;
        this.lcBank = lcBank;
        this.lcOffice = lcOffice;
        this.lcProvince = lcProvince;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAddBankWarning = tvAddBankWarning;
    }

    public static WalletFragmentAddBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wallet_fragment_add_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static WalletFragmentAddBankAccountBinding bind(View view) {
        int missingId = 0;
        missingId = R.id.btn_next;
        Button btnNext = view.findViewById(missingId);
        if (btnNext == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.container_btn;
        FrameLayout containerBtn = view.findViewById(missingId);
        if (containerBtn == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider;
        View divider = view.findViewById(missingId);
        if (divider == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider_2;
        View divider2 = view.findViewById(missingId);
        if (divider2 == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider_3;
        View divider3 = view.findViewById(missingId);
        if (divider3 == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider_4;
        View divider4 = view.findViewById(missingId);
        if (divider4 == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.divider_5;
        View divider5 = view.findViewById(missingId);
        if (divider5 == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.fd_action_bar;
        FdActionBar fdActionBar = view.findViewById(missingId);
        if (fdActionBar == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.ip_account_name;
        EditText ipAccountName = view.findViewById(missingId);
        if (ipAccountName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.ip_account_number;
        EditText ipAccountNumber = view.findViewById(missingId);
        if (ipAccountNumber == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.lc_bank;
        LabelContentView lcBank = view.findViewById(missingId);
        if (lcBank == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.lc_office;
        LabelContentView lcOffice = view.findViewById(missingId);
        if (lcOffice == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.lc_province;
        LabelContentView lcProvince = view.findViewById(missingId);
        if (lcProvince == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_account_name;
        TextView tvAccountName = view.findViewById(missingId);
        if (tvAccountName == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_account_number;
        TextView tvAccountNumber = view.findViewById(missingId);
        if (tvAccountNumber == null) {
            throw missing(view, missingId);
        }
        missingId = R.id.tv_add_bank_warning;
        TextView tvAddBankWarning = view.findViewById(missingId);
        if (tvAddBankWarning == null) {
            throw missing(view, missingId);
        }
        return new WalletFragmentAddBankAccountBinding((ScrollView) view, btnNext, containerBtn, divider, divider2, divider3, divider4, divider5, fdActionBar, ipAccountName, ipAccountNumber, lcBank, lcOffice, lcProvince, tvAccountName, tvAccountNumber, tvAddBankWarning);
    }

    private static NullPointerException missing(View view, int missingId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
