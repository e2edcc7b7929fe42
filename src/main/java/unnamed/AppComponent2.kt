package unnamed

/**
 * The express module's object graph as the screens hold it.
 */
interface AppComponent2
