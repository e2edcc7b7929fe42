/*
 * A deprecated facade that forwards every call to the SHPSSDK singleton and translates between the
 * old and new types. Builder collects settings and, in build(), copies them onto an
 * SHPSSDK.Builder and wraps the legacy SPSCallback in the new callback interface. The instance
 * methods delegate one-to-one to SHPSSDK.getInstance(). Where results are enum values or lists of
 * them, they are converted by constant name, so both SPSType enums must keep matching constant
 * names.
 */
package com.dalveren.sdk.spspdt;

import android.content.Context;
import android.text.TextUtils;

import com.dalveren.shpssdk.SHPSSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManager;

/**
 * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK}
 */
@Deprecated
public class SPSSDK {

    /**
     * volatile makes the double-checked locking in getInstance() work: other threads never see a
     * reference to a half-constructed instance.
     */
    private volatile static SPSSDK instance;

    @Deprecated
    public static class Builder {

        /**
         * Unset flags stay false and periodMillis stays 0; build() forwards these defaults
         * unchanged rather than skipping them.
         */
        private boolean poll, toggle, enableProcess, firstPollExecute;
        private long periodMillis;
        private SPSCallback listener;
        private String apiUrl;
        private Context context;
        /**
         * Keyed by host, so a second crt() call for the same host replaces the earlier file name.
         */
        private final HashMap<String, String> crtEntries = new HashMap<>();
        private final HashMap<String, String> httpHeaders = new HashMap<>();
        /**
         * Stays null unless km() is called; an empty km() call stores an empty array instead.
         */
        private KeyManager[] keyManagers = null;
        private int appId;
        private Executor threadPool;

        /**
         * A null context returns early and leaves the field null, which build() still passes to
         * SHPSSDK.Builder.
         */
        public Builder(Context context) {
            if (context == null) {
                return;
            }

            // Keeping the application context stops the builder from holding a shorter-lived
            // Activity or Service that was passed in.
            if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        }

        public Builder api(String api) {
            this.apiUrl = api;
            return this;
        }

        public Builder appId(int appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Returns nothing, so callers reach the configured SDK through getInstance() afterwards. A
         * callback wrapper is installed only if a listener is set at this point.
         */
        public void build() {
            final SHPSSDK.Builder builder = new SHPSSDK.Builder(context);
            if (listener != null) {
                // The adapter reads the listener field on each event, not a copy. A later
                // callback() on this Builder therefore redirects events, and the null checks cover
                // a later callback(null).
                builder.callback(new com.dalveren.shpssdk.SPSCallback() {
                    @Override
                    public void pollResult(com.dalveren.shpssdk.SPSType spsType) {
                        if (listener != null) {
                            // Maps by name. A new constant with no same-named legacy constant
                            // makes valueOf throw IllegalArgumentException, while a null type
                            // passes through as null.
                            listener.pollResult(spsType == null ? null : com.dalveren.sdk.spspdt.SPSType.valueOf(spsType.name()));
                        }
                    }

                    @Override
                    public void onGetRiskTokenSuccess(String token) {
                        if (listener != null) {
                            // The new risk-token events are reported through the legacy
                            // device-fingerprint methods.
                            listener.onGetDeviceFingerprintSuccess(token);
                        }
                    }

                    @Override
                    public void onGetRiskTokenFail(int index, String msg) {
                        if (listener != null) {
                            listener.onGetDeviceFingerprintFail(index, msg);
                        }
                    }

                    @Override
                    public void onVerifyCertificationFail(String msg) {
                        if (listener != null) {
                            listener.onVerifyCertificationFail(msg);
                        }
                    }

                    @Override
                    public void isReady(boolean ready) {
                        if (listener != null) {
                            listener.isReady(ready);
                        }
                    }

                    @Override
                    public void spsLog(int level, String msg) {
                        if (listener != null) {
                            listener.spsLog(level, msg);
                        }
                    }
                });
            }
            // Every setting is copied whether or not it was set, so the new builder receives
            // false, 0 or null for anything left untouched.
            builder.pollFirstExecute(firstPollExecute);
            builder.poll(poll);
            builder.pollPeriodMillis(periodMillis);
            builder.toggle(toggle);
            builder.api(apiUrl);

            // Empty hosts and file names were already filtered out in crt(), so each entry is
            // forwarded as stored.
            if (!crtEntries.isEmpty()) {
                for (Map.Entry<String, String> entry : crtEntries.entrySet()) {
                    builder.crt(entry.getKey(), entry.getValue());
                }
            }

            builder.httpHeaders(httpHeaders);
            builder.km(keyManagers);
            builder.appId(appId);
            builder.setThreadPool(threadPool);

            builder.enableProcess(enableProcess);

            // Must run after all setters above; values applied after this call would not reach the
            // built SDK.
            builder.build();
        }

        public Builder callback(SPSCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pairs with an empty or null host or file name are dropped silently and the builder is
         * still returned.
         */
        public Builder crt(String host, String assetsCrtFileName) {
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(assetsCrtFileName)) {
                crtEntries.put(host, assetsCrtFileName);
            }
            return this;
        }

        public Builder httpHeader(String key, String val) {
            // Empty or null keys and values are ignored, and a repeated key overwrites the earlier
            // value.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                httpHeaders.put(key, val);
            }

            return this;
        }

