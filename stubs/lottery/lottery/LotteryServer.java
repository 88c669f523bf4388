// Stand-in for the app's lottery data servers (https://HOST/obtenernew.php?id=N on
// lottery-data.example, lottery-data-alt.example, lotto-data.example, lotto-results.example and
// hotnumber.example), which cannot be had. It answers from a plain-text results log, one draw a
// line "HOST ID DATE N1 N2 ...": a request to HOST with id=N gets the JSON array
// ["DATE","N1","N2",...] of the last line for that HOST and N, or 404 when there is none.
// It listens on 127.0.0.1:443 with the key store that the tests also trust
// (javax.net.ssl.trustStore); the hosts file beside it points the five names at this machine.
package lottery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LotteryServer {
    private final HttpsServer server;
    private final Path log;

    public LotteryServer(Path log) throws IOException, GeneralSecurityException {
        this.log = log;
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("javax.net.ssl.trustStore")))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/obtenernew.php", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String query = exchange.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst("^(.*&)?id=([^&]*).*$", "$2");
        String[] draw = null;
        for (String line : Files.readAllLines(log)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length > 2 && fields[0].equals(host) && fields[1].equals(id)) {
                draw = fields;
            }
        }
        int status = 404;
        String body = "no draw for " + host + " id " + id;
        if (draw != null) {
            status = 200;
            StringBuilder array = new StringBuilder("[");
            for (int i = 2; i < draw.length; i++) {
                array.append(i > 2 ? "," : "").append('"').append(draw[i]).append('"');
            }
            body = array.append(']').toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
