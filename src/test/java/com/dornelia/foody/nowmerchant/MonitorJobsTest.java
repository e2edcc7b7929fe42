package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.FrameMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.FrameMetricsBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import com.dalveren.hamster.base.apm.api.activity.ActivityApi;
import com.dalveren.hamster.base.apm.api.fps.FpsApi;
import com.dalveren.hamster.base.apm.api.leak.MemoryLeakApi;
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpApi;
import com.dalveren.hamster.base.pool.KeyedWeakReference;
import com.dornelia.foody.nowmerchant.pushnotification.PushService;
import com.dornelia.foody.nowmerchant.ui.test.MerchantDebugActivity;

import merchantstub.StubMqttBroker;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import unnamed.ActivityInfo;
import unnamed.DataCache;
import unnamed.DebugPageFragment;
import unnamed.DeviceIdHolder;
import unnamed.FpsEvent;
import unnamed.FpsInfoEvent;
import unnamed.IssueManager;
import unnamed.LeakCallback;
import unnamed.NetQualityManager;
import unnamed.NetRequestInfo;
import unnamed.NetworkChangeMonitor;
import unnamed.NetworkEventListener;
import unnamed.PageLoadingMonitor;
import unnamed.ServiceLocator;
import unnamed.TaskRecord;
import unnamed.VmMetricsRecord;

