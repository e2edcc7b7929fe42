/*
 * Turns a loaded OperationTime into an OpeningHoursModel for the presenter's view, and the view id
 * picks the source. With id 1 the day items come from business hours and start and end are 0. With
 * id 3 they come from the time range. Any other id shows nothing.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.opening.OpeningTimePresenter

class OpeningTimeObserver(private val mPresenter: OpeningTimePresenter, private val mViewId: Byte) :
    BaseSubscriber<OperationTime>() {

    override fun setLoading(isLoading: Boolean) {
        mPresenter.mCallback.hideLoading2()
    }

    override fun onData(t: OperationTime) {
        if (mViewId == 1.toByte()) {
            mPresenter.mCallback.showItems(
                OpeningHoursModel(0, 0, t.businessHours()?.toDayItems() ?: emptyList())
            )
        } else if (mViewId == 3.toByte()) {
            // A missing time range or part of one becomes 0 or an empty list, so the view still
            // gets a model.
            mPresenter.mCallback.showItems(
                OpeningHoursModel(
                    t.timeRange()?.getStartTime() ?: 0,
                    t.timeRange()?.getEndTime() ?: 0,
                    t.timeRange()?.getTimeRanges()?.toDayItems() ?: emptyList()
                )
            )
        }
    }
}
