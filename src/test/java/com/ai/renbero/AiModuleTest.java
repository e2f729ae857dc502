/*
 * Each test runs in a new instance with a fresh account: logIn registers a unique e-mail, keeps
 * the token for the app and for call, and waits until the user info is loaded, while logOut clears
 * the static preferences afterwards. The tests drive the screens by clicks, poll with
 * TestServer.await until an asynchronous result shows, and check what reached the server by
 * reading the album back through album and row. Photos come in through takePhoto, which answers
 * the capture intent, or pickFromGallery, which answers the pick intent; both return the screen
 * the camera screen starts next.
 */
package com.ai.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.activity.AiCableFeedbackActivity;
import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiGalleryActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.activity.AiRecognitionActivity;
import com.ai.renbero.activity.AiTestActivity;
import com.ai.renbero.activity.ScrapWikiDetailInfoActivity;
import com.ai.renbero.adapter.AiGalleryPhotoListAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.common.CommonReCallback;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.ai.renbero.util.GalleryHttpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.renbero.Host;
import com.renbero.TestServer;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.SpUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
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

    /**
     * call sends every request to the address this rule's server reports.
     */
    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bearer token of the account logged in by logIn; it is null in a new instance until then, so
     * the register request goes without Authorization.
     */
    private String token;

    @Before
    public void logIn() throws IOException {
        // Runs before any FileProvider lookup of the test, so Uris are resolved against this
        // test's own directories.
        clearFileProviderRoots();
        // The nanoTime suffix gives each test a new e-mail, so registering never meets an account
        // left by an earlier test.
        String email = "scrap" + System.nanoTime() + "@example.com";
        call("service.example", "POST", "/api/tenant/register",
                "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}");
        // call checks for code 200 before data.token is read, so a failed login stops the test
        // here.
        token = call("service.example", "POST", "/api/app/login",
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")
                .getAsJsonObject("data").get("token").getAsString();
        // Stored before getUserInfoByToken is called, which is handed no token of its own.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        // A one-element array, because the lambda may only capture effectively final locals but
        // has to flag that it has run.
        boolean[] done = {false};
        CommonUtil.getUserInfoByToken(app, (success, info, message) -> {
            CommonUtil.setBaseInfo(info);
            done[0] = true;
        });
        // Waits until the callback has set the base info, so no test starts without the user info.
        TestServer.await(() -> done[0]);
    }

    /**
     * SharedPreferencesUtil and SpUtil keep the preferences of the first test of the JVM in static
     * fields, so the login would outlive this test: log out as the app does.
     */
    @After
    public void logOut() {
        // setAccountId(0) at the end also resets the account id that addPicture reads from
        // DataUtil.
        SharedPreferencesUtil.clear();
        SpUtil.getInstance().clear();
        DataUtil.getInstance().setAccountId(0);
    }

    @Test
    public void nonFerrousPhotoIsRecognisedAndSaved() throws IOException {
        // Mode 1 of the camera leads to the direct recognition screen, as the next line checks.
        Activity result = takePhoto(openCamera(1), photo(new Color(184, 115, 51)));
        assertEquals(AiDirectRecognitionActivity.class, result.getClass());
        TestServer.await(() -> visible(result, R.id.category_recycler_view));
        assertEquals("Copper", text(result, R.id.category_tv));

        // Non-ferrous results show the last two prices of the sub-category.
        result.findViewById(R.id.ask_price_rl_layout).performClick();
        TestServer.await(() -> visible(result, R.id.ask_price_result_layout));
        // The message is the shown text itself, so a failure reports what the screen showed
        // instead.
        assertTrue(text(result, R.id.ask_result_tv), text(result, R.id.ask_result_tv).contains("Bare bright copper: 3.85 /LBS"));

        result.findViewById(R.id.correct_save_tv).performClick();
        // The save uploads in the background, so the album is polled until its total is 1; row(0)
        // is then the saved picture.
        TestServer.await(() -> album().get("total").getAsInt() == 1);
        JsonObject saved = row(0);
        assertEquals(1351, saved.getAsJsonObject("subCategoryInfo").get("categoryId").getAsInt());
        assertEquals(0.99, saved.getAsJsonArray("recoveryResponseList").get(0).getAsJsonObject().get("content").getAsDouble(), 1e-9);

        // A second photo, picked from the phone's gallery: aluminium shows its melting yield.
        Activity second = pickFromGallery(openCamera(1), photo(new Color(200, 200, 205)));
        TestServer.await(() -> visible(second, R.id.category_recycler_view));
        assertEquals("Aluminium", text(second, R.id.category_tv));
        // startsWith accepts whatever follows 93, such as decimals or a percent sign.
        assertTrue(text(second, R.id.similar_rate_tv), text(second, R.id.similar_rate_tv).startsWith("Melting yield: 93"));
    }

    @Test
    public void cableCrossSectionIsSearchedAndSaved() throws IOException {
        // Mode 2 of the camera is the cable route, which opens the manual choice screen.
        Activity manual = takePhoto(openCamera(2), photo(new Color(200, 120, 40)));
        assertEquals(AiManualChooseActivity.class, manual.getClass());
        TestServer.await(() -> visible(manual, R.id.tab_bar_rl));
        // Two kept cable pictures and the "nothing matches" item.
        assertEquals(3, ((RecyclerView) manual.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With no overlay size set, the middle square of half the photo's width is searched.
        BitmapFactory.Options square = new BitmapFactory.Options();
        // Only the bounds are read, so no bitmap is decoded; the same options are overwritten by
        // each file whose name does not start with ai_, so the checks see the last such file
        // listed.
        square.inJustDecodeBounds = true;
        for (File f : app.getExternalCacheDir().listFiles((dir, name) -> !name.startsWith("ai_"))) {
            BitmapFactory.decodeFile(f.getPath(), square);
        }
        // For the 800-pixel-wide photo, half the width is 800 / 2 = 400 on each side.
        assertEquals(400, square.outWidth);
        assertEquals(400, square.outHeight);

        manual.findViewById(R.id.manual_choose_ll).performClick();
        // The crop screen is started for a result, so its request is kept to deliver the result
        // back with receiveResult below.
        ShadowActivity.IntentForResult cropRequest = Shadows.shadowOf(manual).getNextStartedActivityForResult();
        CropImageActivity crop = (CropImageActivity) Host.start(cropRequest.intent);
        // From (40,60) to (300,280): 300 − 40 = 260 wide and 280 − 60 = 220 high, the size the cut
        // file is checked for below.
        crop.getCropImageView().setCropRect(new Rect(40, 60, 300, 280));
        click(crop, "OK");
        Intent cropped = Shadows.shadowOf(crop).getResultIntent();
        // Hands the crop screen's own result intent to the cable screen, as if the crop screen had
        // finished with RESULT_OK.
        Shadows.shadowOf(manual).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);
        // The cut part is searched again, then its cross-section is measured and drawn on it.
        TestServer.await(() -> boxesDrawn(manual));
        // The Uri in the crop result is a file Uri, so its path opens the cut picture directly.
        Bitmap cut = BitmapFactory.decodeFile(CropImage.getActivityResult(cropped).getUri().getPath());
        assertEquals(260, cut.getWidth());
        assertEquals(220, cut.getHeight());

        manual.findViewById(R.id.confirm_tv).performClick();
        TestServer.await(() -> album().get("total").getAsInt() == 1);
        // The measured conductor (copper) is what is saved.
        assertEquals(1371, row(0).getAsJsonObject("subCategoryInfo").get("categoryId").getAsInt());
    }

    @Test
    public void cableNothingMatchesSendsTheUsersContents() throws IOException {
        // A different colour from the searched cable photo, for the nothing-matches route.
        Activity manual = takePhoto(openCamera(2), photo(new Color(90, 90, 200)));
        TestServer.await(() -> visible(manual, R.id.tab_bar_rl));
        RecyclerView grid = manual.findViewById(R.id.recycler_view);
        // Position 2 is the third grid item, after the two cable pictures; its calculate view
        // opens the feedback screen.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.info_calculate_rl).performClick();
        Activity feedback = Host.start(Shadows.shadowOf(manual).getNextStartedActivity());
        assertEquals(AiCableFeedbackActivity.class, feedback.getClass());

        RecyclerView items = feedback.findViewById(R.id.recycler_view);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.input_edit)).setText("58");
        ((EditText) items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.input_edit)).setText("4");
        ((EditText) feedback.findViewById(R.id.remark_edit)).setText("Thick PVC sheath");
        // The inputs 58 and 4 at positions 0 and 2 are percentages: they are saved as 58 / 100 =
        // 0.58 and 4 / 100 = 0.04.
        feedback.findViewById(R.id.next_tv).performClick();
        TestServer.await(() -> album().get("total").getAsInt() == 1);

        JsonObject saved = row(0);
        assertEquals("Thick PVC sheath", saved.get("remark").getAsString());
        JsonArray contents = saved.getAsJsonArray("recoveryResponseList");
        // All four content entries are sent, the two left empty included.
        assertEquals(4, contents.size());
        assertEquals(0.58, contents.get(0).getAsJsonObject().get("content").getAsDouble(), 1e-9);
        assertEquals(0.04, contents.get(2).getAsJsonObject().get("content").getAsDouble(), 1e-9);
        // The cable screen behind closes once the feedback is sent, which is awaited because it
        // happens after the upload.
        TestServer.await(manual::isFinishing);
    }

    @Test
    public void scrapInspectionShowsTheGradeSharesAndSaves() throws IOException {
        // Mode 3 of the camera is the scrap inspection, shown on the common save screen.
        Activity inspect = takePhoto(openCamera(3), photo(new Color(110, 100, 95)));
        assertEquals(AiPhotoCommonSaveActivity.class, inspect.getClass());
        TestServer.await(() -> visible(inspect, R.id.target_info_ll));
        assertEquals("Yield: 92%", text(inspect, R.id.yield_tv));
        assertEquals("Content: Fe 92%", text(inspect, R.id.metal_content_tv));
        assertEquals("A few non-metal impurities", text(inspect, R.id.tip_tv));
        assertEquals(2, ((RecyclerView) inspect.findViewById(R.id.color_recycler_view)).getAdapter().getItemCount());
        assertEquals("Heavy melting steel", text(inspect, R.id.wiki_category_title));

        // Robolectric has no MediaStore: its resolver records the insert and takes the written picture.
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        ShadowContentResolver resolver = Shadows.shadowOf(inspect.getContentResolver());
        // With the next insert id fixed, the Uri the share will insert is known in advance, so its
        // output stream can be registered before the click.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), shared);
        inspect.findViewById(R.id.share_img).performClick();
        // started consumes the screen's started intents until one is a chooser, so the share's
        // chooser is found whatever was started before it.
        TestServer.await(() -> started(inspect, Intent.ACTION_CHOOSER));
        assertTrue(shared.size() > 0);

        // A second load, picked from the phone's gallery, is saved.
        Activity second = pickFromGallery(openCamera(3), photo(new Color(80, 75, 70)));
        TestServer.await(() -> visible(second, R.id.target_info_ll));
        second.findViewById(R.id.save_img).performClick();
        // One save leaves two rows, so the total reaches 2 with this single saved load.
        TestServer.await(() -> album().get("total").getAsInt() == 2);
        // The AI image first, carrying the grade; then the photo.
        JsonObject aiPicture = row(1);
        // pictureExt is JSON held as a string, so the grade is searched as text; the message shows
        // the whole string on failure.
        assertTrue(aiPicture.get("pictureExt").getAsString(), aiPicture.get("pictureExt").getAsString().contains("\"yield\":\"92%\""));
        assertEquals(1391, aiPicture.getAsJsonObject("subCategoryInfo").get("categoryId").getAsInt());
    }

    @Test
    public void priceEstimateTakesTheCategoryAndContentShown() throws IOException {
        // Mode 0 of the camera leads to the recognition screen with editable tags.
        Activity result = takePhoto(openCamera(0), photo(new Color(190, 110, 60)));
        assertEquals(AiRecognitionActivity.class, result.getClass());
        TestServer.await(() -> visible(result, R.id.category_recycler_view));
        RecyclerView tags = result.findViewById(R.id.category_recycler_view);
        // Position 2 holds the content tag; the two spaces after the colon are part of the shown
        // text.
        assertEquals("Cu:  99%", ((TextView) tags.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name)).getText().toString());

        // The content tag is changed to 50% with the picker, and the estimate follows it.
        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker value 49 is the entry for 50%.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(49);
        click(picker.getWindow().getDecorView(), "Confirm");
        result.findViewById(R.id.ask_price_rl_layout).performClick();
        TestServer.await(() -> visible(result, R.id.ask_price_result_layout));
        String hint = text(result, R.id.ask_result_tv);
        // 0.50 × 3.80 × 2204.62, the pounds in a metric ton, is 4188.778, formatted as "4188.78";
        // Locale.ROOT keeps the decimal point whatever the JVM's locale.
        String perMt = String.format(Locale.ROOT, "%.2f", 0.50 * 3.80 * 2204.62);
        assertEquals("About " + perMt + " USD/MT for Bare bright copper.", hint);
    }

    @Test
    public void galleryFiltersByCategoryDeletesAndEditsAPicture() throws IOException {
        // Three pictures in two categories; two share category 136, which is why the filtered list
        // below holds two.
        addPicture(135, 1351);
        addPicture(136, 1361);
        addPicture(136, 1362);
        Activity gallery = Host.start(new Intent(app, AiGalleryActivity.class));
        RecyclerView list = gallery.findViewById(R.id.ai_gallery_recycler_view);
        // The adapter's live list is taken once; the awaits below watch it change as the screen
        // reloads.
        List<?> shown = ((AiGalleryPhotoListAdapter) list.getAdapter()).getData();
        TestServer.await(() -> shown.size() == 3);

        gallery.findViewById(R.id.filter_ll).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.category_rl).performClick();
        Activity search = Host.start(Shadows.shadowOf(gallery).getNextStartedActivity());
        RecyclerView categories = search.findViewById(R.id.recycler_view);
        // All five categories must have arrived before the search narrows them.
        TestServer.await(() -> categories.getAdapter().getItemCount() == 5);
        ((EditText) search.findViewById(R.id.input_edit)).setText("alu");
        // Runs the work the text change posted before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, categories.getAdapter().getItemCount());
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Aluminium", ((TextView) sheet.findViewById(R.id.category_tv)).getText().toString());
        sheet.findViewById(R.id.search_tv).performClick();
        TestServer.await(() -> shown.size() == 2);

        // Select one aluminium picture and delete it.
        gallery.findViewById(R.id.select_img).performClick();
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl).performClick();
        gallery.findViewById(R.id.delete_img).performClick();
        TestServer.await(() -> shown.size() == 1);
        // One of the three pictures is deleted, leaving 2 on the server.
        assertEquals(2, album().get("total").getAsInt());

        // Open the other one and move it to copper.
        gallery.findViewById(R.id.select_img).performClick();
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl).performClick();
        Activity detail = Host.start(Shadows.shadowOf(gallery).getNextStartedActivity());
        RecyclerView tags = detail.findViewById(R.id.category_list);
        ShadowLooper.idleMainLooper();
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 0 picks the first category in the picker.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(0);
        click(picker.getWindow().getDecorView(), "Confirm");
        // Moving the picture out of the filtered category empties the filtered list.
        TestServer.await(() -> shown.isEmpty());
        assertEquals(135, row(0).getAsJsonObject("categoryInfo").get("categoryId").getAsInt());
    }

    @Test
    public void wikiAndTestScreensWorkWhenTheHostStartsThem() {
        // The wiki screen reads the category and sub-category ids from these extras.
        Activity wiki = Host.start(new Intent(app, ScrapWikiDetailInfoActivity.class)
                .putExtra(ScrapWikiDetailInfoActivity.EXTRA_CATEGORY_ID, 137)
                .putExtra(ScrapWikiDetailInfoActivity.EXTRA_SUBCATEGORY_ID, 1371));
        TestServer.await(() -> text(wiki, R.id.wiki_category_title).length() > 0);
        assertEquals("Copper cable", text(wiki, R.id.wiki_category_title));
        assertEquals("Cable", text(wiki, R.id.wiki_category_sub_title));
        assertTrue(visible(wiki, R.id.reference_price_recycler_view));

        Activity test = Host.start(new Intent(app, AiTestActivity.class));
        test.findViewById(R.id.btn3).performClick();
        // GalleryHttpUtil is a single shared instance, so the list the test screen loaded is read
        // from it directly.
        TestServer.await(() -> GalleryHttpUtil.getInstance().getCategoryInfoList().size() == 5);
    }

    @Test
    public void savedAiPhotoRefreshesTheHostsAlbumListBehind() throws IOException {
        // The host's album list is open behind the AI module; an album then appears on the
        // server that the list does not know of until something makes it reload.
        call("service.example", "POST", "/api/train", "{\"trainName\":\"Copper lot\"}");
        Activity gallery = Host.start(new Intent(app, com.renbero.activity.GalleryActivity.class));
        RecyclerView albums = gallery.findViewById(com.renbero.R.id.recyclerview);
        // Only the first album exists when the list first loads.
        TestServer.await(() -> albums.getAdapter().getItemCount() == 1);
        // Added after the list loaded, so only a reload shows it.
        call("service.example", "POST", "/api/train", "{\"trainName\":\"Brass lot\"}");

        Activity result = takePhoto(openCamera(1), photo(new Color(184, 115, 51)));
        TestServer.await(() -> visible(result, R.id.category_recycler_view));
        result.findViewById(R.id.correct_save_tv).performClick();
        TestServer.await(() -> album().get("total").getAsInt() == 1);
        // The module's RefreshGalleryEvent is the one GalleryGroupFragment subscribes to.
        TestServer.await(() -> albums.getAdapter().getItemCount() == 2);
    }

    // ---- rules ----

    @Test
    public void confidenceOfTheTopMatchPicksTheSaveButtons() throws IOException {
        // The stand-in is sure about the first picture of a run and unsure about the second.
        Activity sure = takePhoto(openCamera(0), photo(new Color(185, 115, 50)));
        TestServer.await(() -> visible(sure, R.id.category_recycler_view));
        assertEquals("Similarity: 86%", text(sure, R.id.similar_rate_tv));
        assertTrue(visible(sure, R.id.correct_save_tv));
        // A sure result shows neither the bottom choice row nor the top tip.
        assertFalse(visible(sure, R.id.bottom_content_ll) || visible(sure, R.id.analyse_top_tip));

        // The second comes from the phone's gallery.
        Activity unsure = pickFromGallery(openCamera(0), photo(new Color(170, 170, 175)));
        TestServer.await(() -> visible(unsure, R.id.category_recycler_view));
        assertEquals("Aluminium similarity: 35%", text(unsure, R.id.similar_rate_tv));
        assertFalse(visible(unsure, R.id.correct_save_tv));
        // An unsure result hides the direct save and shows the choice row together with the tip.
        assertTrue(visible(unsure, R.id.bottom_content_ll) && visible(unsure, R.id.analyse_top_tip));
    }

    @Test
    public void withThirdPartyType1TheHostGetsThePictureToSave() throws IOException {
        String[] saved = new String[1];
        // setUp replaces the module's host for the rest of the test; the third argument, 1, is the
        // third-party type named by the test.
        AiProperty.getInstance().setUp(app, savingHost((type, id) -> saved[0] = type + " " + id), 1, false);
        Activity result = takePhoto(openCamera(0), photo(new Color(180, 112, 55)));
        TestServer.await(() -> visible(result, R.id.category_recycler_view));
        result.findViewById(R.id.correct_save_tv).performClick();

        // The host receives type 0 and the picture as JSON text in id; the message is the whole
        // string on failure.
        assertTrue(saved[0], saved[0].startsWith("0 {") && saved[0].contains("\"compressImg\"")
                && saved[0].contains("Bare bright copper"));
        assertTrue(result.isFinishing());
        // With the host saving, nothing is uploaded, so the album stays empty.
        assertEquals(0, album().get("total").getAsInt());
    }

    @Test
    public void withThirdPartyType1TheHostGetsTheDirectResultAsJson() throws IOException {
        String[] saved = new String[1];
        AiProperty.getInstance().setUp(app, savingHost((type, id) -> saved[0] = id), 1, false);
        Activity sure = takePhoto(openCamera(1), photo(new Color(184, 115, 51)));
        TestServer.await(() -> visible(sure, R.id.category_recycler_view));
        sure.findViewById(R.id.correct_save_tv).performClick();
        // The picture and the tags reach the host as JSON arrays.
        JsonObject para = JsonParser.parseString(saved[0]).getAsJsonObject();
        // The sub-category is carried in uploadPictures and the category in categoryList.
        assertEquals(1351, para.getAsJsonArray("uploadPictures").get(0).getAsJsonObject().get("subCategoryId").getAsInt());
        assertEquals(135, para.getAsJsonArray("categoryList").get(0).getAsJsonObject().get("categoryId").getAsInt());

        // A host that gives no callback: the save button of an unsure result does nothing.
        AiProperty.getInstance().setUp(app, null, 1, false);
        Activity unsure = pickFromGallery(openCamera(1), photo(new Color(200, 200, 205)));
        TestServer.await(() -> visible(unsure, R.id.bottom_content_ll));
        unsure.findViewById(R.id.left_correct_save_tv).performClick();
        // The screen stays open because no save took place.
        assertFalse(unsure.isFinishing());
    }

    // ---- helpers ----

    /** A host whose save hands each saved picture to onSave and reports success. */
    private static InteractCallback savingHost(BiConsumer<Integer, String> onSave) {
        // Only onSave does anything; the other host actions are ignored.
        return new InteractCallback() {
            @Override
            public void onPublish(int type, String id, String para) {
            }

            @Override
            public void onSave(int type, String id, boolean isSaveOnly, NoticeCallback noticeCallback) {
                onSave.accept(type, id);
                // Reporting success lets the screen finish, which the save test checks with
                // isFinishing.
                noticeCallback.onNotice(true, "");
            }

            @Override
            public void onOpenGallery(int allowTakePhoto, OpenGalleryCallback openGalleryCallback) {
            }

            @Override
            public void onCommonAction(Context mContext, int type, String para, CommonReCallback callback) {
            }
        };
    }

    /** The camera screen of a route mode, started as the workplace starts it. */
    private Activity openCamera(int mode) {
        // Granted before the screen starts, so it never has to ask for the camera.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app, AiCameraActivity.class).putExtra(AiCameraActivity.EXTRA_CAMERA_MODE, mode);
        return Host.start(intent);
    }

    /** Taps the shutter, plays the camera app with the photo, and starts the screen that opens. */
    private Activity takePhoto(Activity camera, byte[] jpeg) throws IOException {
        camera.findViewById(R.id.take_photo_img).performClick();
        ShadowActivity shadow = Shadows.shadowOf(camera);
        // The shutter starts the camera app for a result; the next such intent must be the
        // capture.
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes where the Uri points: external_cache/... or cache/... (xml/file_paths).
        File dir = "external_cache".equals(output.getPathSegments().get(0)) ? app.getExternalCacheDir() : app.getCacheDir();
        // The file takes the Uri's last segment as its name, so it lies where the FileProvider Uri
        // resolves.
        Files.write(new File(dir, output.getLastPathSegment()).toPath(), jpeg);
        // An empty result intent is enough, since the photo is read from the output Uri.
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The camera screen then starts the result screen, which is started here and returned.
        return Host.start(shadow.getNextStartedActivity());
    }

    /** Taps the album button and picks the photo in the phone's gallery; starts the screen that opens. */
    private Activity pickFromGallery(Activity camera, byte[] jpeg) throws IOException {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        camera.findViewById(R.id.gallery_img).performClick();
        ShadowActivity shadow = Shadows.shadowOf(camera);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A fresh nanoTime name in the files directory for each pick.
        File picked = new File(app.getFilesDir(), "picked_" + System.nanoTime() + ".jpg");
        Files.write(picked.toPath(), jpeg);
        // The pick result carries the photo as a file Uri in its data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return Host.start(shadow.getNextStartedActivity());
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while Robolectric gives each
     * test its own data directories: forget the last test's.
     */
    private static void clearFileProviderRoots() {
        try {
            // Reflection reaches the private static cache; a missing field becomes an
            // AssertionError, so the test fails at once.
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A picture already in the user's AI album, saved as the module saves one. */
    private void addPicture(int categoryId, int subCategoryId) throws IOException {
        // The upload's reply data, the stored file's info, is sent below as fileInfo of the
        // picture request, with groupId 0 and the current time as takenDate.
        RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("accountId", String.valueOf(DataUtil.getInstance().getAccountId()))
                .addFormDataPart("file", "scrap.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo(Color.ORANGE)))
                .build();
        JsonObject file = call("market.service.example", "POST", "/api/file/upload", upload).getAsJsonObject("data");
        call("market.service.example", "POST", "/api/picture/ai", "{\"accountId\":" + DataUtil.getInstance().getAccountId()
                + ",\"groupId\":0,\"pictureRequestList\":[{\"fileInfo\":" + file + ",\"takenDate\":\"" + System.currentTimeMillis()
                + "\",\"categoryId\":" + categoryId + ",\"subCategoryId\":" + subCategoryId + "}]}");
    }

    /** The cut image on the cable screen once the measured boxes are drawn on it (an RGB_565 copy). */
    private static boolean boxesDrawn(Activity manual) {
        Drawable d = ((ImageView) manual.findViewById(R.id.rounded_img)).getDrawable();
        // False while the view has no RoundedDrawable yet, so the await keeps polling.
        return d instanceof RoundedDrawable && ((RoundedDrawable) d).getSourceBitmap().getConfig() == Bitmap.Config.RGB_565;
    }

    /** Whether the screen has started an activity for this action (the others are dropped). */
    private static boolean started(Activity activity, String action) {
        // Each getNextStartedActivity call removes what it returns, so intents before the match
        // are consumed and a later call sees only newer ones.
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject row(int index) {
        // Reads the album afresh on each call; the index is into the first page of at most 40
        // rows.
        return album().getAsJsonArray("rows").get(index).getAsJsonObject();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View v = find(root, TextView.class, text);
        assertTrue("no view shows " + text, v != null);
        v.performClick();
        // Runs the work the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        // With text given, the match must be a TextView, since it is cast to one, and its text
        // must equal text exactly.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order; the first match found is returned, and null if none.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An 800x600 JPEG of scrap in one colour on a grey ground. */
    private static byte[] photo(Color scrap) throws IOException {
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 800, 600);
        g.setColor(scrap);
        // The 500×400 oval at (150,100) is centred in the 800×600 frame: 150 + 250 = 400 and 100 +
        // 200 = 300.
        g.fillOval(150, 100, 500, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bytes go to the camera Uri, the picked file or the upload form.
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        // A view absent from the layout counts as not visible, so polling goes on instead of
        // throwing.
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user's AI album as the server keeps it (AllPhotoImgRespData). */
    private JsonObject album() {
        try {
            // IOException becomes AssertionError, so album declares no checked exception and can
            // be called inside the await lambdas.
            return call("market.service.example", "GET", "/api/album/photos/10000046?pageNum=1&pageSize=40", (RequestBody) null)
                    .getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the stand-in server as the app would send it to host; the envelope. */
    private JsonObject call(String host, String method, String path, String json) throws IOException {
        // A null json sends the request with no body.
        return call(host, method, path, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
    }

    private JsonObject call(String host, String method, String path, RequestBody body) throws IOException {
        // The X-Original-Host header names the host the app would have addressed, since the
        // request itself goes to the test server's own address.
        Request.Builder b = new Request.Builder().url(server.server().address() + path).header("X-Original-Host", host);
        // Before logIn stores the token, requests go without Authorization.
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        b.method(method, body);
        // A new OkHttpClient for each call; try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // The envelope's own code must be 200; the envelope text is the failure message.
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope;
        }
    }
}
