/*
 * Shows lottery result numbers for a game the user picks from a country saved in shared
 * preferences. At start, onCreate reads the saved country, fixes how many games it offers, starts
 * the ads and fetches one default result set. Tapping the image button or the background opens a
 * single-choice list of games, and the pick goes to operarPais, which sets valo_entrada and starts
 * a consultardatos task for that game's URL. The task downloads the body off the main thread
 * through downloadUrl and readIt, and onPostExecute parses it as a JSON array and fills the number
 * views in the layout that valo_entrada names. valo_entrada and ultima are written where requests
 * start and read in onPostExecute, all on the main thread, so each reply is drawn with the value
 * set alongside the latest request.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * State lives in fields because the click listeners, the dialog and the task callbacks all read it
 * after onCreate returns.
 */
public class Numeritos extends AppCompatActivity {
    /**
     * Number of games in the dialog for the saved country. createRadioListDialog2 sizes its item
     * array with it, so it must equal the number of names that method writes for the same country.
     * For a country with no branch in onCreate it keeps the default 0, and the dialog then has no
     * entries.
     */
    int cantletra;
    /**
     * Saved country name. It is compared with equals against string resources, so it must match
     * one of them exactly, letter case included.
     */
    String valor;
    /**
     * onPostExecute fills the number views in the order tv1, tv2, tv4, tv6, tv7, tv5, and tv3
     * holds the extra number shown after a plus sign. tvPais shows the name of the game last
     * picked in the dialog.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6,tv7,tvPais;
    ImageButton imageButton;
    /**
     * Layout code for the next reply: the switch in onPostExecute maps 3 to 8 to how many numbers
     * appear and whether tv3 shows an extra one. Each request start sets it, and operarInico
     * replaces the initial 3 during onCreate, before any reply can arrive.
     */
    int valo_entrada=3;
    /**
     * The request started last. valo_entrada fits only its reply, so an earlier reply that comes
     * back after it is dropped.
     */
    consultardatos ultima;
    /**
     * Full-screen ad that is loaded once per onCreate and shown from its listener.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Root layout. A tap on it opens the game dialog, just as the image button does.
     */
    ConstraintLayout constrait;
    FloatingActionButton floatingActionButton;
    /**
     * Sets up views, ads and listeners, fixes cantletra from the saved country and starts the
     * first fetch. Everything the listeners and the task use is assigned here, before any tap or
     * reply can be handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls find
        // nothing.
        setContentView(R.layout.activity_numeritos);

        constrait=findViewById(R.id.constrait);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each completed load shows the ad at once, so it appears over this screen without any
        // user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The check guards show(), which needs a loaded ad, and logs the case where none
                // is ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
        // The country is stored under the key "mail" in the private "datos3" file. When the key is
        // absent, the given default is used, and the title shows the value as read.
        SharedPreferences prefs3 =
                getSharedPreferences("datos3", Context.MODE_PRIVATE);
        valor = prefs3.getString("mail", "");
        setTitle(valor);
        // Each count must match the number of names createRadioListDialog2 writes for that
        // country. For example, Dominicana writes items[0] to items[8], nine names, so cantletra
        // is 9, and a count of 8 would make the write to items[8] throw
        // ArrayIndexOutOfBoundsException. Francia and Italia have no branch here, so for them
        // cantletra stays 0.
        if (valor.equals(getString(R.string.Dominicana))) {
            cantletra = 9;
        } else {
            if (valor.equals(getString(R.string.Brazil))) {
                cantletra = 6;

            } else {
                if (valor.equals(getString(R.string.España))) {
                    cantletra=7;
                } else {
                    if (valor.equals(getString(R.string.Estados))) {
                        cantletra = 2;

                    } else {
                        if (valor.equals(getString(R.string.Costa))) {
                            cantletra = 3;
                        } else {
                            if (valor.equals(getString(R.string.Mexico))) {
                               cantletra=9;

                            }
                            else {
                                if (valor.equals(getString(R.string.Colombia))){
                                    cantletra=3;
                                }
                            }
                        }
                    }
                }
            }
        }


        //initialization
        imageButton=findViewById(R.id.imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the country and count fixed in onCreate. A new dialog is built on every
                // tap.
                seleccion(valor,cantletra);

            }
        });
        // The whole background acts as a second trigger for the same dialog.
        constrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seleccion(valor,cantletra);
            }
        });
        tv1=findViewById(R.id.tv1);
        tv2 = findViewById(R.id.textView2);
        tv3 = findViewById(R.id.textView3);
        tv4 = findViewById(R.id.textView4);
        tv5=findViewById(R.id.textView5);
        tv6=findViewById(R.id.textView6);
        // tv7 is bound to R.id.textView, not to a numbered id like its neighbours.
        tv7=findViewById(R.id.textView);
        tvPais=findViewById(R.id.textPais);
        // The floating button only opens the About screen and does not touch the result state.
        floatingActionButton=findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Numeritos.this,About.class);
                startActivity(intent);
            }
        });
        // Banner ad in its own view, loaded independently of the interstitial.
        AdView adView=findViewById(R.id.adViewnum);
        AdRequest adRequest1=new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // The player holds native resources from here until onDestroy releases it.
        mp=MediaPlayer.create(this,R.raw.sonidoboton);
        // Starts the first fetch so that numbers appear before any tap.
        operarInico();


    }
   /**
    * Opens the game dialog. The AlertDialog it returns is not kept.
    */
   public void seleccion(String pais, int cantidad){
      createRadioListDialog2(pais,cantidad);
   }
    /**
     * MediaPlayer.create returns null when it fails, which is why onDestroy checks for null before
     * releasing.
     */
    MediaPlayer mp;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player made in onCreate holds native audio resources until it is released.
        if (mp != null) {
            mp.release();
        }
    }
    /**
     * Builds and shows the game list for a country. items has exactly cantidad slots, and each
     * country branch fills them from index 0. A branch that writes more names than cantidad
     * throws, and slots it leaves unwritten stay null. Francia and Italia write no names: they
     * start a fetch at once with layout 5 or 6, and with the count onCreate gives them the list is
     * empty. Returns the dialog that builder.show() created and displayed.
     */
    public AlertDialog createRadioListDialog2(String pais, int cantidad) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // final so the click listener below can read the array after this method has returned.
        final CharSequence[] items=new CharSequence[cantidad];
        if (pais.equals(getString(R.string.Dominicana))) {
            items[0] = "Quinielas";
            items[1] = "Pega3Más";
            items[2] = "Juega y Pega";
            items[3] = "Loto Pool";
            items[4] = "MegaChance";
            items[5] = "Loto Real";
            items[6] = "MegaLotto";
            items[7] = "LotoMás";
            items[8] = "SuperKino";

        } else {
            if (pais.equals(getString(R.string.Brazil))) {
                items[0] = "Quina";
                items[1] = "Mega-Sena";
                items[2] = "Dupla-Sena";
                items[3] = "Dia de la Sorte";
                items[4] = "Loto Facil";
                items[5] = "LotoMania";
            } else {
                if (pais.equals(getString(R.string.España))) {
                    items[0] = "La Primitiva";
                    items[1] = "La Primitiva Multiple";
                    items[2] = "El gordo de la Primitiva Sencilla";
                    items[3] = "El gordo de la primitiva Multiple";
                    items[4] = "Euro Millones";
                    items[5] = "BonoLoto";
                    items[6] = "Quinielas";

                } else {
                    if (pais.equals(getString(R.string.Estados))) {
                        items[0] = "Powerball";
                        items[1] = "MegaMillions";

                    } else {
                        if (pais.equals(getString(R.string.Mexico))) {
                            items[0] = "Tris Medio Día";
                            items[1] = "Tris de las Tres";
                            items[2] = "Chispazo de las 3";
                            items[3] = "Chispazo";
                            items[4] = "Tris Extra";
                            items[5] = "Tris de las Siete";
                            items[6] = "Tris Clasico";
                            items[7] = "Melate";
                            items[8] = "Melate Retro";
                        } else {
                            if (pais.equals(getString(R.string.Costa))) {
                                items[0] = "Lotería Nacional";
                                items[1] = "Chances";
                                items[2] = "Lotto";
                            } else {
                                if (pais.equals(getString(R.string.Francia))) {
                                    // This request becomes ultima as soon as the dialog is built,
                                    // without any row being tapped.
                                    new consultardatos().execute("https://lotto-data.example/obtenernew.php?id=5");
                                    valo_entrada = 5;
                                } else {
                                    if (pais.equals(getString(R.string.Italia))) {
                                        new consultardatos().execute("https://lotto-data.example/obtenernew.php?id=23");
                                        valo_entrada = 6;
                                    }
                                    else{
                                        if(pais.equals(getString(R.string.Colombia))){
                                            items[0] = "Lotería Nacional";
                                            items[1] = "Chances";
                                            items[2] = "Lotto";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        //General

        builder.setTitle(getString(R.string.genera))
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    // Item 0 starts checked, but nothing is fetched until a row is tapped. A tap
                    // on the checked row also reaches this listener.
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The tapped name is passed on as is, so it must equal a string in
                        // operarPais for a fetch to start. A name with no match starts nothing and
                        // leaves valo_entrada as it was.
                        operarPais(items[item].toString());
                        // Shows the picked game's name whether or not a fetch was started for it.
                        tvPais.setText(items[item].toString());
                        // Closes the dialog after a single pick, so each tap on the screen allows
                        // one choice.
                        dialog.cancel();
                    }
                });
      // show() creates and displays the dialog in one call.
      return builder.show();
    }

    /**
     * Fetches id 0 with layout code 1. That code has no case in the switch in onPostExecute, so a
     * reply that parses as a JSON array changes no number view.
     */
    public void operardato(){
        String url="https://lotto-data.example/obtenernew.php?id=0";
        new consultardatos().execute(url);
        valo_entrada =1;

    }
   /**
    * Fetches the same id 0 as Quinielas but with layout 5, so the first screen shows five numbers,
    * from indices 1 to 5, where a Quinielas pick from that URL shows three.
    */
   public void operarInico(){
       String url="https://lotto-data.example/obtenernew.php?id=0";
       new consultardatos().execute(url);
       // The code is set after execute but still before the reply is handled. onPostExecute runs
       // on the main thread, which stays busy with this call until it returns.
       valo_entrada =5;

   }
    /**
     * Maps a game name to a data URL and a layout code, then starts the fetch. Every branch sets
     * valo_entrada and builds a new consultardatos, which makes itself ultima, so an older request
     * still in flight is dropped when it returns. Names are matched exactly and the first match
     * wins. Several games share a URL and differ only in layout; Quinielas and MegaChance, for
     * instance, both fetch id 0 with 3 and 5.
     */
    public void operarPais(String pais){
        String url;

       // Quinielas is listed for both Dominicana and España, and both lists reach this one branch.
       if(pais.equals("Quinielas")){
            Log.d("falla","sigue");
         url="https://lotto-data.example/obtenernew.php?id=0";
            new consultardatos().execute(url);
            valo_entrada =3;
       }
        else {
           if(pais.equals("MegaChance")){
               url="https://lotto-data.example/obtenernew.php?id=0";
               new consultardatos().execute(url);
               valo_entrada =5;
           }
           else {
               if(pais.equals("Pega3Más")){
                   url="https://lotto-data.example/obtenernew.php?id=1";
                   new consultardatos().execute(url);
                   valo_entrada =3;
               }
               else {
                   if(pais.equals("Juega y Pega")){
                       url="https://lotto-data.example/obtenernew.php?id=2";
                       new consultardatos().execute(url);
                       valo_entrada =5;
                   }
                   else {
                       // From here on the code is set before execute. The order does not matter,
                       // because both steps happen on the main thread before onPostExecute can
                       // run.
                       if (pais.equals("Loto Pool")) {
                           valo_entrada = 5;
                           url = "https://lotto-data.example/obtenernew.php?id=3";
                           new consultardatos().execute(url);
                       } else {

                           if (pais.equals("Loto Real")) {
                               valo_entrada = 6;
                               url = "https://lotto-data.example/obtenernew.php?id=4";
                               new consultardatos().execute(url);
                           } else {

                               // La Primitiva, MegaLotto, La Primitiva Multiple and BonoLoto all
                               // fetch id 5, with layout 6 except for La Primitiva Multiple, which
                               // uses 7.
                               if (pais.equals("La Primitiva")) {
                                   valo_entrada = 6;
                                   url = "https://lotto-data.example/obtenernew.php?id=5";
                                   new consultardatos().execute(url);
                               } else {

                                   if (pais.equals("MegaLotto")) {
                                       valo_entrada = 6;
                                       url = "https://lotto-data.example/obtenernew.php?id=5";
                                       new consultardatos().execute(url);
                                   } else {

                                       if (pais.equals("SuperKino")) {
                                           valo_entrada = 7;
                                           url = "https://lotto-data.example/obtenernew.php?id=6";
                                           new consultardatos().execute(url);
                                       } else {

                                           // This branch and Dia de la Sorte use a different host
                                           // from every other branch.
                                           if (pais.equals("LotoMás")) {
                                               valo_entrada = 7;
                                               url = "https://lotto-results.example/obtenernew.php?id=4";
                                               new consultardatos().execute(url);
                                           } else {

                                               if (pais.equals("El gordo de la Primitiva Sencilla")) {
                                                   valo_entrada = 5;
                                                   url = "https://lotto-data.example/obtenernew.php?id=10";
                                                   new consultardatos().execute(url);
                                               } else {

                                                   if (pais.equals("Mega-Sena")) {
                                                       valo_entrada = 6;
                                                       url = "https://lotto-data.example/obtenernew.php?id=8";
                                                       new consultardatos().execute(url);
                                                   } else {

                                                       // Same URL as La Primitiva but layout 7, so index 7
                                                       // of the reply appears in tv3 after a plus sign. The
                                                       // reply must then hold at least eight elements.
                                                       if (pais.equals("La Primitiva Multiple")) {
                                                           valo_entrada = 7;
                                                           url = "https://lotto-data.example/obtenernew.php?id=5";
                                                           new consultardatos().execute(url);
                                                       } else {

                                                           if (pais.equals("BonoLoto")) {
                                                               valo_entrada = 6;
                                                               url = "https://lotto-data.example/obtenernew.php?id=5";
                                                               new consultardatos().execute(url);
                                                           } else {

                                                               if (pais.equals("Euro Millones")) {
                                                                   valo_entrada = 5;
                                                                   url = "https://lotto-data.example/obtenernew.php?id=11";
                                                                   new consultardatos().execute(url);
                                                               } else {

                                                                   // Dupla-Sena and LotoMania fetch the same id 1 as
                                                                   // Pega3Más, with layouts 6 and 7 against its 3.
                                                                   if (pais.equals("Dupla-Sena")) {
                                                                       valo_entrada = 6;
                                                                       url = "https://lotto-data.example/obtenernew.php?id=1";
                                                                       new consultardatos().execute(url);
                                                                   } else {

                                                                       if (pais.equals("Quina")) {
                                                                           valo_entrada = 5;
                                                                           url = "https://lotto-data.example/obtenernew.php?id=7";
                                                                           new consultardatos().execute(url);
                                                                       } else {

                                                                           if (pais.equals("Dia de la Sorte")) {
                                                                               valo_entrada = 7;
                                                                               url = "https://lotto-results.example/obtenernew.php?id=13";
                                                                               new consultardatos().execute(url);
                                                                           } else {

                                                                               if (pais.equals("Loto Facil")) {
                                                                                   valo_entrada = 7;
                                                                                   url = "https://lotto-data.example/obtenernew.php?id=22";
                                                                                   new consultardatos().execute(url);
                                                                               } else {

                                                                                   if (pais.equals("LotoMania")) {
                                                                                       valo_entrada = 7;
                                                                                       url = "https://lotto-data.example/obtenernew.php?id=1";
                                                                                       new consultardatos().execute(url);
                                                                                   } else {

                                                                                       if (pais.equals("El gordo de la primitiva Multiple")) {
                                                                                           valo_entrada = 7;
                                                                                           url = "https://lotto-data.example/obtenernew.php?id=10";
                                                                                           new consultardatos().execute(url);
                                                                                       } else {

                                                                                           // Layout 8 shows five numbers from indices 1 to 5,
                                                                                           // empties tv5 and puts index 6 in tv3 as the extra.
                                                                                           // Powerball and MegaMillions share it with different
                                                                                           // ids.
                                                                                           if (pais.equals("Powerball")) {
                                                                                               valo_entrada = 8;
                                                                                               url = "https://lotto-data.example/obtenernew.php?id=16";
                                                                                               new consultardatos().execute(url);
                                                                                           } else {

                                                                                               if (pais.equals("MegaMillions")) {
                                                                                                   valo_entrada = 8;
                                                                                                   url = "https://lotto-data.example/obtenernew.php?id=18";
                                                                                                   new consultardatos().execute(url);
                                                                                               } else {

                                                                                                   //MEXICOOO//
                                                                                                   if (pais.equals("Tris Medio Día")) {
                                                                                                       // The five Tris names all fetch id 12 with layout 6,
                                                                                                       // so they display the same six numbers from one
                                                                                                       // reply.
                                                                                                       valo_entrada = 6;
                                                                                                       url = "https://lotto-data.example/obtenernew.php?id=12";
                                                                                                       new consultardatos().execute(url);
                                                                                                   } else {

                                                                                                       if (pais.equals("Tris de las Tres")) {
                                                                                                           valo_entrada = 6;
                                                                                                           url = "https://lotto-data.example/obtenernew.php?id=12";
                                                                                                           new consultardatos().execute(url);
                                                                                                       } else {

                                                                                                           if (pais.equals("Tris de las Siete")) {
                                                                                                               valo_entrada = 6;
                                                                                                               url = "https://lotto-data.example/obtenernew.php?id=12";
                                                                                                               new consultardatos().execute(url);
                                                                                                           } else {

                                                                                                               if (pais.equals("Tris Clasico")) {
                                                                                                                   valo_entrada = 6;
                                                                                                                   url = "https://lotto-data.example/obtenernew.php?id=12";
                                                                                                                   new consultardatos().execute(url);
                                                                                                               } else {

                                                                                                                   if (pais.equals("Tris Extra")) {
                                                                                                                       valo_entrada = 6;
                                                                                                                       url = "https://lotto-data.example/obtenernew.php?id=12";
                                                                                                                       new consultardatos().execute(url);
                                                                                                                   } else {

                                                                                                                       // Both Chispazo names fetch id 13 with layout 6.
                                                                                                                       if (pais.equals("Chispazo de las 3")) {
                                                                                                                           valo_entrada = 6;
                                                                                                                           url = "https://lotto-data.example/obtenernew.php?id=13";
                                                                                                                           new consultardatos().execute(url);
                                                                                                                       } else {

                                                                                                                           if (pais.equals("Chispazo")) {
                                                                                                                               valo_entrada = 6;
                                                                                                                               url = "https://lotto-data.example/obtenernew.php?id=13";
                                                                                                                               new consultardatos().execute(url);
                                                                                                                           } else {

                                                                                                                               if (pais.equals("Melate")) {
                                                                                                                                   valo_entrada = 6;
                                                                                                                                   url = "https://lotto-data.example/obtenernew.php?id=14";
                                                                                                                                   new consultardatos().execute(url);
                                                                                                                               } else {

                                                                                                                                   if (pais.equals("Melate Retro")) {
                                                                                                                                       valo_entrada = 6;
                                                                                                                                       url = "https://lotto-data.example/obtenernew.php?id=15";
                                                                                                                                       new consultardatos().execute(url);
                                                                                                                                   } else {

                                                                                                                                       // Lotería Nacional, Chances and Lotto appear in both
                                                                                                                                       // the Costa and the Colombia lists, so either
                                                                                                                                       // country reaches these three branches.
                                                                                                                                       if (pais.equals("Lotería Nacional")) {
                                                                                                                                           valo_entrada = 3;
                                                                                                                                           url = "https://lotto-data.example/obtenernew.php?id=23";
                                                                                                                                           new consultardatos().execute(url);
                                                                                                                                       } else {

                                                                                                                                           // Chances fetches the same id 0 as Quinielas with
                                                                                                                                           // the same three-number layout.
                                                                                                                                           if (pais.equals("Chances")) {
                                                                                                                                               valo_entrada = 3;
                                                                                                                                               url = "https://lotto-data.example/obtenernew.php?id=0";
                                                                                                                                               new consultardatos().execute(url);
                                                                                                                                           } else {

                                                                                                                                               if (pais.equals("Lotto")) {
                                                                                                                                                   valo_entrada = 6;
                                                                                                                                                   url = "https://lotto-data.example/obtenernew.php?id=24";
                                                                                                                                                   new consultardatos().execute(url);
                                                                                                                                               }
                                                                                                                                           }
                                                                                                                                       }
                                                                                                                                   }
                                                                                                                               }
                                                                                                                           }
                                                                                                                       }
                                                                                                                   }
                                                                                                               }
                                                                                                           }
                                                                                                       }
                                                                                                   }
                                                                                               }
                                                                                           }
                                                                                       }
                                                                                   }

                                                                               }
                                                                           }
                                                                       }
                                                                   }
                                                               }
                                                           }
                                                       }
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }
                           }
                       }
                   }
               }
           }
       }

    }
    /**
     * Decodes the stream as UTF-8 and returns the whole body as one string. len only sizes the
     * buffer: with len 500, a 1200-character body might come as reads of 500, 500 and 200,
     * appended in order. An empty body gives an empty string. len must be at least 1, because a
     * zero-length buffer makes every read return 0 and the loop never sees -1. The reader is not
     * closed here; downloadUrl closes the underlying stream.
     */
    public String readIt(InputStream stream, int len)
            throws IOException, UnsupportedEncodingException {
        Log.d("falla","radit");
        Reader reader = new InputStreamReader(stream,"UTF-8");
        char[] buffer = new char[len];
        int leidos;
        StringBuilder respuesta = new StringBuilder();
        // The body may arrive in several reads; it is read to its end, len characters at a time.
        while ((leidos = reader.read(buffer)) != -1) {
            // Only leidos characters are appended, because the rest of the buffer can still hold
            // characters from an earlier, longer read.
            respuesta.append(buffer, 0, leidos);
        }
        return respuesta.toString();
    }

    /**
     * Fetches the body of a GET. Both the connect and the read phases are limited to 3000 ms
     * each, and a timeout surfaces as IOException. The finally block closes the stream and
     * disconnects on success and on failure alike.
     */
    private String downloadUrl(String myurl)throws IOException {
        // Logs each requested URL before the connection is opened.
        Log.d("falla",myurl);
       InputStream is = null;
       // How many characters each read of the body takes.
       int len=500;
        HttpsURLConnection conn = null;
        try {
            Log.d("falla","url");
            // A malformed URL throws MalformedURLException, an IOException, so it ends as "Unable"
            // in doInBackground.
            URL url = new URL(myurl);
            Log.d("falla","url2");

            // The cast requires an https URL, as every URL passed in here has.
            conn = (HttpsURLConnection) url.openConnection();
            Log.d("falla","url3");

            conn.setReadTimeout(3000);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            conn.connect();
            // Any status other than 200 becomes an IOException. A 404, for example, never reaches
            // readIt and ends as "Unable", and the user sees the Toast.
            int response = conn.getResponseCode();
            if (response != HttpsURLConnection.HTTP_OK) {
                throw new IOException("HTTP error code: " + response);
            }
            is = conn.getInputStream();

             //obtiene la respuesta web
            Log.d("falla","la respuesta es" + response);
            String contentAsString=null;
            if (is != null) {
                Log.d("falla","is");
                // The body is read completely before returning, so the finally block closes a
                // fully consumed stream.
                contentAsString = readIt(is, len);
                return contentAsString;
            }

        } finally {
            Log.d("falla","FINALLY1");
            // The stream is closed before the connection is dropped. Both are checked for null
            // because an exception can come before either is assigned.
            if (is != null) {
                is.close();
            }
            if (conn!=null){
                conn.disconnect();
                Log.d("falla","FINALLY");
            }


      }
// Reached only if getInputStream gave null. An exception skips it and propagates after the finally
// block.
return null;
}

    /**
     * One task per fetch: each instance runs once, downloads one URL on a background thread and
     * draws the reply on the main thread.
     */
    private class consultardatos extends AsyncTask<String,Void,String> {

        /**
         * The task registers itself as the newest request when it is built, not when execute is
         * called. So it must be built on the main thread right where its request starts, as every
         * caller here does with new consultardatos().execute(...).
         */
        consultardatos() {
            ultima = this;
        }

        @Override
        protected String doInBackground(String... urls) {
        try{
            Log.d("falla","voy1");

            return downloadUrl(urls[0]);
        }
    catch (IOException e){
            Log.d("falla","invalida");

            return "Unable";
        }
        }

        @Override
        protected void onPostExecute(String result) {
            // Example: the user picks Melate (layout 6) and then quickly Powerball (layout 8). If
            // the Melate reply lands second, it is dropped here, because valo_entrada now holds 8
            // and would draw it with the Powerball layout.
            if (this != ultima) {
                return;
            }
            try {
                Log.d("falla","voy");

                // The body must be a top-level JSON array. Anything else, including the "Unable"
                // text, throws here before any view changes.
                JSONArray jsonArray = new JSONArray(result);
                Log.d("falla","alla");

                // The layout is picked by valo_entrada, which was set with this request, the latest
                // one. Element 0 of the array is never shown, and reading starts at index 1. A value
                // with no case here leaves every number view as it was.
                switch (valo_entrada){
                    // Three numbers, from indices 1 to 3, go into tv1, tv2 and tv4. The other four
                    // views are emptied and given the plain background so that no earlier digits
                    // remain. The reply needs at least four elements.
                    case 3:
                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);
                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        //apagado
                        tv6.setText("");
                        tv6.setBackgroundResource(R.color.colorPrimary);
                        tv7.setText("");
                        tv7.setBackgroundResource(R.color.colorPrimary);
                        tv5.setText("");
                        tv5.setBackgroundResource(R.color.colorPrimary);
                        tv3.setText("");
                        tv3.setBackgroundResource(R.color.colorPrimary);
                        break;
                    // Four numbers, from indices 1 to 4, go into tv1, tv2, tv4 and tv6, and the
                    // remaining three views are cleared. The reply needs at least five elements.
                    case 4:
                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);
                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        tv6.setText(jsonArray.getString(4));
                        tv6.setTextColor(Color.WHITE);
                        tv6.setBackgroundResource(R.drawable.image);
                        //apagado
                        tv7.setText("");
                        tv7.setBackgroundResource(R.color.colorPrimary);
                        tv5.setText("");
                        tv5.setBackgroundResource(R.color.colorPrimary);
                        tv3.setText("");
                        tv3.setBackgroundResource(R.color.colorPrimary);
                        break;
                    // Five numbers, from indices 1 to 5, with tv5 and tv3 cleared. The reply needs
                    // at least six elements.
                    case 5:
                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);
                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        tv6.setText(jsonArray.getString(4));
                        tv6.setTextColor(Color.WHITE);
                        tv6.setBackgroundResource(R.drawable.image);
                        tv7.setText(jsonArray.getString(5));
                        tv7.setTextColor(Color.WHITE);
                        tv7.setBackgroundResource(R.drawable.image);
                        tv5.setText("");
                        tv5.setBackgroundResource(R.color.colorPrimary);
                        tv3.setText("");
                        tv3.setBackgroundResource(R.color.colorPrimary);
                        break;
                    // Six numbers, from indices 1 to 6, fill every view except tv3, which is
                    // cleared because this layout has no extra number.
                    case 6:

                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);
                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        tv6.setText(jsonArray.getString(4));
                        tv6.setTextColor(Color.WHITE);
                        tv6.setBackgroundResource(R.drawable.image);
                        tv7.setText(jsonArray.getString(5));
                        tv7.setTextColor(Color.WHITE);
                        tv7.setBackgroundResource(R.drawable.image);
                        tv5.setText(jsonArray.getString(6));
                        tv5.setTextColor(Color.WHITE);
                        tv5.setBackgroundResource(R.drawable.image);
                        //apagado
                        tv3.setText("");
                        tv3.setBackgroundResource(R.color.colorPrimary);
                        break;
                    // Six main numbers from indices 1 to 6, plus index 7 in tv3 after a plus sign.
                    // The reply needs at least eight elements.
                    case 7:
                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);

                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        tv6.setText(jsonArray.getString(4));
                        tv6.setTextColor(Color.WHITE);
                        tv6.setBackgroundResource(R.drawable.image);
                        tv7.setText(jsonArray.getString(5));
                        tv7.setTextColor(Color.WHITE);
                        tv7.setBackgroundResource(R.drawable.image);
                        tv5.setText(jsonArray.getString(6));
                        tv5.setTextColor(Color.WHITE);
                        tv5.setBackgroundResource(R.drawable.image);
                        tv3.setText("+ " + jsonArray.getString(7));
                        tv3.setTextColor(Color.WHITE);
                        tv3.setBackgroundResource(R.drawable.image);
                        break;
                    // Five main numbers from indices 1 to 5, with tv5 cleared and index 6 shown in
                    // tv3 as the extra. The reply needs at least seven elements.
                    case 8:
                        tv1.setText(jsonArray.getString(1));
                        tv1.setTextColor(Color.WHITE);
                        tv1.setBackgroundResource(R.drawable.image);
                        tv2.setText(jsonArray.getString(2));
                        tv2.setTextColor(Color.WHITE);
                        tv2.setBackgroundResource(R.drawable.image);
                        tv4.setText(jsonArray.getString(3));
                        tv4.setTextColor(Color.WHITE);
                        tv4.setBackgroundResource(R.drawable.image);
                        tv6.setText(jsonArray.getString(4));
                        tv6.setTextColor(Color.WHITE);
                        tv6.setBackgroundResource(R.drawable.image);
                        tv7.setText(jsonArray.getString(5));
                        tv7.setTextColor(Color.WHITE);
                        tv7.setBackgroundResource(R.drawable.image);
                        tv5.setText("");
                        tv5.setBackgroundResource(R.color.colorPrimary);
                        tv3.setText("+ " + jsonArray.getString(6));
                        tv3.setTextColor(Color.WHITE);
                        tv3.setBackgroundResource(R.drawable.image);
                        break;

                }

                Log.d("falla","hey");


            }
            catch (JSONException e){
                // getString throws when an index is past the end of the array, and views set
                // before the failing call keep their new text. With layout 6 and a 5-element
                // reply, tv1, tv2, tv4 and tv6 show indices 1 to 4, getString(5) throws, and tv7,
                // tv5 and tv3 keep what they had.
                e.printStackTrace();
                // The same message appears for every parse failure, whether the network failed or
                // the reply was too short or not an array.
                Toast.makeText(Numeritos.this,"Requiere Internet",Toast.LENGTH_LONG).show();
            }
            }
        }

}
