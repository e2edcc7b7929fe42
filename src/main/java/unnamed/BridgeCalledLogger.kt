/*
 * Builds a log message lazily: each invoke joins a fixed onBridgeCalled() prefix to appRL.
 */
package unnamed

class BridgeCalledLogger : Function0<String> {
    private val appRL: String

    constructor(appRL: String) {
        this.appRL = appRL
    }

    override fun invoke(): String {
        return "onBridgeCalled() >>> " + appRL
    }
}
