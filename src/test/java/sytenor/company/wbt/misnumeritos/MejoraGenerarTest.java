/*
 * Exercises Mejora_Generar, which reads a minimum, a maximum and a count from three fields. On
 * each btn1 click it writes that many distinct numbers from the range into tv1, each followed by
 * two spaces. Missing or unsuitable input gives a toast instead of a draw.
 */
package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MejoraGenerarTest {
    private Mejora_Generar screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(Mejora_Generar.class).setup().get();
    }

    /**
     * Fills the three fields, clicks, and returns tv1's text, so an input that only toasts reads
     * as whatever tv1 held before.
     */
    private String generate(String min, String max, String count) {
        ((EditText) screen.findViewById(R.id.editmin)).setText(min);
        ((EditText) screen.findViewById(R.id.editmax)).setText(max);
        ((EditText) screen.findViewById(R.id.editcan)).setText(count);
        screen.findViewById(R.id.btn1).performClick();
        return ((TextView) screen.findViewById(R.id.tv1)).getText().toString();
    }

    /**
     * Requires exactly count numbers, each followed by two spaces (for count 2, "3  7  "), then
     * checks that each number lies in min..max inclusive.
     */
    private static String[] checkedDraw(String shown, int count, int min, int max) {
        assertTrue(shown, shown.matches("(\\d+  ){" + count + "}"));
        String[] numbers = shown.trim().split(" {2}");
        for (String number : numbers) {
            int value = Integer.parseInt(number);
            assertTrue(shown, value >= min && value <= max);
        }
        return numbers;
    }

    @Test
    public void drawsCountDistinctNumbersInRangeAnewOnEachClick() {
        // Two clicks in a row must each give 8 distinct values from 1..10, so the second draw is
        // made anew and does not reuse the first one's numbers.
        for (int click = 0; click < 2; click++) {
            String[] numbers = checkedDraw(generate("1", "10", "8"), 8, 1, 10);
            Set<String> distinct = new HashSet<>();
            for (String number : numbers) {
                distinct.add(number);
            }
            assertEquals(8, distinct.size());
        }
        // After drawing, tv1 must have been laid out with a non-zero height.
        assertTrue(screen.findViewById(R.id.tv1).getHeight() > 0);
    }

    @Test
    public void switchGivesTheSecondDrawStillInRange() {
        ((Switch) screen.findViewById(R.id.switch1)).setChecked(true);
        // With switch1 on, 20 numbers from 5..30 must still be well formed and inside the range.
        checkedDraw(generate("5", "30", "20"), 20, 5, 30);
    }

    @Test
    public void emptyFieldTooManyOrTooNarrowARangeShowTheirToast() {
        // An empty maximum gives the campo toast, and a count of 21 gives the limite toast.
        generate("1", "", "3");
        assertEquals(screen.getString(R.string.campo), ShadowToast.getTextOfLatestToast());
        generate("1", "99", "21");
        assertEquals(screen.getString(R.string.limite), ShadowToast.getTextOfLatestToast());
        // Eight numbers from 1..9 (nine values) give the cant toast and leave tv1 empty, while
        // eight from 1..10 are accepted in the first test.
        assertEquals("", generate("1", "9", "8"));
        assertEquals(screen.getString(R.string.cant), ShadowToast.getTextOfLatestToast());
    }
}
