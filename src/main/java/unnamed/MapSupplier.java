package unnamed;

import java.util.LinkedHashMap;

public class MapSupplier implements ResultProvider {

    public MapSupplier(ConstructorFactory constructorFactory) {
    }

    @Override
    public Object get() {
        return new LinkedHashMap();
    }

}
