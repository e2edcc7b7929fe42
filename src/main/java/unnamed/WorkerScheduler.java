package unnamed;

/**
 * The background scheduler the express graph hands its use cases.
 */
public interface WorkerScheduler extends WorkScheduler {
}
