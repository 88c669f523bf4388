/*
 * Drives the Hotnumber screen against draws recorded with the inherited lottery server helper.
 * Reached from the home grid's caliente cell, the screen shows a number taken from the recorded
 * reply, and pressing back leads to pantalla. A reply it cannot use ends in the "Requiere
 * Internet" toast instead.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static sytenor.company.wbt.misnumeritos.Screens.click;
import static sytenor.company.wbt.misnumeritos.Screens.follow;
import static sytenor.company.wbt.misnumeritos.Screens.grid;
import static sytenor.company.wbt.misnumeritos.Screens.home;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotnumberTest extends WithLotteryServer {

    @Test
    public void showsTheHotNumberAndGoesBackHome() throws Exception {
        // Two draws are recorded under the same 14, and the screen must show 27, the number on the
        // second line, so this pins which of the two draws is used.
        record("hotnumber.example 14 2026-12-15 9", "hotnumber.example 14 2026-12-16 27");
        pantalla home = home();
        click(grid(home), home.getString(R.string.caliente));
        Hotnumber hot = follow(home, Hotnumber.class);
        assertEquals("27", ((TextView) hot.findViewById(R.id.textnumero)).getText().toString());
        hot.onBackPressed();
        follow(hot, pantalla.class);
    }

    @Test
    public void noDrawOrAnAnswerWithoutNumberNeedsInternet() throws Exception {
        // With only a draw under 13 recorded, the request that the first test answers under 14
        // finds nothing, and the toast appears.
        record("hotnumber.example 13 2026-12-16 27");
        Robolectric.buildActivity(Hotnumber.class).setup();
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
        // Clearing the toast keeps the next assertion from passing on the toast left by the first
        // screen.
        ShadowToast.reset();
        // A line under 14 that carries no number counts as a failure too.
        record("hotnumber.example 14 2026-12-16");
        Robolectric.buildActivity(Hotnumber.class).setup();
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
    }
}
