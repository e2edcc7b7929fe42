/*
 * Builds a title bar from view_action_bar, reads the FdActionBar XML attributes once in the
 * constructor to set icons, texts and which parts show, and forwards taps to one
 * FdActionBarListener. The nav button and the right-action area share a single click listener that
 * drops taps arriving within 500 ms of the last handled one. The title has its own listener with
 * no such delay. The public setters change the inflated child views directly after construction.
 * setActionListener may be called at any time, since every handler reads actionListener when the
 * tap happens.
 */
package com.dornelia.foody.nowmerchant.core.ui.titlebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dornelia.foody.nowmerchant.R;


public class FdActionBar extends FrameLayout {

    /**
     * Null until setActionListener is called; while it is null, taps are ignored and do not start
     * the 500 ms window.
     */
    public FdActionBarListener actionListener;

    public ImageView navButton;

    public ImageView rightActionButton;

    public TextView titleView;

    public TextView titleWithSubTitleView;

    public TextView rightActionTitleView;

    public TextView subTitleView;

    public View container;

    public View rightActionLayout;

    // Ignores clicks that come less than 500 ms after the previous one
    public View.OnClickListener clickListener = new View.OnClickListener() {

        // Shared by nav and right-action taps, so one window covers both: with a tap handled at
        // 1000 ms, one at 1300 ms is dropped and one at 1500 ms is handled. A dropped tap does not
        // move this time.
        public long lastClickTime = 0L;

        @Override
        public void onClick(View v) {
            if (actionListener == null) {
                return;
            }

            if (System.currentTimeMillis() - lastClickTime >= 500) {
                lastClickTime = System.currentTimeMillis();
                int id = v.getId();
                // The right-action branch matches the layout_right_action container, which is the
                // view this listener is set on, not the image inside it.
                if (id == R.id.btn_nav) {
                    actionListener.onNavClick();
                } else if (id == R.id.layout_right_action) {
                    actionListener.onRightActionClick();
                }
            }
        }
    };


    public FdActionBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.view_action_bar, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        container = findViewById(R.id.container_action_bar);
        navButton = findViewById(R.id.btn_nav);
        rightActionButton = findViewById(R.id.btn_right_action);
        titleView = findViewById(R.id.action_title);
        titleWithSubTitleView = findViewById(R.id.title_with_sub_title);
        subTitleView = findViewById(R.id.sub_title);
        findViewById(R.id.layout_title_with_sub_title);

        rightActionLayout = findViewById(R.id.layout_right_action);
        rightActionTitleView = findViewById(R.id.tv_right_action_title);

        // Attributes are read only after all child views are found, since each branch below writes
        // into them. typedArray is recycled once, after the last read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FdActionBar);
        // navIcon sets the nav button icon; -1 means the attribute is absent and the layout's icon
        // is kept.
        int navIconRes = typedArray.getResourceId(R.styleable.FdActionBar_navIcon, -1);
        if (navIconRes != -1) {
            navButton.setImageResource(navIconRes);
        }

        int rightActionImgRes = typedArray.getResourceId(R.styleable.FdActionBar_actionImg, -1);
        if (rightActionImgRes != -1) {
            rightActionButton.setImageResource(rightActionImgRes);
        }

        // An absent actionTitle gives null, which leaves the title empty.
        String actionTitle = typedArray.getString(R.styleable.FdActionBar_actionTitle);
        titleView.setText(actionTitle);

        String rightActionTitle = typedArray.getString(R.styleable.FdActionBar_rightActionTitle);
        rightActionTitleView.setText(rightActionTitle);

        boolean hideNav = typedArray.getBoolean(R.styleable.FdActionBar_hideNav, false);
        if (hideNav) {
            hideNavAndShiftTitle();
        }

        boolean showRightAction = typedArray.getBoolean(R.styleable.FdActionBar_showRightAction, false);
        if (showRightAction) {
            showRightAction();
        }

        // This only makes the right-action title visible; false leaves whatever visibility the
        // layout declares.
        boolean showRightActionTitle = typedArray.getBoolean(R.styleable.FdActionBar_showRightActionTitle, false);
        if (showRightActionTitle) {
            rightActionTitleView.setVisibility(View.VISIBLE);
        }
        typedArray.recycle();

        navButton.setOnClickListener(clickListener);
        rightActionLayout.setOnClickListener(clickListener);
        // Title taps skip the 500 ms window and go straight to onTitleClick.
        titleView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onTitleClick();
            }
        });
    }

    /**
     * Hides the nav button with GONE and gives the title a start margin of dp_24 in pixels. The
     * cast requires the title's parent in view_action_bar to be a RelativeLayout, and
     * setLayoutParams reapplies the changed margin.
     */
    @SuppressLint("ResourceType")
    public void hideNavAndShiftTitle() {
        navButton.setVisibility(GONE);

        TextView title = titleView;
        int start = getResources().getDimensionPixelOffset(R.dimen.dp_24);
        RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) title.getLayoutParams());
        lp.setMarginStart(start);
        title.setLayoutParams(lp);
    }

    public void showRightAction() {
        rightActionLayout.setVisibility(VISIBLE);
    }

    public TextView getTitleWithSubTitle() {
        return titleWithSubTitleView;
    }

    public void setActionImg(int resId) {
        rightActionButton.setImageResource(resId);
    }

    public void setActionListener(FdActionBarListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setActionTitle(int resId) {
        titleView.setText(resId);
    }

    public void setActionTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Colors the inner container instead of this frame; while container is still null, nothing is
     * painted.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (container != null) {
            container.setBackgroundColor(color);
        }
    }

    public void setNavIcon(int navIconId) {
        navButton.setImageResource(navIconId);
    }

    public void setRightActionTitle(int resId) {
        rightActionTitleView.setText(resId);
    }

    public void setRightActionTitle(CharSequence title) {
        rightActionTitleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        this.subTitleView.setText(subTitle);
    }

    public void setSubTitle(int resId) {
        this.subTitleView.setText(resId);
    }

    /**
     * Looks the title up by id on each call; it is the same view as titleView.
     */
    public void setTitleColor(int color) {
        TextView titleText = findViewById(R.id.action_title);
        titleText.setTextColor(color);
    }

    public void setTitleWithSubTitle(String title) {
        this.titleWithSubTitleView.setText(title);
    }

    public void setTitleWithSubTitle(int resId) {
        this.titleWithSubTitleView.setText(resId);
    }

    /**
     * Only onNavClick must be implemented; the right-action and title callbacks default to doing
     * nothing.
     */
    public interface FdActionBarListener {

        void onNavClick();

        default void onRightActionClick() {
        }

        default void onTitleClick() {
        }
    }
}
