/*
 * Keeps a pending Bundle of parameters and adds them to tracking events as they pass through
 * onTrackEvent. A "view" event takes the bundle under view_common and marks it as tracked; the
 * next "auto_view" event takes it under auto_pv_common and then clears the bundle and the flag.
 * Events do nothing while the bundle is empty, and any exception also resets the state.
 */
package unnamed
import com.google.gson.JsonObject

import android.os.Bundle

import com.dalveren.shopeetracker.utils.GsonUtils
import com.dalveren.shopeetracker.utils.Logger

object ViewEventBundler {
    private var viewTracked = false

    private var pendingBundle: Bundle = Bundle()

    /**
     * Converts each bundle value to JSON with Gson and places the result under keyword inside the
     * event's data object. If data is absent, a new data object is created; if the keyword entry
     * already exists, the new keys are copied into it and overwrite any with the same name.
     */
    fun mergeBundleInto(event: JsonObject, keyword: String) {
        val dataElement = event["data"]
        var data = dataElement as JsonObject?
        val params = JsonObject()
        val it = pendingBundle.keySet().iterator()
        while (it.hasNext()) {
            val key = it.next()
            params.add(key, GsonUtils.gson.toJsonTree(pendingBundle[key]))
        }
        if (data == null) {
            val common = JsonObject()
            common.add(keyword, params)
            event.add("data", common)
        } else {
            if (data[keyword] != null) {
                val element = data[keyword]!!
                // asJsonObject throws if the existing entry is not an object; onTrackEvent catches
                // this and resets the state.
                val common = element.asJsonObject
                for (key in params.keySet()) {
                    common.add(key, params[key])
                }
            } else {
                data.add(keyword, params)
            }
        }
    }

    fun onTrackEvent(event: JsonObject) {
        try {
            if (pendingBundle.isEmpty) {
                return
            }
            val element = event["operation"] ?: return
            val opeStr = element.asString
            // Only the first "view" event is enriched; later "view" events are skipped until an
            // "auto_view" event clears the flag.
            if (opeStr == "view" && !viewTracked) {
                mergeBundleInto(event, "view_common")
                viewTracked = true
            }
            // An "auto_view" event counts only after a "view" has been enriched; afterwards the
            // bundle is cleared, so the same parameters are never attached twice.
            if (opeStr == "auto_view" && viewTracked) {
                mergeBundleInto(event, "auto_pv_common")
                pendingBundle = Bundle()
                viewTracked = false
            }
        } catch (e: Exception) {
            Logger.error(e)
            pendingBundle = Bundle()
            viewTracked = false
        }
    }
}
