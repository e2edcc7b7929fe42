/*
 * A simpler toolbar view with a title and a single navigation icon, which can show a back, close
 * or menu image. The icon and title come from XML attributes at construction and can be changed
 * later. Navigation taps are handed to a NavClickListener built with this view, and callers
 * register a SimpleActionBarListener through setActionListener.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import unnamed.AppUtils;
import unnamed.NavClickListener;
import unnamed.Styleable;

public class FdSimpleActionBar extends FrameLayout {
  public SimpleActionBarListener navListener;

  public FdSimpleActionBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    inflate(context, R.layout.view_simple_action_bar, this);
    setBackgroundColor(AppUtils.getBackgroundColor(getContext()));
    TextView titleView = findViewById(R.id.action_title);
    ImageView navIconView = findViewById(R.id.btn_nav);

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.FdSimpleActionBar);
    String actionTitle = typedArray.getString(2);
    boolean navIconClose = typedArray.getBoolean(0, false);
    boolean hasMenuNav = typedArray.getBoolean(1, false);

    titleView.setText(actionTitle);
    // When both the close flag and the menu flag are set, the menu icon wins because it is applied
    // second.
    if (navIconClose) {
      navIconView.setImageResource(R.drawable.ic_nav_close);
    }
    // With the menu icon, the title is centred vertically in its frame. setHasMenuNav neither
    // applies nor reverts this gravity later.
    if (hasMenuNav) {
      navIconView.setImageResource(R.drawable.ic_nav_menu);
      ((LayoutParams) titleView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
    }

    typedArray.recycle();
    navIconView.setOnClickListener(new NavClickListener(this));
  }


  public void setActionListener(SimpleActionBarListener listener) {
    this.navListener = listener;
  }

  /**
   * Turning the close icon off restores the back icon, not the icon chosen from attributes.
   */
  public void setHasClosedNav(boolean hasClosedNav) {
    // The icon view is looked up on each call instead of being kept in a field.
    ImageView navIconView = findViewById(R.id.btn_nav);
    if (hasClosedNav) {
      navIconView.setImageResource(R.drawable.ic_nav_close);
    } else {
      navIconView.setImageResource(R.drawable.ic_nav_back);
    }
  }

  public void setHasMenuNav(boolean hasMenu) {
    ImageView navIconView = findViewById(R.id.btn_nav);
    if (hasMenu) {
      navIconView.setImageResource(R.drawable.ic_nav_menu);
    } else {
      navIconView.setImageResource(R.drawable.ic_nav_back);
    }
  }

  public void setTitle(String title) {
    TextView titleView = findViewById(R.id.action_title);
    titleView.setText(title);
  }

  public void setTitle(int resId) {
    TextView titleView = findViewById(R.id.action_title);
    titleView.setText(resId);
  }

  public interface SimpleActionBarListener {
    void onNavClick();
  }
}
