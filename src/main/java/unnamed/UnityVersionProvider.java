package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class UnityVersionProvider {

  public final Context context;
  public String unityVersion;
  public boolean unityVersionLoaded;

  public UnityVersionProvider(Context context) {
    unityVersionLoaded = false;
    this.context = context;
  }

  /**
   * Returns the version string of the Unity Editor used -- if detected (null otherwise).
   *
   * @return The version of the Unity Editor or null if not detected.
   */
  public String getUnityVersion() {
    // The lookup runs once. A missing resource is cached as null too, so later calls never look it
    // up again.
    if (unityVersionLoaded == false) {
      int unityVersionResId =
          CommonUtils.getResourcesIdentifier(
              context, "com.google.firebase.crashlytics.unity_version", "string");
      String version = null;
      // Zero means no string resource of that name exists, and then the version stays null.
      if (unityVersionResId != 0) {
        version = context.getResources().getString(unityVersionResId);
        com.google.firebase.crashlytics.internal.Logger.getLogger().v("Unity Editor version is: " + version);
      }
      unityVersion = version;
      unityVersionLoaded = true;
    }
    if (unityVersion != null) return unityVersion;
    return null;
  }
}