        public Builder httpHeaders(Map<String, String> map) {
            // putAll overwrites keys already added through httpHeader(); a null or empty map
            // changes nothing.
            if (map != null && !map.isEmpty()) {
                httpHeaders.putAll(map);
            }
            return this;
        }

        /**
         * Varargs: km(a, b) stores a two-element array, and km() stores an empty array rather than
         * null.
         */
        public Builder km(KeyManager... keyManagers) {
            this.keyManagers = keyManagers;
            return this;
        }

        public Builder poll(boolean poll) {
            this.poll = poll;
            return this;
        }

        public Builder toggle(boolean toggle) {
            this.toggle = toggle;
            return this;
        }

        public Builder pollPeriodMillis(long periodMillis) {
            this.periodMillis = periodMillis;
            return this;
        }

        public Builder setThreadPool(Executor executor) {
            this.threadPool = executor;
            return this;
        }

        public Builder enableProcess(boolean enableProcess) {
            this.enableProcess = enableProcess;
            return this;
        }

        public Builder pollFirstExecute(boolean firstExecute) {
            this.firstPollExecute = firstExecute;
            return this;
        }
    }

    /**
     * Private so instances come only from getInstance().
     */
    private SPSSDK() {
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getInstance()}
     */
    @Deprecated
    public static SPSSDK getInstance() {
        // The first check avoids locking once the instance exists. The second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SPSSDK.class) {
                if (instance == null) {
                    instance = new SPSSDK();
                }
            }
        }
        return instance;
    }

    /**
     * Always returns a new list, never null: a null input gives an empty list. Each element is
     * mapped by constant name, so an unmatched name throws and no partial list is returned.
     */
    private List<SPSType> toSpsTypes(List<com.dalveren.shpssdk.SPSType> types) {
        final List<SPSType> res = new ArrayList<>();
        if (types != null) {
            for (com.dalveren.shpssdk.SPSType spsType : types) {
                res.add(SPSType.valueOf(spsType.name()));
            }
        }
        return res;
    }

    private void deliverResult(SPSResultCallback callback, List<com.dalveren.shpssdk.SPSType> types) {
        // With a null callback the result is dropped and no conversion is done.
        if (callback != null) {
            callback.result(toSpsTypes(types));
        }
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getRiskToken(Context)}
     */
    @Deprecated
    public String getDeviceFingerPrint(Context context) {
        return SHPSSDK.getInstance().getRiskToken(context);
    }

    public String getEnvID(String apiUrl) {
        // The URL is passed through unchanged, with no check on it.
        return SHPSSDK.getInstance().getEnvID(apiUrl);
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getRiskSync}
     */
    @Deprecated
    public List<SPSType> getRisk() {
        // Passes null as the context to the SHPSSDK call.
        return toSpsTypes(SHPSSDK.getInstance().getRiskSync(null));
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getRiskAsync}
     */
    @Deprecated
    public void getRiskAsync(Context context, final SPSResultCallback callback) {
        // The conversion runs inside the lambda, on whatever thread SHPSSDK uses to deliver its
        // result.
        SHPSSDK.getInstance().getRiskAsync(context, types -> deliverResult(callback, types));
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getRiskSync}
     */
    @Deprecated
    public List<SPSType> getRiskSync(Context context) {
        // Blocks for as long as SHPSSDK.getRiskSync does, then converts the list by name.
        return toSpsTypes(SHPSSDK.getInstance().getRiskSync(context));
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getSHPSECData(Context, String, boolean)}
     */
    @Deprecated
    public String getSHPSECData(Context context, String data) {
        // Defaults mustNewEC to false when the caller does not choose.
        return getSHPSECData(context, data, false);
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getSHPSECData(Context, String, boolean)}
     */
    @Deprecated
    public String getSHPSECData(Context context, String data, boolean mustNewEC) {
        return SHPSSDK.getInstance().getSHPSECData(context, data, mustNewEC);
    }

    public String getShortToken() {
        // Not deprecated, but it only delegates, like the deprecated methods.
        return SHPSSDK.getInstance().getShortToken();
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getSoftToken(String)}
     */
    @Deprecated
    public String getSoftToken(String userName) {
        return SHPSSDK.getInstance().getSoftToken(userName);
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#getStatus()}
     */
    @Deprecated
    public String getStatus() {
        return SHPSSDK.getInstance().getStatus();
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#isInSpspdtProcess(Context)}
     */
    @Deprecated
    public boolean isInSpspdtProcess(Context context) {
        return SHPSSDK.getInstance().isInSpspdtProcess(context);
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#isInitialised()}
     */
    @Deprecated
    public boolean isInitialised() {
        return SHPSSDK.getInstance().isInitialised();
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#plantSeed(String, String, String)}
     */
    @Deprecated
    public boolean plantSeed(String userName, String seed, String epk) {
        // Arguments and the boolean result pass through unchanged; no validation is done here.
        return SHPSSDK.getInstance().plantSeed(userName, seed, epk);
    }

    /**
     * @apiNote 请迁移到 {@link com.dalveren.shpssdk.SHPSSDK#softTokenInit(String)}
     */
    @Deprecated
    public String softTokenInit(String userName) {
        return SHPSSDK.getInstance().softTokenInit(userName);
    }

}
