/*
 * Contract for a status view that also receives edits to the house number and street text, either
 * of which may be null.
 */
package unnamed

interface AddressInputCallback : StatusView2 {
    fun onHouseNumberChanged(text: String?)
    fun onStreetChanged(text: String?)
}
