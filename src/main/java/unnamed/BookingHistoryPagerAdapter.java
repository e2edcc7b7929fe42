package unnamed;

import android.os.Bundle;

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
}
