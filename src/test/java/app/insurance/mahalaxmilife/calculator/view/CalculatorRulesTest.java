/*
 * Drives the calculator screen through the CalcSteps helpers and checks its input rules by reading
 * the latest toast, the open dialog, the offered lists or the started-activity queue. A null next
 * started activity is the sign that a refused input never reached the result screen. Most tests
 * pick a plan first, because term lists, rider rules and sum-assured limits all depend on it. Two
 * tests skip the screen: one fixes the Joda clock to test the age rule, and one calls
 * applyDiscount directly on DiscountOverload objects.
 */
package app.insurance.mahalaxmilife.calculator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.calculator.dialogs.DateDialogHelper;
import app.discount.model.DiscountOverload;
import app.insurance.mahalaxmilife.R;

/** The calculator's rules: sum assured checks, rider exclusions, pay-mode rates, term lists, BS dates. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {

    /**
     * The screen under test, opened anew before every test so that a plan, age or rider picked in
     * one test cannot carry over into the next.
     */
    private CalculatorActivity calc;

    @Before
    public void openCalculator() {
        calc = CalcSteps.open();
    }

    @Test
    public void sumAssuredOutsideThePlanOrNotInTensOfThousandsIsRefused() {
        CalcSteps.pickPlan(calc, "Endowment Plan");
        CalcSteps.pickAge(calc, 30);
        // An empty field gets the same range message as 40000 (below the 50000 floor) and 5010000
        // (above the 5000000 ceiling). Divisibility is checked only once the range passes, so
        // 155000 gets the second message because 155000 % 10000 = 5000.
        CalcSteps.calculate(calc, "");
        assertEquals("Please Select Sum Assured between 50000 - 5000000 ", ShadowToast.getTextOfLatestToast());
        CalcSteps.calculate(calc, "40000");
        assertEquals("Please Select Sum Assured between 50000 - 5000000 ", ShadowToast.getTextOfLatestToast());
        CalcSteps.calculate(calc, "5010000");
        assertEquals("Please Select Sum Assured between 50000 - 5000000 ", ShadowToast.getTextOfLatestToast());
        CalcSteps.calculate(calc, "155000");
        assertEquals("Please Select Sum Assured that is divisible by 10000", ShadowToast.getTextOfLatestToast());
        // None of the four refused attempts may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void termsAndCalculateBeforeAPlanAskForOne() {
        // Both term fields and the calculate button refuse to act until a plan is picked.
        for (int field : new int[]{R.id.tv_policy_term, R.id.tv_paying_term, R.id.btn_calculate}) {
            // Cleared on each pass so the assertion sees this click's toast and not one left by
            // the click before it.
            ShadowToast.reset();
            calc.findViewById(field).performClick();
            assertEquals("Choose a plan", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void planListHasASetPlanButtonThatClosesIt() {
        calc.findViewById(R.id.tv_insurance_plan).performClick();
        AlertDialog dialog = CalcSteps.latestDialog();
        assertEquals("Set Plan", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is posted to the main looper, so it must run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ageDialogOpenWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        // Builds its own controller instead of using the shared field, because recreate() needs
        // the ActivityController.
        ActivityController<CalculatorActivity> controller = Robolectric.buildActivity(CalculatorActivity.class).setup();
        CalcSteps.pickPlan(controller.get(), "Endowment Plan");
        controller.get().findViewById(R.id.age).performClick();
        controller.get().findViewById(R.id.dateCalendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation rebuilds the activity while the age picker fragment is still attached.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The new instance must not hold a fragment tagged "Age Picker".
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Age Picker"));
    }

    @Test
    public void ageCountsOneMoreOnlyFromSixMonthsPastTheBirthday() {
        // Pins Joda's clock to noon UTC on 4 August 2026, so the expected ages do not change with
        // the day the test runs.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 8, 4, 12, 0, DateTimeZone.UTC).getMillis());
        try {
            // 36 years, 4 months and 3 days: the months equal the birth month, April.
            assertEquals(36, DateDialogHelper.INSTANCE.calculateAge(1990, 4, 1));
            // 36 years, 6 months and 3 days.
            assertEquals(37, DateDialogHelper.INSTANCE.calculateAge(1990, 2, 1));
        } finally {
            // Restores the system clock in finally, so a failed assertion cannot leave later tests
            // on the fixed time.
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void childPlanRiderNeedsProposerAgePlusTermWithinMaturityAge() {
        CalcSteps.pickPlan(calc, "Child Endowment Plan");
        CalcSteps.pickAge(calc, 5);
        CalcSteps.pick(calc, R.id.tv_policy_term, "20");
        // Passing the proposer's calendar id sets the proposer's age, not the child's.
        CalcSteps.pickAge(calc, R.id.proposerdateCalendar, 50);
        CalcSteps.rider(calc, "PWB").performClick();
        CalcSteps.calculate(calc, "500000");
        // With the proposer aged 50 and a 20-year term, 50 + 20 = 70 exceeds 65, so the PWB rider
        // is refused.
        assertEquals("Proposer Age + term must be less than or equals to 65", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void pairedRidersExcludeEachOtherAndLimitedPlansTakeOne() {
        CalcSteps.pickPlan(calc, "Endowment Plan");
        // Under the Endowment Plan, ticking ADTPD unticks ADB, and ticking ADB again unticks
        // ADTPD: each clears the other.
        CalcSteps.rider(calc, "ADB").performClick();
        CalcSteps.rider(calc, "ADTPD").performClick();
        assertFalse(CalcSteps.rider(calc, "ADB").isChecked());
        CalcSteps.rider(calc, "ADB").performClick();
        assertFalse(CalcSteps.rider(calc, "ADTPD").isChecked());

        CalcSteps.pickPlan(calc, "Limited Pay Endowment Plan");
        // Under the Limited Pay plan a second rider is refused: CI stays unticked and the first
        // pick, ADB, stays ticked.
        CalcSteps.rider(calc, "ADB").performClick();
        CalcSteps.rider(calc, "CI").performClick();
        assertTrue(CalcSteps.rider(calc, "ADB").isChecked());
        assertFalse(CalcSteps.rider(calc, "CI").isChecked());
    }

    @Test
    public void payModeDiscountSubtractsAndLoadingAdds() {
        DiscountOverload yearly = new DiscountOverload();
        yearly.setType("D");
        yearly.setPercent(2.0);
        // A "D" type subtracts the percent, so 1000 less 2% gives 980; an "L" type adds it, so
        // 1000 plus 2.5% gives 1025.
        assertEquals(980.0, calc.applyDiscount(1000.0, yearly), 1e-9);
        DiscountOverload monthly = new DiscountOverload();
        monthly.setType("L");
        monthly.setPercent(2.5);
        assertEquals(1025.0, calc.applyDiscount(1000.0, monthly), 1e-9);
    }

    @Test
    public void termListsFollowThePlanRules() {
        CalcSteps.pickPlan(calc, "Child Endowment Plan");
        CalcSteps.pickAge(calc, 12);
        // For the child plan the offered policy terms shift with the child's age: 6 to 23 at age
        // 12, and 13 to 25 at age 5.
        assertEquals(range(6, 23), CalcSteps.listOffered(calc, R.id.tv_policy_term));
        CalcSteps.pickAge(calc, 5);
        assertEquals(range(13, 25), CalcSteps.listOffered(calc, R.id.tv_policy_term));

        CalcSteps.pickPlan(calc, "Half Pay Endowment Plan");
        CalcSteps.pick(calc, R.id.tv_policy_term, "14");
        assertEquals(Arrays.asList("10", "12", "14", "16"), CalcSteps.listOffered(calc, R.id.tv_policy_term));
        // Picking term 14 under the Half Pay plan fills the paying term by itself with 7, half of
        // 14.
        assertEquals("7", ((TextView) calc.findViewById(R.id.tv_paying_term)).getText().toString());

        CalcSteps.pickPlan(calc, "Single Premium Plan");
        assertEquals(Arrays.asList("10", "15", "20"), CalcSteps.listOffered(calc, R.id.tv_policy_term));

        CalcSteps.pickPlan(calc, "Limited Pay Endowment Plan");
        CalcSteps.pick(calc, R.id.tv_policy_term, "12");
        // For the Limited Pay plan the paying-term choices depend on the policy term: 1 and 5 for
        // term 12, with 10 added for term 15.
        assertEquals(Arrays.asList("1", "5"), CalcSteps.listOffered(calc, R.id.tv_paying_term));
        CalcSteps.pick(calc, R.id.tv_policy_term, "15");
        assertEquals(Arrays.asList("1", "5", "10"), CalcSteps.listOffered(calc, R.id.tv_paying_term));
    }

    @Test
    public void bsBirthDateGivesTheAgeOfTheSameAdDate() {
        CalcSteps.pickPlan(calc, "Endowment Plan");
        calc.findViewById(R.id.bs).performClick();
        calc.findViewById(R.id.dateCalendar).performClick();
        AlertDialog dialog = CalcSteps.latestDialog();
        // The BS picker's spinners hold their values as strings, so they are chosen by text
        // through select.
        select(dialog.findViewById(R.id.year), "2047");
        select(dialog.findViewById(R.id.month), "6");
        select(dialog.findViewById(R.id.day), "10");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected age comes from calculateAge on the AD date rather than a fixed number, so
        // the test holds whatever today's date is.
        shadowOf(Looper.getMainLooper()).idle();
        // 10 Aswin 2047 BS is 26 September 1990.
        assertEquals(DateDialogHelper.INSTANCE.calculateAge(1990, 9, 26), calc.getPickedAge());
    }

    /**
     * Picks the first spinner item equal to the text. If no item matches, it throws
     * AssertionError, so a value missing from the list fails the test at once instead of leaving
     * the old selection.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Both ends are included, so range(6, 23) gives the 18 strings "6" through "23".
     */
    private static List<String> range(int first, int last) {
        List<String> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            items.add(String.valueOf(i));
        }
        return items;
    }
}
