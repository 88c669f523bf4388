/*
 * Feeds a ListView with rows built from a list of Bandera items: each row shows the item's image
 * resource, its capital text and its date text. getView reads both contexto and mybandera, and
 * only the two-argument constructor sets them together.
 */
package sytenor.company.wbt.misnumeritos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Adaptador extends BaseAdapter {


    Context contexto;
    List<Bandera> mybandera;


    public Adaptador(Context contexto) {
        this.contexto = contexto;
    }

    public Adaptador(List<Bandera> mybandera) {
        this.mybandera = mybandera;
    }

    public Adaptador(Context contexto, List<Bandera> mybandera) {
        this.contexto = contexto;
        this.mybandera = mybandera;
    }

    public Adaptador() {
    }

    @Override
    public int getCount() {
        return mybandera.size();
    }

    @Override
    public Object getItem(int position) {
        return mybandera.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on each call, and the passed-in convertView is overwritten
        // rather than reused.
        convertView= LayoutInflater.from(contexto).inflate(R.layout.lista_layout,null);
        Bandera b= mybandera.get(position);
        ImageView img = convertView.findViewById(R.id.imagetra);
        img.setImageResource(b.getBandera());
        TextView txv=convertView.findViewById(R.id.segundo);
        txv.setText(b.getCapital());
        txv=convertView.findViewById(R.id.txtFecha);
        txv.setText(b.getFecha());
       return convertView;
    }
}
