/*
 * Builds an init-failure message that reads DeviceSecurity's initialized flag at the moment it is
 * invoked.
 */
package unnamed

object InitErrorMessage : Function0<String> {
    override fun invoke(): String = "can not init isInit:${DeviceSecurity.initialized.get()}"
}
