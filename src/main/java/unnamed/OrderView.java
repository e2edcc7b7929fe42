package unnamed;

public interface OrderView extends BaseMvpView {

  void onPermissionResult(ToggleState2 result);

  void onDismiss();

  void showMetadataError();
}
