/*
 * Tests the policyholder tab of LoginModuleActivity against the replacement server. A correct
 * login opens UserDashboardActivity showing the holder's name and stores client_id. A wrong
 * password toasts the server's message, an unreachable server closes the progress dialog with a
 * toast, and empty fields are flagged one at a time.
 */
package app.login.ui;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.login.LoginModuleActivity;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.network.AppPrefs;
import app.testing.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The policyholder's login on the PolicyHolder tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * Runs before each test, so the replacement server reloads its data file and undoes passwords
     * and proposals that an earlier test stored.
     */
    @Before
    public void server() {
        Jobs.pointAtServer();
    }

    @Test
    public void rightPasswordOpensDashboardWithName() {
        UserDashboardActivity dashboard = login(POLICY, PASSWORD);

        assertEquals("Hari Thapa", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("CL2001", AppPrefs.INSTANCE.getPref().getString("client_id", null));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginModuleActivity screen = openLogin();
        submit(holderTab(screen), POLICY, "nope");

        waitForToast("Invalid policy number or password");
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void lostConnectionClosesTheProgressAndSaysSo() {
        // Replaces the addresses set in server() with a free local port that nothing listens on,
        // so the login request fails.
        Jobs.pointAtNoServer();
        LoginFragment tab = holderTab(openLogin());
        submit(tab, POLICY, PASSWORD);

        // Passes once the dialog is closed and any toast is shown; the toast's text is not
        // checked.
        Jobs.waitUntil(() -> !tab.progressDialog.isShowing() && ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
        LoginModuleActivity screen = openLogin();
        LoginFragment tab = holderTab(screen);
        EditText policyNo = tab.requireView().findViewById(R.id.et_username);
        EditText password = tab.requireView().findViewById(R.id.et_user_password);

        submit(tab, "", "");
        assertEquals("Please Enter Policy Number", policyNo.getError().toString());
        assertNull(password.getError());

        submit(tab, POLICY, "");
        assertNull(policyNo.getError());
        assertEquals("Please Enter Password", password.getError().toString());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }
}
