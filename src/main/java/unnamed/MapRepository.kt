package unnamed

/**
 * The places the pin map shows for a map position.
 */
interface MapRepository : PlaceRepository
