/*
 * Opens the pending-policies screen from an agent dashboard and checks each row's policy number
 * and agent-code label. An agent logged in as AG1002 gets the empty text instead. A failed request
 * must still close the progress dialog. The rows are read from their view holders after the list
 * has loaded.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.downline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.testing.Jobs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

/** Pending policies card: the downline's policies whose renewal is overdue. */
@RunWith(RobolectricTestRunner.class)
public class DownlinePolicyActivityTest {

    @Test
    public void listsTheDownlinesOverduePolicies() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.card_pending_policies).performClick();
        DownlinePolicyActivity pending = Jobs.next(dashboard);

        RecyclerView list = AgentLogin.rows(pending, R.id.downline_recycler_view, 1);
        List<String> numbers = new ArrayList<>();
        // Every row must carry the same downline agent label, trailing space included. The numbers
        // are gathered so a failure message lists them all.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            numbers.add(((TextView) row.findViewById(R.id.tv_policy_no)).getText().toString());
            assertEquals("Agent Code: AG1002 ", ((TextView) row.findViewById(R.id.tv_policyholder)).getText().toString());
        }
        // AG1002's 201-0002 fell due on 2026-03-05.
        assertTrue(numbers.toString(), numbers.contains("201-0002"));
    }

    @Test
    public void agentWithoutDownlineSeesTheEmptyText() {
        // AG1002 logs in with its own password and serves as an agent with nothing below it.
        AgentDashboardActivity dashboard = AgentLogin.dashboard("AG1002", "agent456");
        dashboard.findViewById(R.id.card_pending_policies).performClick();
        DownlinePolicyActivity pending = Jobs.next(dashboard);

        // Waits rather than asserts at once, because the empty result arrives from the server
        // after the screen opens.
        Jobs.waitUntil(() -> pending.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        // No dashboard login runs first; the screen is built directly with requests pointed at no
        // server.
        Jobs.pointAtNoServer();
        Robolectric.buildActivity(DownlinePolicyActivity.class).setup();

        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
