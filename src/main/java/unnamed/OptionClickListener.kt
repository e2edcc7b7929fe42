package unnamed

import android.view.View

class OptionClickListener(private val context: OwnerAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        context.run {
            listener.onSelected(bindingAdapterPosition)
        }
    }
}
