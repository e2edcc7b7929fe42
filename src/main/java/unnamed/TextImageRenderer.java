package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/**
 * Renders one print line at the printer's dot width into ESC/POS raster bytes.
 */
public class TextImageRenderer {
    public final int width;

    public TextImageRenderer(int width) {
        this.width = width;
    }

    public byte[] render(TextPaint paint, CharSequence text, int lineSpacing, Layout.Alignment alignment) {
        TextRasterizer rasterizer = new TextRasterizer();
        rasterizer.setSize(width, width * 10);
        rasterizer.lineSpacing = lineSpacing;
        rasterizer.drawText(paint, width, text, alignment);
        return rasterizer.toBytes();
    }
}
