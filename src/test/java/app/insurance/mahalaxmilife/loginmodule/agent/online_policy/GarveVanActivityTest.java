/*
 * Drives the agent's online-policy list and detail screens in Robolectric against the server
 * picked by Jobs.pointAtServer, following a policy from pending to forwarded to paid. Before each
 * test, loginAgent gets a token from the token API and stores it with the agent code before any
 * screen is built. The helpers build a fresh list, wait for its first row and tap it to reach the
 * detail screen, while detail() skips the list by passing a hand-built policy in the "policy"
 * extra. Server state persists across steps within a test, so a forward done in one detail screen
 * shows up in every list or detail opened after it.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.online_policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garvevan.model.GarveVanResponse;
import app.insurance.mahalaxmilife.R;
import app.insurance.ui.binding.ActivityOnlinePolicyDetailBindingImpl;
import app.login.model.UserCredentials;
import app.network.ApiFactory;
import app.network.AppPrefs;
import app.testing.Jobs;

import kotlinx.coroutines.Deferred;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Online policies against the replacement server: list, forward, pay, a refused forward. */
@RunWith(RobolectricTestRunner.class)
public class GarveVanActivityTest {
    /** The agent whose pending online policy the server's data holds. */
    private static final String AGENT = "AG1002";

    /**
     * Waits for the coroutine to finish before reading it, because Deferred.getCompleted throws
     * IllegalStateException while the job is still active; if the job failed, getCompleted
     * rethrows that failure here.
     */
    private static <T> T await(Deferred<T> call) {
        Jobs.waitUntil(call::isCompleted);
        return call.getCompleted();
    }

    @Before
    public void loginAgent() {
        // The server is chosen first, so the token request below and every screen built later in
        // the test go to it.
        Jobs.pointAtServer();
        String token = await(ApiFactory.INSTANCE.createTokenApi()
                .requestToken(new UserCredentials())).body().getToken();
        // commit() writes synchronously, so both keys are in the preferences before the first
        // activity is built; apply() would only queue the write.
        AppPrefs.INSTANCE.getPref().edit().putString("access_token", token).putString("agent_code", AGENT).commit();
    }

    /**
     * Waits for both an adapter and at least one laid-out child, so callers can use getChildAt(0)
     * without getting null.
     */
    private static RecyclerView list(GarveVanActivity activity) {
        RecyclerView list = activity.findViewById(R.id.policies_recycler_view);
        Jobs.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * The view under id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the detail screen on policy ONL-0001 in these statuses, without the list. */
    private static GarveVanDetailActivity detail(String applicationStatus, String paymentStatus) {
        // Only the registration number, created date and the two statuses are filled in; the
        // statuses passed decide which action buttons the detail screen shows.
        GarveVanResponse policy = new GarveVanResponse();
        policy.registerNo = "ONL-0001";
        policy.createdDate = "2026-12-01";
        policy.applicationStatus = applicationStatus;
        policy.paymentStatus = paymentStatus;
        // setup() takes the activity through create, start and resume, so its views and buttons
        // are ready on return.
        return Robolectric.buildActivity(GarveVanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GarveVanDetailActivity.class)
                        .putExtra("policy", policy)).setup().get();
    }

    /** Opens the list and taps the first row; returns the detail screen. */
    private static GarveVanDetailActivity openFirst() {
        // Each call builds a new list, so the rows come from the server as it is now, not from a
        // cached screen.
        GarveVanActivity activity = Robolectric.buildActivity(GarveVanActivity.class).setup().get();
        list(activity).getChildAt(0).performClick();
        // Jobs.next returns the activity the row click started, which is the detail screen.
        return Jobs.next(activity);
    }

    private static View firstRow() {
        // A new list screen is built on purpose, so a status change made earlier in the test is
        // read back from the server.
        return list(Robolectric.buildActivity(GarveVanActivity.class).setup().get()).getChildAt(0);
    }

