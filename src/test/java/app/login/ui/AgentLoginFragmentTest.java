/*
 * Drives the agent login tab through AgentLogin's helpers and checks three outcomes. A correct
 * code and password start AgentDashboardActivity, finish the login activity and store the agent in
 * AppPrefs. A wrong password shows the server's description as a toast and starts nothing. Empty
 * fields get field errors one at a time, without the progress dialog showing.
 */
package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.network.AppPrefs;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The "Agent" tab of the login screen against the server's verifyagent. */
@RunWith(RobolectricTestRunner.class)
public class AgentLoginFragmentTest {

    @Test
    public void rightPasswordKeepsSessionAndOpensDashboard() {
        AgentLoginFragment tab = AgentLogin.openAgentTab();
        AgentLogin.submit(tab, "AG1001", "agent123");
        // waitUntil idles the main looper in 50 ms steps until a started intent appears, and fails
        // after 20 s. Peeking leaves the intent queued, so the next assertion can read it again.
        Jobs.waitUntil(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);

        assertEquals(AgentDashboardActivity.class.getName(),
                shadowOf(tab.requireActivity()).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(tab.requireActivity().isFinishing());
        assertEquals("AG1001", AppPrefs.INSTANCE.getPref().getString("agent_code", null));
        assertEquals("agent123", AppPrefs.INSTANCE.getPref().getString("password", null));
        assertEquals("9841000001", AppPrefs.INSTANCE.getPref().getString("mobile_number", null));
        assertEquals("Ram", AppPrefs.INSTANCE.getSession().firstName);
    }

    @Test
    public void wrongPasswordShowsServerDescription() {
        AgentLoginFragment tab = AgentLogin.openAgentTab();
        AgentLogin.submit(tab, "AG1001", "nope");
        // The latest toast text stays null until a toast is shown. The expected text is the
        // responseDescription that InsurerServer.verifyAgent returns with code 101.
        Jobs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid agent code or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tab.requireActivity()).peekNextStartedActivity());
        assertFalse(tab.progressDialog.isShowing());
    }

    @Test
    public void emptyFieldsGetErrorsOneAtATime() {
        AgentLoginFragment tab = AgentLogin.openAgentTab();
        EditText code = tab.requireView().findViewById(R.id.et_username);
        EditText password = tab.requireView().findViewById(R.id.et_password);

        // The assertions follow submit with no waiting, so the errors are set during submit. With
        // both fields empty only the code field is flagged, which shows the code is checked first.
        AgentLogin.submit(tab, "", "");
        assertEquals("Please Enter Agent Code", String.valueOf(code.getError()));
        assertNull(password.getError());

        AgentLogin.submit(tab, "AG1001", "");
        assertNull(code.getError());
        assertEquals("Please Enter Password", String.valueOf(password.getError()));
        assertFalse(tab.progressDialog.isShowing());
    }
}
