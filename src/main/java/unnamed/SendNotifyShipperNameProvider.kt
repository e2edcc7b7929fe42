/*
 * Function object that always returns the name sendNotifyShipper.
 */
package unnamed

object SendNotifyShipperNameProvider : () -> String {
    override fun invoke(): String = "sendNotifyShipper"
}
