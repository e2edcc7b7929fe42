package unnamed;

/**
 * One row of the history totals: a status, its label and how many orders have it.
 */
public class StatusTotal {
    private final String name;
    private final int statusId;
    private final int count;

    public StatusTotal(String name, int statusId, int count) {
        this.name = name;
        this.statusId = statusId;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getCount() {
        return count;
    }
}
