/*
 * Presenter for the partner sign-up view that holds a config task, a sign-up task and the user
 * session, and passes its view to the base class.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile.partner.signup;

import com.dornelia.foody.nowmerchant.base.BasePresenter;

import unnamed.AddressTask;
import unnamed.SignUpPartnerView;
import unnamed.SignUpTask;
import unnamed.UserSession;

public final class SignUpPartnerPresenter extends BasePresenter<SignUpPartnerView> {
   public AddressTask configTask;
   public SignUpTask signUpTask;
   public UserSession userData;

   public SignUpPartnerPresenter(SignUpPartnerView callback) {
      super(callback);
   }
}
