// Stand-in for uCrop's crop screen (com.yalantis.ucrop, in the fork the app calls: its TextOnTop/TextOnBottom extras): the
// served uCrop 2.2.0 is built on the old support library, which cannot run beside androidx. Shows the picked image with
// the caller's texts; "Crop" cuts the largest centred part of the asked aspect ratio, scales it within the maximum size,
// writes it as JPEG to the output URI and hands that URI back as uCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String PREFIX = "com.yalantis.ucrop.";
    /** uCrop's result code of a failed crop, with the throwable under "com.yalantis.ucrop.Error". */
    public static final int RESULT_ERROR = 96;

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        try (InputStream in = getContentResolver().openInputStream(extras.getParcelable(PREFIX + "InputUri"))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            fail(e);
            return;
        }
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER_HORIZONTAL);
        addText(screen, extras.getString(PREFIX + "TextOnTop"));
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(source);
        screen.addView(image);
        addText(screen, extras.getString(PREFIX + "TextOnBottom"));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop(extras));
        screen.addView(crop);
        setContentView(screen);
    }

    private void addText(LinearLayout screen, String text) {
        if (text == null) return;
        TextView view = new TextView(this);
        view.setText(text);
        screen.addView(view);
    }

    private void crop(Bundle extras) {
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = extras.getFloat(PREFIX + "AspectRatioX", 0);
        float ratioY = extras.getFloat(PREFIX + "AspectRatioY", 0);
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) width = Math.round(height * ratioX / ratioY);
            else height = Math.round(width * ratioY / ratioX);
        }
        float scale = 1f;
        int maxX = extras.getInt(PREFIX + "MaxSizeX", 0);
        int maxY = extras.getInt(PREFIX + "MaxSizeY", 0);
        if (maxX > 0 && width > maxX) scale = Math.min(scale, maxX / (float) width);
        if (maxY > 0 && height > maxY) scale = Math.min(scale, maxY / (float) height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height, matrix, true);
        Uri output = extras.getParcelable(PREFIX + "OutputUri");
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(new File(output.getPath())) : getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(PREFIX + "OutputUri", output)
                .putExtra(PREFIX + "CropAspectRatio", width / (float) height)
                .putExtra(PREFIX + "ImageWidth", cropped.getWidth())
                .putExtra(PREFIX + "ImageHeight", cropped.getHeight()));
        finish();
    }

    private void fail(Exception e) {
        setResult(RESULT_ERROR, new Intent().putExtra(PREFIX + "Error", e));
        finish();
    }
}
