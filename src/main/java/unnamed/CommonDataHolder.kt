/*
 * Holds a task record together with device information.
 */
package unnamed

class CommonDataHolder(
    val data: TaskRecord,
    val common: DeviceInfo,
    config: ReportConfig2?
)
