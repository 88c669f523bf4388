/*
 * Menu screen with a banner ad and a grid of six options, each a label and an icon; a tap passes
 * the cell's label to mypantalla, which compares it with the same string resources to choose what
 * to start. The chosen country is kept in the "datos3" preferences under the "mail" key:
 * createRadioListDialog writes it, and onCreate and mypantalla read it. Results and the number
 * generator need a saved country; without one a toast shows and the country list is offered.
 * operar2 maps a country label, or "caliente", to a screen and closes the menu once that screen
 * has started.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class pantalla extends AppCompatActivity {

    GridView gridView;
    private AdView mAdView;

    String valor;

    /**
     * optionNames and optionImages are parallel by index: cell i shows name i with image i. getCount
     * uses optionImages.length, so both arrays must keep the same length (6) and order.
     */
    final CharSequence[] optionNames = new CharSequence[6];
     int[] optionImages = {R.drawable.resul, R.drawable.generar,
            R.drawable.numeros,R.drawable.mundo,R.drawable.fire,R.drawable.about};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantalla);

        // Labels are read from string resources at runtime, and mypantalla tells options apart by
        // comparing against those same resources, so a label change needs no other edit; index 3
        // reuses R.string.toast, the same text the toasts show.
        optionNames[0]=getString(R.string.Resultados);
        optionNames[1]=getString(R.string.genera);
        optionNames[2]=getString(R.string.Aleatorio);
        optionNames[3]=getString(R.string.toast);
        optionNames[4]=getString(R.string.caliente);
        optionNames[5]=getString(R.string.about);


        gridView = findViewById(R.id.gridview);
        CustomAdapter customAdapter = new CustomAdapter();
        gridView.setAdapter(customAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes optionNames directly, the same array the adapter draws in that
                // cell, so the text passed is exactly what the user tapped.
                mypantalla(optionNames[position].toString());

            }
        });

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adViewnum);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        SharedPreferences prefs = getSharedPreferences("datos3", Context.MODE_PRIVATE);
         valor = prefs.getString("mail", "");

        // No country saved yet: ask for one
        if (valor ==""){
            createRadioListDialog();
        }
    }

    /**
     * Builds every cell from the two parallel arrays by position; getItem and getItemId return
     * null and 0, and the click listener reads only position.
     */
    private class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return optionImages.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view1 = getLayoutInflater().inflate(R.layout.row_data, null);
            TextView textView = view1.findViewById(R.id.fruits);
            ImageView imageView = view1.findViewById(R.id.images);

            // Cell text and icon share the index, so position 0 shows the Resultados label with
            // the resul image and position 5 the about label with the about image.
            textView.setText(optionNames[position]);
            imageView.setImageResource(optionImages[position]);
            return view1;
        }
    }

    /**
     * Matches option by text against each label resource in turn; the first equal one wins and a
     * text that matches none does nothing. The saved country is read again here because the dialog
     * may have stored one since onCreate ran.
     */
    public void mypantalla(String option) {

        SharedPreferences prefs = getSharedPreferences("datos3", Context.MODE_PRIVATE);
        valor = prefs.getString("mail", "");

        if (option.equals(getString(R.string.Resultados))){
            if (valor !="") {
                // The saved value is a country label as stored by createRadioListDialog, and
                // operar2 turns it into the matching results page.
                operar2(valor);
            }else{
                Toast.makeText(this, getString(R.string.toast), Toast.LENGTH_LONG).show();
                // The dialog returns at once without waiting for a choice, so after picking a
                // country the user taps the option again to go on.
                createRadioListDialog();
            }
        }else
            if (option.equals(getString(R.string.genera))) {
                if (valor != ""){
                    Intent myIntent = new Intent(this,
                            Numeros2.class);
                    startActivity(myIntent);
            }else{
                    Toast.makeText(this,getString(R.string.toast), Toast.LENGTH_LONG).show();
                    createRadioListDialog();
                }
        }else
                if (option.equals(getString(R.string.Aleatorio))){
                    Intent myIntent = new Intent(getApplicationContext(),
                          Mejora_Generar.class);
                        startActivity(myIntent);
            }else
                    if (option.equals(getString(R.string.toast))) {
                        createRadioListDialog();
            }else
                        if (option.equals(getString(R.string.caliente))) {
                            // "caliente" is a marker that operar2 maps to Hotnumber; it is not a
                            // country label.
                            operar2("caliente");
            }else
                            if (option.equals(getString(R.string.about))){
                                Intent myIntent = new Intent(getApplicationContext(),
                                        About.class);
                                startActivity(myIntent);
        }
    }

    /**
     * Offers 11 country labels with the first one preselected; a tap stores that label's text at
     * once and closes the dialog, with no confirm button. What is stored is the displayed text, so
     * operar2 can match it only while the app shows the same language as when it was saved.
     */
    public AlertDialog createRadioListDialog() {
        final CharSequence[] items = {getString(R.string.Dominicana), getString(R.string.Brazil),
                getString(R.string.España), getString(R.string.Estados), getString(R.string.Costa),getString(R.string.Mexico),
                getString(R.string.Francia),getString(R.string.Italia),getString(R.string.Colombia),getString(R.string.Rusia),
                getString(R.string.Argent)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.Pais)

                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener(){

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        final SharedPreferences prefs = getSharedPreferences("datos3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("mail", items[which].toString());
                        // commit writes synchronously, so a mypantalla call right after the dialog
                        // closes already reads the new country.
                        editor.commit();

                        dialog.cancel();
                    }
                } );
        // show displays the dialog and returns it; callers here ignore the returned value.
        return builder.show();
    }

    /**
     * Compares pais with each country label in turn; a match starts Resultados_web with that
     * country's results address in the "Pais" extra, which Resultados_web loads. For example, a
     * saved label equal to R.string.Italia sends the Italian results address.
     */
    public void operar2(String pais){

        if (pais.equals(getString(R.string.Dominicana))){
            Log.d("falla","sigue");
            Intent myIntent = new Intent(this,
                    Resultados_web.class);
            myIntent.putExtra("Pais", "https://www.loteriasdominicanas.com.do");
            startActivity(myIntent);
        }else
            if (pais.equals(getString(R.string.Francia))){
                Intent myIntent = new Intent(this,
                        Resultados_web.class);
                myIntent.putExtra("Pais", "https://www.lotto.net/fr/loto-francais/resultats");
                startActivity(myIntent);
        }else
                if (pais.equals(getString(R.string.Brazil))){
                    Intent myIntent = new Intent(this,
                            Resultados_web.class);
                    myIntent.putExtra("Pais", "https://www.sorteonline.com.br/todas/resultados");
                    startActivity(myIntent);
        }else
                    if (pais.equals(getString(R.string.Italia))){
                        Intent myIntent = new Intent(this,
                                Resultados_web.class);
                        myIntent.putExtra("Pais", "https://www.superenalotto.net/estrazioni");
                        startActivity(myIntent);
        }else
                        if (pais.equals(getString(R.string.España))){
                            Intent myIntent = new Intent(this,
                                    Resultados_web.class);
                            myIntent.putExtra("Pais", "https://resultados-loteria.laverdad.es/");
                            startActivity(myIntent);
        }else
                            if (pais.equals(getString(R.string.Estados))){
                                Intent myIntent = new Intent(this,
                                        Resultados_web.class);
                                myIntent.putExtra("Pais", "https://www.lotteryusa.com/");
                                startActivity(myIntent);
        }else
                                if (pais.equals(getString(R.string.Costa))){
                                    Intent myIntent = new Intent(this,
                                            Resultados_web.class);
                                    myIntent.putExtra("Pais", "https://www.jpsloteria.com/");
                                    startActivity(myIntent);
        }else
                                    if (pais.equals(getString(R.string.Mexico))){
                                        Intent myIntent = new Intent(this,
                                                Resultados_web.class);
                                        myIntent.putExtra("Pais", "https://www.resultadostris.com/");
                                        startActivity(myIntent);
        }else
                                        if (pais.equals(getString(R.string.Colombia))){
                                            Intent myIntent = new Intent(this,
                                                    Resultados_web.class);
                                            myIntent.putExtra("Pais", "https://www.nacionalloteria.com/colombia/baloto.php");
                                            startActivity(myIntent);
        }else
                                            if (pais.equals(getString(R.string.Rusia))){
                                                Intent myIntent = new Intent(this,
                                                        Resultados_web.class);
                                                myIntent.putExtra("Pais", "https://eurooppalotto.es/otras-loterias/rusia-gosloto-6-45-156.html");
                                                startActivity(myIntent);
        }else
                                                if (pais.equals(getString(R.string.Argent))){
                                                    Intent myIntent = new Intent(this,
                                                            Resultados_web.class);
                                                    myIntent.putExtra("Pais", "http://www.tujugada.com.ar/");
                                                    startActivity(myIntent);
        }else
            if (pais.equals("caliente")) {
                Intent myIntent = new Intent(this, Hotnumber.class);
                startActivity(myIntent);
            }else{
                // A saved label that matches no country (saved in another language, say) starts
                // nothing, so the country is asked for again and pantalla stays open.
                Toast.makeText(this, getString(R.string.toast), Toast.LENGTH_LONG).show();
                createRadioListDialog();
                return;
            }
        // Reached only once a screen was started, so pantalla closes behind it.
        finish();
    }

    /**
     * Two-button chooser: the positive button opens the country list and the negative one starts
     * Numeros2 directly, without the saved-country check that mypantalla applies.
     */
    public AlertDialog createSimpleDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.numerito)
                .setMessage(R.string.Selec)

                .setPositiveButton(R.string.Resultados, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        createRadioListDialog();

                    }
                })

                .setNegativeButton(R.string.generar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // pantalla.this is needed because a plain this inside the listener would
                        // be the listener, not an activity.
                        Intent myIntent = new Intent(pantalla.this,
                                Numeros2.class);
                        pantalla.this.startActivity(myIntent);
                    }

                })
        ;

        return builder.show();
    }
    @Override
   public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
