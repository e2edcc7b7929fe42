package unnamed;

/**
 * Logs that no handler for breadcrumbs events could be registered.
 */
public class BreadcrumbEventHandler implements BreadcrumbRegistrar {

  @Override
  public void registerHandler(BreadcrumbListener listener) {
    AppLogger3.INSTANCE.log("Could not register handler for breadcrumbs events.");
  }
}
