package sytenor.company.wbt.misnumeritos;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import lottery.LotteryServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the tests that fetch numbers: starts the data-server stand-in on a results log of
 * their own, and runs each AsyncTask's background work at once.
 */
public abstract class WithLotteryServer {
    private Path log;
    LotteryServer server;

    @Before
    public void startServer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        log = Files.createTempFile("results", ".log");
        server = new LotteryServer(log);
    }

    @After
    public void stopServer() throws IOException {
        server.stop();
        Files.delete(log);
    }

    /** Replaces the results log: one draw a line, "HOST ID DATE N1 N2 ...". */
    void record(String... draws) throws IOException {
        Files.write(log, Arrays.asList(draws));
    }

    /** A draw of 1 to 150 for "HOST ID": its reply is longer than one 500-character read. */
    static String longDraw(String hostAndId) {
        StringBuilder draw = new StringBuilder(hostAndId + " 2026-12-16");
        for (int n = 1; n <= 150; n++) {
            draw.append(' ').append(n);
        }
        return draw.toString();
    }
}
