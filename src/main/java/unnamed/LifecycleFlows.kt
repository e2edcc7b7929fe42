/*
 * Extension that returns the owner's lifecycle coroutine scope, which is cancelled when the
 * lifecycle is destroyed.
 */
package unnamed


import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
fun LifecycleOwner.asStateFlow(): androidx.lifecycle.LifecycleCoroutineScope =
    lifecycle.coroutineScope
