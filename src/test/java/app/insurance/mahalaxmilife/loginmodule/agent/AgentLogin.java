package app.insurance.mahalaxmilife.loginmodule.agent;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.login.LoginModuleActivity;
import app.login.ui.AgentLoginFragment;
import app.testing.Jobs;

import org.robolectric.Robolectric;

/** Test support: the agent tab of the login screen, as an agent uses it. */
public final class AgentLogin {
    /** The agent with a downline (AG1002), a policy of his own and credit limit 50000. */
    public static final String CODE = "AG1001";
    public static final String PASSWORD = "agent123";

    private AgentLogin() {
    }

    /** Opens the login screen on a fresh server and returns its agent tab. */
    public static AgentLoginFragment openAgentTab() {
        Jobs.pointAtServer();
        LoginModuleActivity login = Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgentLoginFragment) {
                return (AgentLoginFragment) f;
            }
        }
        throw new AssertionError("no agent tab");
    }

    /** Types the code and password into the agent tab and presses the button. */
    public static void submit(AgentLoginFragment tab, String code, String password) {
        ((EditText) tab.requireView().findViewById(R.id.et_username)).setText(code);
        ((EditText) tab.requireView().findViewById(R.id.et_password)).setText(password);
        tab.requireView().findViewById(R.id.btn_submit).performClick();
    }

    /** Logs the agent in and returns the dashboard the login opened. */
    public static AgentDashboardActivity dashboard(String code, String password) {
        AgentLoginFragment tab = openAgentTab();
        submit(tab, code, password);
        Jobs.waitUntil(() -> shadowOf(tab.requireActivity()).peekNextStartedActivity() != null);
        return Jobs.next(tab.requireActivity());
    }

    public static AgentDashboardActivity dashboard() {
        return dashboard(CODE, PASSWORD);
    }

    /** Waits until the list holds {@code rows} rows, then lays it out so its rows are bound. */
    public static RecyclerView rows(android.app.Activity screen, int listId, int rows) {
        RecyclerView list = screen.findViewById(listId);
        Jobs.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }
}
