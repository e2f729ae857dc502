/*
 * Runs the album and camera screens end to end under Robolectric, against the backend of the
 * TestServer rule. Before each test, logIn resets the default EventBus, registers and logs in one
 * account through the app's own RemoteTask calls, stores the token and user info, loads the album
 * columns, grants camera and audio permissions and zeroes StandInCamera.captures. Tests seed
 * albums and pictures with the same requests through call, open screens with Host.start or an
 * ActivityController, press views, and then poll with TestServer.await until adapter counts or
 * server data match. settle and row drain the main looper so posted work and layout finish before
 * views are read, and delivered passes intents through a Parcel first. The camera tests share the
 * external staging folder, which they fill and count directly.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.WindowManagerGlobal;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbero.activity.GalleryImageListActivity;
import com.renbero.activity.GalleryImagePreviewActivity;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.LocalVideoViewActivity;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.view.PullLoadMoreRecyclerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import javax.imageio.ImageIO;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renbero.activity.CameraActivity;
import com.renbero.activity.GalleryActivity;
import com.renbero.activity.GallerySearchActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.fragment.CameraFragment;
import com.renbero.fragment.GalleryGroupFragment;
import com.renbero.fragment.GalleryHomeFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * Lists the StandInCamera shadows to install, and marks the two androidx camera packages as
 * instrumented so Robolectric can apply shadows to classes in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInCamera.Provider.class, StandInCamera.Still.class, StandInCamera.Video.class},
        instrumentedPackages = {"androidx.camera.core", "androidx.camera.lifecycle"})
public class AlbumsTest {

    // The backend for every request these tests send; storedObject reads the objects it keeps
    // through server().address() plus /public/.
    @Rule
    public TestServer server = new TestServer();

    // Robolectric's application, used as the Context by every request and file helper below.
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws ReflectiveOperationException {
        // Screens of earlier tests are never destroyed: a fresh default bus keeps them from
        // receiving this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // defaultInstance is private, so reflection must lift access before the static field can
        // be written.
        bus.setAccessible(true);
        // The instance argument is null because the field is static; with the field cleared, the
        // next EventBus.getDefault() builds a new bus.
        bus.set(null, null);

        // One address serves as both tenant and login email; the share-link test later expects
        // this same address in the link.
        String email = "owner@albums.example";
        // Registration must precede the login below. Its result is ignored, but a failed request
        // still ends the test through call's AssertionError.
        call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        String token = call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken();
        // The token is set on the app's base info before the user info is fetched and handed to
        // CommonUtil.setBaseInfo.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        LoginRespData info = call(RemoteTask.getSaasUserInfo(app));
        CommonUtil.setBaseInfo(info);
        // The album columns, as the main screen's start-up sync keeps them.
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        // loadCsData reports completion only through its callback, so a flag records it and await
        // polls that flag.
        CommonUtil.loadCsData(app, () -> loaded.set(true));
        TestServer.await(loaded::get);
        // Granted here so every camera test finds CAMERA and RECORD_AUDIO already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A static count that survives between tests; zeroing it keeps captures of earlier tests
        // out of noMoreThanFiftyItemsAreStaged.
        StandInCamera.captures = 0;
    }

    /** Runs a request of the app and waits for its result (null for an empty answer). */
    static <T> T call(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // A one-element array, because the lambdas below may only capture effectively final locals
        // yet must flip the flag.
        boolean[] done = {false};
        // onNext keeps only the latest item, so a request with several items yields its last one,
        // and one that completes with none yields null. Both onError and onCompleted end the wait.
        request.subscribe(result::set, e -> {
            error.set(e);
            done[0] = true;
        }, () -> done[0] = true);
        TestServer.await(() -> done[0]);
        // A failed request becomes an AssertionError carrying its cause, so the test stops at the
        // request instead of failing later on a null.
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    // Returns the new album's trainId, which the tests then use as the group id for binding,
    // listing and camera uploads.
    private int createAlbum(String json) {
        return call(RemoteTask.createAlbum(app, json)).getTrainId();
    }

    // Reads the album list straight from the server, with false and three nulls as the arguments.
    // Tests use it to check saved state independently of what any screen shows.
    private List<GalleryGroup> albums() {
        AllAlbumRespData data = call(RemoteTask.getAllAlbumGroup(app, false, null, null, null));
        return data.getRows();
    }

    // Scans the activity's fragments in manager order and looks one level into each one's
    // children, returning the first instance of type. Deeper nesting is not searched, and no match
    // gives null.
    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Lets the main looper run its posted work and a few frames of layout. */
    static void settle() {
        // idleMainLooper runs the work due now; idleFor then advances the clock 100 ms so short
        // delays posted by views also run.
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The laid-out row of a list at a position. */
    static View row(RecyclerView list, int position) {
        // Settles first so pending adapter changes are laid out. A position not laid out yet, for
        // example one scrolled off screen, has no holder and fails the assert, with the position
        // in the message.
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }

    private static RecyclerView albumList(FragmentActivity activity) {
        // Needs a GalleryGroupFragment with a created view somewhere in the activity; otherwise
        // fragment gives null and getView throws.
        return fragment(activity, GalleryGroupFragment.class).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void galleryListsTheAlbumsAndSearchFiltersThemByColumn() {
        createAlbum("{\"trainName\":\"Copper lot\",\"salesNo\":\"S-100\",\"supplier\":\"Green Metals Ltd\"}");
        createAlbum("{\"trainName\":\"Brass lot\",\"salesNo\":\"S-200\",\"supplier\":\"Apex Scrap Trading\"}");

        FragmentActivity gallery = (FragmentActivity) Host.start(new Intent(app, GalleryActivity.class));
        RecyclerView list = albumList(gallery);
        // Both seeded albums must reach the adapter before the form is used, so the later count of
        // 3 can only come from the form's save.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        gallery.findViewById(R.id.menu_create_group).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) row(form.findViewById(R.id.info_recycler_view), 0).findViewById(R.id.content_edit)).setText("S-300");
        // The form's first row gets "S-300"; saving creates the third album, and the list grows
        // from 2 to 3 once it reloads.
        form.findViewById(R.id.save_tv).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        gallery.findViewById(R.id.search_rl).performClick();
        // Robolectric records started activities instead of launching them, so the search screen
        // is started from the gallery's recorded intent.
        Intent next = Shadows.shadowOf(gallery).getNextStartedActivity();
        FragmentActivity search = (FragmentActivity) Host.start(next);
        // The first searchable column, the sales number, is chosen at the start.
        ((EditText) search.findViewById(R.id.search_edit)).setText("s-1");
        // Lower-case "s-1" is expected to match only the album with sales number "S-100", not
        // "S-200" or the form's "S-300", hence one result.
        search.findViewById(R.id.search_confirm_tv).performClick();
        // The results list is a GalleryGroupFragment hosted inside the search screen.
        GalleryGroupFragment results = (GalleryGroupFragment) fragment(search, GalleryGroupFragment.class);
        RecyclerView found = results.getView().findViewById(R.id.recyclerview);
        TestServer.await(() -> found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anAlbumIsRenamedAndDeletedFromTheEditMode() {
        createAlbum("{\"trainName\":\"Old name\"}");
        FragmentActivity gallery = (FragmentActivity) Host.start(new Intent(app, GalleryActivity.class));
        RecyclerView list = albumList(gallery);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        // Edit mode puts rename and delete controls on each row; row 0 is the only album.
        gallery.findViewById(R.id.menu_edit_group).performClick();
        row(list, 0).findViewById(R.id.group_edit).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.file_name)).setText("Copper, March");
        // Confirms the new name, a text with a comma in it.
        rename.findViewById(R.id.btn_confirm).performClick();
        // Polls the server list rather than the row, so the rename is proven saved and not just
        // shown.
        TestServer.await(() -> "Copper, March".equals(albums().get(0).getTrainName()));

        row(list, 0).findViewById(R.id.group_delete).performClick();
        // The delete first asks for confirmation, and only the confirm button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        // The server and the adapter must both be empty before the empty-state layout is checked.
        TestServer.await(() -> albums().isEmpty() && list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, fragment(gallery, GalleryGroupFragment.class).getView()
                .findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void theGalleryShowsOneAlbumListAfterTheScreenIsRecreated() {
        createAlbum("{\"trainName\":\"Copper lot\"}");
        // setup() takes the activity through create, start and resume; recreate() then destroys
        // and rebuilds it as a configuration change would.
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        controller.recreate();
        settle();
        // countOf looks only at top-level fragments, so a second GalleryHomeFragment added on
        // recreation would give 2 and fail.
        assertEquals(1, countOf(controller.get(), GalleryHomeFragment.class));
        RecyclerView list = albumList(controller.get());
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** A small real JPEG in the app's cache. */
    File imageFile(String name) {
        // Written into the app cache under name; a second call with the same name overwrites the
        // file.
        File file = new File(app.getCacheDir(), name);
        // A 64 x 48 RGB image with one pixel set, encoded by ImageIO as JPEG, so upload and
        // compression code gets a decodable picture rather than arbitrary bytes.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0xB87333);
        try {
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Uploads a file through the app's upload call and binds it count times to the album. */
    private void bind(int trainId, File file, int count) {
        // One upload serves all count bindings: each PicDataInfo below carries the same
        // FileUploadedInfo, so a count of 44 gives 44 album pictures from one file.
        FileUploadedInfo info = call(RemoteTask.uploadV3(app, Collections.singletonList(file)));
        BindAlbumReqData req = new BindAlbumReqData();
        // The group id is sent as a string built from the numeric trainId, so 12 becomes "12".
        req.setGroupId(trainId + "");
        List<BindAlbumReqData.PicDataInfo> pics = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BindAlbumReqData.PicDataInfo pic = new BindAlbumReqData.PicDataInfo();
            pic.setFileInfo(info);
            pics.add(pic);
        }
        req.setPictureRequestList(pics);
        // A single bind request carries the whole list.
        call(RemoteTask.bindPictureToAlbum(app, req));
    }

    private FragmentActivity openAlbum(String name) {
        GalleryGroup group = null;
        // The last album whose name equals name wins; with no match, group stays null and the
        // screen is started with a null extra.
        for (GalleryGroup g : albums()) {
            if (name.equals(g.getTrainName())) {
                group = g;
            }
        }
        Intent intent = new Intent(app, GalleryImageListActivity.class);
        intent.putExtra("gallery_group", group);
        intent.putExtra(GalleryImageListActivity.GALLERY_IMG_TYPE, 1);
        return (FragmentActivity) Host.start(intent);
    }

    private static RecyclerView pictureList(Activity album) {
        // The list sits inside the pull-to-load wrapper; counts and rows are read from the inner
        // RecyclerView.
        return ((PullLoadMoreRecyclerView) album.findViewById(R.id.pull_load_more_recyclerview)).getRecyclerView();
    }

    @Test
    public void anAlbumShowsItsPicturesAPageAtATimeAndOpensThemFullScreen() {
        int trainId = createAlbum("{\"trainName\":\"Yard photos\"}");
        File video = new File(app.getCacheDir(), "walkaround.mp4");
        // The video is bound first, before the 44 images, which makes it the oldest of the album's
        // 45 pictures.
        bind(trainId, video(video), 1);
        bind(trainId, imageFile("bale.jpg"), 44);

        FragmentActivity album = openAlbum("Yard photos");
        RecyclerView pictures = pictureList(album);
        // Page 1 holds 40 of the 45 pictures, after the "+" tile.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 41);
        // Scrolling far past the end loads the next page; the count then reaches 46, the "+" tile
        // plus all 45 pictures.
        pictures.scrollBy(0, 100_000);
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 46);
        // Back to the top, so row 1, the first picture after the "+" tile, is laid out for the
        // click.
        pictures.scrollToPosition(0);

        row(pictures, 1).performClick();
        Intent preview = Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(GalleryImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity pager = Host.start(preview);
        // The first picture is page 1 of 45 in the pager title.
        assertEquals("1 / 45", ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());
        // The oldest picture, last in the album, is the video: it plays in the web page screen.
        ViewPager viewPager = pager.findViewById(R.id.viewpager_preview);
        // Index 44 is the 45th and last page; false skips the smooth scroll, so settle is enough
        // for the page to be in place.
        viewPager.setCurrentItem(44, false);
        settle();
        assertEquals("45 / 45", ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());
        // The page is looked up by its index as tag, here 44.
        View page = viewPager.findViewWithTag(44);
        assertNotNull(page);
        page.performClick();
        Intent play = Shadows.shadowOf(pager).getNextStartedActivity();
        assertEquals("com.renbero.activity.MyJsWebViewActivity", play.getComponent().getClassName());
    }

    @Test
    public void picturesRemovedElsewhereLeaveTheAlbumOnARefresh() {
        int trainId = createAlbum("{\"trainName\":\"Sold lot\"}");
        bind(trainId, imageFile("bale.jpg"), 1);
        FragmentActivity album = openAlbum("Sold lot");
        RecyclerView pictures = pictureList(album);
        // Two rows: the "+" tile and the single picture.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 2);
        settle();

        // Another device deletes the album's only picture; a refresh leaves the "+" tile alone.
        call(RemoteTask.delPictures(app, call(RemoteTask.getGroupPictureList(app, trainId, null, 1, 10, null)).rows));
        ((PullLoadMoreRecyclerView) album.findViewById(R.id.pull_load_more_recyclerview)).refresh();
        // The rows of page 1 (size 10) hold the one picture, and delPictures removes it from
        // outside the screen. After refresh, the count of 1 means only the tile remains.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 1);
    }

    /** A short video file: an ISO media header with an empty media box. */
    static File video(File file) {
        byte[] mp4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1',
                0, 0, 0, 8, 'm', 'd', 'a', 't'};
        // Creates or truncates the file and writes the fixed bytes; an IOException fails the test.
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(mp4);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private List<Integer> pictureIds(int trainId) {
        List<Integer> ids = new ArrayList<>();
        // Page 1 with page size 100 covers every album these tests build; ids keep the server's
        // order, which the share test compares by position.
        for (PictureInfo p : call(RemoteTask.getGroupPictureList(app, trainId, null, 1, 100, null)).rows) {
            ids.add(p.pictureId);
        }
        return ids;
    }

    @Test
    public void selectedPhotosAreSharedAndDeletedAndTheAlbumLinkIsShared() {
        int trainId = createAlbum("{\"trainName\":\"Mixed bales\"}");
        bind(trainId, imageFile("bale.jpg"), 3);
        // Taken in server order before anything is deleted, so the surviving picture can be
        // checked by position afterwards.
        List<Integer> before = pictureIds(trainId);
        FragmentActivity album = openAlbum("Mixed bales");
        RecyclerView pictures = pictureList(album);
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 4);

        // A long press starts the selection; a tap in that mode adds to it.
        row(pictures, 1).performLongClick();
        // Row 0 is the "+" tile, so the long press on row 1 and this tap on row 2 select the first
        // two pictures.
        row(pictures, 2).performClick();
        settle();
        assertEquals(View.VISIBLE, album.findViewById(R.id.bottom_action_menu).getVisibility());

        // The shared copies go to the device's MediaStore, which Robolectric answers with ids 1, 2, ...
        for (int id = 1; id <= 2; id++) {
            // One supplier per selected picture, for MediaStore ids 1 and 2, so each copy written
            // while sharing has a stream to receive it.
            Shadows.shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), ByteArrayOutputStream::new);
        }
        album.findViewById(R.id.bottom_menu_share).performClick();
        // Peeks rather than takes, so polling does not consume the started intent that the next
        // lines read.
        TestServer.await(() -> {
            Intent next = Shadows.shadowOf(album).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // The chooser wraps the real send intent in EXTRA_INTENT; it must list two streams, one
        // per selected picture.
        Intent send = Shadows.shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        album.findViewById(R.id.bottom_menu_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        // The two newest pictures went; the list reloads with the one left.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 2);
        // Two of the three pictures are deleted, leaving the tile and one picture, so the count is
        // 2. The survivor must be before.get(2), the third id as first listed.
        assertEquals(Collections.singletonList(before.get(2)), pictureIds(trainId));

        album.findViewById(R.id.share_icon).performClick();
        Intent link = Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, link.getAction());
        // The extra text doubles as the assert message, so a mismatch shows the whole link. It
        // must end with the tenant email and the album id, for example groupId=7.
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT), link.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("/share/photos?tenant=owner@albums.example&groupId=" + trainId));
    }

    /** The text view of a shown dialog that reads text. */
    static View dialogRow(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's whole decor view for views showing text; exactly one match is
        // required, with the text as the failure message.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The bytes the stand-in server keeps for a stored object, or null. */
    private byte[] storedObject(String key) {
        try {
            // For a key like origin_images/yard.mp4 this fetches /public/origin_images/yard.mp4
            // from the test server; any status other than 200 counts as not stored.
            HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + "/public/" + key).openConnection();
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            // A connection failure fails the test instead of reading as "not stored".
            throw new AssertionError(e);
        }
    }

    @Test
    public void picturesAndAVideoFromTheDeviceAreAddedToTheAlbum() {
        int trainId = createAlbum("{\"trainName\":\"From the phone\"}");
        FragmentActivity album = openAlbum("From the phone");
        RecyclerView pictures = pictureList(album);
        // An empty album shows only the "+" tile.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 1);

        row(pictures, 0).performClick();
        // The tile opens a chooser dialog, and its local-gallery entry is found by its text.
        dialogRow(ShadowDialog.getLatestDialog(), app.getString(R.string.camera_from_local_gallery)).performClick();
        // Robolectric records the picker request; its intent is needed to answer it through
        // receiveResult.
        Intent pick = Shadows.shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // One ClipData with three picked items, two JPEGs and a video, the way a multi-select
        // picker returns them.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(imageFile("bale-1.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(imageFile("bale-2.jpg"))));
        picked.addItem(new ClipData.Item(Uri.fromFile(video(new File(app.getCacheDir(), "yard.mp4")))));
        Intent result = new Intent();
        result.setClipData(picked);
        Shadows.shadowOf(album).receiveResult(pick, Activity.RESULT_OK, result);

        // Compressed images through /file/upload and the album; the originals and the video to
        // storage, after which the video is bound too.
        TestServer.await(() -> pictureIds(trainId).size() == 3);
        // Three album pictures are expected: both images and the video.
        List<PictureInfo> rows = call(RemoteTask.getGroupPictureList(app, trainId, null, 1, 10, null)).rows;
        PictureInfo clip = null;
        for (PictureInfo p : rows) {
            // The one row that is not a photo is the video.
            if (!p.isPhoto()) {
                clip = p;
            }
        }
        assertNotNull(clip);
        // The tenant id is parsed from the stored user info JSON; it forms part of the storage
        // keys of the original images.
        String tenant = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(),
                LoginRespData.class).getTenant().getTenantId();
        // The video's album URL points at storage key origin_images/yard.mp4, named after the
        // picked file.
        assertEquals("https://media-storage.example/public/origin_images/yard.mp4", clip.generateUrl);
        assertNotNull(storedObject("origin_images/yard.mp4"));
        // Originals are keyed by tenant id, album id and file name; for example, tenant T1 and
        // album 5 give origin_images/app_origin_T1_5_bale-1.jpg.
        String prefix = "origin_images/app_origin_" + tenant + "_" + trainId + "_";
        // Awaited rather than asserted, as the stored originals are checked separately from the
        // album's picture count.
        TestServer.await(() -> storedObject(prefix + "bale-1.jpg") != null && storedObject(prefix + "bale-2.jpg") != null);
        // The tile plus three pictures, once the screen's list reloads.
        TestServer.await(() -> pictures.getAdapter().getItemCount() == 4);
    }

    private FragmentActivity openCamera(int mode, String groupId) {
        Intent intent = new Intent(app, CameraActivity.class);
        // The tests pass 0 with an empty group id to stage captures locally, and 1 with an album
        // id to send each capture into that album.
        intent.putExtra("inner_gallery_mode", mode);
        intent.putExtra("extra_group_id", groupId);
        FragmentActivity camera = (FragmentActivity) Host.start(intent);
        // Settles so the camera's posted start-up work runs before any control is pressed.
        settle();
        return camera;
    }

    /** The intent as the system hands it over: parcelled, so its extras are copies. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start; otherwise createFromParcel would read from the end of what was
            // written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled in finally, so the Parcel goes back to its pool even if reading throws.
            parcel.recycle();
        }
    }

    private File stagingFolder() {
        // The external cache folder where the camera stages captures; tests fill it and count its
        // files directly.
        return new File(app.getExternalCacheDir(), "upload_files/temp_file");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void photosAndAVideoAreTakenAndStagedForUpload() {
        // Mode 0 with no album, so each press stages one capture and raises the count in
        // wait_upload_pic_tv.
        FragmentActivity camera = openCamera(0, "");
        camera.findViewById(R.id.capture_img).performClick();
        camera.findViewById(R.id.capture_img).performClick();
        settle();
        assertEquals("2", text(camera, R.id.wait_upload_pic_tv));

        // A tap on the preview focuses there.
        View preview = camera.findViewById(R.id.view_finder);
        long t = SystemClock.uptimeMillis();
        // A down and an up at (40, 60), 50 ms apart, form one tap on the viewfinder.
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40, 60, 0));
        // Advances 400 ms of looper time so the tap handling has run before the focus view's
        // visibility is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.focus_view).getVisibility());

        camera.findViewById(R.id.video_mode_tv).performClick();
        // In video mode the first press starts recording, shown by the timer, and the second stops
        // it; the recording becomes the third staged item.
        camera.findViewById(R.id.capture_img).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.time_info_tv).getVisibility());
        camera.findViewById(R.id.capture_img).performClick();
        TestServer.await(() -> "3".equals(text(camera, R.id.wait_upload_pic_tv)));
        File[] staged = stagingFolder().listFiles();
        // listFiles gives no set order, so the files are sorted by path before the last one is
        // expected to be the .mp4.
        Arrays.sort(staged);
        assertEquals(3, staged.length);
        assertTrue(staged[2].getName().endsWith(".mp4"));
    }

    @Test
    public void aRotatedCameraKeepsOneCameraFragment() {
        Intent intent = new Intent(app, CameraActivity.class);
        intent.putExtra("inner_gallery_mode", 0);
        intent.putExtra("extra_group_id", "");
        // Same extras as openCamera(0, ""), but built through a controller so the activity can be
        // recreated.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        settle();
        controller.recreate();
        settle();
        // Exactly one CameraFragment at the top level, so recreation did not add a second one.
        assertEquals(1, countOf(controller.get(), CameraFragment.class));
    }

    private static int countOf(FragmentActivity activity, Class<? extends Fragment> type) {
        int count = 0;
        // Counts top-level fragments only; child fragments are not visited.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                count++;
            }
        }
        return count;
    }

    /** Fills the camera's staging folder with fifty empty photos, the most it takes. */
    static File stageFifty(File staging) throws IOException {
        staging.mkdirs();
        // Empty files staged0.jpg to staged49.jpg; mkdirs runs first because the folder may not
        // exist yet.
        for (int i = 0; i < 50; i++) {
            new File(staging, "staged" + i + ".jpg").createNewFile();
        }
        return staging;
    }

    @Test
    public void stagedItemsAreReviewedThenSavedAsANewAlbumAndUploaded() throws IOException {
        File staging = stagingFolder();
        staging.mkdirs();
        // Three JPEG copies and a video, named 1000 to 1003, fill the staging folder before the
        // camera opens, so it starts with a count of 4.
        Files.copy(imageFile("a.jpg").toPath(), new File(staging, "1000.jpg").toPath());
        Files.copy(imageFile("b.jpg").toPath(), new File(staging, "1001.jpg").toPath());
        Files.copy(imageFile("c.jpg").toPath(), new File(staging, "1002.jpg").toPath());
        video(new File(staging, "1003.mp4"));
        FragmentActivity camera = openCamera(0, "");
        assertEquals("4", text(camera, R.id.wait_upload_pic_tv));

        camera.findViewById(R.id.self_gallery_save_tv).performClick();
        // The review screen is started from a parcelled copy of the camera's intent, the way the
        // system would deliver it.
        Activity preview = Host.start(delivered(Shadows.shadowOf(camera).getNextStartedActivity()));
        RecyclerView staged = preview.findViewById(R.id.recycler_view);
        int video = -1;
        // The row showing the play icon is the video. If none shows it, video stays -1 and row
        // fails on that position.
        for (int i = 0; i < 4; i++) {
            if (row(staged, i).findViewById(R.id.video_play_icon).getVisibility() == View.VISIBLE) {
                video = i;
            }
        }
        row(staged, video).findViewById(R.id.preview_image).performClick();
        Activity player = Host.start(delivered(Shadows.shadowOf(preview).getNextStartedActivity()));
        assertEquals(LocalVideoViewActivity.class, player.getClass());
        assertTrue(((VideoView) player.findViewById(R.id.video_view)).isPlaying());
        // Any image row will do: row 0, unless row 0 is the video.
        int image = video == 0 ? 1 : 0;
        row(staged, image).findViewById(R.id.preview_image).performClick();
        Activity detail = Host.start(delivered(Shadows.shadowOf(preview).getNextStartedActivity()));
        assertEquals(ImageDetailActivity.class, detail.getClass());
        // The detail pager opened for one staged image holds just that one page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        // Removing an item also deletes its staged file in the camera.
        row(staged, image).findViewById(R.id.delete_img).performClick();
        // After confirming, the review list, the camera count and the staging folder all drop from
        // 4 to 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        settle();
        assertEquals(3, staged.getAdapter().getItemCount());
        assertEquals("3", text(camera, R.id.wait_upload_pic_tv));
        assertEquals(3, staging.listFiles().length);

        // Saving opens the album form; rows 0, 1, 3 and 4 are filled below and row 2 is left
        // empty.
        preview.findViewById(R.id.save_tv).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        RecyclerView rows = form.findViewById(R.id.info_recycler_view);
        ((EditText) row(rows, 0).findViewById(R.id.content_edit)).setText("S-300");
        ((EditText) row(rows, 1).findViewById(R.id.content_edit)).setText("C-7");
        // Category from the server's list (sorted by name: Aluminium, Brass, Copper, Steel).
        row(rows, 4).findViewById(R.id.content_text).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog categories = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the sorted list is Copper; it is picked, then confirmed with the positive
        // button.
        categories.getListView().performItemClick(null, 2, 2);
        categories.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Customer from the search screen.
        row(rows, 3).findViewById(R.id.content_text).performClick();
        // The customer search is recorded as started by the review screen, which hosts the form.
        Activity customers = Host.start(Shadows.shadowOf(preview).getNextStartedActivity());
        RecyclerView found = customers.findViewById(R.id.recycler_view);
        // Three customers come back; row 0 must be the one asserted after saving, Apex Scrap
        // Trading with id 3.
        TestServer.await(() -> found.getAdapter().getItemCount() == 3);
        row(found, 0).performClick();
        settle();
        // Picking a row closes the search screen and hands the choice back to the form.
        assertTrue(customers.isFinishing());
        form.findViewById(R.id.save_tv).performClick();

        // One album on the server and a closed review screen together mean the save finished.
        TestServer.await(() -> albums().size() == 1 && preview.isFinishing());
        GalleryGroup created = albums().get(0);
        // The sales number typed into row 0 becomes the album's name.
        assertEquals("S-300", created.getTrainName());
        assertEquals("C-7", created.getContainerNo());
        assertEquals("Copper", created.getCategory());
        assertEquals(1, created.getCategoryId());
        assertEquals("Apex Scrap Trading", created.getSupplier());
        assertEquals(3, created.getSupplierId());
        // The photos compressed through the upload, the video through the storage stand-in.
        TestServer.await(() -> pictureIds(created.getTrainId()).size() == 3);
        // The count returns to 0 once the staged items have been uploaded.
        assertEquals("0", text(camera, R.id.wait_upload_pic_tv));
    }

    @Test
    public void inAnAlbumsCameraEachPhotoGoesStraightIntoThatAlbum() {
        int trainId = createAlbum("{\"trainName\":\"Scale house\"}");
        FragmentActivity camera = openCamera(1, trainId + "");
        camera.findViewById(R.id.capture_img).performClick();
        // Mode 1 with the album id: the single capture shows up in that album, and no staging
        // count is shown.
        TestServer.await(() -> pictureIds(trainId).size() == 1);
        assertEquals(View.GONE, camera.findViewById(R.id.wait_upload_pic_tv).getVisibility());
    }

    @Test
    public void noMoreThanFiftyItemsAreStaged() throws IOException {
        File staging = stageFifty(stagingFolder());
        FragmentActivity camera = openCamera(0, "");
        // Fifty files are already staged, the cap.
        assertEquals("50", text(camera, R.id.wait_upload_pic_tv));
        camera.findViewById(R.id.capture_img).performClick();
        settle();
        // At the cap the press is refused before any capture: the capture count stays 0, a toast
        // explains why, and the folder still holds 50 files.
        assertEquals(0, StandInCamera.captures);
        assertEquals(app.getString(R.string.toast_max_upload_img), ShadowToast.getTextOfLatestToast());
        assertEquals(50, staging.listFiles().length);

        // An item removed in the review makes room for one more.
        camera.findViewById(R.id.self_gallery_save_tv).performClick();
        Activity preview = Host.start(delivered(Shadows.shadowOf(camera).getNextStartedActivity()));
        // Deleting row 0 in the review removes one staged file, so the next press is allowed and
        // the capture count becomes 1.
        row(preview.findViewById(R.id.recycler_view), 0).findViewById(R.id.delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        settle();
        camera.findViewById(R.id.capture_img).performClick();
        settle();
        assertEquals(1, StandInCamera.captures);
    }

    @Test
    public void theAlbumsInformationIsEdited() {
        createAlbum("{\"trainName\":\"S-1\",\"salesNo\":\"S-1\",\"batchNo\":\"B-1\"}");
        FragmentActivity album = openAlbum("S-1");
        RecyclerView info = album.findViewById(R.id.info_recycler_view);
        // The album's info rows must load from the server before the edit form is opened.
        TestServer.await(() -> info.getAdapter().getItemCount() > 0);
        album.findViewById(R.id.edit_img).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        RecyclerView rows = form.findViewById(R.id.info_recycler_view);
        // The form opens prefilled: row 0 with the sales number, row 2 with the batch number.
        assertEquals("S-1", ((EditText) row(rows, 0).findViewById(R.id.content_edit)).getText().toString());
        EditText batchNo = row(rows, 2).findViewById(R.id.content_edit);
        assertEquals("B-1", batchNo.getText().toString());
        batchNo.setText("B-2");
        form.findViewById(R.id.save_tv).performClick();
        // Only the batch number changes; the name, which came from the sales number, stays "S-1".
        TestServer.await(() -> "B-2".equals(albums().get(0).getBatchNo()));
        assertEquals("S-1", albums().get(0).getTrainName());
    }

    /** The list shown in the latest pop-up window over the screens. */
    private static RecyclerView popupList() {
        settle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks the windows from the most recently added backwards, so the newest pop-up holding a
        // column list wins; if none holds one, the test fails.
        for (int i = windows.size() - 1; i >= 0; i--) {
            RecyclerView list = windows.get(i).findViewById(R.id.search_type_recycler_view);
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no pop-up list is shown");
    }

    @Test
    public void theSearchUsesTheChosenColumn() {
        // Three albums with distinct suppliers, two of which contain "Apex".
        createAlbum("{\"trainName\":\"S-100\",\"salesNo\":\"S-100\",\"supplier\":\"Green Metals Ltd\"}");
        createAlbum("{\"trainName\":\"S-200\",\"salesNo\":\"S-200\",\"supplier\":\"Apex Scrap Trading\"}");
        createAlbum("{\"trainName\":\"S-300\",\"salesNo\":\"S-300\",\"supplier\":\"Apex Metals\"}");
        FragmentActivity search = (FragmentActivity) Host.start(new Intent(app, GallerySearchActivity.class));
        search.findViewById(R.id.filter_ll).performClick();
        RecyclerView columns = popupList();
        // Searchable columns: sales number, container number, batch number, supplier, category.
        row(columns, 3).findViewById(R.id.search_adp_type_tv).performClick();
        // Index 3 in the column list is Supplier, which the screen's category label now shows.
        assertEquals("Supplier", text(search, R.id.search_category_tv));
        ((EditText) search.findViewById(R.id.search_edit)).setText("APEX");
        // Upper-case "APEX" is expected to match both Apex suppliers, giving two results.
        search.findViewById(R.id.search_confirm_tv).performClick();
        RecyclerView found = albumList(search);
        TestServer.await(() -> found.getAdapter().getItemCount() == 2);

        // Nothing typed: no search is sent, the results stay.
        ((EditText) search.findViewById(R.id.search_edit)).setText("");
        search.findViewById(R.id.search_confirm_tv).performClick();
        // An empty query only raises a toast; the two earlier results stay in the list.
        assertEquals(app.getString(R.string.toast_no_search_content), ShadowToast.getTextOfLatestToast());
        assertEquals(2, found.getAdapter().getItemCount());
    }
}
