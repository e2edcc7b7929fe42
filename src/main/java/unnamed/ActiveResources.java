/*
 * Keeps a key-to-weak-reference map of resource handles that are currently in use, so an entry
 * lives only while something still holds its handle. The constructor starts a DispatchLoop on a
 * single low-priority background thread and hands it this object. References are registered with
 * the shared resourceQueue. activate and cleanupReference share the map under this object's lock.
 * cleanupReference drops an entry and, when a strong copy of the decoded resource was kept, gives
 * a fresh handle for it to the release listener.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {
    public final boolean monitoringEnabled;
    public final Map<CacheKey, ResourceWeakReference> activeMap;
    public final ReferenceQueue<ResourceHandle<?>> resourceQueue;
    public ResourceHandle.ReleaseListener listener;

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        Executor monitorClearedResourcesExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Positive values lower a thread's priority on Android, so this work
                        // yields to the UI thread.
                        android.os.Process.setThreadPriority(10);
                        r.run();
                    }
                }, "glide-active-resources");
            }
        });

        this.activeMap = new HashMap<>();
        this.resourceQueue = new ReferenceQueue<>();
        this.monitoringEnabled = isActiveResourceRetentionAllowed;

        monitorClearedResourcesExecutor.execute(new DispatchLoop(this));
    }

    /**
     * A second activation for the same key replaces the older reference. The older one has its
     * kept resource nulled and its referent cleared, so cleaning it up later never hands a stale
     * resource to the listener.
     */
    public synchronized void activate(CacheKey key, ResourceHandle<?> resource) {
        ResourceWeakReference toPut = new ResourceWeakReference(key, resource, this.resourceQueue, this.monitoringEnabled);
        ResourceWeakReference removed = this.activeMap.put(key, toPut);
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }

    }

    public void cleanupReference(ResourceWeakReference ref) {
        DecodedResource<?> refResource;
        synchronized (this) {
            this.activeMap.remove(ref.key);
            // Example: a handle created with cacheable true while retention is off kept no
            // resource, so it returns here and the listener is not called.
            if (!ref.cacheable || ref.resource == null) {
                return;
            }
            refResource = ref.resource;
        }
        // The listener is notified outside the lock
        ResourceHandle<?> newResource = new ResourceHandle<>(refResource, true, false, ref.key, this.listener);
        // listener must have been assigned before any cacheable reference with a kept resource
        // reaches this point.
        this.listener.onResourceReleased(ref.key, newResource);
    }

    /**
     * Holds the decoded resource strongly only when the handle is cacheable and retention is
     * allowed, so it outlives the handle itself being collected.
     */
    public static final class ResourceWeakReference extends WeakReference<ResourceHandle<?>> {
        public final CacheKey key;
        public DecodedResource<?> resource;
        public final boolean cacheable;

        public ResourceWeakReference(CacheKey key, ResourceHandle<?> r,
                              ReferenceQueue<? super ResourceHandle<?>> queue, boolean isActiveResourceRetentionAllowed) {
            super(r, queue);
            this.key = Objects.requireNonNull(key, "Argument must not be null");

            DecodedResource<?> resource;
            if (r.cacheable && isActiveResourceRetentionAllowed) {
                resource = Objects.requireNonNull(r.resource, "Argument must not be null");
            } else {
                resource = null;
            }

            this.resource = resource;
            this.cacheable = r.cacheable;
        }
    }
}
