/*
 * Reusable wrapper around a DecodedResource, taken from and returned to a shared thread-safe pool.
 * obtain hands out a locked wrapper, and a recycle while it is locked is only remembered. Once
 * unlock runs, the pending recycle releases the inner resource and returns the wrapper to the
 * pool, so the inner resource stays alive until both calls have happened, in either order.
 */
package unnamed;

import java.util.Objects;

public final class PooledResource<Z> implements DecodedResource<Z>, ObjectPools.Poolable
{
    public static final ObjectPool<PooledResource<?>> POOL;
    public final RecycleVerifier stateVerifier;
    public DecodedResource<Z> resource;
    /**
     * True from obtain until unlock; while true, recycle only records the request.
     */
    public boolean isLocked;
    /**
     * Remembers a recycle request, so that unlock can complete it later.
     */
    public boolean isRecycled;
    
    public PooledResource() {
        this.stateVerifier = new RecycleVerifier.DefaultVerifier();
    }
    
    /**
     * Resets a pooled wrapper's flags and binds it to the given resource. Example: obtain, then
     * recycle (only marked), then unlock, which recycles the inner resource and releases the
     * wrapper.
     */
    public static <Z> PooledResource<Z> obtain(final DecodedResource<Z> decodedResource) {
        final PooledResource pooledResource = PooledResource.POOL.acquire();
        Objects.requireNonNull(pooledResource, "Argument must not be null");
        pooledResource.isRecycled = false;
        pooledResource.isLocked = true;
        pooledResource.resource = decodedResource;
        return (PooledResource<Z>)pooledResource;
    }
    
    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }
    
    @Override
    public Z get() {
        return this.resource.get();
    }
    
    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // Unlocked: the inner resource is recycled and dropped, so get, getSize and
        // getResourceClass throw NullPointerException until obtain binds a new one.
        if (!this.isLocked) {
            this.resource.recycle();
            this.resource = null;
            PooledResource.POOL.release(this);
        }
    }
    
    @Override
    public int getSize() {
        return this.resource.getSize();
    }
    
    /**
     * A second unlock throws IllegalStateException. If recycle was already requested, this call
     * completes it.
     */
    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            this.recycle();
        }
    }
    
    @Override
    public RecycleVerifier getStateVerifier() {
        return this.stateVerifier;
    }
    
    static {
        // Creates the pool through ObjectPools.threadSafe with 20 and a factory that makes empty
        // wrappers.
        POOL = ObjectPools.threadSafe(20, new ObjectPools.Factory() {
            @Override
            public Object create() {
                return new PooledResource<>();
            }
        });
    }
}
