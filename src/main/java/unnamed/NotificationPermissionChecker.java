/*
 * Reports whether the app may post notifications. On Android N and later it asks
 * NotificationManager directly. On older releases it reads the app-ops mode of the notification
 * operation through reflection, using the app's uid and package name. The result starts as
 * enabled, so any reflection or invocation failure is reported as notifications allowed.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {

    public final Context context;

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        // "notification" is the string value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) this.context.getSystemService("notification");
    }

    public boolean isNotificationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.notificationManager.areNotificationsEnabled();
        }
        // "appops" is the string value of Context.APP_OPS_SERVICE.
        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        String packageName = this.context.getApplicationContext().getPackageName();
        // App-ops checks identify the caller by the pair of uid and package name, so both must
        // describe this app.
        int uid = applicationInfo.uid;
        boolean enabled = true;
        try {
            // older platforms only expose the notification op check through reflection
            Class cls = Class.forName(AppOpsManager.class.getName());
            Method method = cls.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            // The field is static, so the object passed to get is ignored and the constant is read
            // from the class.
            int op = ((Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue();
            // Any mode other than MODE_ALLOWED counts as disabled.
            if (((Integer) method.invoke(appOpsManager, Integer.valueOf(op), Integer.valueOf(uid), packageName)).intValue() != AppOpsManager.MODE_ALLOWED) {
                enabled = false;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException unused) {
        }
        return enabled;
    }
}
