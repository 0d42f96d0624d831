/*
 * Drives the due-payment screen. pick sets the From or To label through a DatePickerDialog, the
 * submit button sends the range, and the test checks either the result list or the empty text. The
 * first test picks a range around AG1001's policy and checks the four labels of its row. The
 * second submits the screen's starting range and expects the empty text. The third submits with no
 * server and waits for the progress dialog to close. AgentLogin.dashboard() is called before the
 * screen is built, and its returned activity is not used.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.duepayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Due payments: the agent's policies due in the picked range (DueRequest to the server). */
@RunWith(RobolectricTestRunner.class)
public class DuePaymentAgentActivityTest {

    /**
     * Clicking the field must leave a DatePickerDialog as the latest dialog. updateDate takes a
     * zero-based month, and the positive button hands the date to the screen before the looper is
     * idled.
     */
    private static void pick(DuePaymentAgentActivity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a row's TextView as a plain String for assertEquals.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPaymentsDueInTheRange() {
        AgentLogin.dashboard();
        DuePaymentAgentActivity due = Robolectric.buildActivity(DuePaymentAgentActivity.class).setup().get();
        // Month 0 is January, so the From label shows month 01; month 10 on the To field is
        // November.
        pick(due, R.id.tv_from, 2026, 0, 1);
        pick(due, R.id.tv_to, 2026, 10, 30);
        // The label puts "From:" and the date on separate lines.
        assertEquals("From:\n2026-01-01", ((TextView) due.findViewById(R.id.tv_from)).getText().toString());
        due.findViewById(R.id.btn_submit).performClick();

        // AG1001's 101-0001 falls due on 2026-11-10 (client CL2001).
        RecyclerView list = AgentLogin.rows(due, R.id.due_recycler_view, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("101-0001", text(row, R.id.tv_policy_no));
        // The row uses ids whose names differ from what they hold: tv_policy_paymode shows the
        // client id, tv_policy_branch the due date and tv_policy_sum the amount.
        assertEquals("Client ID:  CL2001", text(row, R.id.tv_policy_paymode));
        assertEquals("Next Due Date: 2026-11-10", text(row, R.id.tv_policy_branch));
        assertEquals("Amount: 26500", text(row, R.id.tv_policy_sum));
        // While rows are present, the empty text stays gone.
        assertEquals(View.GONE, due.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void rangeWithNothingDueShowsTheEmptyText() {
        AgentLogin.dashboard();
        DuePaymentAgentActivity due = Robolectric.buildActivity(DuePaymentAgentActivity.class).setup().get();
        // The screen's own starting range, 2017-04-12 to 2019-02-20.
        due.findViewById(R.id.btn_submit).performClick();

        Jobs.waitUntil(() -> due.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        Jobs.pointAtNoServer();
        // The request goes out only on the submit click, so the click is needed for the progress
        // dialog to appear and then close.
        Robolectric.buildActivity(DuePaymentAgentActivity.class).setup().get().findViewById(R.id.btn_submit).performClick();
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
