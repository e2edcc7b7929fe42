/*
 * Runs when the Branch session setup finishes. It stores the deep link data, which may be null, on
 * the splash activity, then builds and injects a splash presenter, attaches it and subscribes to
 * its splash task. On devices flagged as having a built-in printer whose AIDL connection is not
 * yet up, it also starts the printer service and binds it through the printer singleton's service
 * connection.
 */
package unnamed


import io.branch.referral.BranchError
import android.content.Context
import android.content.Intent
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity
import com.dornelia.foody.nowmerchant.ui.splash.SplashPresenter
import io.branch.referral.Branch
import org.json.JSONObject

class BranchInitCallback constructor(private val activity: SplashActivity) : Branch.BranchReferralInitListener {

    override fun onInitFinished(data: JSONObject?, error: BranchError?) {
        activity.deepLinkData = data
        val presenter = SplashPresenter(activity)
        FoodyApp.getInstance().getAppComponent().inject(presenter)
        activity.presenter = presenter
        val globalSettingTask = presenter.splashTask
        presenter.subscribeTask(globalSettingTask, SplashPresenterCallback(presenter))
        if (DeviceIdHolder.hasBuiltInPrinter && !AidlPrinter.instance.isConnected()) {
            // Start and bind the built-in printer service
            val printer = AidlPrinter.instance
            val intent = Intent()
            intent.setPackage("woyou.aidlservice.jiuiv5")
            intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
            activity.applicationContext.startService(intent)
            // The earlier startService call keeps the service
            // running even after this binding is released.
            activity.applicationContext.bindService(intent, printer.serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }
}
