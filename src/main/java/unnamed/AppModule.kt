package unnamed

/**
 * The application module handed to AppComponentImpl with the core component; its bindings all
 * come from the core component.
 */
class AppModule
