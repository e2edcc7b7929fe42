// Stand-in for the security SDK entry (com.dalveren.shpssdk.SHPSSDK), which no registry serves: no native checks, no device fingerprinting, lets the app run.
package com.dalveren.shpssdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;

public class SHPSSDK {

    private static volatile SHPSSDK instance;

    private volatile boolean initialised;
    private volatile String status = "not_initialised";
    private String apiUrl;
    private int appId;
    private SPSCallback callback;
    private Executor executor;
    private final String riskToken = UUID.randomUUID().toString();
    private final Map<String, String> softTokens = new HashMap<>();

    public static SHPSSDK getInstance() {
        if (instance == null) {
            synchronized (SHPSSDK.class) {
                if (instance == null) {
                    instance = new SHPSSDK();
                }
            }
        }
        return instance;
    }

    public static class Builder {
        private final Context context;
        private boolean poll;
        private boolean toggle;
        private boolean enableProcess;
        private boolean firstPollExecute;
        private long periodMillis;
        private String apiUrl;
        private int appId;
        private SPSCallback callback;
        private Executor threadPool;
        private final Map<String, String> crtEntries = new HashMap<>();
        private final Map<String, String> httpHeaders = new HashMap<>();
        private KeyManager[] keyManagers;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder poll(boolean poll) {
            this.poll = poll;
            return this;
        }

        public Builder toggle(boolean toggle) {
            this.toggle = toggle;
            return this;
        }

        public Builder api(String api) {
            this.apiUrl = api;
            return this;
        }

        public Builder appId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder callback(SPSCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder crt(String host, String assetsCrtFileName) {
            crtEntries.put(host, assetsCrtFileName);
            return this;
        }

        public Builder httpHeaders(Map<String, String> headers) {
            if (headers != null) {
                httpHeaders.putAll(headers);
            }
            return this;
        }

        public Builder km(KeyManager... keyManagers) {
            this.keyManagers = keyManagers;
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

        public Builder pollPeriodMillis(long periodMillis) {
            this.periodMillis = periodMillis;
            return this;
        }

        public void build() {
            SHPSSDK sdk = getInstance();
            sdk.apiUrl = apiUrl;
            sdk.appId = appId;
            sdk.callback = callback;
            sdk.executor = threadPool != null ? threadPool : Executors.newSingleThreadExecutor();
            sdk.initialised = true;
            sdk.status = "initialised";
            final SPSCallback cb = callback;
            if (cb != null) {
                sdk.executor.execute(() -> {
                    cb.spsLog(Log.INFO, "stand-in security sdk ready, app " + appId);
                    cb.isReady(true);
                    cb.onGetRiskTokenSuccess(sdk.riskToken);
                    if (poll && firstPollExecute) {
                        for (SPSType type : sdk.getRiskSync(context)) {
                            cb.pollResult(type);
                        }
                    }
                });
            }
        }
    }

    public boolean isInitialised() {
        return initialised;
    }

    public String getStatus() {
        return status;
    }

    public String getRiskToken(Context context) {
        return initialised ? riskToken : null;
    }

    public List<SPSType> getRiskSync(Context context) {
        List<SPSType> types = new ArrayList<>();
        types.add(initialised ? SPSType.Safe : SPSType.NotInitSDK);
        return types;
    }

    public void getRiskAsync(Context context, SPSResultCallback callback) {
        final List<SPSType> types = getRiskSync(context);
        Executor target = executor != null ? executor : Executors.newSingleThreadExecutor();
        target.execute(() -> callback.result(types));
    }

    /**
     * The stand-in adds no defence headers to a request.
     */
    public Map<String, String> requestDefense(String url, byte[] body) {
        return Collections.emptyMap();
    }

    public String getEnvID(String apiUrl) {
        return riskToken;
    }

    public String getSHPSECData(Context context, String data, boolean mustNewEC) {
        return data;
    }

    public String getShortToken() {
        return riskToken.substring(0, 8);
    }

    public synchronized String softTokenInit(String userName) {
        String token = UUID.randomUUID().toString();
        softTokens.put(userName, token);
        return token;
    }

    public synchronized String getSoftToken(String userName) {
        return softTokens.get(userName);
    }

    public synchronized boolean plantSeed(String userName, String seed, String epk) {
        if (userName == null || seed == null) {
            return false;
        }
        softTokens.put(userName, seed);
        return true;
    }

    public boolean isInSpspdtProcess(Context context) {
        return false;
    }
}
