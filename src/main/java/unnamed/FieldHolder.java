/*
 * Holds nothing: the constructor accepts a reflective Field but discards it.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldHolder {
    public FieldHolder(final Field field) {
    }
}
