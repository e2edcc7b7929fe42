/*
 * A toolbar-style view that inflates a fixed layout and reads its icons, titles and visibility
 * flags from XML attributes. Clicks on the navigation icon and on the right action area go through
 * one shared, throttled listener to an ActionBarListener. Setters change texts and icons after
 * inflation. Clicks have no effect until setActionListener has supplied a listener.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import unnamed.AppUtils;
import unnamed.Styleable;
import unnamed.TitleClickListener;

public class FdActionBar extends FrameLayout {
  public ActionBarListener actionListener;
  public ImageView navIcon;
  public ImageView rightActionIcon;
  public TextView titleView;
  public TextView titleWithSubTitleView;
  public TextView subTitleView;
  public TextView rightActionTitleView;
  public View rightActionLayout;

  public FdActionBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    inflate(context, R.layout.view_action_bar, this);
    setBackgroundColor(AppUtils.getBackgroundColor(getContext()));
    navIcon = findViewById(R.id.btn_nav);
    rightActionIcon = findViewById(R.id.btn_right_action);
    titleView = findViewById(R.id.action_title);
    titleWithSubTitleView = findViewById(R.id.title_with_sub_title);
    subTitleView = findViewById(R.id.sub_title);
    findViewById(R.id.layout_title_with_sub_title);
    rightActionLayout = findViewById(R.id.layout_right_action);
    rightActionTitleView = findViewById(R.id.tv_right_action_title);

    // The attribute indices below follow the order of the Styleable.FdActionBar array. A resource
    // id of -1 means the attribute was absent, so the layout's own image is kept.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.FdActionBar);
    int navIconId = typedArray.getResourceId(3, -1);
    if (navIconId != -1) {
      navIcon.setImageResource(navIconId);
    }
    int actionImg = typedArray.getResourceId(0, -1);
    if (actionImg != -1) {
      rightActionIcon.setImageResource(actionImg);
    }
    String actionTitle = typedArray.getString(1);
    titleView.setText(actionTitle);
    String rightActionTitle = typedArray.getString(4);
    rightActionTitleView.setText(rightActionTitle);

    // Each visibility flag acts only when true. When it is false, the layout's own visibility for
    // that view is kept.
    boolean hideNavIcon = typedArray.getBoolean(2, false);
    if (hideNavIcon) {
      navIcon.setVisibility(GONE);
    }
    boolean hasActionIcon = typedArray.getBoolean(5, false);
    if (hasActionIcon) {
      rightActionLayout.setVisibility(VISIBLE);
    }
    boolean hasActionTitle =
        typedArray.getBoolean(6, false);
    if (hasActionTitle) {
      rightActionTitleView.setVisibility(VISIBLE);
    }

    // The array is recycled before listeners are attached, and it must not be read after this.
    typedArray.recycle();
    // clickListener is a field initializer, which Java runs before this constructor body, so it is
    // already non-null here.
    navIcon.setOnClickListener(clickListener);
    rightActionLayout.setOnClickListener(clickListener);
    titleView.setOnClickListener(new TitleClickListener(this));
  }

  public TextView getTitleWithSubTitle() {
    return titleWithSubTitleView;
  }

  public void setActionImg(int resId) {
    rightActionIcon.setImageResource(resId);
  }

  public void setActionListener(ActionBarListener listener) {
    this.actionListener = listener;
  }

  public void setActionTitle(int resId) {
    titleView.setText(resId);
  }

  public void setNavIcon(int resId) {
    navIcon.setImageResource(resId);
  }

  public void setRightActionTitle(int resName) {
    rightActionTitleView.setText(resName);
  }

  public void setSubTitle(String title) {
    subTitleView.setText(title);
  }

  public void setTitleWithSubTitle(String title) {
    titleWithSubTitleView.setText(title);
  }

  public void setActionTitle(CharSequence title) {
    titleView.setText(title);
  }

  public void setRightActionTitle(CharSequence title) {
    rightActionTitleView.setText(title);
  }

  public void setSubTitle(int resId) {
    subTitleView.setText(resId);
  }

  public void setTitleWithSubTitle(int resId) {
    titleWithSubTitleView.setText(resId);
  }

  public View.OnClickListener clickListener =
      new View.OnClickListener() {
        // Both buttons share this listener, so one timestamp throttles nav clicks and right action
        // clicks together.
        long lastClickTime = 0L;

        @Override
        public void onClick(View v) {
          // With no listener, the click is dropped and the throttle timestamp is left unchanged.
          if (actionListener == null) {
            return;
          }
          // Clicks less than 500 ms after the last accepted one are ignored. For example, with a
          // nav click at 1000 ms and a right action click at 1300 ms, only the first fires; a
          // click at 1600 ms would fire.
          if (System.currentTimeMillis() - lastClickTime < 500) return;
          lastClickTime = System.currentTimeMillis();
          int id = v.getId();
          // Dispatch is by view id and matches the two views this listener was attached to in the
          // constructor.
          if (id == R.id.btn_nav) {
            actionListener.onNavClick();
          } else if (id == R.id.layout_right_action) {
            actionListener.onRightActionClick();
          }
        }
      };

  /**
   * Callbacks for the bar's three tappable areas. The two button callbacks are invoked from
   * clickListener.
   */
  public interface ActionBarListener {
    void onNavClick();

    void onRightActionClick();

    void onTitleClick();
  }
}
