/*
 * Checks that two web screens load the expected page in their WebView: the FAQ page at its fixed
 * address with JavaScript enabled, and the web login page at the chosen server's base address with
 * "web/" appended.
 */
package app.insurance.mahalaxmilife.loginmodule.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.loginmodule.LoginWebActivity;
import app.testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The FAQ page and the web login page load their addresses. */
@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void faqLoadsItsPage() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        WebView page = faq.findViewById(R.id.web_view);
        assertEquals("https://insurer.example/frequently-asked-questions/", shadowOf(page).getLastLoadedUrl());
        assertEquals(true, page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void webLoginLoadsTheSetAddress() {
        // pointAtServer returns the base address it set, so the expected URL follows whichever
        // server the test uses.
        String base = Jobs.pointAtServer();
        LoginWebActivity web = Robolectric.buildActivity(LoginWebActivity.class).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals(base + "web/", shadowOf(page).getLastLoadedUrl());
    }
}
