/*
 * Contract for attaching something to a view and detaching it again, typed by the View subclass,
 * so implementations need no casts.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> {
    void bind(T view);
    void unbind(T view);
}
