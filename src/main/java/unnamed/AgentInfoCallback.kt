package unnamed

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionHistoryPresenter

internal class AgentInfoCallback(val presenter: PromotionHistoryPresenter) : BaseSubscriber<Any>() {

    override fun onData(`object`: Any) {
        val agentInfoResponse = `object` as RestaurantApi2.GetAgentInfoResponse
        // Set even when agentInfo is null, so loading counts as done either way.
        presenter.isLoaded = true
        val agentInfo = agentInfoResponse.agentInfo
        if (agentInfo != null) {
            val dataCache = presenter.dataCache
            val json = JsonUtils.gson.toJson(agentInfo)
            // An empty serialization is not written, so any earlier "agent_info" value stays
            // cached.
            if (!TextUtils.isEmpty(json)) {
                dataCache.preferences.edit().putString("agent_info", json).apply()
            }
            presenter.view.showAddress(agentInfo)
        }
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }
}
