/*
 * Checks the home screen pantalla, whose grid cells, found by their labels, start a screen, open
 * the country picker or start Hotnumber while finishing home. The picker lists eleven countries
 * and saves the tapped label under "mail" in the "datos3" preferences, which the results cell then
 * reads. createSimpleDialog offers either the picker or the numbers screen.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sytenor.company.wbt.misnumeritos.Screens.choose;
import static sytenor.company.wbt.misnumeritos.Screens.click;
import static sytenor.company.wbt.misnumeritos.Screens.dialog;
import static sytenor.company.wbt.misnumeritos.Screens.follow;
import static sytenor.company.wbt.misnumeritos.Screens.grid;
import static sytenor.company.wbt.misnumeritos.Screens.home;
import static sytenor.company.wbt.misnumeritos.Screens.items;
import static sytenor.company.wbt.misnumeritos.Screens.saveCountry;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PantallaTest {

    @Test
    public void cellsStartTheScreenOfTheirLabel() {
        saveCountry(R.string.Dominicana);
        pantalla home = home();
        // The Aleatorio, genera and about cells each start their own screen and leave home
        // running.
        click(grid(home), home.getString(R.string.Aleatorio));
        follow(home, Mejora_Generar.class);
        click(grid(home), home.getString(R.string.genera));
        follow(home, Numeros2.class);
        click(grid(home), home.getString(R.string.about));
        About about = follow(home, About.class);
        // About's content view is a single TextView showing about_texto.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_texto), text.getText().toString());
        assertFalse(home.isFinishing());

        // The caliente cell starts Hotnumber and, unlike the other cells, finishes home.
        click(grid(home), home.getString(R.string.caliente));
        assertEquals(Hotnumber.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickerSavesTheTappedCountryAndCloses() {
        saveCountry(R.string.Dominicana);
        pantalla home = home();
        click(grid(home), home.getString(R.string.toast));
        AlertDialog picker = dialog();
        assertTrue(picker.isShowing());
        // The picker lists eleven countries.
        assertEquals(11, items(picker).size());

        choose(picker, home.getString(R.string.Italia));
        // Tapping a country closes the picker.
        assertFalse(picker.isShowing());
        assertEquals(home.getString(R.string.Italia), home.getSharedPreferences("datos3", Context.MODE_PRIVATE)
                .getString("mail", null));
        click(grid(home), home.getString(R.string.Resultados));
        // After Italia is chosen, the results cell carries that country's page in the Pais extra.
        assertEquals("https://www.superenalotto.net/estrazioni",
                shadowOf(home).getNextStartedActivity().getStringExtra("Pais"));
    }

    @Test
    public void simpleDialogOpensThePickerOrTheNumbers() {
        saveCountry(R.string.Dominicana);
        pantalla home = home();
        AlertDialog simple = home.createSimpleDialog();
        // The positive button opens the picker as a new dialog.
        simple.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertNotSame(simple, dialog());
        assertEquals(11, items(dialog()).size());

        // The negative button starts Numeros2.
        home.createSimpleDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        follow(home, Numeros2.class);
    }
}
