package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity

/**
 * Opens the help centre at a support category.
 */
object SupportCategoryNavigator {
    @JvmStatic
    fun open(activity: Activity?, category: CategoryItem) {
        if (activity == null) return
        SupportCenterActivity.start(activity, null, null, "category&category_id=${category.id}")
    }
}