    @Test
    public void agentSeesOnlinePolicies() {
        View row = firstRow();
        // The status text is read from tv_policy_sum and the date from tv_policy_branch; the row
        // layout reuses these ids for online-policy fields.
        assertEquals("Status: Pending", text(row, R.id.tv_policy_sum));
        assertEquals("Date: 2026-12-01", text(row, R.id.tv_policy_branch));
        assertFalse(text(row, R.id.tv_policy_no).isEmpty());
    }

    @Test
    public void forwardingPendingPolicyMakesItPayable() {
        GarveVanDetailActivity detail = openFirst();
        // A pending, unpaid policy offers only Forward; Pay stays hidden until the policy is
        // forwarded.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_forward).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        // Data binding stores the binding object as a tag on the root of the inflated layout, so
        // it is read from the first child of the content view.
        ActivityOnlinePolicyDetailBindingImpl binding = (ActivityOnlinePolicyDetailBindingImpl) content.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Pending", binding.applicationStatusText.getText().toString());
        assertEquals("2026-12-01", binding.createdDateText.getText().toString());

        // The toolbar's view action must start FullDetailsActivity; this is checked before
        // forwarding, while the screen is still open.
        shadowOf(detail).clickMenuItem(R.id.action_view);
        assertTrue(Jobs.next(detail) instanceof FullDetailsActivity);

        detail.findViewById(R.id.btn_forward).performClick();
        // The test waits for both the finish and the toast, so a screen that closes without
        // confirming, or confirms but stays open, does not pass.
        Jobs.waitUntil(() -> detail.isFinishing()
                && "The online policy has been forwarded.".equals(ShadowToast.getTextOfLatestToast()));
        View row = firstRow();
        assertEquals("Status: Forwarded", text(row, R.id.tv_policy_sum));
        // The expected text has two spaces after the colon, exactly as the row formats it.
        assertEquals("Payment Status:  Payable", text(row, R.id.tv_policy_term));
    }

    @Test
    public void payingForwardedPolicyMarksItPaid() {
        // The policy is forwarded first, because Pay only appears on a forwarded policy.
        GarveVanDetailActivity pending = openFirst();
        pending.findViewById(R.id.btn_forward).performClick();
        Jobs.waitUntil(pending::isFinishing);

        // A second openFirst reloads the list, so this detail screen carries the forwarded status.
        GarveVanDetailActivity detail = openFirst();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());
        detail.findViewById(R.id.btn_pay).performClick();
        Jobs.waitUntil(() -> detail.isFinishing()
                && "The online policy has been paid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Payment Status:  Paid", text(firstRow(), R.id.tv_policy_term));
    }

    @Test
    public void refusedForwardShowsServerDescription() {
        // Both screens are opened while the policy is pending; forwarding through the second makes
        // the first one stale.
        GarveVanDetailActivity stale = openFirst();
        GarveVanDetailActivity other = openFirst();
        other.findViewById(R.id.btn_forward).performClick();
        Jobs.waitUntil(other::isFinishing);

        // The server refuses the second forward, and its description text is shown as the toast.
        stale.findViewById(R.id.btn_forward).performClick();
        Jobs.waitUntil(() -> "Only a pending policy can be forwarded".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the screen stays open so the agent can see it.
        assertFalse(stale.isFinishing());
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        // With no server reachable, the list must still close its progress dialog instead of
        // leaving it showing.
        Jobs.pointAtNoServer();
        GarveVanActivity activity = Robolectric.buildActivity(GarveVanActivity.class).setup().get();
        Jobs.waitUntil(() -> !activity.progressDialog.isShowing());

        // The detail screen is built from a local policy because the list cannot load; only the
        // appearance of some toast is checked, not its text.
        detail("Pending", "Unpaid").findViewById(R.id.btn_forward).performClick();
        Jobs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void paidPolicyOffersNeitherForwardNorPay() {
        // Once a policy is paid, both buttons are hidden whatever the application status.
        GarveVanDetailActivity detail = detail("Forwarded", "Paid");
        assertEquals(View.GONE, detail.findViewById(R.id.btn_forward).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
    }
}
