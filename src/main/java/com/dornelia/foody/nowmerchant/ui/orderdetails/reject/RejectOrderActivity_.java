/*
 * Reject-order screen built on BaseRejectOrderActivity that reads three optional extras, sets its
 * layout, and starts the presenter's load task once views exist. Every setContentView variant
 * calls notifyViewChanged, which reaches onViewChanged, so loading starts right after the layout
 * is set. onCreate swaps in this activity's notifier only around super.onCreate and then restores
 * the previous one.
 */
package com.dornelia.foody.nowmerchant.ui.orderdetails.reject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BaseRejectOrderActivity;
import unnamed.HasViews;
import unnamed.OnViewChangedListener;
import unnamed.OnViewChangedNotifier;
import unnamed.RejectOrderResultListener;

public final class RejectOrderActivity_ extends BaseRejectOrderActivity implements HasViews, OnViewChangedListener {
   public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   private void loadExtras() {
      // Each key is read only if present, so a missing extra keeps the field's earlier value, and
      // a null Bundle leaves all three untouched.
      Bundle extras_ = this.getIntent().getExtras();
      if (extras_ != null) {
         if (extras_.containsKey("_a")) {
            this.firstExtraText = extras_.getString("_a");
         }

         if (extras_.containsKey("_x")) {
            this.extraId = extras_.getLong("_x");
         }

         if (extras_.containsKey("_b")) {
            this.secondExtraText = extras_.getString("_b");
         }
      }

   }

   @Override
   public void onViewChanged(HasViews hasViews) {
      RejectOrderPresenter presenter = (RejectOrderPresenter) this.presenter;
      // Params come from the presenter's paramsProvider when the views appear, not directly from
      // the extras read here.
      presenter.loadTask.params = presenter.paramsProvider.getParams();
      presenter.executeTask(presenter.loadTask, new RejectOrderResultListener(presenter));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
      // Extras are loaded first so the fields are already set when super.onCreate runs.
      this.loadExtras();
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // The layout is set after the previous notifier is restored, yet it still reaches
      // onViewChanged because setContentView notifies this activity's own onViewChangedNotifier_
      // field.
      this.setContentView(R.layout.activity_contain_fragment_no_background);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.onViewChangedNotifier_.notifyViewChanged(this);
   }

   @Override
   public void setIntent(Intent newIntent) {
      super.setIntent(newIntent);
      // A new intent re-reads the extras, so a reused activity picks up the new values.
      this.loadExtras();
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Views are looked up through getDelegate(), the same object the int and two-argument
      // setContentView forms use.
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
