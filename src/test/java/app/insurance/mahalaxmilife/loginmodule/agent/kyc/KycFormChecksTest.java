/*
 * Tests each registration screen on its own by building it with the extras the previous screen
 * would send. "KYC" carries the drop-down values, "KYCREQUEST" the request built so far, and other
 * keys are added as a screen needs them. Each test clicks Next, reads the setError text or the
 * latest toast, fixes one field and clicks again. It checks that no activity starts until every
 * check passes, then reads the KycRequest forwarded in the started intent. The medical test runs
 * without loginAgent.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc;

import static app.insurance.mahalaxmilife.loginmodule.agent.kyc.KycSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;

import app.insurance.mahalaxmilife.R;
import app.insurance.plan.model.KycDropDown;
import app.insurance.plan.model.KycRequest;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The checks each policy registration form makes before it moves on. */
@RunWith(RobolectricTestRunner.class)
public class KycFormChecksTest {

    /**
     * extras is read as key, value pairs. A String value uses the String overload, and anything
     * else is cast to Parcelable, so an odd count or a value of another type throws. For example
     * "KYC", dropDown(), "m", "Married" adds one parcelable and one string.
     */
    private static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else intent.putExtra((String) extras[i], (Parcelable) extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void next(Activity a) {
        a.findViewById(R.id.bt_kyc_next).performClick();
        // Idling lets the Next click's posted work finish before errors or started intents are
        // read.
        idle();
    }

    private static CharSequence error(Activity a, int id) {
        // The text set by setError on the field, or null once the field has passed.
        return field(a, id).getError();
    }

    private static KycRequest forwarded(Activity a) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // started screen, not the same one.
        return shadowOf(a).getNextStartedActivity().getParcelableExtra("KYCREQUEST");
    }

    @Test
    public void kycFormFlagsTheFirstEmptyFieldAndNeedsProvinceBeforeDistrict() {
        loginAgent();
        KycActivity kyc = openKyc();
        // The first name is expected to be reported first; once it is typed, its error clears and
        // the last name is reported next.
        next(kyc);
        assertEquals("Firstname Empty", error(kyc, R.id.et_first_name));
        type(kyc, R.id.et_first_name, "Bishnu");
        next(kyc);
        assertNull(error(kyc, R.id.et_first_name));
        assertEquals("Lastname Empty", error(kyc, R.id.et_last_name));

        // The district picker refuses, with a toast, while no province is picked.
        field(kyc, R.id.et_district).performClick();
        assertEquals("Please select Province first", ShadowToast.getTextOfLatestToast());
        fillKyc(kyc, "Bishnu", 1);
        // Picking another province empties the district fillKyc had chosen, so Next flags the
        // district and starts nothing.
        pick(kyc, R.id.et_province, 1);
        assertEquals("", field(kyc, R.id.et_district).getText().toString());
        next(kyc);
        assertEquals("District Empty", error(kyc, R.id.et_district));
        assertNull(shadowOf(kyc).getNextStartedActivity());

        // With district and local unit picked from the new province's lists, Next starts
        // underwriting.
        pick(kyc, R.id.et_district, 0);
        pick(kyc, R.id.et_local_unit, 1);
        next(kyc);
        Intent underwriting = shadowOf(kyc).getNextStartedActivity();
        KycRequest request = underwriting.getParcelableExtra("KYCREQUEST");
        // The marital choice goes out twice: as the request's value and as the "m" text extra the
        // underwriting screen reads.
        assertEquals("Kaski", request.getDistrict());
        assertEquals("Annapurna", request.getLocalUnit());
        assertEquals("16", request.getMaritalStatus());
        assertEquals("Married", underwriting.getStringExtra("m"));
    }

    @Test
    public void lostConnectionLeavesKycAndUnderwritingWithoutCrash() {
        loginAgent();
        KycDropDown values = dropDown();
        Jobs.pointAtNoServer();
        // The drop-down values are fetched before pointing at no server, because underwriting
        // needs them as an extra; both screens must then survive their failed requests.
        Jobs.noCrash(() -> Robolectric.buildActivity(KycActivity.class).setup());
        Jobs.noCrash(() -> open(UnderWritingActivity.class, "KYC", values, "KYCREQUEST", new KycRequest(), "m", "Married"));
    }

