/*
 * Tests the results path. The home grid's Resultados cell finishes home and starts Resultados_web
 * with the saved country's page in the "Pais" extra, which the page's WebView loads. The page
 * shows progressBar while loading, loads followed links in the same WebView, and goes back to
 * pantalla. With no saved country, or one matching no label, the cell toasts and shows the country
 * picker instead.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytenor.company.wbt.misnumeritos.Screens.click;
import static sytenor.company.wbt.misnumeritos.Screens.dialog;
import static sytenor.company.wbt.misnumeritos.Screens.follow;
import static sytenor.company.wbt.misnumeritos.Screens.grid;
import static sytenor.company.wbt.misnumeritos.Screens.home;
import static sytenor.company.wbt.misnumeritos.Screens.items;
import static sytenor.company.wbt.misnumeritos.Screens.saveCountry;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultadosTest {

    @Test
    public void resultsCellShowsTheSavedCountrysPage() {
        saveCountry(R.string.Brazil);
        pantalla home = home();
        click(grid(home), home.getString(R.string.Resultados));
        // Home finishes as it starts the results page.
        assertTrue(home.isFinishing());
        Resultados_web page = follow(home, Resultados_web.class);
        WebView web = page.findViewById(R.id.activity_main_webview);
        assertEquals("https://www.sorteonline.com.br/todas/resultados", shadowOf(web).getLastLoadedUrl());

        ProgressBar progress = page.findViewById(R.id.progressBar);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Progress at 40 keeps the bar visible, and 100 hides it.
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        String link = "https://www.sorteonline.com.br/mega-sena/resultados";
        // A followed link is loaded into the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Back finishes the page and starts pantalla.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        follow(page, pantalla.class);
    }

    @Test
    public void eachCountryHasItsOwnPage() {
        int[] countries = {R.string.Dominicana, R.string.Brazil, R.string.España, R.string.Estados,
                R.string.Costa, R.string.Mexico, R.string.Francia, R.string.Italia, R.string.Colombia,
                R.string.Rusia, R.string.Argent};
        Set<String> pages = new HashSet<>();
        for (int country : countries) {
            pantalla home = home();
            // operar2 takes a country label and starts the results page, and eleven countries must
            // give eleven distinct pages, so no two countries share one.
            home.operar2(home.getString(country));
            pages.add(shadowOf(home).getNextStartedActivity().getStringExtra("Pais"));
        }
        assertEquals(11, pages.size());
    }

    @Test
    public void withNoCountrySavedResultsAndNumbersAskForOne() {
        pantalla home = home();
        // The Resultados and genera cells both need a saved country; without one, each shows the
        // toast and a new eleven-country picker, starts nothing and keeps home open.
        for (int cell : new int[] {R.string.Resultados, R.string.genera}) {
            // Holding the latest dialog from before the click lets the inequality prove that this
            // click showed a new one.
            AlertDialog before = dialog();
            click(grid(home), home.getString(cell));
            assertEquals(home.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog() != before && dialog().isShowing());
            assertEquals(11, items(dialog()).size());
            assertNull(shadowOf(home).getNextStartedActivity());
            assertFalse(home.isFinishing());
        }
    }

    @Test
    public void aSavedCountryThatMatchesNoneAsksAgain() {
        // The picker's label as saved while the device was in English.
        RuntimeEnvironment.getApplication().getSharedPreferences("datos3", Context.MODE_PRIVATE).edit()
                .putString("mail", "Dominican Republic").commit();
        // The saved text equals none of the current labels, so it counts as no country.
        pantalla home = home();
        click(grid(home), home.getString(R.string.Resultados));
        assertEquals(home.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        assertEquals(11, items(dialog()).size());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
