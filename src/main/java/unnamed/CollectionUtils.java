package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return AppUtils.isNotEmpty(items);
    }
}
