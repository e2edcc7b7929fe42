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
        assertSame(CrashHandler2.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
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
}
