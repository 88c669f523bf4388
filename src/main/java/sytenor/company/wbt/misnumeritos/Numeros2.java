/*
 * Shows lottery numbers for a country name saved in preferences. onCreate reads that name and
 * either downloads one game's numbers at once or opens a dialog listing the country's games. Each
 * picked game is turned by operarPais into a server URL and a cell count. A background task
 * fetches the URL as JSON text, and back on the UI thread it copies elements 1 to n into the array
 * whose length matches valo_entrada, then resets the grid adapter. The adapter reads the same
 * valo_entrada and dorado fields to choose the array to draw and the single cell that gets a
 * golden clover.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class Numeros2 extends AppCompatActivity {
    CustomAdapter2 customAdapter;
    GridView gridView;
    /**
     * Each array holds the last downloaded values for a game with that many cells; the reply
     * handler and the adapter both pick the array by valo_entrada, so an array named by a count
     * must hold exactly that many values.
     */
    final CharSequence[] numloteria3=new CharSequence[3];
    final CharSequence[] numloteria4=new CharSequence[4];
    final CharSequence[] numloteria5=new CharSequence[5];
    final CharSequence[] numloteria6=new CharSequence[6];
    /**
     * Filled only by the reply case for 8, which writes its first six slots.
     */
    final CharSequence[] numloteria6m=new CharSequence[10];
    final CharSequence[] numloteria7=new CharSequence[7];
    final CharSequence[] numloteria10=new CharSequence[10];
    /**
     * Number of grid cells, and the key that selects both the array to fill and the array to draw;
     * it stays 3 until a game or country sets it.
     */
    int valo_entrada=3;
    /**
     * The request started last. valo_entrada fits only its reply, so an earlier reply that comes
     * back after it is dropped.
     */
    consultardatos ultima;
    /**
     * Index of the cell drawn with the golden clover: 0 marks none, 5 marks the sixth cell and 6
     * the seventh; operarPais resets it to 0 before each pick.
     */
    int dorado=0;
    /**
     * Number of game names for the saved country; it sizes the dialog's item array, so it must
     * equal the count of names filled in createRadioListDialog2, for example 9 for the two
     * countries with nine games.
     */
    int cantletra;
    String valor;
    TextView text;
    private InterstitialAd mInterstitialAd;
    Button button1;

    ConstraintLayout constrait;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Ads initialization
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        setContentView(R.layout.activity_numeros2);
        constrait=findViewById(R.id.constrait2);
        MobileAds.setAppMuted(true);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        button1=findViewById(R.id.button);
        text=findViewById(R.id.tvdescripcion);
        gridView=findViewById(R.id.gridview2);
        customAdapter=new CustomAdapter2();
        // The country name is stored under the key mail in the datos3 preferences and is compared
        // with localized string resources, so it must equal one of them exactly to match a branch.
        SharedPreferences prefs=getSharedPreferences("datos3", Context.MODE_PRIVATE);
        valor=prefs.getString("mail", "");
        setTitle(valor);
        if(valor.equals(getString(R.string.Dominicana))){
            cantletra=9;
        }else if(valor.equals(getString(R.string.Brazil))){
            cantletra=6;
        }else if(valor.equals(getString(R.string.España))){
            cantletra=7;
        }else if(valor.equals(getString(R.string.Estados))){
            cantletra=2;
        }else if(valor.equals(getString(R.string.Costa))){
            cantletra=3;
        }else if(valor.equals(getString(R.string.Mexico))){
                cantletra = 9;
        }else if(valor.equals(getString(R.string.Colombia))){
            cantletra=3;
        }
        // These four countries have a single game, so their numbers are requested at once and no
        // button or background listener is set; Italia, Rusia and Argent use the same URL but
        // differ in cell count.
        if(valor.equals(getString(R.string.Francia))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=5");
            valo_entrada = 5;
        }
        else  if(valor.equals(getString(R.string.Italia))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
            valo_entrada = 6;
        }
        else  if(valor.equals(getString(R.string.Rusia))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
            valo_entrada = 6;
        }
        else if(valor.equals(getString(R.string.Argent))) {
        new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
        valo_entrada = 4;

        } else {
            // Every other country opens the game dialog at once, and again on each button press or
            // background tap.
            seleccion(valor,cantletra);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seleccion(valor, cantletra);
                    // Each press requests a fresh interstitial and replaces its listener, which
                    // shows the ad as soon as it has loaded.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                        }
                    });

                }
            });
            // A tap on the background only reopens the dialog, without requesting an ad.
            constrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seleccion(valor, cantletra);
                }
            });
        }
    }

       /**
        * Opens the game dialog; the dialog it returns is not kept.
        */
       public void seleccion (String valor,int cantletra){
        createRadioListDialog2(valor,cantletra);
    }

  /**
   * Builds and shows a single-choice dialog of the country's game names. Picking one starts that
   * game's download through operarPais, shows the name in the description text and closes the
   * dialog. The item array length comes from cantletra, so a branch that fills more names than
   * cantletra throws ArrayIndexOutOfBoundsException, and one that fills fewer leaves null items.
   */
  public AlertDialog createRadioListDialog2 (String valor, int cantletra){

      AlertDialog.Builder builder = new AlertDialog.Builder(this);

      final CharSequence[] items= new  CharSequence[cantletra];
      //Fill the dialog items with data

        if(valor.equals(getString(R.string.Dominicana))){
            items[0] ="Quinielas";
            items[1] ="Pega3Mas";
            items[2] ="Juega y Pega";
            items[3] ="Loto Pool";
            items[4] ="MegaChance";
            items[5] ="Loto Real";
            items[6] ="MegaLotto";
            items[7] ="LotoMás";
            items[8] ="SuperKino";
        }else if(valor.equals(getString(R.string.Brazil))){
            items[0] ="Quina";
            items[1] ="Mega-Sena";
            items[2] ="Dupla-Sena";
            items[3] ="Dia de la Sorte";
            items[4] ="Loto Facil";
            items[5] ="LotoMania";
        }else if(valor.equals(getString(R.string.España))){
            items[0] ="La Primitiva";
            items[1] ="La Primitiva Multiple";
            items[2] ="El gordo de la Primitiva Sencilla";
            items[3] ="El gordo de la primitiva Multiple";
            items[4] ="Euro Millones";
            items[5] ="BonoLoto";
            items[6] ="Quinielas";
        }else if(valor.equals(getString(R.string.Estados))){
            items[0] ="Powerball";
            items[1] ="MegaMillions";
        }else if(valor.equals(getString(R.string.Mexico))){
                items[0] = "Tris Medio Día";
                items[1] = "Tris de las Tres";
                items[2] = "Chispazo de las 3";
                items[3] = "Chispazo";
                items[4] = "Tris Extra";
                items[5] = "Tris de las Siete";
                items[6] = "Tris Clasico";
                items[7] = "Melate";
                items[8] = "Melate Retro";
        }

        else if(valor.equals(getString(R.string.Costa))){
            items[0] ="Lotería Nacional";
            items[1] ="Chances";
            items[2] ="Lotto";
        } else  if(valor.equals(getString(R.string.Francia))) {
              new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=5");
            valo_entrada = 5;
        }
        else  if(valor.equals(getString(R.string.Italia))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
            valo_entrada = 6;
        }else  if(valor.equals(getString(R.string.Rusia))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
            valo_entrada = 6;

        }else  if(valor.equals(getString(R.string.Argent))) {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
            valo_entrada = 4;
        }else if(valor.equals(getString(R.string.Colombia))){
            items[0] ="Lotería Nacional";
            items[1] ="Chances";
            items[2] ="Lotto";
        }

        // Item 0 is shown as checked, but nothing is fetched until the user taps an item.
        builder.setTitle(getString(R.string.genera))
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       // The tapped text is passed on as is, so each name above must match a
                       // string tested in operarPais character for character, or no request
                       // starts.
                       operarPais(items[which].toString());
                        text.setText(items[which].toString());
                        dialog.cancel();
                    }
                });
        return builder.show();}

    /**
     * Starts the download for server id 0 and shows the reply as five cells.
     */
    public void operarInico() {
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=0");
        valo_entrada = 5;
    }

    /**
     * Maps a game name to a server URL and a cell count, and for some games also to a golden cell
     * index. The task constructor registers each new request as the latest one. Because
     * valo_entrada is set in the same UI-thread call and the reply is handled later on that
     * thread, it does not matter whether it is set before or after execute. A name that matches no
     * branch starts nothing and only resets dorado.
     */
    public void operarPais(String pais){
        dorado=0;
        if(pais.equals("Quinielas")){
            Log.d("falla","sigue");
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=0");
            valo_entrada=3;
        }else if(pais.equals("MegaChance")){
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=0");
            valo_entrada=5;
        }else if(pais.equals("Pega3Mas")){
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=1");
            valo_entrada=3;
        }else if(pais.equals("Juega y Pega")){
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=2");
            valo_entrada=5;
        }else if(pais.equals("Loto Pool")){
            valo_entrada=5;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=3");
        }else if(pais.equals("Loto Real")){
            valo_entrada=6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=4");
        }else if(pais.equals("La Primitiva")){
            valo_entrada=6;
            new consultardatos().execute("https://lottery-data-alt.example/obtenernew.php?id=5");
        }else if(pais.equals("MegaLotto")){
            valo_entrada=6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=5");
        } else if(pais.equals("SuperKino")){
            valo_entrada=10;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=6");
        }else if(pais.equals("LotoMás")) {//añadir el numero dorado a la opcion
            valo_entrada = 7;
            dorado=6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=4");
        }else if(pais.equals("El gordo de la Primitiva Sencilla")) {
            valo_entrada = 5;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=10");
        }else if(pais.equals("Mega-Sena")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=8");
        }else if(pais.equals("La Primitiva Multiple")) {
            valo_entrada = 7;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=5");
        }else if(pais.equals("BonoLoto")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=5");
        }else if(pais.equals("Euro Millones")) {
            valo_entrada = 5;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=11");
        }else if(pais.equals("Dupla-Sena")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=1");
        }else if(pais.equals("Quina")) {
            valo_entrada = 5;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=7");
        }else if(pais.equals("Dia de la Sorte")) {
            valo_entrada = 7;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=13");
        }else if(pais.equals("Loto Facil")) {
        valo_entrada = 10;
        new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=22");
       }else if(pais.equals("LotoMania")) {
        valo_entrada = 10;
        new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=1");
        }else if(pais.equals("El gordo de la primitiva Multiple")) {
            valo_entrada = 7;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=10");
        }else if(pais.equals("Powerball")) {
            // Six cells with dorado 5, so the sixth and last cell, index 5, is drawn golden.
            dorado=5;
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=16");
        }else if(pais.equals("MegaMillions")) {
            dorado=5;
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=18");
        }else if(pais.equals("Tris Medio Día")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=12");
        }else if(pais.equals("Tris de las Tres")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=12");
        }else if(pais.equals("Tris de las Siete")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=12");
        }else if(pais.equals("Tris Clasico")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=12");
        }else if(pais.equals("Tris Extra")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=12");
        }else if(pais.equals("Chispazo de las 3")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=13");
        }else if(pais.equals("Chispazo")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=13");
        }else if(pais.equals("Melate")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=14");
        }else if(pais.equals("Melate Retro")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=15");
        }else if(pais.equals("Lotería Nacional")) {
            valo_entrada = 3;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=23");
        }else if(pais.equals("Chances")) {
            valo_entrada = 3;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=0");
        }else if(pais.equals("Lotto")) {
            valo_entrada = 6;
            new consultardatos().execute("https://lottery-data.example/obtenernew.php?id=24");
        }
    }
    //code to catch the server data
    private class consultardatos extends AsyncTask<String, Void,String> {
        /**
         * Each new task overwrites ultima, so only the task created last has its reply applied.
         */
        consultardatos() {
            ultima = this;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                Log.d("falla","voy1");
                return downloadUrl(urls[0]);
            } catch (IOException e) {
                Log.d("falla","invalida");
                return "Unable";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            JSONArray jsonResponse;
            // A reply from a request that has since been replaced is dropped, so a slow older
            // reply cannot overwrite the numbers of the game picked last.
            if (this != ultima) {
                return;
            }
            try {
                Log.d("falla","voy");
                // The reply must be a JSON array. Element 0 is skipped and elements 1 through n
                // are taken, so for 6 cells the array needs at least 7 elements, or getString
                // throws JSONException.
                jsonResponse = new JSONArray(result);
                Log.d("falla","alla");
                // valo_entrada was set with this request, the latest one, so it fits this result.
                switch (valo_entrada){
                    case 3:
                        numloteria3[0]=jsonResponse.getString(1);
                        numloteria3[1]=jsonResponse.getString(2);
                        numloteria3[2]=jsonResponse.getString(3);
                        // Setting the adapter again makes the grid re-read getCount and redraw
                        // every cell with the new values.
                        gridView.setAdapter(customAdapter);
                        break;
                    case 4:
                        numloteria4[0]=jsonResponse.getString(1);
                        numloteria4[1]=jsonResponse.getString(2);
                        numloteria4[2]=jsonResponse.getString(3);
                        numloteria4[3]=jsonResponse.getString(4);
                        gridView.setAdapter(customAdapter);
                        break;
                    case 5:
                        numloteria5[0]=jsonResponse.getString(1);
                        numloteria5[1]=jsonResponse.getString(2);
                        numloteria5[2]=jsonResponse.getString(3);
                        numloteria5[3]=jsonResponse.getString(4);
                        numloteria5[4]=jsonResponse.getString(5);
                        gridView.setAdapter(customAdapter);
                        break;
                    case 6:
                        numloteria6[0]=jsonResponse.getString(1);
                        numloteria6[1]=jsonResponse.getString(2);
                        numloteria6[2]=jsonResponse.getString(3);
                        numloteria6[3]=jsonResponse.getString(4);
                        numloteria6[4]=jsonResponse.getString(5);
                        numloteria6[5]=jsonResponse.getString(6);
                        gridView.setAdapter(customAdapter);
                        break;
                    case 7:
                        numloteria7[0]=jsonResponse.getString(1);
                        numloteria7[1]=jsonResponse.getString(2);
                        numloteria7[2]=jsonResponse.getString(3);
                        numloteria7[3]=jsonResponse.getString(4);
                        numloteria7[4]=jsonResponse.getString(5);
                        numloteria7[5]=jsonResponse.getString(6);
                        numloteria7[6]=jsonResponse.getString(7);
                        gridView.setAdapter(customAdapter);
                        break;
                    case 8:
                        numloteria6m[0]=jsonResponse.getString(1);
                        numloteria6m[1]=jsonResponse.getString(2);
                        numloteria6m[2]=jsonResponse.getString(3);
                        numloteria6m[3]=jsonResponse.getString(4);
                        numloteria6m[4]=jsonResponse.getString(5);
                        numloteria6m[5]=jsonResponse.getString(6);
                        gridView.setAdapter(customAdapter);
                        break;
                    case 10:
                        numloteria10[0]=jsonResponse.getString(1);
                        numloteria10[1]=jsonResponse.getString(2);
                        numloteria10[2]=jsonResponse.getString(3);
                        numloteria10[3]=jsonResponse.getString(4);
                        numloteria10[4]=jsonResponse.getString(5);
                        numloteria10[5]=jsonResponse.getString(6);
                        numloteria10[6]=jsonResponse.getString(7);
                        numloteria10[7]=jsonResponse.getString(8);
                        numloteria10[8]=jsonResponse.getString(9);
                        numloteria10[9]=jsonResponse.getString(10);
                        gridView.setAdapter(customAdapter);
                        break;
                }
                Log.d("falla","hey");
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(Numeros2.this, "Requiere Internet", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches the URL with a GET and returns the whole body as text. The cast to
     * HttpsURLConnection requires an https URL. Connect and read timeouts are 3000 ms each, and
     * any status other than 200 is thrown as an IOException. The finally block closes the stream
     * and disconnects on both success and failure, so the caller gets either the text or the
     * exception.
     */
    private  String downloadUrl(String myurl) throws IOException {
        Log.d("falla",myurl);
        InputStream is = null;
        // Chunk size for readIt, not a limit, since the whole body is read.
        int len = 500;
        HttpsURLConnection conn = null;
        String contentAsString = null;
        try {
            Log.d("falla","url");
            URL url = new URL(myurl);
            Log.d("falla","url2");
            conn = (HttpsURLConnection) url.openConnection();
            Log.d("falla","url3");
            conn.setReadTimeout(3000);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            int response = conn.getResponseCode();
            if (response != HttpsURLConnection.HTTP_OK){
                throw new IOException("HTTP error code: " + response);
            }
            is = conn.getInputStream();
            Log.d("falla","la respuesta es" +response);
            if (is != null) {
                Log.d("falla","is");
                contentAsString = readIt(is, len);
            }
        } finally {

            Log.d("falla","FINALLY1");
            if (is != null) {
                is.close();
            }
            if (conn != null) {
                conn.disconnect();
                Log.d("falla","FINALLY");
            }
        }

        return contentAsString;
    }

    /**
     * Decodes the stream as UTF-8 and collects characters until the stream ends. len only sizes
     * the buffer: a 1200-character body takes at least three reads of up to 500 characters each.
     */
    public String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
        Log.d("falla","radit");
        Reader reader = new InputStreamReader(stream, "UTF-8");
        char[] buffer = new char[len];
        int leidos;
        StringBuilder respuesta = new StringBuilder();
        // The body may arrive in several reads; it is read to its end, len characters at a time.
        while ((leidos = reader.read(buffer)) != -1) {
            respuesta.append(buffer, 0, leidos);
        }
        return respuesta.toString();
    }

    //Extends the adapter to the gridview using baseadapter
       private class CustomAdapter2 extends BaseAdapter{

        @Override
        public int getCount() {
                // The count must not exceed the length of the array that getView chooses for the
                // same value, which holds for each case listed there.
                return valo_entrada;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated for every cell, and the view passed in for reuse is ignored.
            view=getLayoutInflater().inflate(R.layout.row_data_numeros2,null);
            TextView textView = view.findViewById(R.id.text_numero);
            ImageView imageView=view.findViewById(R.id.images);
            // Establish de very important numbers
            switch (valo_entrada){
                case 3:
                    textView.setText(numloteria3[i]);
                    break;
                case 4:
                    textView.setText(numloteria4[i]);
                    break;
                case 5:
                    textView.setText(numloteria5[i]);
                    break;
                case 6:
                    textView.setText(numloteria6[i]);
                    break;
                case 7:
                    textView.setText(numloteria7[i]);
                    break;
                case 10:
                    textView.setText(numloteria10[i]);
                    break;
            }
             // Every cell is first given the plain clover, then at most one cell, index 5 or 6
             // depending on dorado, is switched to the golden one.
             imageView.setImageResource(R.drawable.trebol);
              if(dorado==6 && i==6) {
                   imageView.setImageResource(R.drawable.treboldorado);
              }if(dorado==5 && i==5) {
                   imageView.setImageResource(R.drawable.treboldorado);
               }

            return view;
        }
    }
}
