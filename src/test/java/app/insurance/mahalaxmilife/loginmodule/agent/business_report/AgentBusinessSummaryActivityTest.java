/*
 * Logs an agent in, opens the business summary screen, sets the from and to dates through the date
 * picker dialogs, and submits. It then checks the listed policy and the intent that a tap on that
 * policy starts, which carries the policy and the picked to-date. A second test points at no
 * server and waits for the progress dialog to close.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.business_report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agent.summary.Policy;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;

import app.testing.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Business summary: the agent's policies issued in the picked range (getPoliciesSummaryByAgent). */
@RunWith(RobolectricTestRunner.class)
public class AgentBusinessSummaryActivityTest {

    /**
     * Clicks a date field, sets the date on the dialog it opens and confirms it. Months are
     * zero-based, so month 0 is January and 11 is December.
     */
    private static void pick(android.app.Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted confirm so the field shows the date before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsAgentAndRangeAndOpensTappedPolicyWithTheRange() {
        // Called only to log the agent in; the returned dashboard is not used.
        AgentLogin.dashboard();
        AgentBusinessSummaryActivity summary =
                Robolectric.buildActivity(AgentBusinessSummaryActivity.class).setup().get();
        pick(summary, R.id.tv_from, 2023, 0, 1);
        // Month 11 gives 31 December 2024, which later comes back as "2024-12-31".
        pick(summary, R.id.tv_to, 2024, 11, 31);
        assertEquals("From:\n2023-01-01", ((TextView) summary.findViewById(R.id.tv_from)).getText().toString());
        summary.findViewById(R.id.btn_submit).performClick();

        // Of AG1001's policies only 101-0001 was issued in 2023-2024.
        RecyclerView list = AgentLogin.rows(summary, R.id.agent_policies_summary_recycler_view, 1);
        // rows waits for at least one row; this asserts there is exactly one.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Evergreen Endowment Plan",
                ((TextView) row.itemView.findViewById(R.id.tv_policy_name)).getText().toString());
        assertEquals("Renewal", ((TextView) row.itemView.findViewById(R.id.tv_installment_type)).getText().toString());

        row.itemView.performClick();
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(AgentPoliciesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101-0001", ((Policy) next.getParcelableExtra("policy")).policyNo);
        // The tapped policy's screen gets the range's end date as a string.
        assertEquals("2024-12-31", next.getStringExtra("toDateString"));
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        Jobs.pointAtNoServer();
        Robolectric.buildActivity(AgentBusinessSummaryActivity.class).setup().get().findViewById(R.id.btn_submit).performClick();
        // With no server, the dialog shown on submit must still close once the call fails.
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
