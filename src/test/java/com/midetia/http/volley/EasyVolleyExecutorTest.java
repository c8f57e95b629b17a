/*
 * Tests the Volley executor under Robolectric against a local HTTP server. Each test builds its
 * server through serve, which answers every path with a fixed status and body. The After hook
 * stops the last server and turns debug logging off again.
 */
package com.midetia.http.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.midetia.http.EasyHttp;
import com.midetia.http.EasyHttpRequest;
import com.midetia.http.EasyHttpResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EasyVolleyExecutorTest {
    static class Reply {
        String name;
    }

    private final EasyVolleyExecutor executor = new EasyVolleyExecutor(RuntimeEnvironment.getApplication());
    private HttpServer server;

    /**
     * Port 0 lets the system pick a free port, which is read back to build the URL. The field
     * holds only the newest server.
     */
    private EasyHttpRequest<Reply> serve(int status, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length comes from the char count, which equals the byte count only for ASCII
            // bodies like these.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        return new EasyHttpRequest<>("http://127.0.0.1:" + server.getAddress().getPort(), Reply.class);
    }

    @After
    public void stop() {
        server.stop(0);
        EasyHttp.DEBUG = false;
    }

    @Test
    public void executeSyncReadsReplyAndErrorBodyAsRequestType() throws Exception {
        EasyHttpResponse<Reply> response = executor.executeSync(serve(200, "{\"name\":\"ok\"}"));
        assertNull(response.getError());
        assertEquals("ok", response.getBody().name);
        // This first server is stopped here because the next serve call overwrites the field, so
        // stop shuts down only the second one.
        server.stop(0);

        response = executor.executeSync(serve(404, "{\"name\":\"missing\"}"));
        assertEquals(404, ((EasyVolleyError) response.getError()).networkResponse.statusCode);
        assertEquals("missing", response.getBody().name);
    }

    @Test(timeout = 20000)
    public void executeAsyncLogsErrorBodyWhenDebug() throws Exception {
        EasyHttp.DEBUG = true;
        executor.executeAsync(serve(500, "broken"));
        // executeAsync returns at once, so the test polls the shadow log until the error path
        // writes to it. The test timeout limits the wait.
        while (ShadowLog.getLogsForTag(EasyHttp.LOG_TAG).isEmpty()) {
            Thread.sleep(50);
        }
        assertEquals("Response Data: broken", ShadowLog.getLogsForTag(EasyHttp.LOG_TAG).get(0).msg);
    }
}
