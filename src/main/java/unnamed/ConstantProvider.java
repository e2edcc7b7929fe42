package unnamed;

public final class ConstantProvider implements ValueFactory {
    public final Object value;

    public ConstantProvider(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(Container container) {
        return this.value;
    }
}