/** The monitoring part's jobs: the debug screen, and the APM's modules at work: network, leak, virtual memory and request watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitorJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    @Test
    public void theDebugScreenShowsTheSignedInUserAndCopiesItsInfo() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.current().startActivity(new Intent(app.current(), MerchantDebugActivity.class));
        List<String> texts = app.perform("wait 10");
        assertTrue(app.current() instanceof MerchantDebugActivity);
        String userId = String.valueOf(new DataCache(FoodyApp.getInstance()).getUserId());
        assertTrue(texts.contains(userId));
        assertTrue(texts.contains(DeviceIdHolder.INSTANCE.getDeviceId()));

        app.perform("tap copy");
        ClipboardManager clipboard = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        JSONObject info = new JSONObject(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(userId, info.getString("userId"));
        assertEquals("3.30.1", info.getString("versionName"));
    }

    @Test
    public void aConnectivityChangeReachesTheNetworkListeners() throws Exception {
        app.launch();
        CountDownLatch changed = new CountDownLatch(1);
        NetworkChangeMonitor monitor = NetQualityManager.INSTANCE.getPingTracker().getValue();
        monitor.getListeners().add(new NetworkEventListener() {
            @Override public void onBlockedStatusChanged(Network network, boolean blocked) { }
            @Override public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) { }
            @Override public void onLinkPropertiesChanged(Network network, LinkProperties properties) { }
            @Override public void onNetworkStateChanged(Network network, NetworkInfo info, boolean connected) {
                changed.countDown();
            }
        });
        // The system service the APM registered its callback with when it started in this process.
        ConnectivityManager connectivity = (ConnectivityManager) monitor.getConnectivityManager().getValue();
        Network network = ShadowNetwork.newInstance(7);
        Collection<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        // The test host drops registered callbacks after each test, while the APM registers its own once a process.
        if (callbacks.isEmpty()) callbacks.add(monitor.new NetworkCallback());
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(network);
        }
        assertTrue(changed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aClosedScreenAndItsPageArePutUnderTheLeakWatch() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<Object> watched = new CopyOnWriteArrayList<>();
        ServiceLocator.find(MemoryLeakApi.class).getLeakMonitorObserver().getListeners().getValue().add(new LeakCallback() {
            @Override public void onLeak(Object obj) { watched.add(obj); }
            @Override public void onInspectRetry(int elapsedSeconds, String uuid) { }
            @Override public void onRetryExhausted(KeyedWeakReference<Object> reference, boolean leaked) { }
            @Override public void onDumpStart(String leakName) { }
            @Override public void onHprofGenerated(String leakName) { }
            @Override public void onDumpFinished(boolean success, String leakName, String outputPath) { }
        });
        app.current().startActivity(new Intent(app.current(), MerchantDebugActivity.class));
        app.perform("wait 10");
        android.app.Activity debugScreen = app.current();
        app.perform("back");
        assertTrue(watched.contains(debugScreen));
        assertTrue(watched.stream().anyMatch(o -> o instanceof DebugPageFragment));
    }

    @Test
    public void theApmSamplesTheProcesssVirtualMemoryAgainstA4GbCeiling() throws Exception {
        app.launch();
        List<TaskRecord> samples = List.of();
        for (int tries = 0; samples.isEmpty() && tries < 50; tries++) {
            Thread.sleep(100);
            samples = IssueManager.INSTANCE.cached("vm");
        }
        VmMetricsRecord sample = (VmMetricsRecord) samples.get(samples.size() - 1);
        assertTrue(sample.getUsedMemory() >= 0);
        assertEquals(sample.getUsedMemory() / (4.0 * 1024 * 1024 * 1024), sample.getRate(), 1e-9);
    }

    @Test
    public void aRequestOfAClientTheApmWatchesIsRecordedWithTheNetworkItWentOver() throws Exception {
        app.launch();
        OkHttpClient client = ServiceLocator.find(OkHttpApi.class).inject(new OkHttpClient.Builder(), null, null, null).build();
        String url = "https://api.example/api/monitor/ping";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().string();
        }
        NetRequestInfo record = null;
        for (int tries = 0; record == null && tries < 50; tries++) {
            Thread.sleep(100);
            record = IssueManager.INSTANCE.cached("okhttp").stream().map(r -> (NetRequestInfo) r)
                    .filter(r -> String.valueOf(r.getUrl()).contains("/api/monitor/ping")).findFirst().orElse(null);
        }
        assertTrue(record != null);
        assertEquals(NetQualityManager.INSTANCE.getQualityEvaluator().getNetType().getInfo(), record.getNetType());
        assertTrue(record.getNetQualityLevel() != null);
        assertTrue(record.getTotalCost() >= 0);

        // Set up through its defaults helper, the watch keeps the caller's own listener factory.
        List<okhttp3.Call> heard = new CopyOnWriteArrayList<>();
        OkHttpClient own = unnamed.AppExtensionsKt.injectWithDefaults(ServiceLocator.find(OkHttpApi.class), new OkHttpClient.Builder(),
                null, null, call -> { heard.add(call); return okhttp3.EventListener.NONE; }).build();
        try (Response response = own.newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().string();
        }
        assertEquals(1, heard.size());
    }

    /** No screen reports its business load yet: the start and end reported for a page reach its load report when it closes. */
    @Test
    public void aPagesReportedBusinessLoadStartAndEndReachItsLoadReport() throws Exception {
        app.launch();
        app.current().startActivity(new Intent(app.current(), MerchantDebugActivity.class));
        app.perform("wait 10");
        android.app.Activity page = app.current();
        long created = PageLoadingMonitor.cycleMap.get(page.hashCode()).getPageId();
        ServiceLocator.find(ActivityApi.class).reportBizPageLoadStart(page, created + 100);
        ServiceLocator.find(ActivityApi.class).reportBizPageLoadEnd(page, created + 800);
        app.perform("back");
        assertTrue(IssueManager.INSTANCE.cached("activity").stream().map(r -> (ActivityInfo) r)
                .anyMatch(r -> r.getBizEndLoadTime() == 800 && r.getBizTotalLoadTime() == 700));
    }

    /** Draws frames of 200 ms on the current screen's window, running the main thread's clock a second after each ten, until done. */
    private void slowFrames(java.util.function.BooleanSupplier done) throws Exception {
        FrameMetrics frame = new FrameMetricsBuilder().setMetric(FrameMetrics.ANIMATION_DURATION, 50_000_000L)
                .setMetric(FrameMetrics.LAYOUT_MEASURE_DURATION, 50_000_000L).setMetric(FrameMetrics.DRAW_DURATION, 100_000_000L).build();
        for (int tries = 0; !done.getAsBoolean() && tries < 60; tries++) {
            for (int i = 0; i < 10; i++) shadowOf(app.current().getWindow()).reportOnFrameMetricsAvailable(frame);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void aScreenWhoseFramesTake200MsRecordsItsFrameDropsWithThePage() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<FpsEvent> drops = new CopyOnWriteArrayList<>();
        ServiceLocator.find(FpsApi.class).getEvilFrameObserver().getListeners().getValue().add(e -> {
            drops.add(e);
            return Unit.INSTANCE;
        });
        slowFrames(() -> !drops.isEmpty());
        assertTrue(!drops.isEmpty());
        JsonObject drop = new Gson().toJsonTree(drops.get(0)).getAsJsonObject();
        // 200 ms is 12 vsync intervals of 16.7 ms: 11 frames dropped, above the threshold of 8.
        assertTrue(drop.get("dropCount").getAsInt() > 8);
        assertEquals(50, drop.get("animationCostMs").getAsLong());
        assertEquals(150, drop.get("traversalCostMs").getAsLong());
        assertTrue(!drop.get("fromOrCurrentPage").getAsString().isEmpty());
    }

    @Test
    public void aScreenRunningAt5FpsIsReportedAsALowFpsIssue() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        List<FpsInfoEvent> issues = new CopyOnWriteArrayList<>();
        ServiceLocator.find(FpsApi.class).getLowFpsObserver().getListeners().getValue().add(e -> {
            issues.add(e);
            return Unit.INSTANCE;
        });
        slowFrames(() -> !issues.isEmpty());
        assertTrue(!issues.isEmpty());
        JsonObject issue = new Gson().toJsonTree(issues.get(0)).getAsJsonObject();
        assertTrue(issue.get("fpsResult").getAsInt() < 20);
        assertTrue(IssueManager.INSTANCE.cached("fps").contains(issues.get(0)));
    }

    /** Apart from the ratings tests: a stale screen of an earlier test there would show this push's dialog too. */
    @Test
    public void thePushServiceTheHomeStartsTakesItsBrokerFromTheServerAndShowsAPush() throws Exception {
        PushService.startAllowed.set(true);
        app.signIn("owner", "owner-pass", "Pho Corner");
        Application context = app.current().getApplication();
        Intent start;
        do {
            start = shadowOf(context).getNextStartedService();
        } while (!PushService.class.getName().equals(start.getComponent().getClassName()));
        // The Paho client binds the library's own MQTT service, which runs in the app's process.
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, MqttService.class), paho.onBind(new Intent()));
        Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
        StubMqttBroker broker = app.server().pushBroker;
        for (int i = 0; i < 60 && broker.subscribers("/restaurant/501") == 0; i++) app.perform("wait 200");
        broker.publish("/restaurant/501", "{\"target\": \"action=now_notify\", \"title\": \"Rain mode\", \"body\": \"Drivers may be late.\"}");
        List<String> texts = app.perform("wait 300");
        for (int i = 0; i < 20 && !texts.contains("Drivers may be late."); i++) texts = app.perform("wait 200");
        assertTrue(texts.containsAll(List.of("Rain mode", "Drivers may be late.")));
    }

    @Test
    public void theDebugScreensLanguageEnvironmentAndHelpCentreButtonsAnswerTheFirstTap() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.current().startActivity(new Intent(app.current(), MerchantDebugActivity.class));
        app.perform("wait 10");
        List<String> texts = app.perform("tap config_language");
        assertTrue(texts.toString(), texts.contains("English"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        texts = app.perform("tap switch_environment");
        assertTrue(texts.toString(), texts.contains("Staging"));
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        app.perform("wait 10");
        assertEquals(2, FoodyApp.getInstance().getEnvironment());
        app.perform("tap test_open_help_centre");
        assertTrue(app.current() instanceof com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity);
    }
}
