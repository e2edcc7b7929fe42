/*
 * Provider that builds a new DataConfigStorage on each get call from the stored context, the
 * container's key and its ChangePublisher entry. Nothing is cached, so every call creates a fresh
 * object.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ApiClientProvider implements Provider {
    public final Context context;
    public final AppContainer component;

    @Override
    public final Object get() {
        AppContainer dependenciesComponent = this.component;
        Context context = this.context;
        return new DataConfigStorage(context, dependenciesComponent.getKey(),
                dependenciesComponent.components.get(ChangePublisher.class));
    }

    public ApiClientProvider(AppContainer component, Context context) {
        this.component = component;
        this.context = context;
    }
}
