/*
 * Shared static steps for the policyholder tests: opening the login screen, finding the
 * PolicyHolder tab's fragment, filling and submitting it, and waiting for the dashboard a
 * successful login starts. fill and error read and write EditText fields by id, and waitForToast
 * waits for one exact toast text. POLICY and PASSWORD are the login the holder tests expect the
 * server to accept.
 */
package app.insurance.mahalaxmilife.loginmodule.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.user.UserDashboardActivity;
import app.login.ui.LoginFragment;
import app.testing.Jobs;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps of the policyholder's jobs shared by their tests (server data: stubs/server). */
public final class HolderSteps {
    /** Registered policyholder Hari Thapa (CL2001) and one of his two policies. */
    public static final String POLICY = "101-0001";
    public static final String PASSWORD = "holder123";

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private HolderSteps() {
    }

    public static LoginModuleActivity openLogin() {
        return Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
    }

    /** The PolicyHolder tab's fragment. */
    public static LoginFragment holderTab(LoginModuleActivity screen) {
        // Returns the first LoginFragment attached to the screen; if none is attached, it throws
        // an AssertionError that fails the test with a clear message.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) return (LoginFragment) f;
        }
        throw new AssertionError("no PolicyHolder tab");
    }

    public static void submit(LoginFragment tab, String policyNo, String password) {
        // requireView throws IllegalStateException if the fragment has no view yet.
        View view = tab.requireView();
        ((EditText) view.findViewById(R.id.et_username)).setText(policyNo);
        ((EditText) view.findViewById(R.id.et_user_password)).setText(password);
        view.findViewById(R.id.btn_submit).performClick();
    }

    /** Logs in on the login screen and returns the dashboard it opens. */
    public static UserDashboardActivity login(String policyNo, String password) {
        LoginModuleActivity screen = openLogin();
        submit(holderTab(screen), policyNo, password);
        // Login is asynchronous, so the step waits until the screen records a started activity; if
        // the login is refused, nothing starts and this condition never becomes true.
        Jobs.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return Jobs.next(screen);
    }

    public static void waitForToast(String text) {
        // The toast must match exactly; while no toast has been shown, the latest text is null and
        // equals returns false.
        Jobs.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the field has no error, which the form tests use to show that an earlier
     * error has cleared.
     */
    public static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }
}
