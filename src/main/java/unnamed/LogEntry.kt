/*
 * Describes one log file for display, with a mutable enabled flag and a checked flag that always
 * starts false.
 */
package unnamed

class LogEntry(
    val id: Int,
    val title: String,
    val description: String,
    val startTime: Long,
    var enabled: Boolean,
    val fileName: String?,
    val filePath: String?,
    val sizeBytes: Long,
    val createdAt: Long,
    val modifiedAt: Long,
    val compressed: Boolean,
    val typeFlag: Byte,
    val levelFlag: Byte,
    val dataSource: OrderHelpInfo?
) {
    var checked = false
}
