package unnamed;

/**
 * Supplies a FirstService and a SecondService instance to its callers.
 */
public interface ServiceProvider4 {
    public abstract FirstService getFirst();
    public abstract SecondService getSecond();
}
