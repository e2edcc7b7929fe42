/*
 * Adapter item of type 3 holding a customer profile and a call-button flag.
 */
package unnamed

internal class UserItem(val userInfo: CustomerProfile,
               val showCallButton: Boolean) : BaseAdapterItem(3)
