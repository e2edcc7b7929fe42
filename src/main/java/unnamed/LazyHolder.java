/*
 * Lazy wrapper: the first get builds the value from the provider and caches it, and later calls
 * return the cached value.
 */
package unnamed;

public class LazyHolder<T> implements Result3<T>{
  public static final Object UNINITIALIZED = new Object();


  public volatile Object value = UNINITIALIZED;

  // Dropped once the value has been created.
  public volatile Result3<T> provider;

  public LazyHolder(Result3<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = value;
    // Double-checked locking: the second read under the lock keeps two racing threads from both
    // calling the provider.
    if(result == UNINITIALIZED){
      synchronized (LazyHolder.this){
        result = value;
        if(result == UNINITIALIZED){
          result = provider.get();
          value = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
