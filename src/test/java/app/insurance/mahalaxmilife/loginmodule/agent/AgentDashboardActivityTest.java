/*
 * Logs an agent in through AgentLogin, which points Jobs at the server first, and then drives the
 * dashboard that the login opens. The tests check the figures the server returns, the fab's
 * hand-off of the parcelled AgentModel, and the bottom sheet's password change and logout. They
 * also check the back-press prompt and a rebuild with no server. The session is shared through
 * AppPrefs: "agent_code" is set after login, logout must clear it, and answering no at the back
 * prompt must keep it.
 */
package app.insurance.mahalaxmilife.loginmodule.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.agent.dashboard.bottomsheet.InfoBottomSheet;
import app.insurance.mahalaxmilife.MainActivity;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.agent_info.AgentInfoActivity;
import app.insurance.mahalaxmilife.loginmodule.login.change_password.ChangePasswordActivity;
import app.login.model.AgentLoginRequest;
import app.login.model.AgentModel;
import app.network.ApiFactory;
import app.network.AppPrefs;
import app.testing.Jobs;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agent dashboard, its fab and its bottom sheet (change password, logout). */
@RunWith(RobolectricTestRunner.class)
public class AgentDashboardActivityTest {

    /**
     * Reads the text shown in a dashboard TextView by its id.
     */
    private static String text(AgentDashboardActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNameCountsAndCreditLimitTheServerComputed() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        // Both figures are filled by background calls, so the test waits until neither field is
        // empty before asserting.
        Jobs.waitUntil(() -> !text(dashboard, R.id.tv_credit_limit).isEmpty()
                && !text(dashboard, R.id.tv_business_count).isEmpty());

        assertEquals("Ram Prasad Sharma", text(dashboard, R.id.tv_name));
        // One active downline agent; business 26500 own + 11200 + 41800 from the downline.
        assertEquals("1", text(dashboard, R.id.tv_agent_count));
        // 26500 + 11200 + 41800 = 79500.
        assertEquals("79500", text(dashboard, R.id.tv_business_count));
        assertEquals("50000", text(dashboard, R.id.tv_credit_limit));
    }

    @Test
    public void fabOpensAgentInfoWithTheSession() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.fab).performClick();

        Intent info = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AgentInfoActivity.class.getName(), info.getComponent().getClassName());
        // The fab passes the logged-in agent as a parcelable extra under "agent".
        AgentModel agent = info.getParcelableExtra("agent");
        assertEquals("AG1001", agent.agentCode);
        assertEquals("Unit Manager", agent.designation);

        // An agent without a middle name is named by the first and last name.
        agent.middleName = null;
        // The changed agent is put back under the same key, so the info screen opens with no
        // middle name.
        AgentInfoActivity screen = Robolectric.buildActivity(AgentInfoActivity.class, info.putExtra("agent", agent)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected name keeps two spaces between the first and last names.
        assertEquals("Ram  Sharma", screen.binding.nameText.getText().toString());
    }

    @Test
    public void changesAgentPasswordFromTheSheet() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        sheet(dashboard).findViewById(R.id.bottom_password).performClick();

        ChangePasswordActivity change = Jobs.next(dashboard);
        // The change screen opened from the agent's sheet works in agent mode.
        assertTrue(change.isAgent());
        ((EditText) change.findViewById(R.id.et_old_password)).setText(AgentLogin.PASSWORD);
        ((EditText) change.findViewById(R.id.et_new_password)).setText("fresh789");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("fresh789");
        change.findViewById(R.id.btn_submit).performClick();
        // The screen finishes after a successful change, so the test waits for that before reading
        // the toast.
        Jobs.waitUntil(change::isFinishing);
        assertEquals("Password Change Successful", ShadowToast.getTextOfLatestToast());

        // The server now takes the new password.
        Deferred<Response<AgentModel>> login = ApiFactory.INSTANCE.createTokenApi()
                .verifyAgent(new AgentLoginRequest(AgentLogin.CODE, "fresh789"));
        // verifyAgent returns a coroutine Deferred, which is polled until it completes.
        Jobs.waitUntil(login::isCompleted);
        // The response code "100" is what a login with the new password returns.
        assertEquals("100", login.getCompleted().body().responseCode);
    }

    @Test
    public void logoutFromTheSheetClearsTheStoreAndOpensMainMenu() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        sheet(dashboard).findViewById(R.id.bottom_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // The stored "agent_code" is removed, so reading it falls back to the null default.
        assertNull(AppPrefs.INSTANCE.getPref().getString("agent_code", null));
    }

    @Test
    public void backAsksAndNoKeepsTheAgentLoggedIn() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering no dismisses the prompt and leaves the agent logged in.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ask.isShowing());
        assertFalse(dashboard.isFinishing());
        assertEquals(AgentLogin.CODE, AppPrefs.INSTANCE.getPref().getString("agent_code", null));
    }

    /** Taps the bar's navigation button and returns the bottom sheet's view. */
    private static View sheet(AgentDashboardActivity dashboard) {
        // The navigation button is found as an ImageButton child of the toolbar, and every such
        // child is clicked.
        Toolbar bar = dashboard.findViewById(R.id.bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        // The sheet is shown as a fragment tagged with its class name and is added asynchronously,
        // so the test waits for it.
        Jobs.waitUntil(() -> dashboard.getSupportFragmentManager()
                .findFragmentByTag(InfoBottomSheet.class.getName()) != null);
        InfoBottomSheet sheet = (InfoBottomSheet) dashboard.getSupportFragmentManager()
                .findFragmentByTag(InfoBottomSheet.class.getName());
        // requireView throws if the sheet's view has not been created.
        return sheet.requireView();
    }

    @Test
    public void lostConnectionDoesNotCrash() {
        // Logs in first so the dashboard's intent carries a session; the rebuild then reuses that
        // intent against no server.
        AgentDashboardActivity first = AgentLogin.dashboard();
        Jobs.pointAtNoServer();
        Jobs.noCrash(() -> Robolectric.buildActivity(AgentDashboardActivity.class, first.getIntent()).setup());
    }
}
