package com.dalveren.shpssdk;

import android.content.Context;
import android.text.TextUtils;

import com.dalveren.shpssdk.config.ConfigProvider;
import com.dalveren.shpssdk.core.AppContext;
import com.dalveren.shpssdk.core.BuildInfo;
import com.dalveren.shpssdk.core.CommandRegistry;
import com.dalveren.shpssdk.core.CrashReporter;
import com.dalveren.shpssdk.core.Decoder;
import com.dalveren.shpssdk.core.DeviceInfo;
import com.dalveren.shpssdk.core.FileResolver;
import com.dalveren.shpssdk.core.Log2;
import com.dalveren.shpssdk.core.NetworkProbe;
import com.dalveren.shpssdk.core.PlatformInfo;
import com.dalveren.shpssdk.core.ProcessState;
import com.dalveren.shpssdk.core.SessionStore;
import com.dalveren.shpssdk.core.StorageAccess;
import com.dalveren.shpssdk.core.SystemUtils;
import com.dalveren.shpssdk.core.UserSession;
import com.dalveren.shpssdk.core.device.location.LocationMode;
import com.dalveren.shpssdk.core.lifecycle.AppLifecycle;
import com.dalveren.shpssdk.core.prefs.PreferenceStore;
import com.dalveren.shpssdk.cipher.StringCipher;

import java.util.Arrays;

/**
 * Bridge to the native SDK library and dispatcher that maps numeric command
 * ids to the matching Java helpers.
 */
public class NativeSdk {

    /**
     * The key is passed to StringCipher.decrypt at class load, so TAG is fixed once and shared by
     * every caller.
     */
    public static final String TAG = StringCipher.decrypt(
            "051D070604111C", "vuwuwuwwu");

    public static final String infoTemplate = String.format(
            StringCipher.decrypt("191E14520558051A", "uwvwvvvuu"),
            StringCipher.decrypt("061E050506121D", "uvuvuvvwu"));

    static {
        // A failed load is recorded and swallowed, so the class still initializes. Any later call
        // to a native method then throws UnsatisfiedLinkError, which the wrappers below catch.
        try {
            // Load the native library that backs all JNI entry points.
            System.loadLibrary(StringCipher.decrypt("051E070506131C", "vvwvuwwvv"));
            // Runs only when the library loaded without throwing.
            CrashReporter.setLevel(2, CrashReporter.Priority.VERBOSE);
        } catch (Throwable e) {
            CrashReporter.recordLoadFailure(e);
            Log2.reportError(e);
        }
    }

    /**
     * Build a {@link SdkResult} carrying a text message and pass it to the
     * native side.
     *
     * @param code    numeric code to attach to the result
     * @param message message body; an empty string is used when {@code null} or empty
     * @return a freshly-built result
     */
    public static SdkResult createStringResult(final int code, final String message) {
        final SdkResult result = new SdkResult();
        result.code = code;
        // A null or empty message becomes "", so the native side never receives a null message
        // from here.
        result.message = TextUtils.isEmpty(message) ? "" : message;
        // The native pass decides the status. Callers must read status only after this returns.
        checkNativeStatus(result);
        return result;
    }

    /**
     * Forward a message to {@link Log2} at the requested level.
     */
    public static void dispatchLogLevel(final int level, final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Levels follow the android.util.Log constants. 4 (INFO) and any unknown level are dropped
        // on purpose. 7 calls Log2.assertion() without the message.
        switch (level) {
            case 6:
                Log2.error(message);
                return;
            case 5:
                Log2.warn(message);
                return;
            case 4:
            default:
                return;
            case 3:
                Log2.debug(message);
                return;
            case 2:
                Log2.verbose(message);
                return;
            case 7:
                Log2.assertion();
                return;
        }
    }

    /**
     * Resolve and execute a command without an argument.
     *
     * @param command numeric command id
     * @return the command's result, or {@code null} when it has none
     */
    public static Object invokeCommand(final int command) {
        // Commands that need an argument get null here. Their instanceof checks fail, so they
        // return null.
        return invokeCommand(command, null);
    }

