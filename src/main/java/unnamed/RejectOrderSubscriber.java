/*
 * Stores the next open time returned for RejectOrderPresenter. A non-empty value is written to the
 * "next_open_time" preference of the presenter's DataCache, and an empty or null one leaves the
 * stored value as it was. shouldHandleError returns true for every error.
 */
package unnamed;

import android.text.TextUtils;

import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderPresenter;

public class RejectOrderSubscriber extends BaseSubscriber {
    public final RejectOrderPresenter presenter;

    public RejectOrderSubscriber(RejectOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(Object data) {
        // The cast expects a NextOpenTimeResponse; any other data throws ClassCastException.
        final RestaurantApi2.NextOpenTimeResponse nextOpenTimeResponse = (RestaurantApi2.NextOpenTimeResponse) data;
        if (!TextUtils.isEmpty(nextOpenTimeResponse.getNextOpenTime())) {
            DataCache dataCache = presenter.dataCache;
            String nextOpenTime = nextOpenTimeResponse.getNextOpenTime();
            CommonUtils2.putStringPref(dataCache.getPreferences(), "next_open_time", nextOpenTime);
        }
    }

    @Override
    public boolean shouldHandleError(ErrorResponse error) {
        return true;
    }
}
