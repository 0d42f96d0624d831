/*
 * Tests online registration of a policyholder who has not yet registered. Before each test,
 * openForm opens the login screen, taps Register on the PolicyHolder tab and keeps the started
 * RegistrationActivity. submit fills the policy number, birth date, password and confirmation and
 * presses the button. The tests cover success followed by a login, a birth date the server
 * rejects, client-side checks in order, and a lost connection.
 */
package app.insurance.mahalaxmilife.loginmodule.user.registration;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.login.LoginModuleActivity;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.testing.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Online registration of a policyholder (Gita Adhikari, policy 101-0003, not yet registered). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    private RegistrationActivity form;

    @Before
    public void openForm() {
        Jobs.pointAtServer();
        LoginModuleActivity login = openLogin();
        // The Register button lives in the PolicyHolder tab's fragment view, not in the activity's
        // own layout.
        holderTab(login).requireView().findViewById(R.id.btn_register).performClick();
        form = Jobs.next(login);
    }

    private void submit(String policyNo, String dob, String password, String confirm) {
        fill(form, R.id.et_policyno, policyNo);
        fill(form, R.id.et_dob, dob);
        fill(form, R.id.et_password, password);
        fill(form, R.id.et_confirm_password, confirm);
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void registeredHolderLogsInWithNewPassword() {
        submit("101-0003", "1990-2-20", "gita789", "gita789");

        waitForToast("Registration successful");
        assertTrue(form.isFinishing());
        // Logging in with the new password shows the registration took effect on the server.
        UserDashboardActivity dashboard = login("101-0003", "gita789");
        assertEquals("Gita Adhikari", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wrongBirthDateShowsServerMessageAndStays() {
        // Only the birth date differs from the successful case, so the server's mismatch message
        // is the cause shown.
        submit("101-0003", "1990-2-21", "gita789", "gita789");

        waitForToast("Policy number and date of birth do not match");
        assertFalse(form.isFinishing());
    }

    /**
     * Each step fills one more field; the assertNull checks show that the error on the field just
     * fixed is cleared when the next problem is found.
     */
    @Test
    public void checksStopAtFirstProblemInOrder() {
        submit("", "", "", "");
        assertEquals("Policy No. Empty", error(form, R.id.et_policyno).toString());

        submit("101-0003", "", "", "");
        assertNull(error(form, R.id.et_policyno));
        assertEquals("Date of Birth Empty", error(form, R.id.et_dob).toString());

        submit("101-0003", "1990-2-20", "", "");
        assertNull(error(form, R.id.et_dob));
        assertEquals("Empty", error(form, R.id.et_password).toString());

        submit("101-0003", "1990-2-20", "gita789", "gita780");
        assertNull(error(form, R.id.et_password));
        assertEquals("Password not matched", error(form, R.id.et_confirm_password).toString());

        // Spaces around either password do not count as a mismatch.
        submit("101-0003", "1990-2-20", " gita789", "gita789 ");
        assertNull(error(form, R.id.et_confirm_password));
        waitForToast("Registration successful");
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        Jobs.pointAtNoServer();
        submit("101-0003", "1990-2-20", "gita789", "gita789");

        // The newest dialog is the progress dialog shown for the request; the test passes once it
        // closes after the failure.
        Jobs.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
