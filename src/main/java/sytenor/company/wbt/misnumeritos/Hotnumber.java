/*
 * Fetches a number over HTTPS and shows it. onCreate starts the consultardatos task with a fixed
 * URL. Its background step calls downloadUrl, which uses readIt to turn the body into a string.
 * Its UI step parses that string as a JSON array and puts the element at index 1 into the numero
 * view. Download and parse failures end in a toast.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;

public class Hotnumber extends AppCompatActivity {
    TextView numero;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotnumber);
        numero=findViewById(R.id.textnumero);
        setTitle(" Hot Number");
        String url="https://hotnumber.example/obtenernew.php?id=14";
        new consultardatos().execute(url);
    }
    private String downloadUrl(String myurl) throws IOException {
        InputStream is = null;
        // The response is read 500 characters at a time.
        int len = 500;

        Log.d("falla",myurl);
        HttpsURLConnection conn=null;
        try {

            Log.d("falla","url");
            URL url = new URL(myurl);
            Log.d("falla","url2");
           conn = (HttpsURLConnection) url.openConnection();
            Log.d("falla","url3");
            // Connecting and each read give up after 3000 ms, which surfaces as an IOException
            // that doInBackground turns into "Unable".
            conn.setReadTimeout(3000);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            int response = conn.getResponseCode();
            // Any status other than 200 counts as a failure before the body is opened.
            if(response!=HttpsURLConnection.HTTP_OK){
                throw new IOException("HTTP error code: " + response);
            }
             is = conn.getInputStream();
            Log.d("falla","la respuesta es"+response);
            String contentAsString = null;

            if(is != null){
                Log.d("falla","is");
                contentAsString = readIt(is, len);
            }

            return contentAsString;

            // Makes sure that the InputStream is closed after the app is
            // finished using it.
        } finally {
            // The stream is closed and the connection released on every path, including the status
            // error, where is is still null.
            Log.d("falla","FINALLY1");
            if (is != null) {
                is.close();
            }
            if(conn!=null){
                conn.disconnect();
                Log.d("falla","FINALLY");
            }

        }
    }
    public String readIt(InputStream stream, int len)throws IOException, UnsupportedEncodingException {
        Log.d("falla","radit");

        // The body is decoded as UTF-8 whatever charset the server declares.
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
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The default back handling finishes this activity, and pantalla is then started
        // explicitly.
        Intent arreglo = new Intent(Hotnumber.this,pantalla.class);
        startActivity(arreglo);
    }
    private class consultardatos extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... strings) {

            // Runs off the UI thread. An IOException is replaced by the string "Unable", so
            // onPostExecute still receives a value.
            try {
                Log.d("falla", "voy1");
                return downloadUrl(strings[0]);

            }
            catch (IOException e){
                Log.d("falla", "invalida");
                return "Unable";
            }
        }
        //muestra el resultado obtenido en doInBackground
        @Override
        protected void onPostExecute(String s) {
            try {
                Log.d("falla", "voy");
                // Runs on the UI thread. "Unable" is not a JSON array, so a failed download lands
                // in the catch. So does an array with fewer than two elements, since getString(1)
                // reads the second one. For example, a body of ["a","42"] shows 42.
                JSONArray j = new JSONArray(s);
                Log.d("falla", "alla");
                numero.setText(j.getString(1));
                Log.d("falla", "hey");

            } catch (JSONException e) {

                e.printStackTrace();
                Toast.makeText(Hotnumber.this,"Requiere Internet",Toast.LENGTH_LONG).show();
            }


        }
    }
}
