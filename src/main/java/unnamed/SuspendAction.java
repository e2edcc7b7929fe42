/*
 * One action that takes a Kotlin Continuation expecting Unit, so it can be called from coroutine
 * code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object perform(Continuation<? super Unit> continuation);
}
