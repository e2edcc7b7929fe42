/*
 * Moves the promotion history header views in step with the collapsing app bar. It acts only when
 * the fragment has a binding and that binding is a CollapsingHeaderBinding.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout

class ScrollOffsetListener(private val owner: PromotionHistoryFragment) : AppBarLayout.OnOffsetChangedListener {

    companion object {
        private const val ZERO_VALUE = 0
    }

    // Moves the header views along with the collapsing app bar
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(owner) {
            if (hasBinding()) {
                if (binding !is CollapsingHeaderBinding) return
                val range = appBarLayout.totalScrollRange
                // verticalOffset runs from 0 down to -range, so the images move at half speed. For
                // example, with range 200, an offset of 0 gives -100, and a fully collapsed offset
                // of -200 gives 0.
                val mask = (ZERO_VALUE - verticalOffset / 2 - range / 2).toFloat()
                (binding!! as CollapsingHeaderBinding).background.translationY = mask
                (binding!! as CollapsingHeaderBinding).ivSfood.translationY = mask

                (binding!! as CollapsingHeaderBinding).ivCookingTime.translationY = mask

                (binding!! as CollapsingHeaderBinding).tvPromotionHeader.translationY =
                    (ZERO_VALUE - range) - verticalOffset.toFloat()
            }
        }
    }
}
