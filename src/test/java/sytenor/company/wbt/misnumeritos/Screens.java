package sytenor.company.wbt.misnumeritos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: start screens as Android would, and read or tap what they show. */
final class Screens {

    static void saveCountry(int country) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("datos3", Context.MODE_PRIVATE).edit()
                .putString("mail", app.getString(country)).commit();
    }

    static pantalla home() {
        return Robolectric.buildActivity(pantalla.class).setup().get();
    }

    static GridView grid(pantalla home) {
        return home.findViewById(R.id.gridview);
    }

    /** Saves {@code country} and starts {@code screen}, as a numbers screen is started. */
    static <T extends Activity> T open(Class<T> screen, int country) {
        saveCountry(country);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The manifest's launcher entries, as the host's launcher finds them. */
    static List<Intent> launcherEntries() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<Intent> entries = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(new Intent(main).setClassName(app, entry.activityInfo.name));
        }
        return entries;
    }

    /** Starts {@code screen} from its launcher entry, as the host would; fails when it has none. */
    static <T extends Activity> T launch(Class<T> screen) {
        for (Intent entry : launcherEntries()) {
            if (entry.getComponent().getClassName().equals(screen.getName())) {
                return Robolectric.buildActivity(screen, entry).setup().get();
            }
        }
        throw new AssertionError("no launcher entry " + screen.getName());
    }

    /** Starts the activity that {@code from} asked for, after checking that it is {@code screen}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static List<String> items(AlertDialog dialog) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            items.add(dialog.getListView().getAdapter().getItem(i).toString());
        }
        return items;
    }

    static void choose(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        int position = items(dialog).indexOf(item);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Clicks the grid cell whose label is {@code label}. */
    static void click(AdapterView<?> grid, String label) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.fruits);
            if (cell.getText().toString().equals(label)) {
                grid.performItemClick(cell, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no cell " + label);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
