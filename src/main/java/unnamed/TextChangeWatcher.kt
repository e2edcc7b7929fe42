/*
 * Text watcher for a wheel item's input field. After each change it passes the new text to the
 * holder's model, then refreshes the holder on the main dispatcher inside the view's lifecycle
 * coroutine scope.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.launch
import unnamed.AppLogger.logInfo

/**
 * 文本改变事件
 */
class TextChangeWatcher(
    val owner: Any,
    val holder: WheelItemViewHolder
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val text = try {
            s?.toString()
        } catch (e: Exception) {
            // If toString fails, the failure is logged under the owner's class name and the model
            // receives null.
            logInfo(owner.javaClass.name) { "$e" }
            null
        }
        holder.model?.onResult(text)
        // Without a lifecycle owner on the view tree, the model still gets the text but no refresh
        // is launched.
        val owner = holder.binding.root.findViewTreeLifecycleOwner()?.lifecycle ?: return
        owner.coroutineScope.launch(MainDispatchers.mainDispatcher) {
            refreshHolder(holder)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
