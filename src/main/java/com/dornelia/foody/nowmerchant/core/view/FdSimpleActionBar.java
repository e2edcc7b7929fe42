/*
 * Builds a lighter title bar from view_simple_action_bar with a white background, a title and one
 * nav button. The button's icon comes from XML flags or from the two setters. Child views are
 * looked up by id on each call rather than kept in fields. Nav taps go straight to
 * FdSimpleActionBarListener.onNavClick with no time filter, and are ignored while no listener is
 * set.
 */
package com.dornelia.foody.nowmerchant.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import androidx.core.content.ContextCompat;

public class FdSimpleActionBar extends FrameLayout {

    public FdSimpleActionBarListener actionListener;

    public FdSimpleActionBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.view_simple_action_bar, this);

        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        TextView title = findViewById(R.id.action_title);
        ImageView navBtn = findViewById(R.id.btn_nav);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FdSimpleActionBar);
        String titleStr = typedArray.getString(R.styleable.FdSimpleActionBar_simpleTitle);
        // Both flags default to false, which leaves the layout's own nav icon in place.
        boolean hasCloseNav = typedArray.getBoolean(R.styleable.FdSimpleActionBar_hasCloseNav, false);
        boolean hasMenuNav = typedArray.getBoolean(R.styleable.FdSimpleActionBar_hasMenuNav, false);

        title.setText(titleStr);

        if (hasCloseNav) {
            navBtn.setImageResource(R.drawable.ic_nav_close);
        }

        // Runs after the close check, so with both flags true the menu icon wins. Only the menu
        // style moves the title to vertical centering, and the cast requires the title's parent to
        // be a FrameLayout.
        if (hasMenuNav) {
            navBtn.setImageResource(R.drawable.ic_nav_menu_orange);
            FrameLayout.LayoutParams params = (LayoutParams) title.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
        }

        typedArray.recycle();

        navBtn.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onNavClick();
            }
        });
    }

    public void setActionListener(FdSimpleActionBarListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * false restores the back icon. Like setHasMenuNav, this setter leaves the title's gravity as
     * it is.
     */
    public void setHasClosedNav(boolean hasClosedNave) {
        ImageView navBtn = findViewById(R.id.btn_nav);
        if (hasClosedNave) {
            navBtn.setImageResource(R.drawable.ic_nav_close);
        } else {
            navBtn.setImageResource(R.drawable.ic_nav_back);
        }
    }

    public void setHasMenuNav(boolean hasMenuNave) {
        ImageView navBtn = findViewById(R.id.btn_nav);
        if (hasMenuNave) {
            navBtn.setImageResource(R.drawable.ic_nav_menu_orange);
        } else {
            navBtn.setImageResource(R.drawable.ic_nav_back);
        }
    }

    public void setTitle(String title) {
        TextView actionTitle = findViewById(R.id.action_title);
        actionTitle.setText(title);
    }

    public void setTitle(int titleRes) {
        TextView actionTitle = (TextView) findViewById(R.id.action_title);
        actionTitle.setText(titleRes);
    }

    public void setTitleColor(int color) {
        TextView title = findViewById(R.id.action_title);
        title.setTextColor(color);
    }

    public interface FdSimpleActionBarListener {

        void onNavClick();
    }

    /**
     * Adds no methods, so any ActionListener can be passed to setActionListener.
     */
    public interface ActionListener extends FdSimpleActionBarListener {
    }
}
