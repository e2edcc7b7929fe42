package unnamed;

import java.util.Objects;

/**
 * Builds OrderComponent, the menu screens' graph, on top of the app's component. OrderComponent
 * holds the scoped providers itself.
 */
public final class DaggerOrderComponent {

    private DaggerOrderComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent coreComponent;

        private Builder() {
        }

        public Builder coreComponent(AppComponent coreComponent) {
            this.coreComponent = Objects.requireNonNull(coreComponent);
            return this;
        }

        public OrderComponent build() {
            if (coreComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrderComponent(coreComponent, new OrderModule());
        }
    }
}
