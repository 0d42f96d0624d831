package app.insurance.mahalaxmilife.loginmodule.agent.business_report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agent.summary.Policy;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Business report card: the agent's own policies from getPoliciesByAgent; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AgentPoliciesActivityTest {

    @Test
    public void listsTheAgentsPoliciesAndOpensOne() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.card_business_report).performClick();
        AgentPoliciesActivity policies = Jobs.next(dashboard);

        RecyclerView list = AgentLogin.rows(policies, R.id.agent_policies_recycler_view, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("101-0001", ((TextView) row.itemView.findViewById(R.id.tv_policy_no)).getText().toString());

        row.itemView.performClick();
        Intent detail = shadowOf(policies).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101-0001", ((Policy) detail.getParcelableExtra("policy")).policyNo);
    }
}
