/*
 * Edits preparation times. requestRecommendTime fetches the recommendation once and keeps it in
 * recommendTime; later calls reuse it. setRecommendRange picks the allowed range for a type and
 * sends it to the view with the current time. saveConfigs sends the edited list through the save
 * task, lets the view judge errors and logs an analytics event on success.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.prepartation.base

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.ErrorResponse
import unnamed.PrepareTimeInfo2
import unnamed.PreparationTime
import unnamed.SaveTimeSlotsUseCase
import unnamed.ScoreDetailSource
import unnamed.ConfigUseCase2
import unnamed.WalletActionListener

class SetPreparationTimePresenter(callback: ScoreDetailSource) : BasePresenter<ScoreDetailSource>(callback) {

    lateinit var setPreparationTimeTask: SaveTimeSlotsUseCase

    lateinit var getRecommendPrepareTimeTask: ConfigUseCase2

    lateinit var analyticsHelper: WalletActionListener

    var recommendTime: PrepareTimeInfo2? = null

    fun setRecommendRange(type: Byte, prepareTime: Int, recommendTime: PrepareTimeInfo2) {
        // Uses 3 up to the maxPrepareTime of the entry matching type, falling back to 3..20; a
        // type-1 maximum of 45 gives 3..45.
        val getMax = recommendTime.maxPrepareTimes.find { maxPreparationTime ->
            maxPreparationTime.type == type
        }?.let {
            3..it.maxPrepareTime
        } ?: preparationTimeRange

        view.showScoreRange(prepareTime, type, getMax)
    }

    fun requestRecommendTime(type: Byte, prepareTime: Int) {
        // Only the first call, while recommendTime is null, goes to the task; the stored result
        // then serves later calls.
        if (recommendTime == null) {
            view.refreshView()
            subscribeTask(getRecommendPrepareTimeTask, object : BaseSubscriber<Any>() {
                override fun setLoading(pushLoading: Boolean) {
                    view.hideLoading2()
                }

                override fun onData(data: Any?) {
                    data as PrepareTimeInfo2
                    recommendTime = data
                    setRecommendRange(type, prepareTime, data)
                }
            })
        } else {
            setRecommendRange(type, prepareTime, recommendTime!!)
        }
    }

    fun saveConfigs(configs: List<PreparationTime>) {
        view.refreshView()
        // The list is set on the task before subscribing, so each save sends the latest configs.
        setPreparationTimeTask.times = configs
        subscribeTask(setPreparationTimeTask, object : BaseSubscriber<Any>() {
            override fun setLoading(pushLoading: Boolean) {
                view.hideLoading2()
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                // Error handling depends on the view's check of the message; a null message is
                // checked as an empty string.
                return view.isScoreCodeValid(errorResponse.message ?: "")
            }

            override fun onData(data: Any?) {
                data as Unit
                view.showEmptyScores()
                // The analytics event is sent only after a successful save.
                analyticsHelper.onCancel("edit_prep_time")
            }

        })
    }

    companion object {
        /**
         * Default range used when the recommendation has no entry for the requested type.
         */
        private val preparationTimeRange = 3..20

    }


}
