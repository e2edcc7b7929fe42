/*
 * Forgot-password screen where onViewChanged binds the action bar, email field and submit button
 * once the layout is set. The button checks the typed email and only then has the presenter send a
 * reset request. onCreate registers this activity on its own notifier around super.onCreate and
 * then sets the layout, and every setContentView variant notifies so that binding runs. Results
 * come back through ForgotPasswordResultListener.
 */
package com.dornelia.foody.nowmerchant.ui.password.forgot;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar;

import java.util.Objects;

import unnamed.BaseFormActivity;
import unnamed.ForgotPasswordResultListener;
import unnamed.ForgotPasswordTask;
import unnamed.HasViews;
import unnamed.KeyboardUtils;
import unnamed.OnViewChangedListener;
import unnamed.OnViewChangedNotifier;

public final class ForgotPasswordActivity_ extends BaseFormActivity implements HasViews, OnViewChangedListener {
   public static final int DEFAULT_VALUE;
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      this.actionBar = (FdActionBar)hasViews.internalFindViewById(R.id.action_bar);
      this.editTextEmail = (EditText)hasViews.internalFindViewById(R.id.editTextEmail);
      View view = hasViews.internalFindViewById(R.id.btnSubmit);
      this.btnSubmit = view;
      // Only the submit button is null-checked, so the layout must provide action_bar and
      // editTextEmail because they are used directly below.
      if (view != null) {
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ForgotPasswordActivity_ activity = ForgotPasswordActivity_.this;
               // Hides the keyboard for the focused view before any error or loading state is
               // shown.
               KeyboardUtils.hideKeyboard(activity.getCurrentFocus());
               ForgotPasswordPresenter presenter = (ForgotPasswordPresenter) activity.presenter;
               String email = activity.editTextEmail.getText().toString();
               Objects.requireNonNull(presenter);
               // Blank input, then malformed address, are rejected before the request is sent
               if (TextUtils.isEmpty(email) || email.trim().length() == 0) {
                  presenter.callback.showEmptyEmailError();
               } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                  presenter.callback.showInvalidEmailError();
               } else {
                  // The request carries the email exactly as typed, since trimming was used only
                  // for the blank check.
                  presenter.forgotPasswordTask.params = new ForgotPasswordTask.ForgotPasswordRequest(email, 1);
                  // Loading appears only after both checks pass, so rejected input never shows it.
                  presenter.callback.showLoading();
                  presenter.executeTask(presenter.forgotPasswordTask, new ForgotPasswordResultListener(presenter));
               }
            }
         });
      }

      this.actionBar.setActionListener(this);
      // Puts focus in the email field once binding has finished.
      this.editTextEmail.requestFocus();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set after the previous notifier is restored, yet it still reaches
      // onViewChanged because every setContentView form notifies this activity's own
      // onViewChangedNotifier_.
      this.setContentView(R.layout.activity_forgot_pass);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Lookups use getDelegate(), matching the int and two-argument setContentView forms below.
      return getDelegate().findViewById(id);
   }

   @Override
   public void setContentView(int layoutResId) {
      getDelegate().setContentView(layoutResId);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      getDelegate().setContentView(view, params);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }
}
