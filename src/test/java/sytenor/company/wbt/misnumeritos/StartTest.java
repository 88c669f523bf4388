/*
 * Checks, under Robolectric with a paused main looper, that the launch screen Info starts pantalla
 * at 1500 ms and finishes itself. The test then builds pantalla from that same intent. It checks
 * that the grid shows six cells, each with the expected label and image, and that a list dialog
 * with 11 entries is showing.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheHomeGridWhichAsksForACountry() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        // At 1400 ms no activity may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(info).getNextStartedActivity());
        // 100 ms more brings the clock to 1500 ms, by which point the next activity must have been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(pantalla.class.getName(), next.getComponent().getClassName());
        assertTrue(info.isFinishing());

        pantalla home = Robolectric.buildActivity(pantalla.class, next).setup().get();
        GridView grid = home.findViewById(R.id.gridview);
        int[] labels = {R.string.Resultados, R.string.genera, R.string.Aleatorio, R.string.toast,
                R.string.caliente, R.string.about};
        int[] images = {R.drawable.resul, R.drawable.generar, R.drawable.numeros, R.drawable.mundo,
                R.drawable.fire, R.drawable.about};
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(6, grid.getChildCount());
        // The sixth cell must have height and end within the grid, so all six cells fit.
        assertTrue(grid.getChildAt(5).getHeight() > 0 && grid.getChildAt(5).getBottom() <= grid.getHeight());
        for (int i = 0; i < 6; i++) {
            // A null convert view makes the adapter build each cell anew, with no reused view.
            android.view.View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(home.getString(labels[i]), ((TextView) cell.findViewById(R.id.fruits)).getText().toString());
            ImageView image = cell.findViewById(R.id.images);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The country picker is expected to be the latest dialog shown during setup.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(11, picker.getListView().getAdapter().getCount());
    }
}
