/*
 * Function that puts the notification's dishId into the given Intent under "dish_id" when invoked.
 */
package unnamed

import android.content.Intent
import androidx.core.os.bundleOf

class PutDishIdExtra(val notification: Notification): Function1<Intent, Unit> {

    override fun invoke(it: Intent) {
        it.putExtras(bundleOf("dish_id" to notification.dishId))
    }
}
