/*
 * Lazy message supplier that always returns the fixed text "File exists".
 */
package unnamed

object FileExistsLambda : () -> String {
    override fun invoke() = "File exists"
}
