/*
 * Runnable that setupTagList registers as a one-shot pre-draw action; when run, it calls
 * ReviewViewHolder.updateShowMore with its tag binding and flexbox manager.
 */
package unnamed

import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

internal class PreDrawAction(
    val view: View,
    val reviewHolder: ReviewViewHolder,
    val binding: TagsBinding,
    val flexboxLayoutManager: FlexboxLayoutManager
) : Runnable {
    override fun run() {
        reviewHolder.updateShowMore(binding, flexboxLayoutManager)
    }
}
