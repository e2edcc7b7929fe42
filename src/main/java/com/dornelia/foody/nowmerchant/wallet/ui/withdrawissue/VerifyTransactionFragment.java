/*
 * Lets a merchant check their latest withdrawal before asking for support about it. Once the
 * activity exists it asks the presenter for the last transaction, and
 * navigateToVerifyLastTransaction shows a dialog. That dialog either leaves for the support
 * category or runs verifyWithdrawTransaction, which applies a five-working-day cutoff, then shows
 * the list and fetches the destination bank account. The positive button opens a support request
 * for the stored transaction; the negative button checks whether the bank account may be edited
 * and opens the withdraw screen to correct it. Results from that screen (request 11) and from
 * wallet login (request 4106) return through onActivityResult.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdrawissue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity;
import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.wallet.R;

import java.util.Calendar;
import java.util.Objects;

import unnamed.BankAccountInfo;
import unnamed.BankConfigResultListener;
import unnamed.BankWithdrawToResultListener;
import unnamed.BaseBindingFragment;
import unnamed.CategoryItem;
import unnamed.ComponentImpl;
import unnamed.DateFormatUtil;
import unnamed.GetBankConfigTask;
import unnamed.GetBankWithdrawToTask;
import unnamed.WalletTransactionSource;
import unnamed.ConfirmDialog;
import unnamed.NavigationExtensions;
import unnamed.SupportCategoryNavigator;
import unnamed.SupportRequestDialog;
import unnamed.ToastUtils;
import unnamed.UIUtils;
import unnamed.UserSession;
import unnamed.VerifyTransactionAdapter;
import unnamed.VerifyTransactionView;
import unnamed.ComponentHolder;
import unnamed.WalletFragmentVerifyTransactionBinding;
import unnamed.WalletLoginFragment;
import unnamed.Transaction;
import unnamed.WithdrawDestination;

@Keep
public final class VerifyTransactionFragment
  extends BaseBindingFragment<WalletFragmentVerifyTransactionBinding, VerifyTransactionPresenter>
  implements VerifyTransactionView, View.OnClickListener
{
  /**
   * Set only when a non-null transaction reaches verifyWithdrawTransaction; while it is null the
   * positive button does nothing.
   */
  private Transaction lastTransaction;
  /**
   * The latest dialog shown by this screen, kept so onDestroyView can dismiss it and it does not
   * outlive the view.
   */
  private Dialog mConfirmedDialog;
  /**
   * Rows are appended in arrival order: the amount row when verification passes, then the bank
   * detail row when the account arrives.
   */
  private final VerifyTransactionAdapter adapter = new VerifyTransactionAdapter();

  /**
   * Reads the category passed under key "a"; requireNonNull throws NullPointerException if it is
   * absent.
   */
  private final CategoryItem getCategory()
  {
    Parcelable parcelable = requireArguments().getParcelable("a");
    Objects.requireNonNull(parcelable);
    return (CategoryItem)parcelable;
  }

  private final void initRecyclerView()
  {
    RecyclerView recyclerView = getBinding().recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(this.adapter);
    // Without an item animator, appended rows show at once instead of animating in.
    recyclerView.setItemAnimator(null);
  }

  private final void registerEvents()
  {
    getBinding().fdActionBar.setActionListener(new FdSimpleActionBar.FdSimpleActionBarListener()
    {
      public void onNavClick()
      {
        // getActivity returns null once the fragment is detached, so the back press is skipped
        // then.
        ComponentActivity activity = VerifyTransactionFragment.this.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
      }
    });
    getBinding().btnPositive.setOnClickListener(this);
    getBinding().btnNegative.setOnClickListener(this);
  }

  /**
   * A null transaction shows the "no withdraw" dialog; one created within the last five working
   * days shows the "within 5 days" dialog; an older one unlocks the list and starts the bank
   * account fetch.
   */
  private final void verifyWithdrawTransaction(Transaction transaction)
  {
    if (transaction != null)
    {
      this.lastTransaction = transaction;
      DateFormatUtil dateFormatUtil = DateFormatUtil.INSTANCE;
      boolean isOlderThanFiveWorkingDays = true;
      long createdTime = transaction.getCreatedTime();
      long now = System.currentTimeMillis();
      // The cutoff starts from the current time, so today counts as one of the five days if it is
      // a weekday.
      Calendar date = Calendar.getInstance();
      date.setTimeInMillis(now);
      // Step back five working days, skipping Saturdays and Sundays
      int remainingDays = 5;
      // Each weekday is counted before stepping back one day. From a Monday: Monday 4, Sunday and
      // Saturday skipped, Friday 3, Thursday 2, Wednesday 1, Tuesday 0, then one more step lands
      // the cutoff on the previous Monday at the same time of day.
      while (remainingDays > 0)
      {
        if ((date.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) && (date.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)) {
          remainingDays--;
        }
        date.add(Calendar.DAY_OF_MONTH, -1);
      }
      // Both sides are epoch milliseconds; a creation time exactly at the cutoff still counts as
      // older.
      if (createdTime > date.getTimeInMillis()) {
        isOlderThanFiveWorkingDays = false;
      }
      if (isOlderThanFiveWorkingDays)
      {
        visibleAllViews();
        initRecyclerView();
        VerifyTransactionAdapter transactionAdapter = this.adapter;
        // The adapter needs the transaction before the amount row is added, since that row is
        // built from it.
        transactionAdapter.transaction = transaction;
        transactionAdapter.addRow(R.layout.wallet_item_verify_withdraw_amount);
        VerifyTransactionPresenter presenter = mPresenter;
        int bankAccountId = transaction.getBankAccountId();
        presenter.callback.showLoading();
        GetBankWithdrawToTask bankWithdrawToTask = presenter.bankWithdrawToTask;
        // The shared task instance is given this account id before each run, so it must be set
        // before executeTask.
        bankWithdrawToTask.bankAccountId = bankAccountId;
        presenter.executeTask(bankWithdrawToTask, new BankWithdrawToResultListener(presenter));
        return;
      }
      ConfirmDialog.Builder withinFiveDaysBuilder = new ConfirmDialog.Builder(getActivity());
      withinFiveDaysBuilder.title = getString(R.string.wallet_transaction_within_5_days_title);
      withinFiveDaysBuilder.message = getString(R.string.wallet_transaction_within_5_days_content);
      withinFiveDaysBuilder.positiveText = getString(R.string.fd_ok);
      Dialog withinFiveDaysDialog = withinFiveDaysBuilder.build();
      withinFiveDaysDialog.show();
      // Stored so a dialog still open when the view is destroyed is dismissed.
      this.mConfirmedDialog = withinFiveDaysDialog;
      return;
    }
    // Reached only when the presenter found no transaction to verify.
    ConfirmDialog.Builder noWithdrawBuilder = new ConfirmDialog.Builder(getActivity());
    noWithdrawBuilder.title = getString(R.string.wallet_no_withdraw_5_day_title);
    noWithdrawBuilder.message = getString(R.string.wallet_no_withdraw_5_day_content);
    noWithdrawBuilder.positiveText = getString(R.string.fd_ok);
    Dialog noWithdrawDialog = noWithdrawBuilder.build();
    noWithdrawDialog.show();
    this.mConfirmedDialog = noWithdrawDialog;
  }

  private final void visibleAllViews()
  {
    View actionBar = getBinding().fdActionBar;
    actionBar.setVisibility(View.VISIBLE);
    View recyclerView = getBinding().recyclerView;
    recyclerView.setVisibility(View.VISIBLE);
    View bottomActionGroup = getBinding().groupBottomAction;
    bottomActionGroup.setVisibility(View.VISIBLE);
  }

  @Override
  public void getBankAccountSuccess(BankAccountInfo bankAccount)
  {
    VerifyTransactionAdapter transactionAdapter = this.adapter;
    transactionAdapter.bankAccount = bankAccount;
    // Appended after the amount row, so the bank details appear beneath it.
    transactionAdapter.addRow(R.layout.wallet_item_verify_bank_detail);
  }

  @Override
  public void getBankConfigSuccess(boolean editable)
  {
    if (editable)
    {
      WithdrawDestination destination = WithdrawDestination.INSTANCE;
      Context context = requireContext();
      // 2 opens the withdraw screen in correct-bank mode
      Intent intent = NavigationExtensions.intentTo(context, destination).putExtra("b", (byte)2);
      // Request code 11 routes the withdraw screen's result to the correct-bank branch of
      // onActivityResult.
      startActivityForResult(intent, 11);
      return;
    }
    // When editing is not allowed, a toast is the only feedback and no screen opens.
    ToastUtils.showToast(getContext(), getString(R.string.wallet_disable_edit_bank_account_warning));
  }

  @Override
  public void navigateToVerifyLastTransaction(final Transaction transaction)
  {
    // If the result arrives while the fragment is not resumed, no dialog is shown and the screen
    // stays as it is.
    if (isResumed())
    {
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
      builder.message = getString(R.string.wallet_withdraw_within_5_working_day);
      builder.positiveText = getString(R.string.fd_ok);
      builder.positiveListener = new ConfirmDialog.DialogButtonListener()
      {
        public void onClick(ConfirmDialog dialog, int which)
        {
          // This screen is popped first, so the support category opens in its place.
          getParentFragmentManager().popBackStack();
          SupportCategoryNavigator.open(getActivity(), getCategory());
        }
      };
      builder.negativeText = getString(R.string.fd_no);
      builder.negativeListener = new ConfirmDialog.DialogButtonListener()
      {
        public void onClick(ConfirmDialog dialog, int which)
        {
          // The dialog's No button is the path that continues verification of this transaction.
          verifyWithdrawTransaction(transaction);
        }
      };
      Dialog dialog = builder.build();
      // Not cancelable, so the user must choose one of the two buttons.
      dialog.setCancelable(false);
      dialog.show();
      this.mConfirmedDialog = dialog;
    }
  }

  @Override
  public void navigateToWalletLogin(boolean sessionExpired)
  {
    if (sessionExpired) {
      ToastUtils.showToast(getContext(), getString(R.string.fd_session_wallet_expired));
    }
    Fragment loginFragment = new WalletLoginFragment();
    // The target and request code 4106 make the login outcome arrive in onActivityResult.
    loginFragment.setTargetFragment(this, 4106);
    UIUtils.openFragment(this, loginFragment, android.R.id.content, null, 4);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Runs once the activity is created; the presenter may send the user to wallet login instead
    // of querying.
    mPresenter.loadLastTransaction();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // With RESULT_OK, request 11 notifies the hosting support activity and request 4106 reloads
    // the transaction; a cancelled login pops this screen, and every other result is ignored.
    if (resultCode == Activity.RESULT_OK)
    {
      if (requestCode != 11)
      {
        if (requestCode == 4106) {
          mPresenter.loadLastTransaction();
        }
      }
      else
      {
        FragmentActivity activity = getActivity();
        // The notification is sent only when the host is a SupportCenterActivity; any other host
        // gets nothing.
        SupportCenterActivity supportCenterActivity = (SupportCenterActivity)(!(activity instanceof SupportCenterActivity) ? null : activity);
        if (supportCenterActivity != null) {
          supportCenterActivity.onCorrectBankSuccess();
        }
      }
    }
    else if ((resultCode == Activity.RESULT_CANCELED) && (requestCode == 4106)) {
      getParentFragmentManager().popBackStack();
    }
  }

  @Override
  public void onClick(View view)
  {
    int id;
    if (view != null) {
      id = view.getId();
    } else {
      id = -1;
    }
    // A null view maps to id -1, which matches neither button, so nothing happens.
    if ((id == -1) || (id != R.id.btn_positive))
    {
      if ((id != -1) && (id == R.id.btn_negative))
      {
        VerifyTransactionPresenter presenter = mPresenter;
        // When a cached config value exists it is answered at once; otherwise loading shows and
        // the config task runs.
        Boolean bankConfigEnabled = presenter.bankConfigEnabled;
        if (bankConfigEnabled != null)
        {
          VerifyTransactionView callback = presenter.callback;
          callback.getBankConfigSuccess(bankConfigEnabled);
        }
        else
        {
          presenter.callback.showLoading();
          GetBankConfigTask bankConfigTask = presenter.bankConfigTask;
          presenter.executeTask(bankConfigTask, new BankConfigResultListener(presenter));
        }
      }
    }
    else
    {
      Transaction transaction = this.lastTransaction;
      if (transaction != null)
      {
        int categoryId = getCategory().id;
        int transactionId = transaction.getId();
        SupportRequestDialog requestDialog = new SupportRequestDialog();
        // Keys "a" and "d" carry the category id and transaction id; "b" and "c" are explicitly
        // null.
        Bundle arguments = new Bundle();
        arguments.putInt("a", categoryId);
        arguments.putParcelable("b", null);
        arguments.putIntegerArrayList("c", null);
        arguments.putInt("d", transactionId);
        requestDialog.setArguments(arguments);
        showDialog(requestDialog, SupportRequestDialog.class.getSimpleName());
        return;
      }
    }
  }

  @Override
  public void onDestroyView()
  {
    // Dismissed before super so no dialog stays attached to a destroyed view.
    Dialog dialog = this.mConfirmedDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Listeners are set here because the binding's views exist only after the view is created.
    registerEvents();
  }

  @Override
  public VerifyTransactionPresenter createPresenter()
  {
    // The tasks and session are pulled from the activity's component and must all be set before
    // loadLastTransaction runs.
    VerifyTransactionPresenter presenter = new VerifyTransactionPresenter(this);
    ComponentHolder.Factory companion = ComponentHolder.Factory;
    FragmentActivity activity = requireActivity();
    ComponentImpl component = companion.getInstance(activity).component;
    presenter.bankWithdrawToTask = new GetBankWithdrawToTask(component.bankRepositoryProvider.get());
    presenter.bankConfigTask = new GetBankConfigTask(component.bankRepositoryProvider.get());
    presenter.walletTransactionTask = new WalletTransactionSource(component.walletRepositoryProvider.get());
    UserSession userSession = component.appComponent.getUserSession();
    // Throws NullPointerException with this message if the component returns no session.
    Objects.requireNonNull(userSession, "Cannot return null from a non-@Nullable component method");
    presenter.dataCache = userSession;
    return presenter;
  }

  @Override
  public WalletFragmentVerifyTransactionBinding inflateBinding(LayoutInflater inflater, ViewGroup container)
  {
    return initView(inflater, container);
  }

  public WalletFragmentVerifyTransactionBinding initView(LayoutInflater inflater, ViewGroup container)
  {
    // Inflated without attaching, so the caller decides where the root goes.
    View root = inflater.inflate(R.layout.wallet_fragment_verify_transaction, container, false);
    // missingId tracks the view being looked up, so the exception names the first one missing, in
    // the order negative button, positive button, action bar, bottom group, recycler.
    int missingId = R.id.btn_negative;
    Button btnNegative = root.findViewById(R.id.btn_negative);
    if (btnNegative != null)
    {
      missingId = R.id.btn_positive;
      Button btnPositive = root.findViewById(R.id.btn_positive);
      if (btnPositive != null)
      {
        missingId = R.id.fd_action_bar;
        FdSimpleActionBar actionBar = root.findViewById(R.id.fd_action_bar);
        if (actionBar != null)
        {
          missingId = R.id.group_bottom_action;
          LinearLayout bottomActionGroup = root.findViewById(R.id.group_bottom_action);
          if (bottomActionGroup != null)
          {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
            if (recyclerView != null)
            {
              // The layout's root must be a ConstraintLayout, or this cast throws
              // ClassCastException.
              WalletFragmentVerifyTransactionBinding binding = new WalletFragmentVerifyTransactionBinding((ConstraintLayout)root, btnNegative, btnPositive, actionBar, bottomActionGroup, recyclerView);
              return binding;
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
