/*
 * On click, keeps only the rejected time slots in the owner's selection, delivers them with the
 * order id as a result, then dismisses the screen.
 */
package unnamed

import android.content.Intent
import android.view.View

class ConfirmClickListener(val owner: ScheduledOrderFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.selectedTimeSlots.run {
            // Walks backward so that removing an index does not shift entries not yet visited.
            for (index in size - 1 downTo 0) {
                if (!this[index].isRejected()) {
                    removeAt(index)
                }
            }
        }
        val data = Intent().apply {
            putParcelableArrayListExtra("_b", owner.selectedTimeSlots)
            putExtra("_a", owner.orderId)
        }
        owner.getResultTarget().deliverResult(8, 20, data)
        owner.dismissScreen()
    }
}
