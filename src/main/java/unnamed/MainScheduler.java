package unnamed;

/**
 * The main-thread scheduler the express graph hands its use cases.
 */
public interface MainScheduler extends ResultScheduler {
}
