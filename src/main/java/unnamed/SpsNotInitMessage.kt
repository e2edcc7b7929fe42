/*
 * Singleton lazy log lambda that returns a fixed not-initialized message for getRisk.
 */
package unnamed

internal object SpsNotInitMessage : () -> Any {

    override fun invoke() = "getRisk() >>> SPSSDK not init yet"
}
