/*
 * Factory provider that builds a new LoginByPhoneUseCase on each get, taking a UserRepository from
 * the wrapped provider every time.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
   public final Provider<UserRepository> provider;

   public ProviderWrapper(Provider<UserRepository> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      UserRepository repository = this.provider.get();
      return new LoginByPhoneUseCase(repository);
   }
}
