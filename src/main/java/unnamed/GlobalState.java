/*
 * Process-wide static fields shared by the app. EMPTY is always null, lock is created once when
 * the class loads, and the other four fields stay null until something assigns them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class GlobalState {

  public static final GlobalState EMPTY = null;
  public static final DeviceInfo lock = new DeviceInfo();
  public static DeviceResourceInfo config;
  public static MiddleFrequencyInfo environment;
  public static LowFrequencyInfo session;
  public static Context appContext;
}
