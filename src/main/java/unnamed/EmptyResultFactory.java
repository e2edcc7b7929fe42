/*
 * obtain never returns normally: it ends in a NullPointerException, either from the AppGraph check
 * or from throw null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class EmptyResultFactory {

    public static EmptyResultFactory obtain() {
        new ArrayList<>();
        Objects.requireNonNull(AppGraph.get());
        throw null;
    }

}
