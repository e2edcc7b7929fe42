/*
 * A callback that watches one key of a result map and passes its Boolean value to the owner's
 * module-state listener. It forwards refresh signals to that same listener.
 */
package unnamed;

import java.util.Map;

public class MapCallback extends BaseCallback {

  public final ModuleHolder owner;
  public final String key;

  public MapCallback(ModuleHolder owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public void onRefresh(boolean isLoading) {
    this.owner.listener.refresh();
  }

  @Override
  public void onResult(Object result) {
    Map map = (Map) result;
    // Nothing happens when no listener is attached or the map lacks the key.
    if (this.owner.listener != null && map.containsKey(this.key)) {
      ModuleStateListener moduleListener = this.owner.listener;
      String str = this.key;
      // The stored value must be a Boolean; a null value is passed through as null.
      moduleListener.setModuleEnabled(str, (Boolean) map.get(str));
    }
  }
}
