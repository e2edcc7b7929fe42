/*
 * Shows a non-cancelable dialog for an order that has timed out: it loads the order, explains that
 * no shipper was found, and offers cancel, retry or close. The static show method adds it under
 * its class-name tag, and onCreateView reads the order id, referral id and request code back from
 * the arguments. The fragment is the view of the OrderTimeoutPresenter built in createPresenter,
 * whose three injected use cases it runs with callback objects. The OrderTimeoutView methods then
 * either fill the message, toast an error, or open a detail screen, and each path ends by
 * dismissing the dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dornelia.foody.express.ui.detail.ExOrderDetailActivity;
import com.dornelia.foody.express.ui.orderhistory.coming.merchant.detailProcessing.ExMerchantDetailProcessingActivity;
import com.dornelia.foody.nowmerchant.R;

public class ExOrderTimeoutFragment extends BaseFragment
    implements OrderTimeoutView, View.OnClickListener {

  public TextView tvContent;
  public long referralId;
  public String orderId;
  public int requestCode;

  /**
   * The tag lookup skips creating a second dialog while one is already attached; a null manager
   * does nothing.
   */
  public static synchronized void show(FragmentManager fm, long referralId, String orderId,
      int requestCode) {
    if (fm != null && fm.findFragmentByTag(ExOrderTimeoutFragment.class.getSimpleName()) == null) {
      Bundle args = new Bundle();
      args.putString("ORDER_ID", orderId);
      args.putLong("REFERRAL_ID", referralId);
      args.putInt("REQUEST_CODE", requestCode);
      ExOrderTimeoutFragment fragment = new ExOrderTimeoutFragment();
      fragment.setArguments(args);
      // Not cancelable, so back press or an outside tap does not close it; only the buttons or a
      // presenter outcome do.
      fragment.setCancelable(false);
      FragmentTransaction ft = fm.beginTransaction();
      ft.add(fragment, ExOrderTimeoutFragment.class.getSimpleName());
      ft.commit();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    if (getArguments() != null) {
      referralId = getArguments().getLong("REFERRAL_ID");
      orderId = getArguments().getString("ORDER_ID");
      requestCode = getArguments().getInt("REQUEST_CODE");
    }
    // A missing or empty order id requests dismissal, since none of the use cases below has an
    // order to act on.
    if (TextUtils.isEmpty(orderId)) {
      dismiss();
    }
    View view = inflater.inflate(R.layout.ex_fragment_order_timeout, container, false);
    // Removes the title bar and makes the window background transparent so only the inflated
    // layout is drawn.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window win = getDialog().getWindow();
    if (null != win) {
      win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    view.findViewById(R.id.btn_cancel).setOnClickListener(this);
    view.findViewById(R.id.btn_retry).setOnClickListener(this);
    view.findViewById(R.id.btn_close).setOnClickListener(this);
    tvContent = view.findViewById(R.id.tv_content);
    // The cast holds because createPresenter below always stores an OrderTimeoutPresenter in
    // presenter.
    OrderTimeoutPresenter timeoutPresenter = (OrderTimeoutPresenter) presenter;
    timeoutPresenter.view.showLoading();
    timeoutPresenter.orderDetailUseCase.setParams(orderId, referralId);
    timeoutPresenter.execute(timeoutPresenter.orderDetailUseCase,
        new LoadOrderCallback(timeoutPresenter));
    return view;
  }

  @Override
  public void showShipperInfo(Order model) {
    // If the order, its shipping or its shipper is missing, the message cannot be built and the
    // dialog closes instead.
    if (model == null || model.getShipping() == null || model.getShipper() == null) {
      dismiss();
    } else {
      SpannableBuilder.SpanConfig orderCode =
          new SpannableBuilder.SpanConfig(model.getOrderCode(), null, false, 1, null, null);
      SpannableBuilder.SpanConfig shipTel =
          new SpannableBuilder.SpanConfig(model.getShipping().getPhone(), null, false, 1, null,
              null);
      String shipperName = model.getShipper().getDisplayName();
      // fall back to the other name when the preferred one is empty
      if (!AppUtils.isNotEmpty(shipperName)) {
        shipperName = model.getShipper().getName();
      }
      SpannableBuilder.SpanConfig shipperNameSpan =
          new SpannableBuilder.SpanConfig(shipperName, null, false, 1, null, null);
      SpannableBuilder sb = new SpannableBuilder();
      // The spans are passed in this order: order code, shipping phone, shipper name.
      sb.appendSpans(getString(R.string.ex_dialog_msg_not_found_shipper), orderCode, shipTel,
          shipperNameSpan);
      tvContent.setText(sb.builder);
    }
  }

  @Override
  public void showError(int stringRes) {
    UiUtils.showShortToast(getActivity(), stringRes);
    dismiss();
  }

  @Override
  public void openOrderDetail(String orderCode, long referralId) {
    ExOrderDetailActivity.startReload(getActivity(), orderCode, referralId, requestCode);
    dismiss();
  }

  @Override
  public void onDismissRequested() {
    dismiss();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_cancel) {
      OrderTimeoutPresenter timeoutPresenter = (OrderTimeoutPresenter) presenter;
      timeoutPresenter.view.showLoading();
      // Uses the order and referral ids read from the arguments, as does the retry branch.
      timeoutPresenter.cancelOrderUseCase.setParams(referralId, orderId, 3, 6, null, null);
      timeoutPresenter.execute(timeoutPresenter.cancelOrderUseCase,
          new CancelOrderCallback(timeoutPresenter, orderId, referralId));
    } else if (id == R.id.btn_retry) {
      OrderTimeoutPresenter timeoutPresenter = (OrderTimeoutPresenter) presenter;
      timeoutPresenter.view.showLoading();
      timeoutPresenter.retryOrderUseCase.setParams(orderId, 3, referralId);
      timeoutPresenter.execute(timeoutPresenter.retryOrderUseCase,
          new RetryOrderCallback(timeoutPresenter, orderId, referralId));
    } else if (id == R.id.btn_close) {
      dismiss();
    }
  }


  @Override
  public void openMerchantDetail(String orderId, long referralId) {
    FragmentActivity hostActivity2 = getActivity();
    // User type 2 goes to the order detail screen; any other type opens the merchant processing
    // screen, unless the host already is that screen.
    if (AppUtils.getUserType() == 2) {
      ExOrderDetailActivity.startReload(hostActivity2, orderId, referralId, requestCode);
    } else if (!(hostActivity2 instanceof ExMerchantDetailProcessingActivity)) {
      ExMerchantDetailProcessingActivity
          .startDetailProcessing(hostActivity2, orderId, referralId, requestCode);
    }
    // Dismisses in every branch, including when no screen was started.
    dismiss();
  }

  @Override
  public BasePresenter2 createPresenter() {
    presenter = new OrderTimeoutPresenter(this);
    // Casting to AppComponentImpl2 throws ClassCastException if the graph holds another
    // AppComponent2 implementation.
    AppComponent2 appComponent2 = AppGraph.getInstance().getAppComponent();
    ((OrderTimeoutPresenter) presenter).orderDetailUseCase =
        ((AppComponentImpl2) appComponent2).getOrderDetailUseCase();
    ((OrderTimeoutPresenter) presenter).retryOrderUseCase =
        ((AppComponentImpl2) appComponent2).getRetryOrderUseCase();
    ((OrderTimeoutPresenter) presenter).cancelOrderUseCase =
        ((AppComponentImpl2) appComponent2).getCancelOrderUseCase();
    return ((OrderTimeoutPresenter) presenter);
  }
}
