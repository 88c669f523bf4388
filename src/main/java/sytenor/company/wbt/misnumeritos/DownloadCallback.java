package sytenor.company.wbt.misnumeritos;

import android.net.NetworkInfo;

/**
 * Callback for a download that returns a result of type T, reports codes from Progress, and
 * signals when the download ends.
 */
public interface DownloadCallback<T> {

    interface Progress {
        /**
         * ERROR is -1; the other codes count up from 0 to 3 as the connection steps succeed.
         */
        int ERROR = -1;
        int CONNECT_SUCCESS = 0;
        int GET_INPUT_STREAM_SUCCESS = 1;
        int PROCESS_INPUT_STREAM_IN_PROGRESS = 2;
        int PROCESS_INPUT_STREAM_SUCCESS = 3;
    }

    void updateFromDownload(T result);

    //permite obtener la informacion de red
    NetworkInfo getActiveNetworkInfo();

    void onProgressUpdate(int progressCode, int percentComplete);

    //se llama una vez terminada la descarga
    void finishDownloading();
}
