/*
 * Callers set up a drawer with an entry and highlight, then draw it at a point.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void setup(ChartEntry e,
               ChartHighlight h);
    void draw(Canvas canvas, float posX, float posY);
}
