/*
 * Contract for a picker exposing a title, items as a Task of String, and a listener.
 */
package unnamed;

public interface PickerContract {

  interface Listener {}

  com.google.android.gms.tasks.Task<String> getItems();

  void setListener(Listener listener);

  String getTitle();
}
