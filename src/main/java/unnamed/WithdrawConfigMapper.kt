package unnamed

import io.reactivex.functions.Function

class WithdrawConfigMapper(private val owner: WithdrawConfigUseCase) : Function<WithdrawConfig, WithdrawConfig> {
    /**
     * Keeps the withdraw minimums of the wallet meta in the data cache and passes the config on.
     */
    override fun apply(config: WithdrawConfig): WithdrawConfig {
        CommonUtils2.putLongPref(owner.dataCache.preferences, "withdraw_min_amount", config.withdrawMinAmount)
        CommonUtils2.putLongPref(owner.dataCache.preferences, "withdraw_auto_min_amount", config.withdrawAutoMinAmount)
        return config
    }
}
