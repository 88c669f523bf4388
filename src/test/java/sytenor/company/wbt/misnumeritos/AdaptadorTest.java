/*
 * Checks that Adaptador turns a list of Bandera items into rows. The count follows the list's
 * size, and the row for a position shows that item's drawable in imagetra, its name in segundo and
 * its date text in txtFecha.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptadorTest {

    @Test
    public void rendersEachBanderaAsARow() {
        Adaptador adapter = new Adaptador(RuntimeEnvironment.getApplication(), Arrays.asList(
                new Bandera(R.drawable.mundo, "Roma", "2026-12-01"),
                new Bandera(R.drawable.fire, "Lima", "2026-12-02")));
        assertEquals(2, adapter.getCount());
        // Position 1 with no recycled view and no parent inflates a fresh row, so every assertion
        // below is about the second item and not the first.
        View row = adapter.getView(1, null, null);
        assertEquals(R.drawable.fire,
                shadowOf(((ImageView) row.findViewById(R.id.imagetra)).getDrawable()).getCreatedFromResId());
        assertEquals("Lima", ((TextView) row.findViewById(R.id.segundo)).getText().toString());
        assertEquals("2026-12-02", ((TextView) row.findViewById(R.id.txtFecha)).getText().toString());
    }
}
