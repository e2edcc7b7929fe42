/*
 * Object pooling around a backing Pool. FactoryPool takes instances from that pool, falls back to
 * a Factory when it yields nothing, and on release resets each instance and hands it back.
 * Poolable instances have their verifier's inPool flag cleared on acquire and set on release.
 * newPool pairs a SimplePool of the given size with a reset that does nothing.
 */
package unnamed;

import android.util.Log;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T instance;
            T acquired = this.pool.acquire();
            if (acquired == null) {
                instance = this.factory.create();
                // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is
                // enabled for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder builder = CommonUtils2.builderOf("Created new ");
                    builder.append(instance.getClass());
                    Log.v("FactoryPools", builder.toString());
                }
            } else {
                instance = acquired;
            }
            // The verifier must be a StateVerifier.DefaultVerifier, or the cast below throws
            // ClassCastException.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) instance).getStateVerifier()).inPool = false;
            }
            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultVerifier) ((Poolable) instance).getStateVerifier()).inPool = true;
            }
            // The reset runs before the instance is offered to the backing pool, so it happens
            // even when that pool refuses it and release returns false.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public static <T extends Poolable> Pool<T> newPool(int size, Factory<T> factory) {
        return new FactoryPool(new SimplePool(size), factory, NO_OP_RESETTER);
    }
}
