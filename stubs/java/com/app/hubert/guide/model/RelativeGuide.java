// Stand-in for the NewbieGuide library (com.app.hubert.guide), not served by any registry: only the members the app calls.
package com.app.hubert.guide.model;

import com.app.hubert.guide.core.Controller;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout shown beside a highlighted view, on the side its gravity names.
 */
public class RelativeGuide {
    public int layout;
    public int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /**
     * Margins and gravity of the guide view inside the overlay, for a highlight at rect.
     */
    public final MarginInfo getMarginInfo(RectF rect, ViewGroup parent, View view) {
        MarginInfo info = new MarginInfo();
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.RIGHT;
                info.rightMargin = (int) (parent.getWidth() - rect.left);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM;
                info.bottomMargin = (int) (parent.getHeight() - rect.top);
                info.leftMargin = (int) rect.left;
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) rect.right;
                info.topMargin = (int) rect.top;
                break;
            default:
                info.topMargin = (int) rect.bottom;
                info.leftMargin = (int) rect.left;
                break;
        }
        offsetMargin(info, parent, view);
        return info;
    }

    /**
     * Lets a guide move itself from the computed place.
     */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /**
     * Called once the guide's layout is inflated, with the controller that can close the guide.
     */
    public void onLayoutInflated(View view, Controller controller) {
    }

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }
}
