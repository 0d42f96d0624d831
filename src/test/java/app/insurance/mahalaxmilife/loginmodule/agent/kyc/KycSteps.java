/*
 * Shared steps for the registration tests. Server calls through ApiFactory's token API are awaited
 * with await, and login state is written to AppPrefs. Helpers type into fields, choose items in
 * picker dialogs, set dates and answer camera captures. Every UI helper idles the main looper
 * after acting, so the screen's handlers have run before the next step. fillKyc needs loginAgent
 * and openKyc first, and fillUnderwriting waits for the plans, because their pickers read lists
 * the server delivered.
 */
package app.insurance.mahalaxmilife.loginmodule.agent.kyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import app.insurance.mahalaxmilife.R;
import app.insurance.plan.model.KycDropDown;
import app.insurance.plan.model.PlanChild;
import app.login.model.AgentLoginRequest;
import app.login.model.AgentModel;
import app.login.model.UserCredentials;
import app.network.ApiFactory;
import app.network.AppPrefs;
import app.testing.Jobs;

import java.util.List;

import kotlinx.coroutines.Deferred;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Steps through the KYC screens the way an agent does, against the replacement server. */
final class KycSteps {
    static final String AGENT = "AG1002";

    private KycSteps() {
    }

    static <T> T await(Deferred<T> call) {
        // Blocks through Jobs.waitUntil until the Deferred has finished; getCompleted then returns
        // the value or rethrows the call's failure.
        Jobs.waitUntil(call::isCompleted);
        return call.getCompleted();
    }

    /** Points the app at the server and logs the agent in as the login screen does. */
    static void loginAgent() {
        Jobs.pointAtServer();
        // The token is requested first and stored with commit, which writes at once, so it is in
        // place before the verifyAgent call just after.
        String token = await(ApiFactory.INSTANCE.createTokenApi().requestToken(new UserCredentials())).body().getToken();
        AppPrefs.INSTANCE.getPref().edit().putString("access_token", token).commit();
        AgentModel agent = await(ApiFactory.INSTANCE.createTokenApi()
                .verifyAgent(new AgentLoginRequest(AGENT, "agent456"))).body();
        // Only response code "100" counts as a successful login; any other code fails the test
        // here rather than later in a screen.
        assertEquals("100", agent.responseCode);
        // The code and password are stored only after the server has accepted the agent.
        AppPrefs.INSTANCE.getPref().edit().putString("agent_code", AGENT).putString("password", "agent456").commit();
    }

    static KycDropDown dropDown() {
        return await(ApiFactory.INSTANCE.createTokenApi().getStaticDropdownList()).body();
    }

    static PlanChild plan(String id) {
        List<PlanChild> plans = await(ApiFactory.INSTANCE.createTokenApi().getPlanChildList()).body();
        // A linear search by id; an id the server does not list fails with an AssertionError
        // rather than returning null.
        for (PlanChild p : plans) if (id.equals(p.getId())) return p;
        throw new AssertionError("no plan " + id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    static void type(Activity a, int id, String text) {
        field(a, id).setText(text);
    }

    /** Opens a picker field's list dialog and chooses an item. */
    static void pick(Activity a, int id, int item) {
        // The click opens the field's list dialog, and idling lets it show before it is fetched as
        // the latest dialog.
        field(a, id).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A framework AlertDialog is clicked through its shadow. Any other dialog is cast to an
        // AndroidX AlertDialog and clicked through its ListView, with item as both position and
        // row id.
        if (dialog instanceof AlertDialog) {
            shadowOf((AlertDialog) dialog).clickOnItem(item);
        } else {
            ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
            list.performItemClick(null, item, item);
        }
        // Idling after the choice lets listeners update dependent fields, such as the district
        // that a province change clears.
        idle();
    }

    static void pickDate(Activity a, int id, int year, int month, int day) {
        field(a, id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so pickDate(..., 1990, 4, 15) sets the fifth month.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the KYC form and waits until the server's drop-down values are in. */
    static KycActivity openKyc() {
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class).setup().get();
        // A non-empty religion field is taken as the sign that the drop-down lists have arrived,
        // which the other pickers need.
        Jobs.waitUntil(() -> field(kyc, R.id.et_religion).length() > 0);
        return kyc;
    }

    /** Fills every required KYC field, the pickers from the server's lists. */
    static void fillKyc(KycActivity kyc, String firstName, int maritalStatus) {
        type(kyc, R.id.et_first_name, firstName);
        type(kyc, R.id.et_last_name, "Tester");
        pickDate(kyc, R.id.et_dob, 1990, 4, 15);
        type(kyc, R.id.et_father_name, "Shyam Tester");
        type(kyc, R.id.et_mobile_no, "9800000000");
        // Province is picked before district, which refuses to open without it.
        pick(kyc, R.id.et_province, 0);
        pick(kyc, R.id.et_district, 1);
        pick(kyc, R.id.et_local_unit, 0);
        // This document number is what KycFlowTest searches the logs for.
        type(kyc, R.id.et_doc_no, "12-34-567");
        pick(kyc, R.id.et_issued_place, 0);
        pickDate(kyc, R.id.et_issued_date, 2010, 0, 20);
        type(kyc, R.id.et_ward_no, "4");
        type(kyc, R.id.et_mother_name, "Gita Tester");
        type(kyc, R.id.et_grandfather_name, "Hari Tester");
        // maritalStatus is a position in the server's marital status list.
        pick(kyc, R.id.et_marital_status, maritalStatus);
    }

    /** Chooses the endowment plan (101, with the ADB rider), 20 years, yearly. */
    static void fillUnderwriting(UnderWritingActivity uw) {
        // Waits until getPlans() is non-empty, so item 0 exists when the plan picker opens.
        Jobs.waitUntil(() -> !uw.getPlans().isEmpty());
        pick(uw, R.id.et_plan, 0);
        pick(uw, R.id.et_policy_term, 1);
        pick(uw, R.id.et_paying_term, 1);
        // 500000 is a multiple of 1000 above the 50000 minimum, so it passes underwriting's sum
        // checks.
        type(uw, R.id.et_sum_assured, "500000");
        pick(uw, R.id.et_paymode, 0);
        type(uw, R.id.et_nominee_name, "Sunita Tester");
        type(uw, R.id.et_nominee_father_name, "Ram Tester");
        type(uw, R.id.et_nominee_address, "Lalitpur");
        type(uw, R.id.et_nominee_phone_number, "9800000001");
        type(uw, R.id.et_income_amount, "600000");
        type(uw, R.id.et_office_name, "Tester Traders");
        type(uw, R.id.et_height, "170");
        type(uw, R.id.et_weight, "65");
    }

    /** Hands the activity a camera result for the capture it started last. */
    static void takePhoto(Activity a) {
        // Takes the pending for-result intent from the capture the screen started, so
        // receiveResult can match the reply to it.
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The bitmap goes back in the "data" extra with RESULT_OK, the shape of a camera thumbnail
        // result.
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
    }
}
