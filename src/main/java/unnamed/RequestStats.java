/*
 * Counters of total, successful and failed results plus the current streak of each, written under
 * a lock in recordResult and read as volatile fields.
 */
package unnamed;

/**
 * Request statistics information.
 */
public final class RequestStats {
    public volatile int total;
    public volatile int success;
    public volatile int consecutiveSuccess;
    public volatile int fail;
    public volatile int consecutiveFail;

    /** Updates the stats based on the result of an operation. */
    public final synchronized void recordResult(boolean success) {
        // Each result ends the opposite streak; e.g. true, true, false gives total 3, success 2,
        // fail 1, consecutiveSuccess 0, consecutiveFail 1.
        total++;
        if (success) {
            this.success++;
            consecutiveSuccess++;
            consecutiveFail=0;
        } else {
            fail++;
            consecutiveFail++;
            consecutiveSuccess=0;
        }
    }

    @Override
    public String toString() {
    	// Fields are read one by one without the lock, so a concurrent update can mix values from
    	// different moments.
    	var sb=CommonUtils2.newBuilderString("total:")
        .append(total)
        .append(" success:")
        .append(success)
        .append(" consecutiveSuccess:")
        .append(consecutiveSuccess)
        .append(" fail:")
        .append(fail)
        .append(" consecutiveFail:")
        .append(consecutiveFail);

        return sb.toString();
    }
}
