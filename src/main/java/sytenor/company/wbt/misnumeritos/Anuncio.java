/*
 * Shows a banner ad, then after 2.5 seconds opens the Numeritos screen.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Anuncio extends AppCompatActivity {
    private AdView mAdView;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anuncio);


        mAdView = findViewById(R.id.adViewnum);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    // The Handler is created on the UI thread, so the delayed Runnable runs there. This activity
    // is not finished, so it stays beneath Numeritos in the back stack.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {

        @Override
        public void run() {

            Intent intent = new Intent(Anuncio.this,Numeritos.class);
            startActivity(intent);
        }

    },  2500);
}
}
