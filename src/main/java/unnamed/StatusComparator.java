package unnamed;

import java.util.Comparator;

/**
 * Orders the history totals by the rank the fragment gives each status, highest first.
 */
public class StatusComparator implements Comparator<StatusTotal> {
    public final OrderHistoryFragment fragment;

    public StatusComparator(OrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(StatusTotal first, StatusTotal second) {
        return Integer.compare(fragment.getSpanCount(second.getStatusId()), fragment.getSpanCount(first.getStatusId()));
    }
}
