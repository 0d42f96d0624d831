package app.insurance.mahalaxmilife.calculator.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.insurance.mahalaxmilife.MainActivity;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.SplashActivityTest;

/**
 * The calculator job: main menu, plan, age, terms, rider and sum assured, then the premiums of
 * res/raw/planrate, riderrate and discountoverload on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Test
    public void limitedPayPlanWithRiderShowsTheFourPremiums() throws Exception {
        CalcSteps.seedRates();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card_calculator).performClick();
        CalculatorActivity calc = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        CalcSteps.pickPlan(calc, "Limited Pay Endowment Plan");
        CalcSteps.pickAge(calc, 45);
        CalcSteps.pick(calc, R.id.tv_policy_term, "12");
        CalcSteps.pick(calc, R.id.tv_paying_term, "5");
        CalcSteps.rider(calc, "CI").performClick();
        CalcSteps.calculate(calc, "1000000");

        Activity result = open(calc);
        // Rate 223.7 (age 45, term 12, paying 5) less the 1.0 sum-assured discount: basic 222,700.
        // CI rider 2.5 per thousand: 2,500. Yearly 2% off the basic plus the rider; half-yearly
        // 1% off both; quarterly 1% and monthly 2.5% loading on both.
        assertEquals("220746", text(result, R.id.yearly_val));
        assertEquals("111474", text(result, R.id.half_val));
        assertEquals("56863", text(result, R.id.quarter_val));
        assertEquals("19236", text(result, R.id.month_val));
        assertEquals("Paying Term : 5 years", text(result, R.id.tv_paying_term));
        assertEquals("CI", text(result, R.id.tv_riders_benefits));
    }

    @Test
    public void singlePremiumPlanAddsRidersWithoutPayModes() throws Exception {
        CalcSteps.seedRates();
        CalculatorActivity calc = CalcSteps.open();
        CalcSteps.pickPlan(calc, "Single Premium Plan");
        CalcSteps.pickAge(calc, 30);
        CalcSteps.pick(calc, R.id.tv_policy_term, "15");
        CalcSteps.rider(calc, "ADB").performClick();
        CalcSteps.calculate(calc, "1000000");

        Activity result = open(calc);
        // Rate 730 less 1.0: 729,000, plus ADB 8 per thousand: 8,000. No pay-mode discount.
        assertEquals("737000", text(result, R.id.yearly_val));
        assertEquals("Single Premium", text(result, R.id.yearlyText));
        assertEquals(View.GONE, result.findViewById(R.id.paymode_layout).getVisibility());
    }

    /** Waits for the background rate work to open the result screen, then opens it. */
    static Activity open(CalculatorActivity calc) throws Exception {
        Intent intent = SplashActivityTest.awaitStarted(calc);
        assertEquals(CalculatorResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CalculatorResultActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
