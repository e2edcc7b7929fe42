package unnamed

import android.content.Context
import android.content.Intent

object NavigationExtensions {
    @JvmStatic
    fun intentTo(context: Context, destination: WithdrawDestination): Intent = Intent(context, destination.activityClass)
}
