/*
 * Logs analytics events to Firebase Analytics for order, menu and dialog actions. Most event
 * methods build their parameters with buildBundle, which always adds user_id and res_id from the
 * DataCache. They then pass the bundle to openScreen, which merges those ids in once more and logs
 * the result. onCancel is the only method that logs without going through openScreen.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(application: Application, private val dataCache: DataCache) : WalletActionListener {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * A caller reusing this bundle afterwards also finds user_id and res_id in it, since
     * openScreen adds them to the same object.
     */
    override fun openDialog(event: String, entity: TrackingEntity, bundle: Bundle) {
        // The passed bundle is modified in place.
        val customBundle = bundle

        customBundle.apply {
            putString("operation", entity.operation)
            putString("page_type", entity.pageType)
            putString("page_section", entity.pageSection)
            putString("target_type", entity.targetType)
        }
        openScreen(event, customBundle)
    }

    /**
     * status is sent as text, so a status of 3 is logged as "3" next to the order code.
     */
    override fun setCounter(orderCode: String, status: Int) {
        openScreen(
                "order_send_request",
                buildBundle("order_code" to orderCode.orEmpty(), "status" to "$status")
        )
    }

    /**
     * Unlike the other order events, the code is stored as given, without orEmpty.
     */
    override fun showMessage(orderCode: String) {
        openScreen("new_order_accept", buildBundle("order_code" to orderCode))
    }

    override fun setProgress(orderCode: String, status: Int) {
        openScreen(
                "update_order_update",
                buildBundle("order_code" to orderCode.orEmpty(), "status" to "$status")
        )
    }

    /**
     * A null bundle becomes an empty one. putAll runs after the caller's keys are in place, so the
     * cached user_id and res_id overwrite any same-named keys in the given bundle.
     */
    override fun openScreen(event: String, bundle: Bundle?) {
        val parameters = buildBundle()
        val eventBundle = bundle ?: Bundle()
        eventBundle.putAll(parameters)
        analytics.logEvent(event, eventBundle)
    }

    /**
     * isEdit chooses edit versus add, and isDish chooses dish versus topping. Example: isEdit false with isDish true
     * logs menu_add_dish.
     */
    override fun trackEvent(itemId: Long, isEdit: Boolean, isDish: Boolean) {
        when {
            isEdit && isDish -> {
                openScreen("menu_edit_dish",
                        buildBundle("item_id" to itemId.toString())
                )
            }
            isEdit && !isDish -> {
                openScreen("menu_edit_topping",
                        buildBundle("item_id" to itemId.toString())
                )
            }
            isDish -> {
                openScreen("menu_add_dish",
                        buildBundle("item_id" to itemId.toString())
                )
            }
            else -> {
                openScreen("menu_add_topping",
                        buildBundle("item_id" to itemId.toString())
                )
            }
        }
    }

    override fun onError(orderCode: String) {
        openScreen("confirmed_order_acknowledge", buildBundle("order_code" to orderCode.orEmpty()))
    }

    override fun onWarning(orderCode: String) {
        openScreen("view_confirmed_order_detail", buildBundle("order_code" to orderCode.orEmpty()))
    }

    /**
     * Logs the event with only user_id and res_id, and does not go through openScreen.
     */
    override fun onCancel(event: String) {
        val parameters = buildBundle()
        analytics.logEvent(event, parameters)
    }

    /**
     * Starts from user_id and res_id read from the DataCache at call time, then adds each pair in
     * order. A later pair with the same key, including user_id or res_id, replaces the earlier
     * value, and a null second value is stored as a null string.
     */
    private fun buildBundle(vararg pairs: Pair<String, String?>): Bundle {
        val params = bundleOf(
                "user_id" to dataCache.userId,
                "res_id" to dataCache.restaurantId
        )

        pairs.forEach { pair ->
            params.putString(pair.first, pair.second)
        }
        return params
    }

}
