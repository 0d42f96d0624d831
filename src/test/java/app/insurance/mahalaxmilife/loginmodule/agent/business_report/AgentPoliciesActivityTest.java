/*
 * Drives the business report path from an agent dashboard. A click on the report card opens the
 * policy list, whose single row shows a policy number. Clicking that row opens the detail screen
 * with that Policy in the "policy" extra. The detail's data binding is then read directly to check
 * the commission section and that every other bound text was filled. A second test starts the list
 * screen with requests sent to no server and waits for the progress dialog to close.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agent.summary.Policy;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.insurance.ui.binding.ActivityPolicyDetailBindingImpl;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Business report card: the agent's own policies from getPoliciesByAgent; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AgentPoliciesActivityTest {

    @Test
    public void listsTheAgentsPoliciesAndOpensOne() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.card_business_report).performClick();
        // Jobs.next hands back the screen the card click started, typed here as
        // AgentPoliciesActivity.
        AgentPoliciesActivity policies = Jobs.next(dashboard);

        RecyclerView list = AgentLogin.rows(policies, R.id.agent_policies_recycler_view, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("101-0001", ((TextView) row.itemView.findViewById(R.id.tv_policy_no)).getText().toString());

        row.itemView.performClick();
        PolicyDetailActivity detail = Jobs.next(policies);
        // The row passes its whole Policy as a parcelable, so the detail screen shows the same
        // number the row did.
        assertEquals("101-0001", ((Policy) detail.getIntent().getParcelableExtra("policy")).policyNo);

        // The commission section: premium 26500 at the data's rate of 12 % gives 3180.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first so pending binding work has run; otherwise the texts read
        // below could still be unset.
        ActivityPolicyDetailBindingImpl b = PolicyDetailActivityTest.binding(detail);
        assertEquals("12 %", b.rateText.getText().toString());
        assertEquals("3180 NPR", b.commissionText.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_commission).getVisibility());
        for (TextView shown : new TextView[] {b.bonusText, b.totalText, b.yearText, b.monthText, b.dayText,
                b.noteText, b.feeText, b.amountText, b.totalAmountText}) {
            // Each listed field must have text and must not contain "null", the word Java writes
            // when a null value is joined into a string.
            assertFalse(shown.getText().toString().isEmpty() || shown.getText().toString().contains("null"));
        }
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        Jobs.pointAtNoServer();
        Robolectric.buildActivity(AgentPoliciesActivity.class).setup();

        // The condition stays false while the latest dialog is still showing, so the test passes
        // only if the failure path dismisses it.
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
