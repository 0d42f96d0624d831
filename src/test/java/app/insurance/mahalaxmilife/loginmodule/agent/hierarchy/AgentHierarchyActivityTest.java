/*
 * Opens the hierarchy screen from the agent dashboard and checks its one downline row: agent code,
 * name, level and parent labels. Logging in as AG1002 instead yields the empty text with the list
 * hidden. A failed request must still close the progress dialog.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.hierarchy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Hierarchy card: the downline agents with their parent. */
@RunWith(RobolectricTestRunner.class)
public class AgentHierarchyActivityTest {

    /**
     * Reads a row's TextView as a plain String for assertEquals.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDownlineAgentWithItsParent() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.card_hierarchy_report).performClick();
        AgentHierarchyActivity hierarchy = Jobs.next(dashboard);

        // The default login has exactly one agent below it, so the list holds one row.
        RecyclerView list = AgentLogin.rows(hierarchy, R.id.recyclerView, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Agent Code: AG1002", text(row, R.id.tv_agent_code));
        assertEquals("Name: Sita Karki", text(row, R.id.tv_agent_name));
        // The level is shown in the view whose id is tv_agent_superior_id.
        assertEquals("Level: 1", text(row, R.id.tv_agent_superior_id));
        assertEquals("ParentCode: AG1001", text(row, R.id.tv_parent_code));
        assertEquals("ParentName: Ram Prasad Sharma", text(row, R.id.tv_parent_name));
    }

    @Test
    public void agentWithoutDownlineSeesTheEmptyText() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard("AG1002", "agent456");
        dashboard.findViewById(R.id.card_hierarchy_report).performClick();
        AgentHierarchyActivity hierarchy = Jobs.next(dashboard);

        // The empty text and the list exclude each other: once the error text shows, the
        // RecyclerView is GONE, not merely empty.
        Jobs.waitUntil(() -> hierarchy.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hierarchy.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        // The login runs before requests are pointed at no server, so only the screen's own
        // request meets the missing server.
        AgentLogin.dashboard();
        Jobs.pointAtNoServer();
        Robolectric.buildActivity(AgentHierarchyActivity.class).setup();
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
