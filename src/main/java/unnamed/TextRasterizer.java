package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws text onto a white bitmap and turns the drawn rows into an ESC/POS raster image (GS v 0).
 */
public class TextRasterizer {
    public int lineSpacing;
    public Bitmap bitmap;
    public Canvas canvas;
    public int usedHeight;

    public void setSize(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        canvas = new Canvas(bitmap);
        usedHeight = 0;
    }

    public void drawText(TextPaint paint, int width, CharSequence text, Layout.Alignment alignment) {
        StaticLayout layout = drawLayout(paint, 0, width, text, alignment);
        usedHeight = Math.min(bitmap.getHeight(), usedHeight + layout.getHeight());
    }

    protected StaticLayout drawLayout(TextPaint paint, int left, int width, CharSequence text, Layout.Alignment alignment) {
        StaticLayout layout = new StaticLayout(text, paint, width, alignment, 1f, lineSpacing, false);
        canvas.save();
        canvas.translate(left, usedHeight);
        layout.draw(canvas);
        canvas.restore();
        return layout;
    }

    /**
     * Pixels darker than mid grey print; only the rows drawn so far are sent.
     */
    public byte[] toBytes() {
        int width = bitmap.getWidth();
        int height = usedHeight;
        int bytesPerRow = (width + 7) / 8;
        byte[] bytes = new byte[8 + bytesPerRow * height];
        bytes[0] = 0x1d;
        bytes[1] = 0x76;
        bytes[2] = 0x30;
        bytes[3] = 0;
        bytes[4] = (byte) (bytesPerRow & 0xff);
        bytes[5] = (byte) ((bytesPerRow >> 8) & 0xff);
        bytes[6] = (byte) (height & 0xff);
        bytes[7] = (byte) ((height >> 8) & 0xff);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    bytes[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return bytes;
    }
}
