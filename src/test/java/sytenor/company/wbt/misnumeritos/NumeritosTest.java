/*
 * Runs Numeritos against draws recorded with the inherited lottery server. The screen shows one
 * draw's numbers for a game of the saved country across seven text views. A game is picked from a
 * dialog opened by imageButton or by tapping the constrait layout, and the choice fills the views
 * and sets textPais to the game's name. The Anuncio splash opens this screen after its delay.
 * Failed, missing or too-short replies end in the "Requiere Internet" toast.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytenor.company.wbt.misnumeritos.Screens.choose;
import static sytenor.company.wbt.misnumeritos.Screens.dialog;
import static sytenor.company.wbt.misnumeritos.Screens.follow;
import static sytenor.company.wbt.misnumeritos.Screens.items;
import static sytenor.company.wbt.misnumeritos.Screens.launch;
import static sytenor.company.wbt.misnumeritos.Screens.open;
import static sytenor.company.wbt.misnumeritos.Screens.saveCountry;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumeritosTest extends WithLotteryServer {
    /**
     * A draw under 0 with six numbers: the Estados screen shows the first five and does not show
     * 60.
     */
    private static final String START = "lotto-data.example 0 2026-12-16 7 21 33 45 52 60";

    /** tv1, textView2, textView4, textView6, textView, textView5, textView3: the order they fill. */
    private static List<String> shown(Numeritos screen) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[] {R.id.tv1, R.id.textView2, R.id.textView4, R.id.textView6, R.id.textView,
                R.id.textView5, R.id.textView3}) {
            texts.add(((TextView) screen.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void adSplashOpensTheFirstNumbers() throws Exception {
        record(START);
        // launch starts Anuncio from its manifest launcher entry, so the test fails if Anuncio is
        // not a launcher.
        saveCountry(R.string.Estados);
        Anuncio splash = launch(Anuncio.class);
        // Nothing has started at 2400 ms, but 100 ms more (2500 ms in all) is enough, so the
        // splash delay falls in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Numeritos screen = follow(splash, Numeritos.class);
        // The splash is not finishing after it starts Numeritos.
        assertFalse(splash.isFinishing());
        assertEquals(Arrays.asList("7", "21", "33", "45", "52", "", ""), shown(screen));

        View button = screen.findViewById(R.id.floatingActionButton);
        // The floating button must lie inside the constrait layout's bounds, and clicking it opens
        // About.
        assertTrue(button.getTop() >= 0 && button.getBottom() <= screen.findViewById(R.id.constrait).getHeight());
        button.performClick();
        follow(screen, About.class);
    }

    @Test
    public void eachGameLaysOutItsNumbers() throws Exception {
        // Adds a draw under 5 with seven numbers, a second draw under 0, and one under 16 with six
        // numbers.
        record(START, "lotto-data.example 5 2026-12-16 1 2 3 4 5 6 7",
                "lotto-data.example 0 2026-12-17 9 8 7 6 5 4 3",
                "lotto-data.example 16 2026-12-16 4 11 38 52 63 19");
        Numeritos screen = open(Numeritos.class, R.string.España);
        // Tapping the constrait layout opens the same chooser that imageButton opens.
        screen.findViewById(R.id.constrait).performClick();
        choose(dialog(), "La Primitiva Multiple");
        // La Primitiva Multiple shows six numbers and then its seventh as "+ 7" in textView3.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "+ 7"), shown(screen));
        assertEquals("La Primitiva Multiple", ((TextView) screen.findViewById(R.id.textPais)).getText().toString());
        screen.findViewById(R.id.imageButton).performClick();
        choose(dialog(), "Quinielas");
        // Quinielas shows only the first three numbers of the second draw under 0.
        assertEquals(Arrays.asList("9", "8", "7", "", "", "", ""), shown(screen));

        screen = open(Numeritos.class, R.string.Estados);
        screen.findViewById(R.id.imageButton).performClick();
        assertEquals(Arrays.asList("Powerball", "MegaMillions"), items(dialog()));
        choose(dialog(), "Powerball");
        // Powerball shows five numbers, leaves textView5 empty and shows its sixth number as "+
        // 19".
        assertEquals(Arrays.asList("4", "11", "38", "52", "63", "", "+ 19"), shown(screen));
    }

    @Test
    public void franceFetchesWhenTheChooserOpens() throws Exception {
        // For Francia, clicking imageButton fetches the draw under 5 at once, and the dialog it
        // shows lists no games.
        record(START, "lotto-data.example 5 2026-12-16 8 14 19 27 36");
        Numeritos screen = open(Numeritos.class, R.string.Francia);
        screen.findViewById(R.id.imageButton).performClick();
        // Running the pending main-looper work lets the fetch finish before the views are read.
        Screens.idle();
        assertEquals(Arrays.asList("8", "14", "19", "27", "36", "", ""), shown(screen));
        assertTrue(items(dialog()).isEmpty());
    }

    @Test
    public void everyListedGameShowsNumbers() throws Exception {
        // Every id from 0 to 24 is recorded on both hosts with eight numbers, so any game reached
        // through either host finds a reply.
        List<String> draws = new ArrayList<>();
        for (int id = 0; id <= 24; id++) {
            draws.add("lotto-data.example " + id + " 2026-12-16 1 2 3 4 5 6 7 8");
            draws.add("lotto-results.example " + id + " 2026-12-16 1 2 3 4 5 6 7 8");
        }
        record(draws.toArray(new String[0]));
        int[] countries = {R.string.Dominicana, R.string.Brazil, R.string.España, R.string.Estados,
                R.string.Costa, R.string.Mexico, R.string.Colombia};
        for (int country : countries) {
            Numeritos screen = open(Numeritos.class, country);
            screen.findViewById(R.id.imageButton).performClick();
            for (String game : items(dialog())) {
                ((TextView) screen.findViewById(R.id.tv1)).setText("");
                screen.findViewById(R.id.imageButton).performClick();
                choose(dialog(), game);
                assertEquals(game, "1", shown(screen).get(0));
            }
        }
        // No toast at all means every listed game's fetch succeeded.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyLongerThanOneReadIsReadWhole() throws Exception {
        // longDraw gives a reply longer than one read, and the screen must still read all of it
        // and show 1 to 5.
        record(longDraw("lotto-data.example 0"));
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "", ""), shown(open(Numeritos.class, R.string.Estados)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresNeedInternet() throws Exception {
        record(START);
        Numeritos screen = open(Numeritos.class, R.string.Estados);
        // Only the draw under 0 is recorded, so Powerball, which uses 16 above, finds none and the
        // toast appears.
        screen.findViewById(R.id.imageButton).performClick();
        choose(dialog(), "Powerball");
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A draw with only four numbers is too short for the five main views and also toasts.
        record("lotto-data.example 0 2026-12-16 7 21 33 45");
        open(Numeritos.class, R.string.Estados);
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With the server stopped the connection itself fails, with the same toast.
        server.stop();
        open(Numeritos.class, R.string.Estados);
        assertEquals("Requiere Internet", ShadowToast.getTextOfLatestToast());
    }
}
