package app.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.network.AppPrefs;
import com.squareup.picasso.PicassoProvider;
import insurer.InsurerServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Runs the app's jobs in tests against the replacement server (stubs/server). */
public final class Jobs {
    private Jobs() {
    }

    /**
     * Does the host's part before any screen opens: installs the manifest's Picasso provider, as
     * Android does, starts the replacement server (fresh data) and points the app's three addresses
     * at it. Call after Robolectric made the app (MyApplication sets AppPrefs).
     */
    public static String pointAtServer() {
        Robolectric.setupContentProvider(PicassoProvider.class, "app.insurance.mahalaxmilife.com.squareup.picasso");
        String base = InsurerServer.start();
        AppPrefs.INSTANCE.getSettings().edit()
                .putString("backup_api_url", base + "backup/api/")
                .putString("token_api_url", base + "token/api/")
                .putString("web_login_url", base + "web/")
                .commit();
        return base;
    }

    /** Points the app's two API addresses at a free port that nothing listens on, so requests fail. */
    public static void pointAtNoServer() {
        try (ServerSocket free = new ServerSocket(0)) {
            String base = "http://127.0.0.1:" + free.getLocalPort() + "/";
            AppPrefs.INSTANCE.getSettings().edit()
                    .putString("backup_api_url", base)
                    .putString("token_api_url", base)
                    .commit();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs {@code step}, then fails if any thread dies of an exception within the next second. */
    public static void noCrash(Runnable step) {
        List<Throwable> died = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        try {
            step.run();
            long end = System.currentTimeMillis() + 1000;
            waitUntil(() -> !died.isEmpty() || System.currentTimeMillis() > end);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        if (!died.isEmpty()) {
            throw new AssertionError("a thread died", died.get(0));
        }
    }

    /**
     * Runs the main looper 50 ms of its clock at a time (so posted delays elapse) and sleeps a little
     * until {@code done}; fails after 20 s.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("not done after 20 s");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** Builds and sets up the activity that {@code from} started last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