    /**
     * Resolve and execute a single-arg command. The numeric id is mapped
     * through {@link CommandRegistry.Command#fromId(int)} and the invocation
     * is delegated to the matching helper class.
     *
     * @param command numeric command id
     * @param arg     command argument; its expected type depends on the command
     * @return the command's result, or {@code null} when it has none
     */
    public static Object invokeCommand(final int command, final Object arg) {
        Object result = null;
        try {
            // If fromId throws or returns null, the switch fails. The catch below then turns this
            // into a null result.
            final CommandRegistry.Command parsed = CommandRegistry.Command.fromId(command);
            switch (parsed) {
                case FIND_USER:
                    if (arg instanceof String) {
                        result = UserSession.getInstance().findUser((String) arg);
                    }
                    break;
                case APP_ID:
                    result = AppContext.getInstance().getAppId();
                    break;
                case PACKAGE_NAME:
                    result = SystemUtils.getPackageName(AppContext.getInstance().getContext());
                    break;
                case APP_NAME:
                    result = SystemUtils.getAppName(AppContext.getInstance().getContext());
                    break;
                case OS_VERSION:
                    result = DeviceInfo.getInstance().getOsVersion();
                    break;
                case APP_VERSION:
                    result = SystemUtils.getAppVersion(AppContext.getInstance().getContext());
                    break;
                case QUERY_FILES:
                    result = SystemUtils.queryFiles(AppContext.getInstance().getContext(), false).first;
                    break;
                case LIFECYCLE:
                    AppLifecycle.refresh();
                    result = AppLifecycle.getForegroundState();
                    break;
                case GET_CONTEXT:
                    result = AppContext.getInstance().getContext();
                    break;
                case USER_NAME:
                    result = UserSession.getInstance().getUserName();
                    break;
                case RESOLVE_URI:
                    if (arg instanceof String) {
                        result = FileResolver.resolveUri(
                                AppContext.getInstance().getContext(), (String) arg);
                    }
                    break;
                case SESSION_ID:
                    // The user is cleared before the session id is read. Swapping these two calls
                    // changes which state getSessionId sees.
                    UserSession.getInstance().setUser(null);
                    result = UserSession.getInstance().getSessionId();
                    break;
                case LIST_ITEMS:
                    // A null or non-Integer argument falls back to flags 0.
                    final int flags = arg instanceof Integer ? (Integer) arg : 0;
                    final String[] listResult = SystemUtils.listItems(
                            AppContext.getInstance().getContext(), flags);
                    // An empty array yields null, not an empty list, so callers see "nothing" the
                    // same way as a failed lookup.
                    result = listResult.length > 0 ? Arrays.asList(listResult) : null;
                    break;
                case READ_PREFERENCE:
                    if (arg instanceof String) {
                        result = PreferenceStore.getInstance().read((String) arg);
                    }
                    break;
                case UPTIME:
                    result = SystemUtils.getUptime();
                    break;
                case PLATFORM:
                    result = PlatformInfo.getPlatform();
                    break;
                case ABIS:
                    // Takes the second entry of the ABI array. Any exception from the lookup ends
                    // in the catch and a null result.
                    result = BuildInfo.getSupportedAbis()[1];
                    break;
                case CPU_ABI:
                    result = SystemUtils.getCpuAbi();
                    break;
                case CHANNEL:
                    result = AppContext.getInstance().getChannel();
                    break;
                case READ_STORAGE_SECURE:
                    if (arg instanceof String) {
                        result = StorageAccess.readStorage(
                                AppContext.getInstance().getContext(), (String) arg, true);
                    }
                    break;
                case LOCATION_MODE:
                    result = LocationMode.getInstance().getMode();
                    break;
                case HAS_PERMISSION:
                    if (arg instanceof String) {
                        result = SystemUtils.hasPermission(
                                AppContext.getInstance().getContext(), (String) arg);
                    }
                    break;
                case DEVICE_MODEL:
                    result = DeviceInfo.getInstance().getModel();
                    break;
                case NETWORK_TYPE:
                    result = NetworkProbe.getNetworkType(AppContext.getInstance().getContext());
                    break;
                case CONFIG:
                    result = ConfigProvider.getInstance().getConfig(
                            AppContext.getInstance().getContext());
                    break;
                case QUERY_NAMES:
                    final String[] namesResult =
                            (String[]) SystemUtils.queryNames(AppContext.getInstance().getContext(), false).first;
                    result = namesResult.length > 0 ? Arrays.asList(namesResult) : null;
                    break;
                case LOCALE:
                    result = SystemUtils.getLocale();
                    break;
                case SIGNATURE:
                    result = SystemUtils.getSignature(AppContext.getInstance().getContext());
                    break;
                case PROCESS_STATE:
                    ProcessState.getInstance().attach(AppContext.getInstance().getContext());
                    result = ProcessState.getInstance().getState();
                    break;
                case READ_STORAGE:
                    if (arg instanceof String) {
                        result = StorageAccess.readStorage(
                                AppContext.getInstance().getContext(), (String) arg, false);
                    }
                    break;
                case BRAND:
                    result = DeviceInfo.getInstance().getBrand();
                    break;
                case RESOLVE_PATH:
                    if (arg instanceof String) {
                        result = FileResolver.resolvePath(
                                AppContext.getInstance().getContext(), (String) arg);
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Every helper failure is logged and turns into a null result instead of propagating
            // to the native caller.
            Log2.logException(e);
        }
        return result;
    }

    /**
     * Execute a command that expects two string arguments, typically a
     * {@code (key, value)} pair.
     *
     * @param command numeric command id
     * @param key     first string argument (typically a key/name)
     * @param value   second string argument (typically a value)
     * @return {@code 1} marker for {@link CommandRegistry.Command#PREFERENCE_WRITE} on success,
     *         the result of {@link StorageAccess#writeStorage} for the storage commands,
     *         {@code null} otherwise
     */
    public static Object invokeCommandWithArgs(final int command,
            final String key, final String value) {
        try {
            final CommandRegistry.Command parsed = CommandRegistry.Command.fromId(command);
            switch (parsed) {
                case WRITE_STORAGE:
                    return StorageAccess.writeStorage(
                            AppContext.getInstance().getContext(), key, value, true);
                case WRITE_STORAGE_SECURE:
                    return StorageAccess.writeStorage(
                            AppContext.getInstance().getContext(), key, value, false);
                case PUT_INT:
                    int intValue = 0;
                    try {
                        // Integer.parseInt throws on null or non-numeric input, for example "12a".
                        // In that case 0 is stored for the key.
                        intValue = Integer.parseInt(value);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    SessionStore.getInstance().putInt(key, intValue);
                    break;
                case PREFERENCE_WRITE:
                    // Both key and value must be non-empty. Otherwise nothing is written and null
                    // is returned.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        PreferenceStore.getInstance().write(key, value);
                        // The boxed Integer 1 is the only success marker for this command.
                        return 1;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Any failure, including an unknown command, ends in a null return.
            Log2.logException(e);
        }
        return null;
    }

    // The following methods are implemented in the native library.

    public static native String vuwuuvwu(Context context, boolean flag);

    /**
     * checkNativeStatus treats 0 as accepted. Any other value resets the result's status to 0.
     */
    public static native int vuwuuwvu(SdkResult result);

    public static native void vuwuuwvv(int code);

    public static native String vuwuuwvw(Context context, byte[] data, int block, long threadId, boolean createIfNotExists, boolean deleteIfExists);

    public static native String vuwuuwvw(byte[] data, byte[] key);

    /**
     * Builds a request string, passes it to the native side under code 0xFFFE
     * and decodes the returned bytes.
     *
     * @return the decoded text, or {@code ""} when unavailable
     */
    public static String fetchRemoteText(final String input, final boolean useMethod2) {
        final StringBuilder payload = new StringBuilder(StringCipher.decrypt("0D", "vvwwvvvuv"));
        payload.append(StringCipher.decrypt("5502191D1218574D", "wvvvwvuww"));
        // A null input is sent as an empty segment, not the text "null".
        payload.append(input == null ? "" : input);
        if (useMethod2) {
            // These two segments are added only when useMethod2 is true. The closing segment below
            // is always appended last.
            payload.append(StringCipher.decrypt("5B", "wuuuvvuwv"));
            payload.append(StringCipher.decrypt("57111A041412574F5757", "uwuvwwuuu"));
        }
        payload.append(StringCipher.decrypt("08", "uwuwuwvuw"));
        final SdkResult result = createStringResult(0xFFFE, payload.toString());
        String decoded = "";
        // Only status 3 counts as success. checkNativeStatus forces 0 on any native failure, so a
        // failed call lands in the final return "".
        if (result.status == 3) {
            final byte[] data = result.data;
            if (data != null && data.length > 0) {
                try {
                    decoded = Decoder.decode(data);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // A decode failure leaves decoded as "", so both exits return "" and never null.
                return TextUtils.isEmpty(decoded) ? "" : decoded;
            }
        }
        return "";
    }

    /**
     * Pass the result to the native side; a non-zero return value or a
     * failure resets the result's status to 0.
     */
    private static void checkNativeStatus(final SdkResult result) {
        // A null result is ignored without calling the native side.
        if (result == null) {
            return;
        }
        try {
            final int status = vuwuuwvu(result);
            if (status != 0) {
                result.status = 0;
            }
        } catch (Throwable e) {
            CrashReporter.recordException(e);
            // Status is also reset when the native call throws, for example when the library never
            // loaded.
            result.status = 0;
        }
    }

    /**
     * Initialize the native side with the app version code.
     */
    public static void initNativeSession() {
        try {
            // Failures are recorded and swallowed, so callers never see an exception from
            // initialization.
            vuwuuwvv(AppContext.getInstance().getVersionCode());
        } catch (Throwable e) {
            CrashReporter.recordException(e);
            Log2.reportError(e);
        }
    }

    /**
     * Builds a request string, passes it to the native side under code 0xFFFF
     * and decodes the returned bytes.
     *
     * @return the decoded text, or {@code ""} when unavailable
     */
    public static String fetchConfig(final boolean useDefaultHost) {
        final StringBuilder payload = new StringBuilder(StringCipher.decrypt("0D55021C190E291A1A1212544F", "vwvuwwvwu"));
        // The flag is sent as a digit: true appends 1 and false appends 0. The result is wrapped
        // by the opening and closing segments.
        payload.append(useDefaultHost ? 1 : 0);
        payload.append(StringCipher.decrypt("0B", "vuvwuvvvv"));
        final SdkResult result = createStringResult(0xFFFF, payload.toString());
        String decoded = "";
        // Same rule as fetchRemoteText: only status 3 with non-empty data is decoded. Every other
        // path returns "".
        if (result.status == 3) {
            final byte[] data = result.data;
            if (data != null && data.length > 0) {
                try {
                    decoded = Decoder.decode(data);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return TextUtils.isEmpty(decoded) ? "" : decoded;
            }
        }
        return "";
    }

    /**
     * Construct a {@link SdkResult} from a code and raw byte payload and pass
     * it to the native side (same rules as
     * {@link #createStringResult(int, String)}).
     */
    public static SdkResult createBytesResult(final int code, final byte[] bytes) {
        final SdkResult result = new SdkResult();
        result.code = code;
        // A null array becomes a zero-length one, so the native side always receives a non-null
        // payload.
        result.payload = bytes == null ? new byte[0] : bytes;
        checkNativeStatus(result);
        return result;
    }

    /**
     * Convenience variant that wraps an empty string into
     * {@link #createStringResult(int, String)}.
     */
    public static SdkResult createEmptyResult(final int code) {
        // Same rules as createStringResult with an empty message. The result still goes through
        // the native status check.
        return createStringResult(code, "");
    }
}
