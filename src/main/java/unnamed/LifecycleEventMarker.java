/*
 * Deprecated method annotation naming the Lifecycle.Event a method is tied to; it is kept at run
 * time so reflection can read it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LifecycleEventMarker {
    Lifecycle.Event value();
}
