/*
 * Checks the plan browser against the server that Jobs points it at. The screen fetches products
 * in the background and fills an expandable list of groups, and tapping a child row opens a detail
 * screen. That screen loads the product's page into a web view, which stays hidden until the page
 * finishes. A second test points at no server and checks that the screen survives the failed
 * fetch.
 */
package app.insurance.mahalaxmilife.insurance_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.utils.AdvancedWebView;
import app.insurance.plan.model2.MainProduct;
import app.insurance.plan.model2.Product;
import app.testing.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsurancePlanActivityTest {

    @Before
    public void setUp() {
        // Every test starts against the working server; the lost-connection test moves away from
        // it afterwards.
        Jobs.pointAtServer();
    }

    @Test
    public void productsShowGroupedAndAChildOpensItsPlanPage() {
        InsurancePlanActivity plans = Robolectric.buildActivity(InsurancePlanActivity.class).setup().get();
        ExpandableListView list = plans.findViewById(R.id.simpleExpandableListView);
        // The adapter is set only once the background fetch has ended, so its presence shows the
        // data has arrived.
        Jobs.waitUntil(() -> list.getExpandableListAdapter() != null);

        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(3, groups.getGroupCount());
        assertEquals("Money Back Plans", ((MainProduct) groups.getGroup(1)).getTitle());
        assertEquals(2, groups.getChildrenCount(1));

        // Group 1 expanded: flat rows are group 0, group 1, then its children; row 3 is product 202.
        list.expandGroup(1);
        // The click listener is set from the fetch's thread, so tap until it answers.
        Jobs.waitUntil(() -> {
            // Position 3 is the second child of group 1 in the flat row order, and the id passed
            // is 0.
            list.performItemClick(null, 3, 0);
            return shadowOf(plans).peekNextStartedActivity() != null;
        });
        InsurancePlanDetailActivity detail = Jobs.next(plans);

        assertEquals("202", ((Product) detail.getIntent().getParcelableExtra("product")).getProductId());
        AdvancedWebView page = detail.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Evergreen Dhandhanya Beema"));
        // The page is kept invisible while it loads.
        assertEquals(View.INVISIBLE, page.getVisibility());
        // Calling onPageFinished through the shadow's client stands in for the load ending, and
        // that call is what makes the page visible.
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void lostConnectionDoesNotCrash() {
        Jobs.pointAtNoServer();
        Jobs.noCrash(() -> Robolectric.buildActivity(InsurancePlanActivity.class).setup());
    }
}
