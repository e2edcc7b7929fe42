/*
 * Supplies empty handleAsync and handleSync bodies, so subclasses override only the handler they
 * need.
 */
package unnamed

abstract class AbstractUnitSuspendHandler(propertyArg: ModuleDispatchInfo) : CollectorHandle {
    override suspend fun handleAsync() {
    }

    override suspend fun handleSync() {
    }
}
