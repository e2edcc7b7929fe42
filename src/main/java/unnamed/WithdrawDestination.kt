package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawActivity

/**
 * The wallet's withdraw screen, opened by intent from other screens.
 */
object WithdrawDestination {
    val activityClass: Class<out Activity>
        get() = WithdrawActivity::class.java
}
