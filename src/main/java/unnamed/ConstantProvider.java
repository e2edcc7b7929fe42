/*
 * Firebase component factory that ignores the container and gives back the object passed at
 * construction on every create call.
 */
package unnamed;

public final class ConstantProvider implements com.google.firebase.components.ComponentFactory {
    public final Object value;

    public ConstantProvider(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return this.value;
    }
}
