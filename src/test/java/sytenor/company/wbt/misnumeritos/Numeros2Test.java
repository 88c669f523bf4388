/*
 * Runs Numeros2 against draws recorded with the inherited lottery server. The screen fills
 * gridview2 with one draw's numbers for a game of the saved country. Most countries get a chooser
 * dialog, which button or the constrait2 layout reopens as a new dialog, while Francia and Argent
 * fetch at once with no chooser. Each cell shows a clover, gold on the cells marked "*" below.
 * Failed or short replies end in the "Requiere Internet" toast.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytenor.company.wbt.misnumeritos.Screens.choose;
import static sytenor.company.wbt.misnumeritos.Screens.click;
import static sytenor.company.wbt.misnumeritos.Screens.dialog;
import static sytenor.company.wbt.misnumeritos.Screens.follow;
import static sytenor.company.wbt.misnumeritos.Screens.grid;
import static sytenor.company.wbt.misnumeritos.Screens.home;
import static sytenor.company.wbt.misnumeritos.Screens.items;
import static sytenor.company.wbt.misnumeritos.Screens.open;
import static sytenor.company.wbt.misnumeritos.Screens.saveCountry;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Numeros2Test extends WithLotteryServer {

    /** The grid's numbers, with a "*" after each one on the gold clover. */
    private static List<String> shown(Numeros2 screen) {
        GridView grid = screen.findViewById(R.id.gridview2);
        List<String> cells = new ArrayList<>();
        // The adapter check makes a grid with no adapter read as an empty list, which
        // everyListedGameFillsTheGrid relies on after clearing it.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            int clover = shadowOf(((ImageView) cell.findViewById(R.id.images)).getDrawable()).getCreatedFromResId();
            // Any other drawable fails the test, so every cell must carry one of the two clovers.
            assertTrue(clover == R.drawable.trebol || clover == R.drawable.treboldorado);
            cells.add(((TextView) cell.findViewById(R.id.text_numero)).getText()
                    + (clover == R.drawable.treboldorado ? "*" : ""));
        }
        return cells;
    }

    @Test
    public void chosenGameFillsTheGridWithItsNumbers() throws Exception {
        // The draw under 4 has seven numbers and the draw under 6 has eleven.
        record("lottery-data.example 4 2026-12-16 3 8 15 16 23 42 7",
                "lottery-data.example 6 2026-12-16 1 2 3 4 5 6 7 8 9 10 11");
        saveCountry(R.string.Dominicana);
        pantalla home = home();
        click(grid(home), home.getString(R.string.genera));
        Numeros2 screen = follow(home, Numeros2.class);
        AlertDialog chooser = dialog();
        // Dominicana's chooser lists nine games.
        assertEquals(9, items(chooser).size());

        choose(chooser, "LotoMás");
        // LotoMás shows all seven numbers, with the last one on the gold clover.
        assertEquals(Arrays.asList("3", "8", "15", "16", "23", "42", "7*"), shown(screen));
        assertEquals("LotoMás", ((TextView) screen.findViewById(R.id.tvdescripcion)).getText().toString());

        // The button opens a new chooser rather than showing the old one again.
        screen.findViewById(R.id.button).performClick();
        assertNotSame(chooser, dialog());
        choose(dialog(), "SuperKino");
        // SuperKino shows ten of the eleven recorded numbers, none of them gold.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), shown(screen));

        AlertDialog second = dialog();
        // Tapping constrait2 also opens a fresh chooser, which must be showing.
        screen.findViewById(R.id.constrait2).performClick();
        assertNotSame(second, dialog());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void powerballHasTheGoldCloverOnIndexFive() throws Exception {
        record("lottery-data.example 16 2026-12-16 4 11 38 52 63 19");
        Numeros2 screen = open(Numeros2.class, R.string.Estados);
        assertEquals(Arrays.asList("Powerball", "MegaMillions"), items(dialog()));
        choose(dialog(), "Powerball");
        // For Powerball the sixth cell, at index five, is the gold one.
        assertEquals(Arrays.asList("4", "11", "38", "52", "63", "19*"), shown(screen));
    }

    @Test
    public void countriesWithoutChooserFetchAtOnce() throws Exception {
        record("lottery-data.example 5 2026-12-16 8 14 19 27 36",
                "lottery-data.example 23 2026-12-16 1 2 3 4 5 6");
        // Francia shows all five numbers of the draw under 5, and Argent shows four of the six
        // under 23.
        assertEquals(Arrays.asList("8", "14", "19", "27", "36"), shown(open(Numeros2.class, R.string.Francia)));
        assertEquals(Arrays.asList("1", "2", "3", "4"), shown(open(Numeros2.class, R.string.Argent)));
        // Neither country shows a chooser.
        assertNull(dialog());
    }

    @Test
    public void everyListedGameFillsTheGrid() throws Exception {
        List<String> draws = new ArrayList<>();
        // Every id from 0 to 24 is recorded with ten numbers, and the draw under 5 is also
        // recorded on the alternate host.
        for (int id = 0; id <= 24; id++) {
            draws.add("lottery-data.example " + id + " 2026-12-16 1 2 3 4 5 6 7 8 9 10");
        }
        draws.add("lottery-data-alt.example 5 2026-12-16 1 2 3 4 5 6 7 8 9 10");
        record(draws.toArray(new String[0]));
        int[] countries = {R.string.Dominicana, R.string.Brazil, R.string.España, R.string.Estados,
                R.string.Costa, R.string.Mexico, R.string.Colombia};
        for (int country : countries) {
            Numeros2 screen = open(Numeros2.class, country);
            for (String game : items(dialog())) {
                GridView grid = screen.findViewById(R.id.gridview2);
                // Removing the adapter makes shown() empty unless this choice fills the grid
                // again.
                grid.setAdapter(null);
                screen.findViewById(R.id.button).performClick();
                choose(dialog(), game);
                assertTrue(game, shown(screen).size() >= 3);
                // The gold mark is stripped so that the first cell's number alone is compared.
                assertEquals(game, "1", shown(screen).get(0).replace("*", ""));
            }
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyLongerThanOneReadIsReadWhole() throws Exception {
        // A reply longer than one read must still be read whole, and Francia shows its five
        // numbers.
        record(longDraw("lottery-data.example 5"));
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), shown(open(Numeros2.class, R.string.Francia)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresNeedInternet() throws Exception {
        // Only a five-number draw under 16 is recorded, so MegaMillions finds no draw and toasts.
        record("lottery-data.example 16 2026-12-16 4 11 38 52 63");
        Numeros2 screen = open(Numeros2.class, R.string.Estados);
        choose(dialog(), "MegaMillions");
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        screen.findViewById(R.id.button).performClick();
        // Powerball, which shows six numbers above, toasts on this five-number draw.
        choose(dialog(), "Powerball");
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With the server stopped, even Francia's immediate fetch ends in the toast.
        server.stop();
        open(Numeros2.class, R.string.Francia);
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
    }
}
