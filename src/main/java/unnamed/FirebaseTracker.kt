package unnamed

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Every event gets user_id and res_id from the data cache added to its parameters.
 */
class FirebaseTracker(application: Application, private val dataCache: DataCache) : WalletActionListener {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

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

    override fun setCounter(s: String, i: Int) {
        openScreen(
                "order_send_request",
                buildBundle("order_code" to s.orEmpty(), "status" to "$i")
        )
    }

    /**
     * Unlike the other order events, the code is stored as given, without orEmpty.
     */
    override fun showMessage(s: String) {
        openScreen("new_order_accept", buildBundle("order_code" to s))
    }

    override fun setProgress(s: String, i: Int) {
        openScreen(
                "update_order_update",
                buildBundle("order_code" to s.orEmpty(), "status" to "$i")
        )
    }

    /**
     * The common parameters are put last, so they override any same-named keys already in bundle.
     */
    override fun openScreen(event: String, bundle: Bundle?) {
        val parameters = buildBundle()
        val eventBundle = bundle ?: Bundle()
        eventBundle.putAll(parameters)
        analytics.logEvent(event, eventBundle)
    }

    /**
     * z chooses edit versus add, and z1 chooses dish versus topping. Example: z false with z1 true
     * logs menu_add_dish.
     */
    override fun trackEvent(l: Long, z: Boolean, z1: Boolean) {
        when {
            z && z1 -> {
                openScreen("menu_edit_dish",
                        buildBundle("item_id" to l.toString())
                )
            }
            z && !z1 -> {
                openScreen("menu_edit_topping",
                        buildBundle("item_id" to l.toString())
                )
            }
            z1 -> {
                openScreen("menu_add_dish",
                        buildBundle("item_id" to l.toString())
                )
            }
            else -> {
                openScreen("menu_add_topping",
                        buildBundle("item_id" to l.toString())
                )
            }
        }
    }

    override fun onError(s: String) {
        openScreen("confirmed_order_acknowledge", buildBundle("order_code" to s.orEmpty()))
    }

    override fun onWarning(s: String) {
        openScreen("view_confirmed_order_detail", buildBundle("order_code" to s.orEmpty()))
    }

    /**
     * Logs only the user and restaurant parameters.
     */
    override fun onCancel(event: String) {
        val parameters = buildBundle()
        analytics.logEvent(event, parameters)
    }

    /**
     * Later pairs overwrite earlier keys, including user_id and res_id.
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
