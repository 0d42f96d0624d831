/*
 * Builds PolicyDetailActivity the way the list screens open it, with a filled Policy in the
 * "policy" extra. It then idles the main looper and reads the views through the data binding
 * stored on the content root. One fixture backs both cases. Without the "USER" extra, the agent
 * view shows the values and the commission section. With "USER" set to true, the commission layout
 * is gone while the sum assured still shows. binding is package-visible so the list test can reuse
 * it.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import app.agent.summary.Policy;
import app.insurance.mahalaxmilife.R;
import app.insurance.ui.binding.ActivityPolicyDetailBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data-bound policy detail screen, opened as the policy lists open it. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {

    /**
     * Every field is a string, bound as given; the fixture's total 29680 is the premium 26500 plus
     * the commission 3180.
     */
    private static Policy policy() {
        Policy p = new Policy();
        p.name = "Hari Bahadur Thapa";
        p.planName = "Evergreen Endowment Plan";
        p.premium = "26500";
        p.term = "20";
        p.payMode = "Yearly";
        p.sumAssured = "500000";
        p.rate = "12";
        p.commissionValue = "3180";
        p.commissionUnit = "NPR";
        p.totalValue = "29680";
        p.totalUnit = "NPR";
        return p;
    }

    /**
     * The "USER" extra is added only when user is true, so the agent case sends no extra at all
     * rather than false.
     */
    private static PolicyDetailActivity open(boolean user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyDetailActivity.class)
                .putExtra("policy", policy());
        if (user) {
            intent.putExtra("USER", true);
        }
        PolicyDetailActivity activity = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        // Idling runs work posted during setup, so the bound texts are set before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen's data binding, as DataBindingUtil tags its root. */
    static ActivityPolicyDetailBindingImpl binding(PolicyDetailActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the inflated layout root, and the cast ties the
        // test to the generated Impl class.
        return (ActivityPolicyDetailBindingImpl) content.getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void agentSeesPolicyValuesAndCommission() {
        PolicyDetailActivity activity = open(false);
        ActivityPolicyDetailBindingImpl b = binding(activity);
        assertEquals("Hari Bahadur Thapa", b.nameText.getText().toString());
        assertEquals("Evergreen Endowment Plan", b.planText.getText().toString());
        assertEquals("26500", b.premiumText.getText().toString());
        assertEquals("Yearly", b.modeText.getText().toString());
        // The rate text appends " %" to the raw "12"; commission and total join value and unit
        // with one space.
        assertEquals("12 %", b.rateText.getText().toString());
        assertEquals("3180 NPR", b.commissionText.getText().toString());
        assertEquals("29680 NPR", b.totalAmountText.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_commission).getVisibility());
    }

    @Test
    public void policyholderDoesNotSeeCommission() {
        PolicyDetailActivity activity = open(true);
        assertEquals("500000", binding(activity).sumText.getText().toString());
        // The sum assured still binds for the policyholder; only the commission layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_commission).getVisibility());
    }
}
