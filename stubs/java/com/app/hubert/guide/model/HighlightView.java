// Stand-in for the NewbieGuide library (com.app.hubert.guide), not served by any registry: only the members the app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * A highlighted view: its rectangle in the overlay's coordinates, widened by the padding.
 */
public class HighlightView implements HighLight {
    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    public HighlightView(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    @Override
    public RectF getTargetRect(View viewParent) {
        int[] target = new int[2];
        int[] parent = new int[2];
        view.getLocationInWindow(target);
        viewParent.getLocationInWindow(parent);
        float left = target[0] - parent[0];
        float top = target[1] - parent[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    @Override
    public float getRadius() {
        return Math.max(view.getWidth() / 2, view.getHeight() / 2) + padding;
    }

    public int getRound() {
        return round;
    }

    @Override
    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
