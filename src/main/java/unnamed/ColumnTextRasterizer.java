package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Also draws a two-column row: the left text in its alignment and the right text flush right,
 * the right column taking at most half the width.
 */
public class ColumnTextRasterizer extends TextRasterizer {

    public void drawColumns(TextPaint paint, int width, CharSequence left, CharSequence right, Layout.Alignment alignment) {
        int rightWidth = Math.max(1, Math.min((int) Math.ceil(paint.measureText(right, 0, right.length())), width / 2));
        StaticLayout leftLayout = drawLayout(paint, 0, width - rightWidth, left, alignment);
        StaticLayout rightLayout = drawLayout(paint, width - rightWidth, rightWidth, right, Layout.Alignment.ALIGN_OPPOSITE);
        usedHeight = Math.min(bitmap.getHeight(), usedHeight + Math.max(leftLayout.getHeight(), rightLayout.getHeight()));
    }
}
