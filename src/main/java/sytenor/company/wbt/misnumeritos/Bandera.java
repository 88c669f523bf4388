/*
 * Holds one list entry: an image resource id, a capital text and a date text, which Adaptador
 * reads to fill each row. The three-argument constructor fills all three through the setters.
 */
package sytenor.company.wbt.misnumeritos;

public class Bandera {

    private int Bandera;
    private String Capital;
    private String Fecha;


    public Bandera(){}
    public Bandera(int bandera, String capital,String fecha) {

        setCapital(capital);
        setBandera(bandera);
        setFecha(fecha);
    }


    public void setFecha(String fecha) {
        Fecha = fecha;
    }

    public String getFecha() {
        return Fecha;
    }
    public String getCapital() {
        return Capital;
    }

    public void setCapital(String capital) {
        Capital = capital;
    }




    public int getBandera() {
        return Bandera;
    }

    public void setBandera(int bandera) {
        Bandera = bandera;
    }

}
