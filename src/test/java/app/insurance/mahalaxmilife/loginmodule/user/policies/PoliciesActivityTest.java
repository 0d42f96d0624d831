/*
 * Logs in as the policyholder, opens the policies list from the dashboard, checks the two rows and
 * the first row's text, then taps it and checks that the detail screen hides commission and
 * carries the "USER" extra. A second test builds the list with no server and only requires that it
 * does not crash.
 */
package app.insurance.mahalaxmilife.loginmodule.user.policies;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.business_report.PolicyDetailActivity;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** The policyholder's policies and one policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesActivityTest {

    @Test
    public void listsOwnPoliciesAndOpensDetailWithoutCommission() {
        Jobs.pointAtServer();
        UserDashboardActivity dashboard = login(POLICY, PASSWORD);
        dashboard.findViewById(R.id.card_policies).performClick();
        PoliciesActivity policies = Jobs.next(dashboard);

        RecyclerView list = policies.findViewById(R.id.policies_recycler_view);
        // The list is filled once the server answers, so the test waits for an adapter before
        // counting items.
        Jobs.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The RecyclerView is measured and laid out by hand at 1080x1920 so its rows are created
        // and getChildAt(0) returns the first one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("101-0001", text(row, R.id.tv_policy_no));
        assertEquals("1. Evergreen Endowment Plan", text(row, R.id.tv_policy_name));
        // The expected text has two spaces after "Term:", exactly as the row formats it.
        assertEquals("Term:  20", text(row, R.id.tv_policy_term));
        assertEquals("SumAssured: 500000", text(row, R.id.tv_policy_sum));

        row.performClick();
        PolicyDetailActivity detail = Jobs.next(policies);
        // The detail screen is the one agents also use; the "USER" extra marks it as opened by a
        // policyholder, and then the commission section is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_commission).getVisibility());
        assertTrue(detail.getIntent().getBooleanExtra("USER", false));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lostConnectionDoesNotCrash() {
        Jobs.pointAtNoServer();
        // No server is reachable, so the policy request fails; noCrash requires only that building
        // the screen survives it.
        Jobs.noCrash(() -> Robolectric.buildActivity(PoliciesActivity.class).setup());
    }
}
