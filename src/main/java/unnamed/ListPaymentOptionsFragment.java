package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.R;

/**
 * Payment options screen of an express order, hosted by ExListPaymentOptionsActivity.
 */
public class ListPaymentOptionsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ex_fragment_list_payment_options, container, false);
    }
}
