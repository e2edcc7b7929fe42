package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Loads a route end's marker icon from its url and puts it on a map fragment, with the end's label
 * written under the icon when there is one.
 */
public class NavigationLauncher {
    public final Context context;
    public final String iconUrl;
    public final String label;

    public NavigationLauncher(Context context, String iconUrl, String label) {
        this.context = context;
        this.iconUrl = iconUrl;
        this.label = label;
    }

    public void into(final BaseMapFragment fragment, final GeoPoint position) {
        if (position == null) {
            return;
        }
        Glide.with(context).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (fragment.googleMap != null) {
                    fragment.addMarker(new LatLng(position.latitude, position.longitude),
                            BitmapDescriptorFactory.fromBitmap(withLabel(resource)), 1);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public Bitmap withLabel(Bitmap icon) {
        if (label == null || label.isEmpty()) {
            return icon;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 12);
        paint.setTextAlign(Paint.Align.CENTER);
        int textWidth = (int) Math.ceil(paint.measureText(label));
        int textHeight = (int) Math.ceil(paint.descent() - paint.ascent());
        int width = Math.max(icon.getWidth(), textWidth);
        Bitmap labelled = Bitmap.createBitmap(width, icon.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(labelled);
        canvas.drawBitmap(icon, (width - icon.getWidth()) / 2f, 0, null);
        canvas.drawText(label, width / 2f, icon.getHeight() - paint.ascent(), paint);
        return labelled;
    }
}
