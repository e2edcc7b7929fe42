/*
 * View callbacks for a permission result, a dismissal and showing a metadata error.
 */
package unnamed;

public interface OrderView extends ResultHolder {

  void onPermissionResult(ToggleState2 result);

  void onDismiss();

  void showMetadataError();
}
