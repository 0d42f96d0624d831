/*
 * Logs in as the policyholder, opens their own details with the dashboard's floating button, and
 * checks the name and the policy summary in the view binding once the server has answered; a
 * second test builds the screen with no server and only requires that it does not crash.
 */
package app.insurance.mahalaxmilife.loginmodule.user.user_info;

import static app.insurance.mahalaxmilife.loginmodule.login.HolderSteps.*;
import static org.junit.Assert.assertEquals;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.insurance.ui.binding.ActivityUserInfoBinding;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policyholder's own details, from the dashboard's button. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void showsOwnDetails() {
        Jobs.pointAtServer();
        UserDashboardActivity dashboard = login(POLICY, PASSWORD);
        dashboard.findViewById(R.id.fab).performClick();
        UserInfoActivity info = Jobs.next(dashboard);

        ActivityUserInfoBinding shown = info.getUserInfoBinding();
        // The details load asynchronously, so the test waits until the title has text.
        Jobs.waitUntil(() -> shown.titleText.getText().length() > 0);
        assertEquals("Hari Thapa", shown.titleText.getText().toString());
        // The summary counts the holder's policies and adds up their sums assured: the first
        // policy's 500000 plus 300000 for the second gives 800000.
        assertEquals("2 policies, sum assured 800000", shown.valueText.getText().toString());
    }

    @Test
    public void lostConnectionDoesNotCrash() {
        Jobs.pointAtNoServer();
        // With no server, the details request fails; the screen must be built without crashing.
        Jobs.noCrash(() -> Robolectric.buildActivity(UserInfoActivity.class).setup());
    }
}
