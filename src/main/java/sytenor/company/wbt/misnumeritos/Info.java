/*
 * Shows the info2 layout for 1.5 seconds, then returns to pantalla and closes itself.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Info extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info2);
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {

        @Override
        public void run() {

            // CLEAR_TOP with SINGLE_TOP removes activities above an existing pantalla and hands it
            // this intent instead of creating a new instance. finish() then drops this screen.
            Intent intent = new Intent(Info.this,pantalla.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    },1500);

    }
}
