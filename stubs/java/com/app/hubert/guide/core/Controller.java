// Stand-in for the NewbieGuide library (com.app.hubert.guide), not served by any registry: only the members the app calls.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the pages of one labelled guide over the activity's content, once per label.
 */
public class Controller {
    private final Builder builder;
    private final SharedPreferences preferences;
    private FrameLayout content;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    void show() {
        if (preferences.getInt(builder.label, 0) >= 1 || builder.guidePages.isEmpty()) {
            return;
        }
        content = builder.activity.findViewById(android.R.id.content);
        content.post(() -> {
            preferences.edit().putInt(builder.label, preferences.getInt(builder.label, 0) + 1).apply();
            index = 0;
            showPage();
        });
    }

    private void showPage() {
        List<GuidePage> pages = builder.guidePages;
        current = new GuideLayout(builder.activity, pages.get(index), this);
        content.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Moves to the next page, or removes the guide after the last one.
     */
    public void showNextPage() {
        if (current != null) {
            content.removeView(current);
            current = null;
        }
        if (++index < builder.guidePages.size()) {
            showPage();
        }
    }

    public void remove() {
        if (current != null) {
            content.removeView(current);
            current = null;
        }
        index = builder.guidePages.size();
    }
}
