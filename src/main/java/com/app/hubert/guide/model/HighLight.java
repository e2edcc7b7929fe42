package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * 描述:高亮信息，包括高亮的View，外形等信息
 */
public interface HighLight{

    /**
     * @return 高亮区域
     */
    RectF getTargetRect(View viewParent);

    /**
     * @return 高亮view外形
     */
    Shape getShape();

    /**
     * @return 高亮区域向外延伸的距离
     */
    int getPadding();

    /**
     * @return 圆角矩形的圆角
     */
    float getRadius();

    /**
     * @return 提示布局
     */
    RelativeGuide getRelativeGuide();

    /**
     * 高亮的形状
     */
    enum Shape {
        /**
         * Code that stores or compares ordinal() depends on this order, so add new shapes only at
         * the end.
         */
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }
}
