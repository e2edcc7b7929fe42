package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.utils.PageType

class PageTypeSelectListener(
  private val dialog: ToolsListPopup,
  private val pageType: PageType
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // The page is stored before dismiss, so anything reading selectedPage after dismissal sees
    // this choice.
    dialog.selectedPage = pageType
    dialog.dismiss()
  }
}
