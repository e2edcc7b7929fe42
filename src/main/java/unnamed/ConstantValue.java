/*
 * Component factory that ignores the container and returns the object given at construction on
 * every create call.
 */
package unnamed;

public final class ConstantValue implements com.google.firebase.components.ComponentFactory {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return this.value;
    }
}
