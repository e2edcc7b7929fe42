package unnamed;

public final class NullSupplier implements Result3 {

    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure ApiConstants is initialized.
        int state = ApiConstants.state;
        return null;
    }
}
