/*
 * Entry screen that first checks that the incoming intent can be read and closes at once, logging
 * the error, if it cannot. Otherwise it either hands over to the safe-mode listener or starts a
 * Branch session in onStart. That session is re-initialised on each new intent, with results going
 * to BranchInitCallback. As a StatusView3 it routes onward: showError opens login, and
 * setSaveEnabled opens home with a bundle built from deepLinkData or opens store switching.
 */
package com.dornelia.foody.nowmerchant.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dornelia.foody.nowmerchant.ui.login.LoginActivity
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.AccountBindingPresenter
import io.branch.referral.Branch
import javax.inject.Inject
import org.json.JSONObject
import unnamed.BranchInitCallback
import unnamed.HomeNavigator2
import unnamed.HostActivity
import unnamed.IntentListener
import unnamed.AppLogger
import unnamed.SafeModeImpl
import unnamed.StatusView3

class SplashActivity : HostActivity(), StatusView3, IntentListener {

    var deepLinkData: JSONObject? = null

    @Inject
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading an extra unparcels the intent, which fails on malformed payloads
        val currentIntent = intent
        // Any throwable from the read marks the intent invalid, while a null intent counts as
        // valid.
        val isIntentValid = if (currentIntent != null) {
            try {
                currentIntent.getStringExtra("check_intent_key")
                true
            } catch (e: Throwable) {
                AppLogger.logInfo("IntentSecurityValidationUtils") { e.message ?: "check intent error" }
                false
            }
        } else {
            true
        }
        if (!isIntentValid) {
            // super.onCreate still has to run before finish, and a failure there is only logged.
            try {
                super.onCreate(savedInstanceState)
            } catch (e: Throwable) {
                AppLogger.logInfo("SplashActivity") { e.message ?: "check intent error" }
            }
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        if (SafeModeImpl.isSafeModeTriggered) {
            // The safe-mode screen takes the place of the start.
            SafeModeImpl.safeModeListener?.onSafeModeChanged()
            finish()
            return
        }
    }

    override fun refreshView() {

    }

    override fun getScreenName(): String {
        return SplashActivity::class.java.simpleName
    }

    override fun showError() {
        // There is no transition animation, and the splash finishes so that back does not return
        // to it.
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        finish()
    }

    override fun hideLoading2() {

    }

    override fun setSaveEnabled(showHome: Boolean) {
        if (showHome) {
            // A missing key makes optString return an empty string, and a null deepLinkData yields
            // null; both fall to else and give an empty Bundle. For example,
            // notification_promotion gives PUSH_NOTIFICATION_TYPE 12 plus push_notification_action
            // promotion_approval.
            val bundle = when (deepLinkData?.optString("\$deeplink_path")) {
                "now.vn?action=notification" -> {
                    bundleOf(
                        "PUSH_NOTIFICATION_TYPE" to 12
                    )
                }
                "now.vn?action=notification_promotion" -> {
                    bundleOf(
                        "PUSH_NOTIFICATION_TYPE" to 12,
                        "push_notification_action" to "promotion_approval"
                    )
                }
                "now.vn?action=notification_announcement" -> {
                    bundleOf(
                        "PUSH_NOTIFICATION_TYPE" to 12,
                        "push_notification_action" to "announcement"
                    )
                }
                else -> Bundle()
            }
            // This flag is set on every path into home, whether or not there is a deep link.
            bundle.putBoolean("check_migration_status", true)
            HomeNavigator2.openHome(this, bundle)
        } else
            HomeNavigator2.openSwitchStore(this, true, true)
    }

    override fun onNewIntent(intent: Intent?) {
        // Reading an extra unparcels the intent, which fails on malformed payloads
        val isIntentValid = if (intent != null) {
            try {
                intent.getStringExtra("check_intent_key")
                true
            } catch (e: Throwable) {
                AppLogger.logInfo("IntentSecurityValidationUtils") { e.message ?: "check intent error" }
                false
            }
        } else {
            true
        }
        // The invalid-intent path mirrors onCreate: the super call is still attempted, any failure
        // is logged, and the screen finishes.
        if (!isIntentValid) {
            try {
                super.onNewIntent(intent)
            } catch (e: Throwable) {
                AppLogger.logInfo("SplashActivity") { e.message ?: "check intent error" }
            }
            finish()
            return
        }
        super.onNewIntent(intent)
        // In safe mode the new intent is not stored and Branch is not re-initialised.
        if (SafeModeImpl.isSafeModeTriggered) return

        if (AccountBindingPresenter.isBinding) {
            finish()
        }
        // Stored so that getIntent, which onStart reads for Branch data, returns this intent
        // rather than the launch one.
        setIntent(intent)
        Branch.sessionBuilder(this)
            .withCallback(branchCallback)
            .reInit()
    }

    override fun onStart() {
        super.onStart()
        if (SafeModeImpl.isSafeModeTriggered) return
        if (AccountBindingPresenter.isBinding) {
            finish()
        }
        // This runs on every start, passing the current intent's data URI, which may be null, to
        // Branch.
        Branch.sessionBuilder(this)
            .withCallback(branchCallback)
            .withData(intent?.data)
            .init()
    }

    /**
     * This is set during construction, so it is ready before onStart or onNewIntent use it, even
     * though it is declared below them.
     */
    private val branchCallback = BranchInitCallback(this)

    companion object {
        private const val NO_ANIMATION = 0
        @JvmStatic
        fun startSplash(activity: Activity) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.overridePendingTransition(
                NO_ANIMATION, NO_ANIMATION
            )
            activity.finish()

        }
    }


}
