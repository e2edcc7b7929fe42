package unnamed;

import androidx.core.content.ContextCompat;

import com.dornelia.foody.nowmerchant.FoodyApp;

/**
 * Resource values read through the application context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(FoodyApp.getInstance(), colorRes);
    }
}
