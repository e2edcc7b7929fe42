package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Used to provide an instance of {@link Unsafe}.
 */
public final class UnsafeProvider implements PrivilegedExceptionAction {
    /**
     * Provides an instance of {@link Unsafe} or null if it could not be retrieved.
     */
    public static final Unsafe getUnsafe() throws Exception {
        // No field name is relied on: static fields are scanned and the first Unsafe value is
        // returned.
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            Object o = field.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
