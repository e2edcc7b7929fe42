package unnamed;

import com.dornelia.foody.nowmerchant.menu.data.category.CategoryRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.category.CategoryService;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService;
import com.dornelia.foody.nowmerchant.menu.data.dish.DishServiceImpl;
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingRepositoryImpl;
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingService;
import com.dornelia.foody.nowmerchant.menu.data.topping.ToppingServiceImpl;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Builds the menu graph on top of AppComponent. The services and repositories are scoped: each
 * Provider field hands out one cached instance for the life of the component. Objects owned by
 * AppComponent are fetched again on every call.
 */
public final class DaggerMenuComponent {

    private DaggerMenuComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }

        public MenuComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MenuComponentImpl(appComponent);
        }
    }

    public static final class MenuComponentImpl implements MenuComponent {

        public final AppComponent appComponent;

        public Provider<UserRepository> userRepositoryProvider;

        public Provider<DishService> dishServiceProvider;

        public Provider<MenuApi> menuRepositoryProvider;

        public Provider<ToppingService> toppingServiceProvider;

        public Provider<ToppingRepository> toppingRepositoryProvider;

        public Provider<CategoryService> categoryServiceProvider;

        public Provider<CategoryRepository> categoryRepositoryProvider;

        private MenuComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            initialize(appComponent);
        }

        /**
         * Blocks follow dependency order: a provider field is assigned before any later block
         * hands it on.
         */
        private void initialize(final AppComponent appComponent) {
            // Not scoped: every get() asks AppComponent again.
            this.userRepositoryProvider = new Provider<UserRepository>() {
                @Override
                public UserRepository get() {
                    return Objects.requireNonNull(appComponent.getUserRepository(),
                            "Cannot return null from a non-@Nullable component method");
                }
            };

            this.dishServiceProvider = DoubleCheck.provider(new Provider<DishService>() {
                @Override
                public DishService get() {
                    return new DishServiceImpl();
                }
            });

            this.menuRepositoryProvider = DoubleCheck.provider(new Provider<MenuApi>() {
                @Override
                public MenuApi get() {
                    return new DishRepositoryImpl(dishServiceProvider.get(), userRepositoryProvider.get());
                }
            });

            this.toppingServiceProvider = DoubleCheck.provider(new Provider<ToppingService>() {
                @Override
                public ToppingService get() {
                    return new ToppingServiceImpl();
                }
            });

            this.toppingRepositoryProvider = DoubleCheck.provider(new Provider<ToppingRepository>() {
                @Override
                public ToppingRepository get() {
                    return new ToppingRepositoryImpl(toppingServiceProvider.get(), userRepositoryProvider.get());
                }
            });

            // Category edits go through the merchant Retrofit of the shared ApiConnection.
            this.categoryServiceProvider = DoubleCheck.provider(new Provider<CategoryService>() {
                @Override
                public CategoryService get() {
                    ApiConnection connection = Objects.requireNonNull(appComponent.getCacheManager(),
                            "Cannot return null from a non-@Nullable component method");
                    return connection.getMerchantRetrofit().create(CategoryService.class);
                }
            });

            this.categoryRepositoryProvider = DoubleCheck.provider(new Provider<CategoryRepository>() {
                @Override
                public CategoryRepository get() {
                    return new CategoryRepositoryImpl(userRepositoryProvider.get(), categoryServiceProvider.get());
                }
            });
        }

        @Override
        public DataCache dataCache() {
            return Objects.requireNonNull(appComponent.getConfigProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MenuApi menuRepository() {
            return menuRepositoryProvider.get();
        }

        @Override
        public ToppingRepository toppingRepository() {
            return toppingRepositoryProvider.get();
        }

        @Override
        public CategoryRepository categoryRepository() {
            return categoryRepositoryProvider.get();
        }

        public WalletActionListener analyticsHelper() {
            return Objects.requireNonNull(appComponent.getCategoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        public GlobalSettingsStore globalCache() {
            return Objects.requireNonNull(appComponent.getCrashReporter(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * A new task on every call; the settings repository is owned by AppComponent.
         */
        public RepositoryPageSource globalSettingTask() {
            return new RepositoryPageSource(Objects.requireNonNull(appComponent.getGlobalSettingRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        }

        public DishListLoader chooseCategoryDishTask() {
            return new DishListLoader(menuRepositoryProvider.get(), dataCache());
        }

        public ToppingListLoader chooseCategoryToppingTask() {
            return new ToppingListLoader(toppingRepositoryProvider.get(), dataCache());
        }
    }
}
