package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.AppContextHolder;
import unnamed.CrashHandler2;
import unnamed.GlobalState;
import unnamed.HamsterContext;
import unnamed.ReporterRegistry;
import unnamed.SpearInstaller;

/** The start-up initialisers the app's start runs: the APM, the tracker it reports through, the crash handler. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupJobsTest {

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
    public void startRunsTheApmWithItsModules() throws Exception {
        app.launch();
        assertTrue(SpearInstaller.installCount > 0);
        assertEquals(FoodyApp.getInstance().getPackageName(), GlobalState.lock.getApplicationId());
        assertTrue(ReporterRegistry.INSTANCE.getReporters().stream()
                .anyMatch(r -> r.getClass().getSimpleName().equals("HamsterTracker")));
    }

    @Test
    public void startInitialisesTheTrackerWithTheAppsParams() throws Exception {
        app.launch();
        assertTrue(AppContextHolder.INSTANCE.getSharedHelper().isOpen());
        assertNotNull(AppContextHolder.INSTANCE.getApi());
        assertSame(HamsterContext.INSTANCE.getParams(), AppContextHolder.INSTANCE.getApi().params);
    }

    @Test
    public void aCrashReachesTheCrashHandlerAndGoesOnDownTheChain() throws Exception {
        app.launch();
        assertTrue(CrashHandler2.INSTANCE.getListeners().stream().anyMatch(l -> l instanceof FoodyApp.CrashReport
                && ((FoodyApp.CrashReport) l).getHandler() == FoodyApp.getInstance().getCrashHandler()));

        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = CrashHandler2.INSTANCE.getDefault();
        CrashHandler2.INSTANCE.setDefault((t, e) -> passedOn.add(e));
        try {
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), passedOn);
        } finally {
            CrashHandler2.INSTANCE.setDefault(before);
        }
    }

    @Test
    public void startCreatesTheProjectsFirebaseAppSoCrashReportsRun() throws Exception {
        app.launch();
        assertEquals("foody-merchant-stub", FirebaseApp.getInstance().getOptions().getProjectId());
        assertNotNull(FirebaseCrashlytics.getInstance());
        unnamed.ErrorLogger.logMessage(new RuntimeException("reported"), "a failed MQTT connect");
    }

    /** No screen asks for a lazy set of providers: a second thread that asks while the first still fills it gets it full. */
    @Test
    public void aLazySetAskedForWhileAnotherThreadFillsItComesBackFull() throws Exception {
        java.util.concurrent.CountDownLatch filling = new java.util.concurrent.CountDownLatch(1);
        javax.inject.Provider<String> slow = () -> {
            filling.countDown();
            try { Thread.sleep(300); } catch (InterruptedException e) { throw new RuntimeException(e); }
            return "a";
        };
        unnamed.LazySetProvider<String> set = new unnamed.LazySetProvider<>(List.of(slow));
        new Thread(set::get).start();
        filling.await();
        assertEquals(java.util.Set.of("a"), new java.util.HashSet<>(set.get()));
    }

    @Test
    public void theLogCollectBroadcastSendsTheDaysLogFile() throws Exception {
        app.launch();
        unnamed.AppLogger.INSTANCE.logWarn("StartupJobsTest", () -> "a record of today");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        unnamed.DateRange3 range = new unnamed.DateRange3();
        range.setBeginDate(today);
        range.setEndDate(today);
        FoodyApp.getInstance().sendBroadcast(new android.content.Intent("log_collect_action").putExtra("log_collect_key", range));
        app.perform("wait 1500");
        ((unnamed.LoganService) unnamed.AppLogger.INSTANCE.getDelegate()).flush();
        app.perform("wait 500");
        StringBuilder log = new StringBuilder();
        for (java.io.File f : new java.io.File(unnamed.LoganWriter.getInstance().getLogDirectory()).listFiles()) {
            log.append(new String(java.nio.file.Files.readAllBytes(f.toPath())));
        }
        assertTrue(log.toString().contains("a record of today"));
        assertTrue(log.toString().contains("start to send it to"));
        // The day's file reaches the log server.
        for (int i = 0; i < 30 && app.server().uploadedLogs.isEmpty(); i++) app.perform("wait 100");
        assertTrue(app.server().uploadedLogs.toString(), app.server().uploadedLogs.stream()
                .anyMatch(l -> today.equals(l.get("fileDate").getAsString()) && l.get("log").getAsString().contains("a record of today")));
    }
}
