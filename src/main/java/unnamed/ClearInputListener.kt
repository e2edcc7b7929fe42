package unnamed

import android.view.View

class ClearInputListener(val owner: SearchMenuFragment) : View.OnClickListener {

    // clears the search input of the owning fragment
    override fun onClick(v: View?) {
        // Clears the existing Editable in place rather than setting new text.
        owner.binding.actionBar.etSearch.editableText.clear()
    }
}
