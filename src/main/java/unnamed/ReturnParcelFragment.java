/*
 * Screen that shows the return booking code for one order. onCreateView reads the order and
 * referral ids from the arguments, wires both buttons to close the activity, then starts the
 * presenter's request for the code, and showCode puts the result into the code view.
 * createPresenter builds the ReturnParcelPresenter and fills in its use case from the app
 * component. onCreateView casts the presenter and reads its use case, so createPresenter must have
 * run before it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.Objects;

public class ReturnParcelFragment extends BaseMvpFragment
        implements ReturnParcelView, View.OnClickListener {

    public TextView codeView;
    public String orderId;
    public long referralId;

    public ReturnParcelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getString("ORDER_ID");
            // getLong returns 0 when REFERRAL_ID is missing, so a bundle with only ORDER_ID
            // requests with referral 0.
            referralId = arguments.getLong("REFERRAL_ID");
        }
        // A null or empty order id, including when there are no arguments at all, ends the hosting
        // activity.
        if (TextUtils.isEmpty(orderId)) {
            finishActivity();
        }
        View view = inflater.inflate(R.layout.ex_fragment_return_parcel, container, false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        codeView = view.findViewById(R.id.code);
        ReturnParcelPresenter returnPresenter = (ReturnParcelPresenter) presenter;
        // Loading is shown, then the request params are set on the use case before executeRequest,
        // so the request carries this order and referral.
        returnPresenter.view.showLoading();
        ReturnCodeUseCase useCase = returnPresenter.useCase;
        Objects.requireNonNull(useCase);
        useCase.params = new ReturnCodeRequest(orderId, referralId);
        returnPresenter.executeRequest(returnPresenter.useCase, new ReturnCodeCallback(returnPresenter));
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and submit both just close the activity; submit sends nothing.
        if (id == R.id.btn_cancel || id == R.id.btn_submit) {
            finishActivity();
        }
    }

    @Override
    public void showCode(String bookingCode) {
        codeView.setText(bookingCode);
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Builds the use case from the component's repository and both schedulers, then sets its
        // session store and error converter. requireNonNull turns a null scheduler into an
        // immediate NullPointerException that carries the given message.
        presenter = new ReturnParcelPresenter(this);
        AppComponent2 component = AppGraph.getInstance().getComponent();
        ReturnParcelPresenter returnPresenter = (ReturnParcelPresenter) presenter;
        AppComponentImpl2 componentImpl = (AppComponentImpl2) component;
        ApiRepository apiRepository = componentImpl.apiRepositoryProvider.get();
        WorkerScheduler workerScheduler = componentImpl.appDependencies.workerScheduler();
        Objects.requireNonNull(workerScheduler, "Cannot return null from a non-@Nullable component method");
        MainScheduler mainScheduler = componentImpl.appDependencies.mainScheduler();
        Objects.requireNonNull(mainScheduler, "Cannot return null from a non-@Nullable component method");
        ReturnCodeUseCaseImpl useCase = new ReturnCodeUseCaseImpl(apiRepository, workerScheduler, mainScheduler);
        useCase.sessionStore = componentImpl.sessionStoreProvider.get();
        useCase.errorConverter = componentImpl.errorConverterProvider.get();
        returnPresenter.useCase = useCase;
        return (ReturnParcelPresenter) presenter;
    }
}
