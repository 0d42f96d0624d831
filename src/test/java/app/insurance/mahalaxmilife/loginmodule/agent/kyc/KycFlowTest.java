/*
 * Walks one proposal through every registration screen in turn: KYC form, underwriting, riders,
 * medical (skipped) and documents, using the KycSteps helpers. After each Next click, Jobs.next
 * returns the following screen, so the screens must come in this order. Submitting the documents
 * ends when the dashboard is started. The server's online-policy list must then hold one pending
 * record, built from the form's names and the chosen plan. Finally every log line is checked for
 * the document number typed in fillKyc.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc;

import static app.insurance.mahalaxmilife.loginmodule.agent.kyc.KycSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.garvevan.model.GarveVanRequest;
import app.garvevan.model.GarveVanResponse;
import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.agent.AgentDashboardActivity;
import app.network.ApiFactory;
import app.testing.Jobs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Policy registration from the KYC form to a pending online policy. */
@RunWith(RobolectricTestRunner.class)
public class KycFlowTest {

    @Test
    public void proposalSubmittedFromKycFormIsPendingOnline() {
        loginAgent();
        KycActivity kyc = openKyc();
        fillKyc(kyc, "Bishnu", 0);
        // Marital status item 0 is picked here; the form checks use item 1, which forwards
        // "Married".
        kyc.findViewById(R.id.bt_kyc_next).performClick();

        UnderWritingActivity uw = Jobs.next(kyc);
        fillUnderwriting(uw);
        uw.findViewById(R.id.bt_kyc_next).performClick();

        RidersActivity riders = Jobs.next(uw);
        ((CheckBox) riders.findViewById(R.id.checkbox)).setChecked(true);
        // The rider sum 100000 stays under the 500000 plan sum set in fillUnderwriting, which the
        // rider screen uses as its cap.
        type(riders, R.id.et_rider_sa, "100000");
        pick(riders, R.id.et_policy_term, 0);
        pick(riders, R.id.et_paying_term, 0);
        // Both rider terms must be picked before Next moves on.
        riders.findViewById(R.id.bt_kyc_next).performClick();

        MedicalActivity medical = Jobs.next(riders);
        // Skip forwards the request without reading any medical field.
        medical.findViewById(R.id.btn_skip).performClick();

        DocumentsActivity docs = Jobs.next(medical);
        // The grant comes before the slot clicks, whose camera captures takePhoto then answers.
        shadowOf(docs.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The five fixed slots, in the order the documents screen asks for them.
        for (int slot : new int[]{R.id.kycImage_layout, R.id.kycImage_layout2, R.id.citizenshipImage_layout,
                R.id.citizenshipImage_back_layout, R.id.proposalImage_layout}) {
            docs.findViewById(slot).performClick();
            takePhoto(docs);
        }
        // The fab opens a dialog for an extra titled document; setting its photo and title and
        // confirming adds one view to multiple_images_layout.
        docs.findViewById(R.id.fab).performClick();
        AlertDialog extra = ShadowAlertDialog.getLatestAlertDialog();
        extra.findViewById(R.id.image_layout).performClick();
        takePhoto(docs);
        ((EditText) extra.findViewById(R.id.ed_title)).setText("Bank statement");
        extra.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ((LinearLayout) docs.findViewById(R.id.multiple_images_layout)).getChildCount());

        docs.findViewById(R.id.bt_kyc_submit).performClick();
        // The upload runs in the background, so the test polls until the dashboard is the next
        // started screen. peekNextStartedActivity leaves the intent queued, and the null checks
        // cover polls made before anything has started.
        Jobs.waitUntil(() -> shadowOf(docs).peekNextStartedActivity() != null
                && shadowOf(docs).peekNextStartedActivity().getComponent() != null
                && shadowOf(docs).peekNextStartedActivity().getComponent().getClassName()
                .equals(AgentDashboardActivity.class.getName()));

        // The query is made as AG1002 with the first name typed into the form.
        List<GarveVanResponse> online = await(ApiFactory.INSTANCE.createTokenApi()
                .getOnlinePoliciesByAgent(new GarveVanRequest(10, 0, "Bishnu", AGENT))).body();
        assertEquals(1, online.size());
        // The full name is the typed first name plus the fixed last name from fillKyc.
        assertEquals("Bishnu Tester", online.get(0).fullName);
        assertEquals("Pending", online.get(0).applicationStatus);
        // This is the plan at item 0, picked in fillUnderwriting.
        assertEquals("Evergreen Endowment Plan", online.get(0).getPlanName());
        // No screen writes the applicant's details to the system log.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("12-34-567"));
        }
    }
}
