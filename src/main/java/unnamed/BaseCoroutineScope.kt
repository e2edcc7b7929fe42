/*
 * Abstract base with no members; subclasses must supply the coroutineContext that CoroutineScope
 * requires.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal abstract class BaseCoroutineScope : CoroutineScope {

}
