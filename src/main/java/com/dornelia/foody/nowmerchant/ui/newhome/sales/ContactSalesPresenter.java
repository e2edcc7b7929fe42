/*
 * Presenter for the contact-sales screen, typed to SupportCenterView, that stores a user session
 * and hands its view to the base presenter.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.sales;

import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.SupportCenterView;
import unnamed.UserSession;

public final class ContactSalesPresenter extends BasePresenter<SupportCenterView> {
   public UserSession userData;

   public ContactSalesPresenter(SupportCenterView callback) {
      super(callback);
   }
}
