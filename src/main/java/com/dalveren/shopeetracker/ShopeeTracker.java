package com.dalveren.shopeetracker;

import android.content.Context;

import com.dalveren.shopeetracker.bimodel.TrackingMeta;
import com.dalveren.shopeetracker.interfaces.ShopeeTrackerConfigInterface;
import com.dalveren.shopeetracker.model.UserAction;
import com.dalveren.shopeetracker.utils.ExceptionHandler;
import com.dalveren.shopeetracker.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry of the event tracker: holds its settings, the device facts and user values added to
 * events, and the HTTP client that sends them.
 */
public class ShopeeTracker {

    private static volatile ShopeeTracker instance;

    private final Context context;
    private final Map<String, String> configs;
    private final String trackingUrl;
    private final String configUrl;
    private final boolean monitorEnabled;
    private final boolean enabled;
    private final ExceptionHandler handler;
    private OkHttpClient client;
    private Function0<TrackingMeta> trackingMetaFunction;
    private ShopeeTrackerConfigInterface configInstance;
    private boolean enableReadValidateData;

    private ShopeeTracker(Builder builder) {
        this.context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        this.configs = builder.configs;
        this.trackingUrl = builder.trackingUrl;
        this.configUrl = builder.configUrl;
        this.monitorEnabled = builder.monitorEnabled;
        this.enabled = builder.enabled;
        this.handler = builder.handler;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static void initialize(Builder builder) {
        synchronized (ShopeeTracker.class) {
            if (instance == null) {
                instance = new ShopeeTracker(builder);
                Injection.provideEventSender().deleteLegacyType();
            }
        }
    }

    public static ShopeeTracker getInstance() {
        ShopeeTracker tracker = instance;
        if (tracker == null) {
            throw new IllegalStateException("ShopeeTracker.initialize must be called first");
        }
        return tracker;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public synchronized void addNetworkInterceptor(Interceptor interceptor) {
        client = client.newBuilder().addNetworkInterceptor(interceptor).build();
    }

    public void setTrackingMetaFunction(Function0<TrackingMeta> function) {
        this.trackingMetaFunction = function;
    }

    public TrackingMeta getTrackingMeta() {
        Function0<TrackingMeta> function = trackingMetaFunction;
        return function == null ? new TrackingMeta() : function.invoke();
    }

    public void setConfigInstance(ShopeeTrackerConfigInterface configInstance) {
        this.configInstance = configInstance;
    }

    public ShopeeTrackerConfigInterface getConfigInstance() {
        return configInstance;
    }

    public boolean isEnableReadValidateData() {
        return enableReadValidateData;
    }

    public void setEnableReadValidateData(boolean enable) {
        this.enableReadValidateData = enable;
    }

    /**
     * Prints a formatted v3 event, so its fields can be checked while validating the tracking.
     */
    public void readValidateData(UserAction userAction) {
        Logger.log("validate v3 event " + userAction.getId() + ": " + userAction.getActionData());
    }

    public void onException(Throwable throwable) {
        if (handler != null) {
            handler.onException(throwable);
        } else {
            Logger.logException(throwable);
        }
    }

    public static class Builder {
        private final Context context;
        private final Map<String, String> configs = new LinkedHashMap<>();
        private String trackingUrl;
        private String configUrl;
        private boolean monitorEnabled;
        private boolean enabled = true;
        private ExceptionHandler handler;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConfig(String key, String value) {
            configs.put(key, value);
            return this;
        }

        public Builder setTrackingUrlV2(String url) {
            this.trackingUrl = url;
            return this;
        }

        public Builder setConfigUrl(String url) {
            this.configUrl = url;
            return this;
        }

        public Builder setMonitorEnabled(boolean enabled) {
            this.monitorEnabled = enabled;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setHandler(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }
    }
}
