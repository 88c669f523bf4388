/*
 * Plays the host for every manifest launcher entry. It starts the entry's activity, runs three
 * seconds of the main looper, and follows each activity started in turn until a screen starts no
 * other. It then prints the visible text of that last screen and of any dialog newly shown.
 * AsyncTask work runs on the calling thread, and a LotteryServer is served from the stubs log so
 * that fetching screens have replies.
 */
package sytenor.company.wbt.misnumeritos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import lottery.LotteryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: does the host's part, as Android would. It launches each of the manifest's
 * launcher entries, lets its delays pass, starts each activity that the app asks for, and prints
 * what the screen then shows. Run by name (README), not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Running AsyncTask work directly on the calling thread lets a screen's fetch finish
        // within the looper idling below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The server is stopped in the finally block even when a step throws.
        LotteryServer server = new LotteryServer(Paths.get("stubs/lottery/results.log"));
        try {
            for (Intent intent : Screens.launcherEntries()) {
                // The dialog from before this entry is kept so that only a dialog this entry shows
                // gets printed.
                Dialog before = ShadowDialog.getLatestDialog();
                Activity screen = null;
                while (intent != null) {
                    Class<? extends Activity> type =
                            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(type, intent).setup().get();
                    // Three seconds covers a delay such as Anuncio's, which starts its next screen
                    // between 2.4 and 2.5 seconds.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    // When no activity was started the loop ends, and screen stays on the last one
                    // reached.
                    intent = shadowOf(screen).getNextStartedActivity();
                }
                System.out.println("== " + screen.getClass().getSimpleName() + " ==");
                print(screen.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // If no dialog appeared, dialog equals before (both possibly null), so nothing is
                // printed.
                if (dialog != before && dialog.isShowing()) {
                    System.out.println("== dialog ==");
                    print(dialog.getWindow().getDecorView());
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // AdapterView is tested before ViewGroup because it is one; its rows are built from the
        // adapter rather than read from attached children.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }
}
