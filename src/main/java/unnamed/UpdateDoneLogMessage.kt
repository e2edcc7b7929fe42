/*
 * Singleton no-argument function that always returns the same fixed success message.
 */
package unnamed

object UpdateDoneLogMessage : () -> String {

    override fun invoke(): String{
        return "updateDoneWithShipperInfo success"
    }


}
