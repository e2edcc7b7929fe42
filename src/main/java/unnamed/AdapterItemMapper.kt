/*
 * Casts each incoming value to a DiffUtil result, applies its updates to the wrapped adapter, and
 * emits true once they are applied.
 */
package unnamed


import io.reactivex.functions.Function
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil

class AdapterItemMapper(private val adapter: DiffListAdapter<*, *>) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        val diffResult = it as DiffUtil.DiffResult
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        return true
    }
}
