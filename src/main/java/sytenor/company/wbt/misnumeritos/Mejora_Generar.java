/*
 * When the button is pressed, generates random integers between two user-given bounds, inclusive,
 * and shows them separated by spaces. A banner ad is loaded on start. Empty fields, a count of 21
 * or more, or a range too narrow for the count each produce a toast instead.
 */
package sytenor.company.wbt.misnumeritos;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Mejora_Generar extends AppCompatActivity {
    String result="";
    Switch simpleSwitch1;
    Button btn1;
    EditText editmin, editmax,editcan;
    TextView tv1;
    Random myRandom;
    private AdView mAdView;
    int min, max, cant;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mejora__generar);
        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        simpleSwitch1 =findViewById(R.id.switch1);
        editmin=findViewById(R.id.editmin);
        editmax=findViewById(R.id.editmax);
        editcan=findViewById(R.id.editcan);
        btn1=findViewById(R.id.btn1);
        tv1=findViewById(R.id.tv1);



        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(editmin.getText().toString().isEmpty() || editmax.getText().toString().isEmpty() || editcan.getText().toString().isEmpty() ){

                        Toast.makeText(Mejora_Generar.this,getText(R.string.campo).toString(),Toast.LENGTH_LONG).show();
                }
                else {
                    // result is cleared so that each press shows only the new draw.
                    result="";
                    min=Integer.parseInt(editmin.getText().toString());
                    max=Integer.parseInt(editmax.getText().toString());
                    cant=Integer.parseInt(editcan.getText().toString());
                    // At most 20 numbers are produced per press.
                    if(cant<21) {
                        // Requiring max-min to be greater than cant means the range holds at least
                        // cant+2 values, so the retry loop below can always find an unused one.
                        // For example, min 1, max 10, cant 5 passes with ten values, while min 1,
                        // max 5, cant 5 is rejected.
                        if((max-min)>cant) {
                            int indice = 0;
                            Set<Integer> valoresConocidos = new HashSet<>();
                            myRandom = new Random();
                            while (indice < cant) {
                                boolean valorGenerado = false;
                                while (!valorGenerado) {
                                    // nextInt(max-min+1)+min spans min to max inclusive. With min
                                    // 1 and max 10 it is nextInt(10)+1, giving 1 to 10.
                                    int random = myRandom.nextInt((max - min) + 1) + min;

                                    // The set records each drawn value, so a value already used is
                                    // redrawn until a new one appears.
                                    if (!valoresConocidos.contains(random)) {
                                        valoresConocidos.add(random);
                                        if (!simpleSwitch1.isChecked()) {

                                            result =result+random + "  ";

                                        }else {
                                            // With the switch on, a second independent draw is
                                            // shown instead of the tracked value, so the shown
                                            // numbers can repeat.
                                            result =result+ (myRandom.nextInt((max - min) + 1)+ min) + "  ";
                                        }
                                        valorGenerado = true;
                                    }
                                }

                                indice++;
                            }
                            tv1.setText(result);

                        }else {
                            Toast.makeText(Mejora_Generar.this,getText(R.string.cant).toString(),Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(Mejora_Generar.this,getText(R.string.limite).toString(),Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
    }
}