    @Test
    public void underwritingChecksPlanTermsAndSumAssured() {
        loginAgent();
        UnderWritingActivity uw = open(UnderWritingActivity.class,
                "KYC", dropDown(), "KYCREQUEST", new KycRequest(), "m", "Married");
        // An "m" extra of "Married" makes the spouse detail section visible.
        assertEquals(View.VISIBLE, uw.findViewById(R.id.layout_spouse_detail).getVisibility());
        next(uw);
        // A missing plan is reported before any other field.
        assertEquals("Choose plan", error(uw, R.id.et_plan));

        fillUnderwriting(uw);
        // Another plan drops the pay mode chosen for the first.
        pick(uw, R.id.et_plan, 1);
        assertEquals("", field(uw, R.id.et_paymode).getText().toString());
        pick(uw, R.id.et_plan, 0);
        pick(uw, R.id.et_policy_term, 1);
        pick(uw, R.id.et_paying_term, 1);
        pick(uw, R.id.et_paymode, 1);
        // Pay mode item 1 shows as "H" and is forwarded as "H".
        assertEquals("H", field(uw, R.id.et_paymode).getText().toString());
        // The sum assured rules are checked in order. 1000 fails the lower bound. 50500 passes
        // that bound but is not a multiple of 1000. 50000 passes both, so the bound includes
        // 50000.
        type(uw, R.id.et_sum_assured, "1000");
        next(uw);
        assertEquals("Sum Assured should be more than 50000", error(uw, R.id.et_sum_assured));
        type(uw, R.id.et_sum_assured, "50500");
        next(uw);
        assertEquals("Sum Assured should be multiple of 1000", error(uw, R.id.et_sum_assured));
        type(uw, R.id.et_sum_assured, "50000");
        // Emptying the nominee name that fillUnderwriting set brings up the next check in line.
        type(uw, R.id.et_nominee_name, "");
        next(uw);
        assertEquals("Enter Nominee Name", error(uw, R.id.et_nominee_name));
        assertNull(shadowOf(uw).getNextStartedActivity());

        type(uw, R.id.et_nominee_name, "Sunita Tester");
        next(uw);
        KycRequest request = forwarded(uw);
        // Plan item 0 forwards child id 101, and the typed sum assured travels as the request's
        // max sum assured.
        assertEquals("101", request.getPlanChildId());
        assertEquals("50000", request.getMaxSumAssured());
        assertEquals("H", request.getPayMode());
        // The untouched smoke, drink and drugs pickers mean "No".
        assertEquals("NNN", request.getSmoke() + request.getDrink() + request.getDrugs());
    }

    @Test
    public void riderChecksSumAssuredThenTermsAndSendsRidersJson() {
        loginAgent();
        // The request is built by hand with both terms at 20 and a sum of 500000, which the rider
        // screen uses as the rider cap. SELECTEDPLAN supplies plan 101, whose rider list holds
        // ADB.
        KycRequest request = new KycRequest();
        request.setPolicyTerm("20");
        request.setPayingTerm("20");
        request.setMaxSumAssured("500000");
        RidersActivity riders = open(RidersActivity.class,
                "SELECTEDPLAN", plan("101"), "KYC", dropDown(), "KYCREQUEST", request);
        CheckBox adb = riders.findViewById(R.id.checkbox);
        assertEquals("ADB", adb.getText().toString());
        adb.setChecked(true);
        next(riders);
        assertEquals("Sum Assured Empty", error(riders, R.id.et_rider_sa));
        // 600000 is above the 500000 cap. 100000 passes, after which the empty term is flagged
        // both on the field and by a "Check Terms" toast.
        type(riders, R.id.et_rider_sa, "600000");
        next(riders);
        assertEquals("Sum Assured should be less than 500000", error(riders, R.id.et_rider_sa));
        type(riders, R.id.et_rider_sa, "100000");
        next(riders);
        assertEquals("Policy Term Empty", error(riders, R.id.et_policy_term));
        assertEquals("Check Terms", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(riders).getNextStartedActivity());

        // With both terms set to 20, the single checked rider becomes one JSON object holding its
        // id, sum and terms as strings.
        pick(riders, R.id.et_policy_term, 1);
        pick(riders, R.id.et_paying_term, 1);
        assertEquals("20", field(riders, R.id.et_paying_term).getText().toString());
        next(riders);
        assertEquals("[{\"RiderID\":\"ADB\",\"RiderSA\":\"100000\",\"RiderTerm\":\"20\",\"RiderPayingTerm\":\"20\"}]",
                forwarded(riders).getRidersJson());
    }

    @Test
    public void medicalSkipForwardsUnchangedAndNextCopiesFields() {
        // No login is needed here, since the test reads no server data.
        MedicalActivity medical = open(MedicalActivity.class, "KYC", new KycDropDown(), "KYCREQUEST", new KycRequest());
        type(medical, R.id.et_systolic_1, "120");
        // Skip forwards the request as received, so the typed systolic value is absent. Next then
        // copies the fields, and an untouched report field goes out as an empty string, not null.
        medical.findViewById(R.id.btn_skip).performClick();
        assertNull(forwarded(medical).getSystolic1());
        next(medical);
        KycRequest request = forwarded(medical);
        assertEquals("120", request.getSystolic1());
        assertEquals("", request.getEcgReport());
    }

    @Test
    public void documentsNeedEveryPhotoInOrderAndShowTheServersRefusal() {
        loginAgent();
        DocumentsActivity docs = open(DocumentsActivity.class, "KYC", new KycDropDown(), "KYCREQUEST", new KycRequest());
        shadowOf(docs.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // slots and missing run in parallel: submitting before slot i is filled must name
        // missing[i], which shows the screen checks photos in this order.
        int[] slots = {R.id.kycImage_layout, R.id.kycImage_layout2, R.id.citizenshipImage_layout,
                R.id.citizenshipImage_back_layout, R.id.proposalImage_layout};
        String[] missing = {"KYC image", "KYC image2", "Citizenship Front image", "Citizenship Back image", "Proposal image"};
        for (int i = 0; i < slots.length; i++) {
            docs.findViewById(R.id.bt_kyc_submit).performClick();
            assertEquals("Please choose " + missing[i], ShadowToast.getTextOfLatestToast());
            docs.findViewById(slots[i]).performClick();
            takePhoto(docs);
        }
        // With all five photos present, the upload is tried with an empty KycRequest; the server's
        // refusal appears as a toast and the screen stays open.
        docs.findViewById(R.id.bt_kyc_submit).performClick();
        Jobs.waitUntil(() -> "Proposer's name is required".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(docs.isFinishing());
    }
}
