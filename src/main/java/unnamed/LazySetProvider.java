/*
 * Provider that resolves its providers into a set once, on the first get, and then drops them.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * Resolves a set of providers into one unmodifiable set on first access.
 */
public class LazySetProvider<T> implements Provider<Set<T>> {
  public volatile Set<T> cachedSet;
  public volatile Set<Provider<T>> providers;

  public LazySetProvider(Collection<Provider<T>> providers) {
    this.cachedSet = null;
    // Providers are copied into a concurrent set, so passing the same Provider object twice keeps
    // only one copy of it.
    this.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    this.providers.addAll(providers);
  }

    @Override
    public Set<T> get() {
    // Double-checked locking: the volatile cachedSet lets callers skip the lock once the set has
    // been published.
    if (cachedSet == null) {
      //同步锁
      synchronized (this) {
        if (cachedSet == null) {
          Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
          //同步方法块
          synchronized (this) {
            for (Provider<T> provider : providers) {
              //将创建好的实例放入缓存
              set.add(provider.get());
            }
            // After the first build only cachedSet is used, and the providers are released.
            providers = null;
            cachedSet = set;
          }
        }
      }
    }
    // Each call returns a new read-only view of the same cached set.
    return Collections.unmodifiableSet(cachedSet);
  }
}
