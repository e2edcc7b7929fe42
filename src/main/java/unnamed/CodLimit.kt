package unnamed

import java.io.Serializable

/**
 * Extra data an address parcel carries as Serializable.
 */
class CodLimit : Serializable
