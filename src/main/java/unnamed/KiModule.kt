package unnamed

/**
 * The account module of the user data providers; its bindings all come from their providers.
 */
class KiModule
