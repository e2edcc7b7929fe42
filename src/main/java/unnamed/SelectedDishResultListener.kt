/*
 * On RESULT_OK with data, replaces the ids in the first PromotionCollectionHeader with those of
 * the returned dishes, treating a missing "c" extra as an empty selection, and refreshes that row.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.util.Objects

class SelectedDishResultListener(private val owner: JoinPromotionFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            var selectedDishList: List<DishItem>? = data.getParcelableArrayListExtra<DishItem>("c")
            if (selectedDishList == null) {
                selectedDishList = emptyList()
            }
            val adapter: PromotionCollectionAdapter = fragment.adapter
            Objects.requireNonNull(adapter)
            val headerIndex: Int = adapter.items.indexOfFirst { item -> item is PromotionCollectionHeader }
            // indexOfFirst gives -1 when there is no header, so the range check skips the update
            // while the submit button is still refreshed.
            if (headerIndex in 0 until adapter.items.size) {
                val selectedIds: MutableList<Long>? = (adapter.items[headerIndex] as PromotionCollectionHeader).selectIds
                selectedIds?.clear()
                val ids = selectedDishList.map { dish -> dish.id }
                // selectIds must be non-null or the !! throws; e.g. [1] with returned dishes 3 and
                // 5 becomes [3, 5].
                selectedIds!!.addAll(ids)
                adapter.notifyItemChanged(headerIndex)
            }
            fragment.updateSubmitButton()
        }
    }
}
