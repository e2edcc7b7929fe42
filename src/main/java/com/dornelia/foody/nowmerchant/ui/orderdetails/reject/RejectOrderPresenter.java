/*
 * Presenter for rejecting an order that holds its collaborators in public fields, which stay null
 * until code outside this class assigns them.
 */
package com.dornelia.foody.nowmerchant.ui.orderdetails.reject;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.DataCache;
import unnamed.CollectionFetcher;
import unnamed.LoadingView2;
import unnamed.ModifyOrderUseCase;
import unnamed.WalletActionListener;

public class RejectOrderPresenter extends BasePresenter<LoadingView2> {
    public ModifyOrderUseCase modifyOrderTask;
    public CollectionFetcher nextOpenTimeTask;
    public DataCache dataCache;
    public WalletActionListener analyticsHelper;

    /**
     * Only hands the view to BasePresenter; none of the four task fields is set here.
     */
    public RejectOrderPresenter(LoadingView2 view) {
        super(view);
    }
}
