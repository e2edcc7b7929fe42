/*
 * When run, it looks through the rows currently attached to the fragment's recyclerView for the
 * first PromotionDishViewHolder. If the fragment is visible, it shows a TipPopupWindow below that
 * holder's nameView with a looping slide animation. It then writes false under the "_d" preference
 * and keeps the popup in fragment.popupWindow.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.order.processing.ProcessingListPresenter

/**
 * Display a tip anchored on the first [PromotionDishViewHolder] of the list
 * to tell the merchant that the item can be swiped
 */
class SwipeTipRunnable(val fragment: ProcessingListFragment) : Runnable {

    override fun run() {
        fragment.recyclerView.also { recyclerView ->
            for (i in 0 until recyclerView.childCount) {
                val target =
                    recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? PromotionDishViewHolder
                        ?: continue
                if (fragment.isVisible) {
                    val context = fragment.requireContext()
                    (TipPopupWindow(context).apply {
                        val layout =
                            View.inflate(context, R.layout.dialog_swipe_to_unavailable, null)
                        setContent(layout)
                        isOutsideTouchable = true
                        isFocusable = true
                        elevation = context.resources.getDimension(R.dimen.margin_small)
                        val iv: View? = contentView.findViewById(R.id.iv_swipe)
                        // The image moves horizontally from screenWidth minus 56dp to 0, with no
                        // vertical movement. For example, with a 1080 px screen width and a 3x
                        // density, 56dp is 168 px, so it starts at 912 px. Each pass takes 2000 ms
                        // and repeats indefinitely.
                        val translateAnimation = TranslateAnimation(
                            screenWidth - dpToPx(56F), 0F,
                            0F, 0F
                        )
                        translateAnimation.duration = 2000L
                        translateAnimation.fillAfter = true
                        translateAnimation.repeatCount = Animation.INFINITE

                        // The got-it button gets a DismissPopupListener that holds both the
                        // animated image and this popup.
                        contentView.findViewById<View>(R.id.btn_got_it).setOnClickListener(
                            DismissPopupListener(iv, this)
                        )
                        iv?.startAnimation(translateAnimation)
                    }).also {
                        // The preference write and the stored reference happen only after the
                        // popup is shown, so they are skipped while the fragment is not visible.
                        it.showAsDropDown(target.nameView)
                        (fragment.presenter as ProcessingListPresenter).dataCache.preferences
                            .edit().putBoolean("_d", false).apply()
                        fragment.popupWindow = it
                    }
                }
                // Stops at the first matching holder even when isVisible is false.
                break
            }
        }
    }

}
