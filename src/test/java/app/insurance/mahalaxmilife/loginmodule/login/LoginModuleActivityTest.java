/*
 * Opens the login screen and checks its Agent and PolicyHolder tabs, the fragment behind each tab
 * in order, the three-page image slider, and that an access token is stored after the screen
 * opens.
 */
package app.insurance.mahalaxmilife.loginmodule.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.viewpager.widget.ViewPager;

import app.insurance.mahalaxmilife.R;
import app.login.ui.AgentLoginFragment;
import app.login.ui.LoginFragment;
import app.network.AppPrefs;
import app.testing.Jobs;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen: Agent and PolicyHolder tabs, the image slider, the token fetched on open. */
@RunWith(RobolectricTestRunner.class)
public class LoginModuleActivityTest {

    @Test
    public void opensWithTabsSliderAndToken() {
        // The server is chosen before the screen opens, so the token request the screen makes goes
        // to it.
        Jobs.pointAtServer();
        LoginModuleActivity screen = HolderSteps.openLogin();

        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Agent", tabs.getTabAt(0).getText().toString());
        assertEquals("PolicyHolder", tabs.getTabAt(1).getText().toString());
        ViewPager pager = screen.findViewById(R.id.login_container);
        LoginModuleActivity.TabPagerAdapter pages = (LoginModuleActivity.TabPagerAdapter) pager.getAdapter();
        // Only the class of each page's fragment is compared, so it does not matter whether
        // getItem builds a new instance.
        assertEquals(AgentLoginFragment.class, pages.getItem(0).getClass());
        assertEquals(LoginFragment.class, pages.getItem(1).getClass());
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.slider)).getAdapter().getCount());

        // The token arrives asynchronously, so the test waits for it to be stored in the shared
        // preferences before checking it.
        Jobs.waitUntil(() -> AppPrefs.INSTANCE.getPref().getString("access_token", null) != null);
        assertNotNull(AppPrefs.INSTANCE.getPref().getString("access_token", null));
    }
}
