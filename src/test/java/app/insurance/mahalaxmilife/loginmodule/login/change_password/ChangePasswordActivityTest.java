/*
 * Tests changing the policyholder's password from the dashboard. Before each test, open() logs in,
 * opens the dashboard's info sheet with the bar, taps its password row and keeps the started
 * ChangePasswordActivity in form. submit fills the old, new and confirm fields and presses the
 * button. The tests cover a change followed by a login with the new password, a server refusal,
 * the client-side checks in their order, and a lost connection.
 */
package app.insurance.mahalaxmilife.loginmodule.login.change_password;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.testing.Jobs;
import app.ui.info.BottomInfoDialog;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The policyholder changes the password from the dashboard's info sheet. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    /**
     * Set before each test by open(), so every test starts on a freshly opened form.
     */
    private ChangePasswordActivity form;

    @Before
    public void open() {
        Jobs.pointAtServer();
        UserDashboardActivity dashboard = login(POLICY, PASSWORD);
        dashboard.findViewById(R.id.bar).performClick();
        // The sheet appears through a fragment transaction under its class-name tag, so the test
        // waits for it before reaching into its view.
        Jobs.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(BottomInfoDialog.class.getName()) != null);
        ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag(BottomInfoDialog.class.getName()))
                .requireView().findViewById(R.id.bottom_password).performClick();
        form = Jobs.next(dashboard);
    }

    /**
     * Each call overwrites all three fields, so repeated calls in one test replace the earlier
     * values instead of adding to them.
     */
    private void submit(String old, String fresh, String confirm) {
        fill(form, R.id.et_old_password, old);
        fill(form, R.id.et_new_password, fresh);
        fill(form, R.id.et_confirm_password, confirm);
        form.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void newPasswordLogsIn() {
        // The form was opened by a policyholder, not an agent.
        assertFalse(form.isAgent());
        submit(PASSWORD, "holder456", "holder456");

        waitForToast("Password Change Successful");
        assertTrue(form.isFinishing());
        // A login with the new password shows that the server stored it; the old password is not
        // used again.
        UserDashboardActivity again = login(POLICY, "holder456");
        assertEquals("Hari Thapa", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wrongOldPasswordShowsServerMessageAndStays() {
        submit("nope", "holder456", "holder456");

        waitForToast("Old password does not match");
        assertFalse(form.isFinishing());
    }

    @Test
    public void checksStopAtFirstProblem() {
        // Only the first empty field is flagged; the new-password field keeps no error while the
        // old one is missing.
        submit("", "", "");
        assertEquals("Please Enter Old Password", error(form, R.id.et_old_password).toString());
        assertNull(error(form, R.id.et_new_password));

        submit(PASSWORD, "", "");
        assertEquals("Please Enter New Password", error(form, R.id.et_new_password).toString());

        // When both new values are filled but differ, the mismatch error goes on the confirm field
        // and nothing is sent.
        submit(PASSWORD, "holder456", "holder457");
        assertEquals("New Password Not Matched", error(form, R.id.et_confirm_password).toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void lostConnectionSaysSoAndStays() {
        Jobs.pointAtNoServer();
        // Clears the toasts left over from logging in, so the wait below ends only on a toast from
        // the failed request.
        ShadowToast.reset();
        submit(PASSWORD, "holder456", "holder456");

        Jobs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(form.isFinishing());
    }
}
