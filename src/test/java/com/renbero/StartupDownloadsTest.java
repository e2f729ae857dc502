/*
 * Checks the two downloads the main screen starts after login, both fetched from a prop folder the
 * tests fill on the test server by HTTP PUT. A published workplace list changes the main screen's
 * grid and is still shown on the next start. A zipped web bundle is unpacked into the external
 * cache and then loaded by the JS web view for a router path. Login goes through the welcome and
 * login screens with a user put straight into the server's store. FileDownloader's service is then
 * run by hand, and the main looper's clock is advanced so delayed download callbacks run before
 * checks.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.renbero.activity.MainTabActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.util.PropUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.Store;

/**
 * What the main screen downloads at start-up from the prop folder published on the stand-in
 * (web-res.example): the workplace list and the web bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupDownloadsTest {

    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPublishedWorkplaceListIsShownAfterLoginAndKeptOnTheNextStart() throws Exception {
        JsonObject list;
        // The published list is the app's bundled asset with two edits, so the only difference the
        // screen can show comes from those edits.
        try (InputStream in = app.getAssets().open(PropUtil.WORK_PROP_NAME)) {
            list = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The edited array is the rows of the first top-level row; the removed third entry is
        // checked by name, so a changed asset fails here rather than later.
        JsonArray market = list.getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonArray("rows");
        assertEquals("Price MGMT", market.remove(2).getAsJsonObject().get("itemName").getAsString());
        JsonObject yard = new JsonObject();
        yard.addProperty("itemName", "Yard Map");
        yard.addProperty("route", "renbero://to_expert");
        market.add(yard);
        publish(PropUtil.WORK_PROP_NAME, list.toString().getBytes(StandardCharsets.UTF_8));

        Activity main = logIn();
        // Each name is searched with its surrounding quotes, so only a whole quoted text in the
        // description matches.
        TestServer.await(() -> grid(main).contains("\"Yard Map\""));
        assertFalse(grid(main).contains("\"Price MGMT\""));

        // The next launch opens the main tab screen directly, and its grid must still show the
        // published list rather than the bundled one.
        Activity next = Host.launch();
        assertEquals(MainTabActivity.class, next.getClass());
        String shown = grid(next);
        // The description is the assertion message, so a failure prints what was shown.
        assertTrue(shown, shown.contains("\"Yard Map\"") && !shown.contains("\"Price MGMT\""));
    }

    @Test
    public void aPublishedWebBundleIsWhatARouterPathPageLoads() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // The zip holds one entry, dist/index.html, whose marker body is checked after unpacking.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("dist/index.html"));
            out.write("<html>published</html>".getBytes(StandardCharsets.UTF_8));
        }
        publish("release_dist.zip", zip.toByteArray());

        logIn();
        // The bundle is unpacked under local/web in the external cache, keeping the zip's dist
        // folder.
        File bundle = new File(app.getExternalCacheDir(), "local/web/dist/index.html");
        // The looper is advanced on every poll; otherwise the delayed download callbacks would not
        // be delivered and the file would not appear.
        TestServer.await(() -> {
            settle();
            return bundle.isFile();
        });
        assertEquals("<html>published</html>", Files.readString(bundle.toPath()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty url with only a router query makes the page load the unpacked index.html with
        // that query appended, as the last assertion checks.
        MyJsWebViewActivity.newInstance(from, "", "?router=up-grade");
        BridgeWebView page = Host.start(shadowOf(from).getNextStartedActivity()).findViewById(R.id.wv_web_view);
        assertEquals("file://" + bundle.getAbsolutePath() + "?router=up-grade", shadowOf(page).getLastLoadedUrl());
    }

    /** PUTs a file into the prop folder on the stand-in, as the web resources are published. */
    private void publish(String name, byte[] data) throws IOException {
        // Files go into prop folder 124; the X-Original-Host header names the host the file is
        // published for.
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + "/public/prop/124/" + name).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("X-Original-Host", "web-res.example");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(data);
        }
        // Any status but 200 fails at once, before the app tries to download.
        assertEquals(200, c.getResponseCode());
    }

    /** A new person logs in from the welcome screen; the main screen starts and its downloads run. */
    private Activity logIn() {
        Store store = server.server().store();
        // The tenant and user are added directly to the server's store rather than registered
        // through the API.
        store.addUser(store.addTenant("ann@example.com", "ann@example.com", 1), "ann@example.com", "secret1", true);
        Activity welcome = Host.launch();
        welcome.findViewById(R.id.login_agreement_cb).performClick();
        welcome.findViewById(R.id.login_tv).performClick();
        Activity login = Host.start(shadowOf(welcome).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.email_edit)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.password_edit)).setText("secret1");
        login.findViewById(R.id.login_tv).performClick();
        // The login reply comes asynchronously, so the main screen's intent is awaited before it
        // is taken and started.
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = Host.start(shadowOf(login).getNextStartedActivity());
        // The system starts FileDownloader's service, once in the process, which runs the downloads.
        Intent service = shadowOf(app).getNextStartedService();
        // When no service start was recorded, this step is skipped.
        if (service != null) {
            // Robolectric records started services without running them, so the service is built,
            // created and given one start command (flags 0, start id 1) here.
            Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        }
        return main;
    }

    /** The main screen as shown once its frames have run. */
    private static String grid(Activity main) {
        // Settling first lets pending download callbacks update the screen before it is described.
        settle();
        return Host.describe(main);
    }

    /** Lets the main looper's clock run: FileDownloader hands its callbacks over after a short delay. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
