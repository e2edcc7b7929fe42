/*
 * Hosts one web browser fragment in a container layout. The static start helper puts a url and a
 * title into the launching intent's extras, and onCreate passes those extras unchanged to the
 * fragment as its arguments.
 */
package com.dornelia.foody.nowmerchant.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornelia.foody.nowmerchant.R;
import com.dornelia.foody.nowmerchant.core.base.BasePresenter;

import unnamed.FragmentHostActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WebBrowserFragment;

public final class WebBrowserActivity extends FragmentHostActivity<BasePresenter<?>> {
  @Override
  public BasePresenter<?> createPresenter() {
    // No presenter object is created for this screen, so the base class receives null.
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_containt_fragment);
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // it, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      Bundle bundle = getIntent().getExtras();
      // When there are no extras, the fragment still gets a non-null, empty arguments bundle.
      if (bundle == null) {
        bundle = new Bundle();
      }
      Fragment fragment = new WebBrowserFragment<>();
      fragment.setArguments(bundle);
      addFragment(R.id.fragment, fragment, fragment.getClass().getName(), true);
    }
  }

  // Opens the web browser screen with the given url and title
  public static final void start(Context context, String url, String title) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(title, "title");
    Intent intent = new Intent(context, WebBrowserActivity.class);
    // The "url" and "title" keys are the extras that onCreate hands to the fragment.
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }
}
