/*
 * Describes one component of a guide overlay: its x and y offsets, its highlight, and two hook
 * methods with empty bodies that subclasses override to adjust margins and to lay out their view.
 * MarginInfo holds the four margins and a gravity that updateMarginInfo receives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.HighLight;

/**
 * 引导层控件封装,开发者可以通过继承本类来交自己需要定制的引导内容
 */
public class GuideComponent {
    /**
     * Stored as given; nothing in this class applies them.
     */
    public int offsetX, offsetY;
    public HighLight highLight;

    public GuideComponent(int offset_x, int offset_y) {
        this.offsetX = offset_x;
        this.offsetY = offset_y;
    }


    public void updateMarginInfo(MarginInfo info, ViewGroup parent, View component) {

    }


    public void layoutView(View component, OnGuidePageListener layout) {

    }


    /**
     * 封装component 的margin信息
     */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;

        // 返回所有间距信息
        @Override
        public String toString() {
            // Lists all five fields, for debug output.
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }
}
