/*
 * Robolectric tests that run a local HTTP server with canned JSON answers, point the object under
 * test at it, and poll the main looper until the listener fires. Each test checks the raw query
 * the server saw, including the MD5 sign appended after the phone info, and the status and parsed
 * fields handed to the listener. A static auth token is set before every test and cleared after
 * it.
 */
package com.baidu.platform.comjni.map.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.HttpClient;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a signs a cloud search, fetches it and hands the parsed result with its status to the listener. */
@RunWith(RobolectricTestRunner.class)
public class CloudCenterTest {
    private HttpServer server;
    private String base;
    /**
     * Raw query strings in arrival order, written on the server thread and read after await.
     */
    private final List<String> queries = new ArrayList<>();
    private Object result;
    private Integer status;
    private Looper looper;

    private final CloudListener listener = new CloudListener() {
        @Override
        public void onGetSearchResult(CloudSearchResult r, int s) {
            got(r, s);
        }

        @Override
        public void onGetDetailSearchResult(DetailSearchResult r, int s) {
            got(r, s);
        }

        @Override
        public void onGetCloudRgcResult(CloudRgcResult r, int s) {
            got(r, s);
        }
    };

    private void got(Object r, int s) {
        result = r;
        status = s;
        // Records which thread's looper delivered the callback, so tests can check that it was the
        // main one.
        looper = Looper.myLooper();
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            // The path selects the answer: /search gives one result with status 0, /detail gives
            // status 2, and any other path gives a reverse-geocoding address.
            String answer = path.equals("/search")
                    ? "{\"status\":0,\"total\":1,\"contents\":[{\"title\":\"Solmetro\",\"address\":\"1 Main St\",\"location\":[120.2,30.3]}]}"
                    : path.equals("/detail") ? "{\"status\":2,\"message\":\"no such place\"}"
                    : "{\"status\":0,\"formatted_address\":\"Hangzhou, Main St 1\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
        // The space in the token checks that it is percent-encoded in the query.
        HttpClient.setAuthToken("tok en");
    }

    @After
    public void stopServer() {
        server.stop(0);
        HttpClient.setAuthToken(null);
    }

    private a center() {
        a center = new a();
        center.a(listener);
        return center;
    }

    private void await() throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about 10 seconds, idling the main looper each time so
        // posted callbacks run.
        for (int i = 0; i < 1000 && status == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String signed(String query) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(query.getBytes(StandardCharsets.UTF_8));
        // %032x keeps leading zeros so the hex digest is always 32 characters; signum 1 keeps the
        // value positive.
        return query + "&sign=" + String.format("%032x", new BigInteger(1, md5));
    }

    @Test
    public void aSearchIsSignedAndItsResultParsed() throws Exception {
        assertTrue(center().a(base + "/search?q=coffee&region=131"));
        await();
        assertEquals(signed("q=coffee&region=131" + HttpClient.getPhoneInfo()), queries.get(0));
        CloudSearchResult search = (CloudSearchResult) result;
        assertEquals(0, (int) status);
        assertEquals(1, search.total);
        assertEquals("Solmetro", search.poiList.get(0).title);
        // The latitude is expected from the second element of the location array, 30.3, not the
        // first.
        assertEquals(30.3, search.poiList.get(0).latitude, 1e-9);
        assertSame(Looper.getMainLooper(), looper);
    }

    @Test
    public void aDetailSearchHandsOnTheAnswersStatus() throws Exception {
        assertTrue(center().b(base + "/detail?uid=7"));
        await();
        assertEquals(signed("uid=7" + HttpClient.getPhoneInfo()), queries.get(0));
        assertEquals(2, (int) status);
        assertEquals(2, ((DetailSearchResult) result).status);
        // The answer's status 2 is passed through as the listener status, and no place detail is
        // expected.
        assertNull(((DetailSearchResult) result).poiInfo);
    }

    @Test
    public void aReverseGeocodingCarriesTheToken() throws Exception {
        assertTrue(center().c(base + "/rgc?location=30.3,120.2"));
        await();
        // The token is expected after the request's own parameters, as tok%20en, and ahead of the
        // phone info.
        assertEquals(signed("location=30.3,120.2&token=tok%20en" + HttpClient.getPhoneInfo()), queries.get(0));
        assertEquals(0, (int) status);
        assertEquals("Hangzhou, Main St 1", ((CloudRgcResult) result).formattedAddress);
    }

    @Test
    public void withoutATokenTheListenerGetsMinus4AndNothingIsFetched() {
        HttpClient.setAuthToken(null);
        // With no token, the call is expected to return false and report -4 at once, with no await
        // and no request to the server.
        assertFalse(center().c(base + "/rgc?location=30.3,120.2"));
        assertEquals(-4, (int) status);
        assertTrue(result instanceof CloudRgcResult);
        assertTrue(queries.isEmpty());
    }
}
