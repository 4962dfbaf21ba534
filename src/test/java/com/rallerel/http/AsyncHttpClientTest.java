/*
 * Robolectric tests that run a local echo server, which answers each request with its method, path
 * and body, then call the HTTP client and poll the main looper until the response handler fires.
 * They cover body delivery and the delivering thread, failure on a 404 answer, and the stored
 * cookie string sent with each request and merged with a new session cookie. They also cover the
 * helper clients' fetching and timeouts.
 */
package com.rallerel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tellevan.common.AppSetting;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's HTTP client against a small local server. */
@RunWith(RobolectricTestRunner.class)
public class AsyncHttpClientTest {
    private HttpServer server;
    private String base;
    /**
     * The Cookie header of each request in arrival order, null when none was sent.
     */
    private final List<String> cookiesSent = new ArrayList<>();

    /**
     * Captures one callback; status stays null until then, which is what await polls.
     */
    private final class Result extends AsyncHttpResponseHandler {
        Integer status;
        String content;
        boolean success;
        Looper looper;

        @Override
        public void onSuccess(int statusCode, String content) {
            done(statusCode, content, true);
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            done(statusCode, content, false);
        }

        private void done(int statusCode, String content, boolean success) {
            this.status = statusCode;
            this.content = content;
            this.success = success;
            // Lets tests check which thread's looper delivered the callback.
            this.looper = Looper.myLooper();
        }

        Result await() throws InterruptedException {
            // At most 1000 rounds of 10 ms, idling the main looper so posted callbacks run.
            for (int i = 0; i < 1000 && status == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            cookiesSent.add(exchange.getRequestHeaders().getFirst("cookie"));
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read fully before answering, so it can be echoed.
            in.transferTo(body);
            String path = exchange.getRequestURI().getPath();
            String answer = exchange.getRequestMethod() + " " + path + " " + body.toString("UTF-8");
            if (path.equals("/cookie")) {
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=new; Path=/");
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // /missing answers 404; every other path answers 200 with the echo.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postDeliversTheBodyOnTheMainLooper() throws Exception {
        Result result = new Result();
        new AsyncHttpClient().post(base + "/list", "{\"page\":1}", RuntimeEnvironment.getApplication(), result);
        result.await();
        assertTrue(result.success);
        // The server writes no newline, so the trailing one is expected to come from how the
        // client reads the body.
        assertEquals("POST /list {\"page\":1}\n", result.content);
        assertSame(Looper.getMainLooper(), result.looper);
    }

    @Test
    public void getDeliversTheBody() throws Exception {
        Result result = new Result();
        new AsyncHttpClient().get(base + "/page", RuntimeEnvironment.getApplication(), result);
        result.await();
        assertTrue(result.success);
        // A GET has an empty body, so the echo ends in a space before that newline.
        assertEquals("GET /page \n", result.content);
    }

    @Test
    public void aNon200AnswerFails() throws Exception {
        Result post = new Result();
        new AsyncHttpClient().post(base + "/missing", "{}", RuntimeEnvironment.getApplication(), post);
        Result get = new Result();
        new AsyncHttpClient().get(base + "/missing", RuntimeEnvironment.getApplication(), get);
        post.await();
        get.await();
        assertEquals(false, post.success);
        // The failed POST is expected to report status 1, not the server's 404.
        assertEquals(1, (int) post.status);
        assertEquals(false, get.success);
    }

    @Test
    public void aNewSessionCookieIsMergedWithTheStoredOneAndSentBack() throws Exception {
        AppSetting.getInstance().putString("set_cookies", "route=r1;JSESSIONID=old;EAP_SID=e1;");
        Result post = new Result();
        new AsyncHttpClient().post(base + "/cookie", "{}", RuntimeEnvironment.getApplication(), post);
        post.await();
        // Only the JSESSIONID value is expected to change; the other stored cookies keep their
        // places.
        assertEquals("route=r1;JSESSIONID=new;EAP_SID=e1;", AppSetting.getInstance().getString("set_cookies"));
        AppSetting.getInstance().putString("set_cookies", "route=r2;");
        Result get = new Result();
        new AsyncHttpClient().get(base + "/cookie", RuntimeEnvironment.getApplication(), get);
        get.await();
        // When the stored string has no JSESSIONID, the new one is expected to be appended,
        // leaving a doubled semicolon.
        assertEquals("route=r2;JSESSIONID=new;;", AppSetting.getInstance().getString("set_cookies"));
        // Each request is expected to send the stored string as it was before that response
        // arrived.
        assertEquals("route=r1;JSESSIONID=old;EAP_SID=e1;", cookiesSent.get(0));
        assertEquals("route=r2;", cookiesSent.get(1));
    }

    @Test
    public void theHelperClientFetchesFromTheServer() throws Exception {
        HttpResponse response = HttpClientHelper.getHttpClient().execute(new HttpGet(base + "/helper"));
        assertEquals(200, response.getStatusLine().getStatusCode());
        assertEquals("GET /helper ", EntityUtils.toString(response.getEntity()));
        // The helper client is expected to send no Cookie header at all.
        assertNull(cookiesSent.get(0));
    }

    @Test
    public void theHttpsClientIsBuiltWithItsOwnTimeouts() {
        HttpClientHelper.httpClient = null;
        HttpClient client = HttpClientHelper.getHttpsClient(RuntimeEnvironment.getApplication());
        // Both the connection and socket timeouts are expected to be 6000 ms.
        assertEquals(6000, HttpConnectionParams.getConnectionTimeout(client.getParams()));
        assertEquals(6000, HttpConnectionParams.getSoTimeout(client.getParams()));
    }
}
