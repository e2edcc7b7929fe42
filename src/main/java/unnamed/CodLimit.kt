package unnamed

import java.io.Serializable

/**
 * Extra data an address parcel carries as Serializable.
 */
class CodLimit : Serializable {
    /**
     * The amount of this address's stop; the map shows its text only when it is above 0.
     */
    var value: Double = 0.0

    var text: String? = null
}
