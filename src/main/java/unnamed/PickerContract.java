package unnamed;

/**
 * Picker contract: items come as a LocationTask of strings, plus a title and a listener.
 */
public interface PickerContract {

  interface Listener {}

  LocationTask<String> getItems();

  void setListener(Listener listener);

  String getTitle();
}
