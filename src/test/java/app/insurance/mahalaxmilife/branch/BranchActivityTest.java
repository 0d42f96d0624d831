/*
 * Drives BranchActivity under Robolectric and reads its RecyclerView rows. It waits for the two
 * branches from the server and checks their texts. It then checks that the e-mail line's
 * visibility follows the bound data in both directions when a row is rebound.
 */
package app.insurance.mahalaxmilife.branch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.insurance.mahalaxmilife.R;
import app.testing.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {

    @Before
    public void setUp() {
        Jobs.pointAtServer();
    }

    @Test
    public void branchesShowAndAnEmptyFieldHidesItsLine() {
        BranchActivity screen = Robolectric.buildActivity(BranchActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler);
        // The list fills asynchronously, so the test polls until exactly two rows are attached
        // instead of reading them right after setup.
        Jobs.waitUntil(() -> rows.getChildCount() == 2);

        View kathmandu = rows.getChildAt(0);
        View pokhara = rows.getChildAt(1);
        assertEquals("Kathmandu Head Office", text(kathmandu, R.id.title));
        assertEquals("kathmandu@insurer.example", text(kathmandu, R.id.email));
        assertEquals(View.VISIBLE, kathmandu.findViewById(R.id.email).getVisibility());
        assertEquals("Pokhara Branch", text(pokhara, R.id.title));
        assertEquals("Anita Gurung", text(pokhara, R.id.manager));
        // Pokhara's e-mail is empty in the server's data
        assertEquals(View.GONE, pokhara.findViewById(R.id.email).getVisibility());
        // The row that hid Pokhara's e-mail shows it again when it is reused for Kathmandu.
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(rows.getChildViewHolder(pokhara), 0);
        // The same view object is checked, so this passes only if binding sets the visibility each
        // time rather than only hiding it.
        assertEquals(View.VISIBLE, pokhara.findViewById(R.id.email).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
