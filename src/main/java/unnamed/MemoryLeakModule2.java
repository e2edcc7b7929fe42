/*
 * Module descriptor named memory_leak with IO dispatch; each createCollector call builds a new
 * MemoryLeakCollector that shares this one property object.
 */
package unnamed;

import com.dalveren.hamster.base.apm.api.module.DispatchType;

public final class MemoryLeakModule2 implements FpsCollectorProvider {

  public final ModuleDispatchInfo property = new ModuleDispatchInfo(
      "memory_leak",
      DispatchType.IO
  );

  @Override
  public ModuleDispatchInfo getProperty() {
    return property;
  }

  @Override
  public CollectorHandle createCollector() {
    return new MemoryLeakCollector(property);
  }
}
