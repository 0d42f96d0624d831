package app.insurance.mahalaxmilife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.insurance.mahalaxmilife.calculator.database.ProductDatabase;
import app.insurance.mahalaxmilife.calculator.database.RiderDatabase;
import app.insurance.mahalaxmilife.calculator.view.CalculatorActivity;
import app.model.PolicyPlan;
import app.model.RiderRate;

/** The start job: the splash seeds the rate tables through Room, then opens the main menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshDatabases() {
        ProductDatabase.instance = null;
        RiderDatabase.instance = null;
    }

    @Test
    public void seedsRatesThenOpensTheMainMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Rows of res/raw/planrate and res/raw/riderrate are in Room (queried off the main thread).
        PolicyPlan rate = offMain(() -> ProductDatabase.instance.productDao().findProductRate("101", 30, 10));
        assertNotNull(rate);
        assertEquals(116.0, rate.getRate(), 1e-9);
        RiderRate rider = offMain(() -> RiderDatabase.instance.riderDao().findRidersByAgeAndTerm(101, 30, 10, "ADB"));
        assertEquals(1.0, rider.getPremiumRate(), 1e-9);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.card_calculator).performClick();
        assertEquals(CalculatorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Advances the main looper's clock (the splash waits 2 s after the seed) until a start. */
    public static Intent awaitStarted(android.app.Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    /** Room refuses queries on the main thread, which is the test's thread here. */
    public static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
