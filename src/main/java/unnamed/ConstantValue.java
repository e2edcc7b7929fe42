package unnamed;

public final class ConstantValue implements InstanceFactory {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(DependencyContainer container) {
        return this.value;
    }
}
