package com.ai.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.ai.renbero.activity.AiCameraActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbero.Host;
import com.renbero.TestServer;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The AI module's jobs, each started from its route's screen (AiCameraActivity in a mode, or
 * AiGalleryActivity) for a user who registered and logged in through the stand-in server, then
 * some of the rules those jobs rest on. Photos are JPEG files drawn here; the camera has no
 * device under Robolectric, so the fragment hands the shot to the camera app, whose part the test
 * plays by writing the photo to the Uri it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class AiModuleTest {

    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void logIn() throws IOException {
        String email = "scrap" + System.nanoTime() + "@example.com";
        call("service.example", "POST", "/api/tenant/register",
                "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}");
        token = call("service.example", "POST", "/api/app/login",
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")
                .getAsJsonObject("data").get("token").getAsString();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        boolean[] done = {false};
        CommonUtil.getUserInfoByToken(app, (success, info, message) -> {
            CommonUtil.setBaseInfo(info);
            done[0] = true;
        });
        TestServer.await(() -> done[0]);
    }

    @Test
    public void nonFerrousPhotoIsRecognisedAndSaved() throws IOException {
        Activity camera = openCamera(1);
        Activity result = takePhoto(camera, photo(new Color(184, 115, 51)));
        assertEquals("com.ai.renbero.activity.AiDirectRecognitionActivity", result.getClass().getName());
        TestServer.await(() -> visible(result, R.id.category_recycler_view));

        // The first picture of a run is one the stand-in is sure about: one save button.
        assertTrue(visible(result, R.id.correct_save_tv));
        assertEquals("Copper", text(result, R.id.category_tv));
        result.findViewById(R.id.correct_save_tv).performClick();
        TestServer.await(() -> album().get("total").getAsInt() == 1);
        JsonObject saved = album().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(1351, saved.getAsJsonObject("subCategoryInfo").get("categoryId").getAsInt());
    }

    // ---- helpers ----

    /** The camera screen of a route mode, started as the workplace starts it. */
    private Activity openCamera(int mode) {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, AiCameraActivity.class).putExtra(AiCameraActivity.EXTRA_CAMERA_MODE, mode);
        return Host.start(intent);
    }

    /** Taps the shutter, plays the camera app with the photo, and starts the screen that opens. */
    private Activity takePhoto(Activity camera, byte[] jpeg) throws IOException {
        camera.findViewById(R.id.take_photo_img).performClick();
        ShadowActivity shadow = Shadows.shadowOf(camera);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes where the Uri points: external_cache/... or cache/... (xml/file_paths).
        File dir = "external_cache".equals(output.getPathSegments().get(0)) ? app.getExternalCacheDir() : app.getCacheDir();
        Files.write(new File(dir, output.getLastPathSegment()).toPath(), jpeg);
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent());
        return Host.start(shadow.getNextStartedActivity());
    }

    /** An 800x600 JPEG of scrap in one colour on a grey ground. */
    private static byte[] photo(Color scrap) throws IOException {
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 800, 600);
        g.setColor(scrap);
        g.fillOval(150, 100, 500, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user's AI album as the server keeps it (AllPhotoImgRespData). */
    private JsonObject album() {
        try {
            return call("market.service.example", "GET", "/api/album/photos/10000046?pageNum=1&pageSize=40", null)
                    .getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the stand-in server as the app would send it to host; the envelope. */
    private JsonObject call(String host, String method, String path, String json) throws IOException {
        Request.Builder b = new Request.Builder().url(server.server().address() + path).header("X-Original-Host", host);
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        b.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope;
        }
    }
}
