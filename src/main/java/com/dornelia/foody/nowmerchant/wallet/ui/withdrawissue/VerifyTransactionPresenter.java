/*
 * Loads the merchant's latest transaction for the verify screen and reports it through the view.
 * Without a wallet token it sends the view to login; otherwise it runs a transaction query and
 * passes the first result, or null, to navigateToVerifyLastTransaction. The fragment fills the
 * task and session fields after construction and reads bankConfigEnabled as a cached answer for
 * its edit-bank check.
 */
package com.dornelia.foody.nowmerchant.wallet.ui.withdrawissue;

import android.text.TextUtils;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;
import com.dornelia.foody.nowmerchant.base.ResultListener;

import java.util.ArrayList;

import unnamed.ErrorResponse;
import unnamed.GetBankConfigTask;
import unnamed.GetBankWithdrawToTask;
import unnamed.WalletTransactionSource;
import unnamed.TransactionQueryRequest;
import unnamed.UserSession;
import unnamed.VerifyTransactionView;
import unnamed.Transaction;
import unnamed.PagedResultResponse;

public final class VerifyTransactionPresenter
  extends BasePresenter<VerifyTransactionView>
{
  /**
   * Public and set by the fragment's createPresenter after construction, not by the constructor.
   */
  public GetBankWithdrawToTask bankWithdrawToTask;
  public GetBankConfigTask bankConfigTask;
  public WalletTransactionSource walletTransactionTask;
  public UserSession dataCache;
  /**
   * Null means the bank config is not known yet, so the fragment runs the config task instead of
   * answering from cache.
   */
  public Boolean bankConfigEnabled;
  /**
   * The view, under the name the fragment and the task listeners use.
   */
  public final VerifyTransactionView callback;

  public VerifyTransactionPresenter(VerifyTransactionView view)
  {
    super(view);
    this.callback = view;
  }

  public final void loadLastTransaction()
  {
    UserSession userSession = this.dataCache;
    // A null or empty token goes straight to login, with no session-expired toast.
    if (TextUtils.isEmpty(userSession.getWalletToken()))
    {
      callback.navigateToWalletLogin(false);
    }
    else
    {
      callback.showLoading();
      WalletTransactionSource transactionTask = this.walletTransactionTask;
      ArrayList<Integer> statuses = new ArrayList<>();
      statuses.add(Integer.valueOf(1));
      ArrayList<Integer> requestTypes = new ArrayList<>();
      requestTypes.add(Integer.valueOf(21018));
      requestTypes.add(Integer.valueOf(21024));
      // The query filters on one status and two request type codes; the remaining arguments are
      // passed exactly as written.
      transactionTask.param = new TransactionQueryRequest(null, null, 1, Integer.valueOf(0), statuses, requestTypes, null);
      executeTask(this.walletTransactionTask, new ResultListener<PagedResultResponse>()
      {
        public void onComplete(boolean success)
        {
          // Runs for success and failure alike, so the loading indicator is always cleared.
          callback.hideLoading();
        }

        public boolean onError(ErrorResponse error)
        {
          // Only a session-expired error is handled here: it opens login with the expired toast
          // and returns true; any other error returns false.
          if ((error != null) && (error.matchCode("error_session_expired")))
          {
            callback.navigateToWalletLogin(true);
            return true;
          }
          return false;
        }

        public void onSuccess(PagedResultResponse response)
        {
          VerifyTransactionView view = callback;
          ArrayList<Transaction> transactions = response.getResults();
          Transaction lastTransaction = null;
          if (transactions != null) {
            // getOrNull yields null for an empty list, so an empty page and a missing list both
            // reach the view as null.
            lastTransaction = kotlin.collections.CollectionsKt.getOrNull(transactions, 0);
          }
          view.navigateToVerifyLastTransaction(lastTransaction);
        }
      });
    }
  }
}
