package com.dornelia.foody.nowmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import merchantstub.MerchantStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, from its launcher activity, against the merchant stub server, and
 * walks it with a person's hands: the steps of -Dwalk.steps (one a line: "type <view id> <text>",
 * "tap <view id or text>", "slide <view id> <part of its width>", "allow" (the permission prompt), "back", "wait <ms>"). After the start and after each step it writes
 * what the screen shows to target/walk (step-N.png and step-N.txt) and prints the visible texts.
 * Started by tools/start.sh; the job tests walk the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalk {

    private MerchantStubServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** For each screen, the screen that started it for a result and its request code (-1: none). */
    private final List<Activity> starters = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int step;
    private int toasts;
    /** The app's timed background work (Rx's computation scheduler: delays, timers, timeouts), one pool a JVM as Rx's own. */
    private static ScheduledThreadPoolExecutor timed;
    /** Its steps due a moment later (a second at most): a person sees them happen before the next step. */
    private static final Queue<java.util.concurrent.Future<?>> soon = new ConcurrentLinkedQueue<>();

    @Before
    public void startServer() throws Exception {
        // The app runs in its default process, named as its package, as on a device; WorkManager
        // runs work only there.
        android.content.pm.ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.processName = info.packageName;
        org.robolectric.shadows.ShadowApplication.setProcessName(info.packageName);
        Schedulers.start();
        if (timed == null) timed = new ScheduledThreadPoolExecutor(2, task -> {
            Thread thread = new Thread(task, "walk-computation");
            thread.setDaemon(true);
            return thread;
        }) {
            @Override
            public <V> ScheduledFuture<V> schedule(java.util.concurrent.Callable<V> task, long delay, TimeUnit unit) {
                ScheduledFuture<V> future = super.schedule(task, delay, unit);
                if (unit.toMillis(delay) <= 1000) soon.add(future);
                return future;
            }
        };
        timed.setRemoveOnCancelPolicy(true);
        Scheduler computation = Schedulers.from(timed);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
        // The framework's clock (System.currentTimeMillis inside android.*, e.g. DateUtils.isToday) starts
        // at Robolectric's 100 ms, in 1970; it starts at the wall time, as a device's does.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(System.currentTimeMillis() - android.os.SystemClock.uptimeMillis()));
        server = new MerchantStubServer(Paths.get("stubs/server/merchant-data.json"));
        server.start(443, Paths.get("target/stub-tls/keystore.p12"), "changeit".toCharArray());
    }

    /** The stub server of this run, whose state a test may read. */
    public MerchantStubServer server() {
        return server;
    }

    @After
    public void stopServer() {
        // The app of this test keeps no background work running into the next test's app.
        Schedulers.shutdown();
        for (Runnable task : timed.getQueue()) ((java.util.concurrent.Future<?>) task).cancel(false);
        soon.clear();
        // Its screens close, so their subscriptions to the app's static event bus end with them.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        server.stop();
    }

    @Test
    public void walk() throws Exception {
        launch();
        String steps = System.getProperty("walk.steps", "");
        for (String line : steps.split("\n")) {
            if (!line.isBlank()) perform(line.trim());
        }
    }

    /** Starts the launcher activity the manifest names, as the home screen would. */
    public List<String> launch() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's start-up provider, which the Android host runs before any screen.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        // The device's media store, which the host runs beside the app.
        Robolectric.setupContentProvider(DeviceMedia.class, android.provider.MediaStore.AUTHORITY);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        start(intent, null, -1);
        return show("start");
    }

    /** Starts the app and signs in at the given restaurant, as a person would, up to the home tabs. */
    public List<String> signIn(String user, String password, String restaurant) throws IOException, InterruptedException {
        launch();
        perform("tap btn_account_sign_in");
        perform("type et_user_name " + user);
        perform("type et_password " + password);
        perform("tap btn_account_sign_in");
        perform("tap " + restaurant);
        return perform("tap Yes");
    }

    /** Performs one step and returns what the screen shows after it. */
    public List<String> perform(String line) throws IOException, InterruptedException {
        String[] parts = line.split(" ", 3);
        switch (parts[0]) {
            case "type":
                ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "tap":
                // A touch lands on the nearest clickable view that holds the one named.
                View target = find(line.substring(4).trim());
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                // A finger can't tap a disabled, hidden or sizeless view; a person waits a while for one to come on,
                // a second a try, while the app's clock (which runs only when told here) counts down with them.
                for (int tries = 0; tries < 20 && !tappable(target); tries++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    settle();
                }
                if (tappable(target)) target.performClick();
                else System.out.println("not tapped (enabled " + target.isEnabled() + ", shown " + target.isShown() + ", size "
                        + target.getWidth() + "x" + target.getHeight() + "): " + line.substring(4).trim());
                break;
            case "slide":
                // A finger touches a bar at the given part of its width ("slide sb_volume 0.5") and lifts.
                View bar = find(parts[1]);
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() * Float.parseFloat(parts[2]), bar.getHeight() / 2f, 0));
                }
                break;
            case "allow": {
                // The person taps Allow in the system's prompt for what the app asked last.
                ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
                shadowOf(current().getApplication()).grantPermissions(asked.requestedPermissions);
                current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                break;
            }
            case "back":
                current().onBackPressed();
                break;
            case "wait":
                Thread.sleep(Long.parseLong(parts[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        return show(line);
    }

    public Activity current() {
        return screens.get(screens.size() - 1).get();
    }

    private void start(Intent intent, Activity starter, int requestCode) {
        if (intent.getComponent() == null) {
            // A screen of another app (browser, settings, dialer): the host has none, so it is named only.
            System.out.println("opens outside the app: " + intent);
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
            // A screen started for a result knows its caller, as Android tells it.
            if (requestCode >= 0) shadowOf(screen.get()).setCallingActivity(starter.getComponentName());
            screens.add(screen.setup());
            starters.add(starter);
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's background work and main-thread messages run out, following started screens. */
    private void settle() {
        for (int quiet = 0, round = 0; quiet < 10 && round < 400; round++) {
            ShadowLooper.idleMainLooper();
            if (finishPages(current().getWindow().getDecorView())) quiet = 0;
            Intent next = shadowOf(current().getApplication()).getNextStartedActivity();
            if (next == null) {
                // A finished screen closes also under another, as one that a new task (CLEAR_TASK) replaces.
                for (int i = screens.size() - 1; i > 0; i--) {
                    if (screens.get(i).get().isFinishing()) finished(i);
                }
            } else {
                ShadowActivity.IntentForResult forResult = shadowOf(current()).getNextStartedActivityForResult();
                start(next, current(), forResult != null && forResult.intent == next ? forResult.requestCode : -1);
                quiet = 0;
                continue;
            }
            // The app is quiet once its main thread is idle and no step of its own is due in a moment.
            soon.removeIf(java.util.concurrent.Future::isDone);
            if (shadowOf(Looper.getMainLooper()).isIdle() && soon.isEmpty() && timed.getActiveCount() == 0) quiet++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private final Map<WebView, ShadowWebView.LoadDataWithBaseURL> finishedPages = new WeakHashMap<>();

    /**
     * Tells each web view's client that the page the app handed it as data finished loading, once a page, as Android's
     * web view does (pages by URL are not fetched here, so they never finish).
     */
    private boolean finishPages(View view) {
        boolean told = false;
        if (view instanceof WebView && shadowOf((WebView) view).getWebViewClient() != null) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (page != null && page != finishedPages.put((WebView) view, page)) {
                shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, page.baseUrl);
                told = true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) told |= finishPages(((ViewGroup) view).getChildAt(i));
        return told;
    }

    /** Closes a finished screen and hands its result back to the screen that started it for one, as Android does. */
    private void finished(int i) {
        Activity done = screens.remove(i).pause().stop().destroy().get();
        Activity starter = starters.remove(i);
        int requestCode = requestCodes.remove(i);
        if (requestCode >= 0 && !starter.isDestroyed()) {
            shadowOf(starter).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    private List<String> show(String what) throws IOException {
        settle();
        step++;
        View root = top();
        List<String> texts = new ArrayList<>();
        // A popup shows over the screen, whose texts a person still sees around it.
        if (popup() != null) collect(popup(), texts);
        collect(root, texts);
        if (ShadowToast.shownToastCount() > toasts) texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        File dir = new File("target/walk");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + step + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String header = "step " + step + " (" + what + "): " + current().getClass().getSimpleName();
        Files.write(new File(dir, "step-" + step + ".txt").toPath(), (header + "\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println(header + "\n  " + String.join("\n  ", texts));
        return texts;
    }

    /** A popup showing over the screen, or null. */
    private View popup() {
        PopupWindow popup = shadowOf(current().getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView().getContext() == current() ? popup.getContentView() : null;
    }

    /** The window drawn last under any popup: a dialog of the screen in front, else the screen (a screen
     *  started over another covers the dialogs of the one below). */
    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Activity owner = dialog == null ? null : activityOf(dialog.getContext());
        if (dialog != null && dialog.isShowing() && (owner == null || owner == current())) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (!covered(group, i)) collect(group.getChildAt(i), texts);
        }
    }

    /** Whether a later sibling drawn over the child hides all of it: shown, opaque and over its whole area. */
    private static boolean covered(ViewGroup group, int i) {
        View child = group.getChildAt(i);
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View over = group.getChildAt(j);
            if (over.getVisibility() == View.VISIBLE && over.getBackground() != null && over.getBackground().getOpacity() == PixelFormat.OPAQUE
                    && over.getAlpha() == 1f && over.getZ() >= child.getZ() && over.getWidth() > 0 && over.getHeight() > 0
                    && over.getX() <= child.getX() && over.getY() <= child.getY()
                    && over.getX() + over.getWidth() >= child.getX() + child.getWidth()
                    && over.getY() + over.getHeight() >= child.getY() + child.getHeight()) return true;
        }
        return false;
    }

    /** Whether a finger can tap the view: it is enabled, shown and has a size. */
    private static boolean tappable(View view) {
        return view.isEnabled() && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** A view of the screen by its id name, else by its text, waiting for it to show as a person would. */
    private View find(String key) {
        for (int tries = 0; tries < 20; tries++) {
            View view = findNow(key);
            if (view != null) return view;
            settle();
        }
        throw new IllegalArgumentException("no view " + key + " on " + current().getClass().getSimpleName());
    }

    private View findNow(String key) {
        View over = popup();
        View found = over == null ? null : findIn(over, key);
        return found != null ? found : findIn(top(), key);
    }

    private View findIn(View root, String key) {
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        if (id == 0) id = current().getResources().getIdentifier(key, "id", "android");
        View view = id == 0 ? null : topmost(root, id);
        return view == null ? byText(root, key) : view;
    }

    /** The shown view with the id that is drawn last, so a screen stacked over another wins. */
    private static View topmost(View view, int id) {
        if (!view.isShown()) return null;
        View found = view.getId() == id ? view : null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = topmost(group.getChildAt(i), id);
                if (child != null) found = child;
            }
        }
        return found;
    }

    private static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
