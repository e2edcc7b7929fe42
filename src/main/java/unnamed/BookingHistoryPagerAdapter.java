package unnamed;

import android.os.Bundle;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The booking host's pages: 0 the incoming bookings, 1 the booking history, both of one referral.
 */
public class BookingHistoryPagerAdapter extends FragmentPagerAdapter {

    public static final int TAB_INCOMING = 0;
    public static final int TAB_HISTORY = 1;

    private final int tabCount;
    private final long referralId;
    private final int requestCode;
    private boolean updating;

    public BookingHistoryPagerAdapter(FragmentManager fragmentManager, int tabCount, long referralId, int requestCode) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
        this.referralId = referralId;
        this.requestCode = requestCode;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = position == TAB_INCOMING ? new MerchantOrderComingFragment() : new OrderHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("REFERRAL_ID", referralId);
        arguments.putInt("REQUEST_CODE", requestCode);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        updating = true;
        super.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        updating = false;
    }

    /** A page asked for outside the pager's update is added at once, so the pager's own update finds
     *  that page and makes no second one. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (updating) return super.instantiateItem(container, position);
        startUpdate(container);
        Object page = super.instantiateItem(container, position);
        finishUpdate(container);
        return page;
    }
}
