package unnamed;

/**
 * The referral report screen: shows the overall report of one referral over a period.
 */
public interface ReportView extends ResultHolder {
    void showReport(OrderSummary3 report);
}
