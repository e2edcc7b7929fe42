/*
 * Builds the platform big-picture notification style from the fields kept here and attaches it to
 * the platform builder held by a NotificationBuilderImpl. setBigPicture fills the fields and
 * setBuilder reads them, so the picture and large icon need to be set before setBuilder runs.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyleCompat extends NotificationStyle {
    public Bitmap bigPicture;
    public IconCompat bigLargeIcon;
    /**
     * When false, setBuilder leaves the large icon alone; when true, it always sets one, which may
     * be null.
     */
    public boolean hasBigPicture;

    @Override
    public void setBuilder(NotificationCompatBuilder builder) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Any builder that is not a NotificationBuilderImpl fails here with ClassCastException.
        NotificationBuilderImpl impl = (NotificationBuilderImpl) builder;
        Notification.BigPictureStyle style =
                new Notification.BigPictureStyle(impl.mBuilder)
                        .setBigContentTitle(null)
                        .bigPicture(bigPicture);
        if (hasBigPicture) {
            IconCompat iconCompat = this.bigLargeIcon;
            if (iconCompat == null) {
                style.bigLargeIcon((Bitmap) null);
            } else if (sdkInt >= 23) {
                Context context = impl.mContext;
                if (sdkInt < 23) {
                    throw new UnsupportedOperationException("This method is only supported on API level 23+");
                }
                style.bigLargeIcon(IconCompat.a.f(iconCompat, context));
            } else {
                // Below API 23 the API check in the ternary is false, so only a_4 decides: with
                // a_4 equal to 1 the bitmap held in b_3 is used, and any other value leaves the
                // large icon null.
                int iconType = iconCompat.a_4;
                if ((iconType == -1 && sdkInt >= 23 ? IconCompat.a.c(iconCompat.b_3) : iconType) == 1) {
                    IconCompat iconCompat2 = this.bigLargeIcon;
                    int iconType2 = iconCompat2.a_4;
                    Bitmap bitmap;
                    if (iconType2 == -1 && sdkInt >= 23) {
                        Object iconObject = iconCompat2.b_3;
                        bitmap = iconObject instanceof Bitmap ? (Bitmap) iconObject : null;
                    } else if (iconType2 == 1) {
                        bitmap = (Bitmap) iconCompat2.b_3;
                    } else {
                        if (iconType2 != 5) {
                            throw new IllegalStateException("called getBitmap() on " + iconCompat2);
                        }
                        bitmap = IconCompat.a((Bitmap) iconCompat2.b_3, true);
                    }
                    style.bigLargeIcon(bitmap);
                } else {
                    style.bigLargeIcon((Bitmap) null);
                }
            }
        }
        // On API 31 and up the picture is not shown in the collapsed view and the content
        // description is cleared.
        if (sdkInt >= 31) {
            style.showBigPictureWhenCollapsed(false);
            style.setContentDescription(null);
        }
    }

    /**
     * Keeps the picture, clears bigLargeIcon and sets hasBigPicture, so setBuilder passes a null large icon.
     */
    public BigPictureStyleCompat setBigPicture(Bitmap bitmap) {
        this.bigPicture = bitmap;
        this.bigLargeIcon = null;
        this.hasBigPicture = true;
        return this;
    }

    @Override
    public String getTemplate() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
