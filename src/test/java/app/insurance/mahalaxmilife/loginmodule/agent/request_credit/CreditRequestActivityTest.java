/*
 * Exercises the agent's credit request screen, reached from the dashboard: picking the credit type
 * and bank from dialogs, attaching a camera photo and submitting the request. open() logs an agent
 * in through AgentLogin.dashboard, taps the credit card and waits until the two bank names are
 * loaded, so the bank dialog has items. choose() taps a field and clicks an item in the newest
 * AlertDialog, so each field used with it must open a list dialog. The tests cover a successful
 * request from a bank, a request the server refuses, and a lost connection.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.request_credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentLogin;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

/** Request credit card: from a bank, with a photo from the camera, answered "100". */
@RunWith(RobolectricTestRunner.class)
public class CreditRequestActivityTest {

    private static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * The item index is zero-based; for the credit type field, 1 gives "FROMBANK" and 0 gives the
     * type that hides the bank fields.
     */
    private static void choose(Activity screen, int field, int item) {
        screen.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    private static CreditRequestActivity open() {
        AgentDashboardActivity dashboard = AgentLogin.dashboard();
        dashboard.findViewById(R.id.card_request_credit).performClick();
        CreditRequestActivity credit = Jobs.next(dashboard);
        // The bank list loads asynchronously, so choosing a bank before both names arrive would
        // open a short or empty dialog.
        Jobs.waitUntil(() -> credit.getBankNames().size() == 2);
        return credit;
    }

    @Test
    public void requestFromBankWithPhotoClosesWithSuccess() {
        CreditRequestActivity credit = open();
        choose(credit, R.id.et_credit_type, 1);
        assertEquals("FROMBANK", text(credit, R.id.et_credit_type));
        // Choosing "FROMBANK" reveals the bank section, and picking a bank fills in its account
        // number as well as its name.
        assertEquals(View.VISIBLE, credit.findViewById(R.id.bank_layout).getVisibility());
        choose(credit, R.id.et_bank_name, 0);
        assertEquals("Nabil Bank", text(credit, R.id.et_bank_name));
        assertEquals("0101017500555", text(credit, R.id.et_bank_acno));

        credit.findViewById(R.id.bankImage_layout).performClick();
        // Robolectric records the camera intent instead of launching it, so the result has to be
        // fed back by hand.
        Intent camera = shadowOf(credit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera returns its thumbnail as a Bitmap under the "data" extra, so an 8x8 bitmap in
        // that extra stands for the captured photo.
        shadowOf(credit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertNotNull(((ImageView) credit.findViewById(R.id.iv_bank_image)).getDrawable());

        ((EditText) credit.findViewById(R.id.et_amount)).setText("15000");
        credit.findViewById(R.id.btn_request).performClick();
        // A successful request closes the screen and shows the server's "Success" text.
        Jobs.waitUntil(credit::isFinishing);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRequestStaysOpenWithTheServersReason() {
        CreditRequestActivity credit = open();
        choose(credit, R.id.et_credit_type, 0);
        assertEquals(View.GONE, credit.findViewById(R.id.bank_layout).getVisibility());

        // No amount typed: the server refuses with 102.
        credit.findViewById(R.id.btn_request).performClick();
        // The test waits for any toast and then compares the text, so a wrong message fails the
        // assertion instead of timing out.
        Jobs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Credit amount must be more than zero", ShadowToast.getTextOfLatestToast());
        // On a refusal the screen stays open with the typed values kept.
        assertFalse(credit.isFinishing());
    }

    @Test
    public void lostConnectionClosesTheProgress() {
        // The screen is opened while the server is up, so the banks are loaded before the
        // connection is cut.
        CreditRequestActivity credit = open();
        Jobs.pointAtNoServer();
        // A second screen built with no server must survive its failing bank load without
        // crashing.
        Jobs.noCrash(() -> Robolectric.buildActivity(CreditRequestActivity.class).setup());
        choose(credit, R.id.et_credit_type, 0);
        credit.findViewById(R.id.btn_request).performClick();

        // The request fails, and the progress dialog on the first screen must close rather than
        // stay up.
        Jobs.waitUntil(() -> !credit.progressDialog.isShowing());
    }
}
