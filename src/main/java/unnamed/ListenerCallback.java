/*
 * A callback that reports a named item load back to the wrapped target's listener. It sends only
 * the name on error, and the name with the captured values on success.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerCallback extends BaseCallback {

  public final ItemHolderWrapper target;
  public final String name;
  public final ArrayList values;

  public ListenerCallback(ItemHolderWrapper target, String name, ArrayList values) {
    this.target = target;
    this.name = name;
    this.values = values;
  }

  @Override
  public void onError(ErrorResponse2 errorResponse) {
    // The error details are not passed on; the listener only learns which name failed.
    target.listener.onError(name);
  }

  @Override
  public void onResult(Object result) {
    // result must be a Boolean, or this cast throws ClassCastException.
    Boolean b = (Boolean) result;
    ((ItemsCallback) target.listener).onItemsLoaded(name, values);
  }

  @Override
  public void onRefresh(boolean isLoading) {

  }
}
