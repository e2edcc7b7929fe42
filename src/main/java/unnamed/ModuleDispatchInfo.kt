package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType

/**
 * Immutable pairing of a module name with its DispatchType.
 */
class ModuleDispatchInfo(
        val name: String,
        val dispatchType: DispatchType
)
