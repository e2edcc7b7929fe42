/*
 * Produces a new, empty, insertion-ordered LinkedHashMap on each get call; the constructor
 * argument is ignored.
 */
package unnamed;

import java.util.LinkedHashMap;

public class MapSupplier implements ResultProvider {

    public MapSupplier(com.google.gson.internal.ConstructorConstructor constructorFactory) {
    }

    @Override
    public Object get() {
        return new LinkedHashMap();
    }

}
