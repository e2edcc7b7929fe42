package unnamed

import android.view.View

 class FocusLostListener
constructor(private val owner: NameItemViewHolder) : View.OnFocusChangeListener {

  // Only losing focus is reported. Gaining focus does nothing.
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (!hasFocus) {
      owner.listener.onSelected(owner.bindingAdapterPosition)
    }
  }
}
