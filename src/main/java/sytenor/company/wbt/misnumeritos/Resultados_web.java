/*
 * Shows a web page, under a banner ad, in a WebView with built-in zoom; the page address arrives
 * in the "Pais" intent extra. A chrome client drives the progress bar while the page loads and
 * hides it at 100. On each progress step it also installs a web client that keeps link taps inside
 * this same WebView. Going back starts pantalla again, so the user returns to the menu.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Resultados_web extends AppCompatActivity {

    private AdView mAdView;
    private WebView mWebView;
    private ProgressBar progressBar;

    String datos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultados_web);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mWebView = findViewById(R.id.activity_main_webview);

        // When the intent carries no extras, datos stays null and that null is what loadUrl
        // receives.
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            datos = extras.getString("Pais");
        }

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.loadUrl(datos);

        progressBar = findViewById(R.id.progressBar);

        mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                    setProgress(newProgress * 1000);
                    progressBar.incrementProgressBy(newProgress);
                    if(newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // This client is set from the progress callback, so none is in place before
                    // the first progress report, and every later report replaces it with a new
                    // one.
                    mWebView.setWebViewClient(new WebViewClient(){
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning true stops the WebView from handling the link itself; this
                            // code loads it instead, unless it equals the current URL, so a tap on
                            // the page's own address does nothing.
                            if (!url.equals(view.getUrl())){
                                view.loadUrl(url);
                            }
                            return true;
                        }
                    });

                }
            });

    }
   /**
    * Besides the default back handling, this starts pantalla afresh, so back from a results page
    * lands on the menu.
    */
   public void onBackPressed(){
       super.onBackPressed();
        finish();
       Intent myIntent = new Intent(this,
               pantalla.class);
        startActivity(myIntent);
}
}
