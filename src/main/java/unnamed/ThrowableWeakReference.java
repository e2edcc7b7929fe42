/*
 * Weakly refers to a Throwable while keeping its identity hash, so these references can act as
 * hash keys that compare by the referent's identity. The hash stays fixed after the referent is
 * collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable>
{
    public final int identityHash;

    public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue)
    {
        super( throwable,referenceQueue );
        this.identityHash=System.identityHashCode( throwable );
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The class must match exactly, so subclass instances never compare equal.
        if(obj==null||obj.getClass()!=ThrowableWeakReference.class)
            return false;

        if(this==obj)
            return true;

        ThrowableWeakReference item=(ThrowableWeakReference) obj;
        // Once both referents are collected, both get calls return null, so two cleared references
        // with equal hashes compare equal.
        return this.identityHash==item.identityHash&&this.get()==item.get();
    }

    @Override
    public final int hashCode()
    {
        return this.identityHash;
    }
}
