/*
 * Lazy log message giving a file event's code and path; a null path prints as "null".
 */
package unnamed

class FileEventMessage(val event: Int, val path: String?) : () -> String {
    override fun invoke(): String = "onEvent $event, $path"
}
