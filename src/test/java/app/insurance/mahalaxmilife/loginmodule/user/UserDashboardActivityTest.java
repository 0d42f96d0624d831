/*
 * Checks the policyholder's dashboard after a login done before each test: each card, the floating
 * button and each info-sheet row starts its screen, and logout asks first. Robolectric only
 * records started activities, so the dashboard stays current and each check reads the next
 * recorded intent. sheetRow reopens the sheet for every row, because a row click is expected to
 * leave it. The logout test also logs in again to show the session's server settings outlive the
 * logout.
 */
package app.insurance.mahalaxmilife.loginmodule.user;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.insurance.mahalaxmilife.MainActivity;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.login.FaqActivity;
import app.insurance.mahalaxmilife.loginmodule.login.change_password.ChangePasswordActivity;
import app.insurance.mahalaxmilife.loginmodule.user.payment_history.PaymentHistoryActivity;
import app.insurance.mahalaxmilife.loginmodule.user.policies.PoliciesActivity;
import app.insurance.mahalaxmilife.loginmodule.user.user_info.UserInfoActivity;
import app.network.AppPrefs;
import app.testing.Jobs;
import app.ui.info.BottomInfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The policyholder's dashboard: its cards, the info sheet, logout. */
@RunWith(RobolectricTestRunner.class)
public class UserDashboardActivityTest {

    private UserDashboardActivity dashboard;

    @Before
    public void open() {
        Jobs.pointAtServer();
        dashboard = login(POLICY, PASSWORD);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what its own
     * click started; if nothing started it returns null and getComponent throws.
     */
    private String opened(int id) {
        dashboard.findViewById(id).performClick();
        return shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the bar each time and waits for the sheet under its class-name tag before returning
     * the row view.
     */
    private View sheetRow(int id) {
        dashboard.findViewById(R.id.bar).performClick();
        Jobs.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag(BottomInfoDialog.class.getName()) != null);
        DialogFragment sheet = (DialogFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag(BottomInfoDialog.class.getName());
        return sheet.requireView().findViewById(id);
    }

    @Test
    public void cardsAndSheetOpenTheirScreens() {
        assertEquals(PoliciesActivity.class.getName(), opened(R.id.card_policies));
        // The due-payment card opens the same policies screen as the policies card.
        assertEquals(PoliciesActivity.class.getName(), opened(R.id.card_user_duepayment));
        assertEquals(PaymentHistoryActivity.class.getName(), opened(R.id.card_payment_history));
        assertEquals(UserInfoActivity.class.getName(), opened(R.id.fab));

        sheetRow(R.id.bottom_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        sheetRow(R.id.bottom_profile).performClick();
        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        sheetRow(R.id.bottom_faq).performClick();
        assertEquals(FaqActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndALoginAfterItStillReachesTheServer() {
        sheetRow(R.id.bottom_logout).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the logout question keeps the dashboard open and the stored client id in
        // place.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click's work is posted to the main looper, which must run before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.isFinishing());
        assertEquals("CL2001", AppPrefs.INSTANCE.getPref().getString("client_id", null));

        // The back button asks the same logout question.
        dashboard.onBackPressed();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming clears the stored client id, starts MainActivity and finishes the dashboard.
        assertNull(AppPrefs.INSTANCE.getPref().getString("client_id", null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());

        // The server addresses survive the logout: the next login reaches the same server.
        login(POLICY, PASSWORD);
        // The client id is stored again, so the second login reached the same server after the
        // logout.
        assertEquals("CL2001", AppPrefs.INSTANCE.getPref().getString("client_id", null));
    }
}
