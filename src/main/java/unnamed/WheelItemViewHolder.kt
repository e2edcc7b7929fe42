/*
 * Binds one form row whose value comes from a wheel picker, shown either as a compact read-only
 * multi-line text or as a numeric input. bind stores the handler and callback and registers this
 * holder with the handler. In full mode it hooks a KeyboardHeightProvider's layout listener onto
 * the activity's content view, and onRecycle removes that listener. A chosen wheel option is
 * written into an EditableFieldRow model, and the row is then refreshed on the main dispatcher.
 */
package unnamed

import android.text.InputType
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dornelia.foody.nowmerchant.R
import kotlinx.coroutines.launch

class WheelItemViewHolder(
        val binding: WheelItemBinding,
        val items: List<OptionItem2>?,
        val extraItems: List<ValidTimeInfo>?,
        private val compact: Boolean = false,
        private val activity: ComponentActivity? = null
) : BaseViewHolder7(binding.root), DateSelectListener,
        SelectionListener {

    var model: BaseEventHandler? = null

    var callback: StatusView2? = null

    /**
     * One observer per holder, reused across binds; its anchorView records which content view
     * currently holds its listener.
     */
    private val layoutObserver = KeyboardHeightProvider()

    override fun bind(item: BaseEventHandler?, callback: StatusView2?) {
        this.model = item
        this.callback = callback
        item?.onRequestEvent(this)
        binding.middleTip.setOnClickListener(
            InfoPopupClickListener(
                item,
                this
            )
        )
        if (compact) {
            binding.middleTip.visibility = View.GONE
            binding.errorText.visibility = View.GONE
            binding.endArrow.visibility = View.GONE
            binding.bottomLine.visibility = View.GONE
            binding.titleText.setTextColor(itemView.context.resources.getColor(R.color.color_89000000))
            binding.valueInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // With no key listener the field still shows its text but cannot be typed into, so
            // compact rows stay read-only.
            binding.valueInput.keyListener = null
        } else {
            binding.valueInput.inputType = InputType.TYPE_CLASS_NUMBER
            activity?.also {
                layoutObserver.activity = it
                layoutObserver.callback = this
                // Detaches the listener from the previous anchor first, so rebinding the same
                // holder never stacks a second listener on a content view.
                layoutObserver.anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutObserver.layoutListener)
                val anchorView = it.findViewById<View>(android.R.id.content)
                layoutObserver.anchorView = anchorView
                anchorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutObserver.layoutListener)
            }
        }
        // The count is shown only when the error text is visible; compact mode hides that text
        // above, so compact rows never report noResultCode.
        if (binding.errorText.visibility == View.VISIBLE && item != null) {
            (this.callback as? WithdrawView)?.showCount(item.noResultCode)
        }
    }

    override val item: BaseEventHandler?
        get() = model

    override fun onRecycle() {
        layoutObserver.anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutObserver.layoutListener)
    }

    override fun onOptionSelected(wheelOption: TypedValue2) {
        val model = this.model
        if (model is EditableFieldRow) {
            model.applyWheelValue(wheelOption.type)
            // Runs in the view tree's lifecycle scope on the main dispatcher; if no lifecycle
            // owner is attached, the model is still updated but nothing is refreshed.
            itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(MainDispatchers.mainDispatcher) {
                refreshHolder(this@WheelItemViewHolder)
                (callback as? WithdrawView)?.showEmpty2()
            }
        }
    }


    override fun onDismiss() {
        binding.valueInput.clearFocus()
    }


    override fun onItemSelected(index: Int) {}
}
