/*
 * Exercises the factory-visit camera, its upload preview and the upload to a visit album under
 * Robolectric, against the stub server, with the camera and the microphone replaced by shadows.
 * logIn registers and logs in a fresh tenant before each test and sets up the media shadows. The
 * media player reads a clip's length from the file that Microphone wrote. Each test then takes
 * photos, voice notes or a video on the camera screen, opens the preview from the save button, and
 * checks the staging folder, the waiting counter on the camera screen and the pictures the server
 * holds. The visit page's part, creating the album and posting VFGalleryCreateEvent, is done by
 * the test itself.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.VFUploadPreviewActivity;
import com.renbero.activity.VisitFactoryCameraActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PictureInfo;
import com.renbero.event.VFGalleryCreateEvent;
import com.renbero.fragment.VisitFactoryCameraFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Robolectric applies a shadow only to a class it instruments. The androidx.camera packages are
 * listed so the StandInCamera shadows replace the CameraX provider and use cases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInCamera.Provider.class, StandInCamera.Still.class, StandInCamera.Video.class,
        VisitFactoryTest.Microphone.class},
        instrumentedPackages = {"androidx.camera.core", "androidx.camera.lifecycle"})
public class VisitFactoryTest {

    // Each test gets a new StubServer with an empty store.
    @Rule
    public TestServer server = new TestServer();

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The microphone, for the tests: a recording stopped after {@link #seconds} seconds leaves an
     * AMR-NB file (12.2 kbit/s, 32-byte frames of 20 ms) of that length at the recorder's output;
     * 0 seconds leaves no file, as a failed recording does.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static because Robolectric creates the shadow itself. Tests set the length before
         * recording, and logIn sets it back to 5 for each test.
         */
        static int seconds;

        @Implementation
        @Override
        protected void stop() {
            // Runs the shadow's own stop first, so the recorder's state is updated before the file
            // is written.
            super.stop();
            if (seconds == 0) {
                return;
            }
            try (FileOutputStream os = new FileOutputStream(getOutputPath())) {
                os.write("#!AMR\n".getBytes());
                byte[] frame = new byte[32];
                frame[0] = 0x3C;
                // A 20 ms frame means 50 frames a second. Five seconds gives 250 frames: 8,000
                // bytes plus the 6-byte header, 8,006 bytes in all.
                for (int i = 0; i < seconds * 50; i++) {
                    os.write(frame);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Players that Robolectric created, newest last. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void logIn() throws ReflectiveOperationException {
        // Clears the default EventBus, so subscribers registered by activities from earlier tests
        // cannot receive this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);

        String email = "owner@visits.example";
        AlbumsTest.call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        // Single-account tenants have their email as tenant code, so the email is sent as both
        // tenant and login email.
        String token = AlbumsTest.call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        LoginRespData info = AlbumsTest.call(RemoteTask.getSaasUserInfo(app));
        CommonUtil.setBaseInfo(info);
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        // The test waits for this callback, so the screens do not open before the data has loaded.
        CommonUtil.loadCsData(app, () -> loaded.set(true));
        TestServer.await(loaded::get);
        // Granted up front so the camera screen can record without asking for permissions.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Microphone.seconds = 5;
        // The media decoder: an AMR-NB file's length from its frames.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File(ReflectionHelpers.<String>getField(source, "dataSource").replaceFirst("^file://", ""));
            // The length in milliseconds: (8,006 − 6) / 32 × 20 = 5,000 ms for a five-second clip,
            // shown as "00:05". A missing file gives null.
            return file.isFile() ? new ShadowMediaPlayer.MediaInfo((int) ((file.length() - 6) / 32 * 20), 0) : null;
        });
        // The newest shadow is the player that the last tap on a clip created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private FragmentActivity openCamera() {
        Intent intent = new Intent(app, VisitFactoryCameraActivity.class);
        intent.putExtra("inner_gallery_mode", 0);
        FragmentActivity camera = (FragmentActivity) Host.start(intent);
        AlbumsTest.settle();
        return camera;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private File stagingFolder() {
        return new File(app.getExternalCacheDir(), "factory_upload_files/factory_temp_file");
    }

    /** Taps the voice button twice: a clip of Microphone.seconds. */
    private static void recordVoice(Activity camera) {
        // The first tap starts the recorder, the second stops it, and on stop Microphone writes
        // the clip.
        camera.findViewById(R.id.voice_img).performClick();
        camera.findViewById(R.id.voice_img).performClick();
        AlbumsTest.settle();
    }

    /** Taps save and opens the preview it starts, once the 3gp clips are converted. */
    private static Activity openPreview(Activity camera) {
        camera.findViewById(R.id.self_gallery_save_tv).performClick();
        // Moves the main looper's clock on by 1.5 seconds, so delayed steps after the save tap can
        // run before the wait for the preview screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TestServer.await(() -> Shadows.shadowOf(camera).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(camera).getNextStartedActivity();
        assertEquals(VFUploadPreviewActivity.class.getName(), next.getComponent().getClassName());
        return Host.start(AlbumsTest.delivered(next));
    }

    private List<Integer> pictureIds(int trainId) {
        List<Integer> ids = new ArrayList<>();
        for (PictureInfo p : AlbumsTest.call(RemoteTask.getGroupPictureList(app, trainId, null, 1, 100, null)).rows) {
            ids.add(p.pictureId);
        }
        return ids;
    }

    @Test
    public void photosAndAVoiceNoteOfAVisitAreReviewedAndUploadedToTheVisitsAlbum() {
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.capture_img).performClick();
        camera.findViewById(R.id.capture_img).performClick();
        recordVoice(camera);
        // Two photos and one voice note are waiting.
        assertEquals("3", text(camera, R.id.wait_upload_pic_tv));

        Activity preview = openPreview(camera);
        RecyclerView photos = preview.findViewById(R.id.recycler_view);
        RecyclerView voices = preview.findViewById(R.id.voice_recycler_view);
        assertEquals(2, photos.getAdapter().getItemCount());
        View clip = AlbumsTest.row(voices, 0);
        assertEquals("00:05", ((TextView) clip.findViewById(R.id.duration_tv)).getText().toString());
        // The 3gp recording was converted: only the mp3 is left staged.
        String[] staged = stagingFolder().list();
        // Two photos and the converted voice note.
        assertEquals(3, staged.length);
        for (String name : staged) {
            assertFalse(name, name.endsWith(".3gp"));
        }
        clip.performClick();
        // Tapping the clip created the player that is now last in players.
        ShadowMediaPlayer playing = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        assertTrue(ReflectionHelpers.<String>getField(playing.getDataSource(), "dataSource").endsWith("_recording.mp3"));

        // Save opens the visit page; the page creates the visit's album and hands back its id.
        preview.findViewById(R.id.save_tv).performClick();
        assertEquals(MyJsWebViewActivity.class.getName(),
                Shadows.shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Does the visit page's part through the API: it creates the album, then the event hands
        // its id to the preview as a string.
        int trainId = AlbumsTest.call(RemoteTask.createAlbum(app, "{\"trainName\":\"Visit: Harbor Recycling\"}")).getTrainId();
        EventBus.getDefault().post(new VFGalleryCreateEvent(trainId + ""));

        // The preview closes, and all three files arrive in the album.
        TestServer.await(() -> preview.isFinishing() && pictureIds(trainId).size() == 3);
        // The per-album upload folder is deleted after the upload, so the test waits until it is
        // gone.
        TestServer.await(() -> !new File(app.getExternalCacheDir(), "factory_upload_files/" + trainId).exists());
        assertEquals("0", text(camera, R.id.wait_upload_pic_tv));
        assertEquals(0, stagingFolder().list().length);
    }

    @Test
    public void aVideoStopsAtTheTwoMinuteLimitAndIsStaged() throws ReflectiveOperationException {
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.video_mode_tv).performClick();
        // Video mode has no voice notes.
        assertEquals(View.GONE, camera.findViewById(R.id.voice_img).getVisibility());
        camera.findViewById(R.id.capture_img).performClick();
        assertEquals("00:00", text(camera, R.id.time_info_tv));

        // The recording clock is a java.util.Timer: its tick is run here at 1:59, not waited for.
        Fragment fragment = camera.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof VisitFactoryCameraFragment);
        Field second = VisitFactoryCameraFragment.class.getDeclaredField("mRecordSecond");
        second.setAccessible(true);
        // One second short of two minutes. The single tick run next is the one at which the test
        // expects the limit toast and the recording to stop.
        second.setInt(fragment, 119);
        Field task = VisitFactoryCameraFragment.class.getDeclaredField("mTimerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(fragment)).run();
        AlbumsTest.settle();

        assertEquals(app.getString(R.string.toast_record_minute_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, camera.findViewById(R.id.time_info_tv).getVisibility());
        // The staged video is counted only once its file exists, so the test waits for the count.
        TestServer.await(() -> "1".equals(text(camera, R.id.wait_upload_pic_tv)));
        assertTrue(stagingFolder().list()[0].endsWith(".mp4"));
    }

    @Test
    public void aVoiceNoteRemovedInThePreviewIsDeletedFromTheStagedItems() {
        // 125 seconds gives 6,250 frames, which the media player reads as 125,000 ms, shown as
        // "02:05".
        Microphone.seconds = 125;
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.capture_img).performClick();
        recordVoice(camera);
        Activity preview = openPreview(camera);
        RecyclerView voices = preview.findViewById(R.id.voice_recycler_view);
        View clip = AlbumsTest.row(voices, 0);
        assertEquals("02:05", ((TextView) clip.findViewById(R.id.duration_tv)).getText().toString());

        clip.findViewById(R.id.delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        AlbumsTest.settle();
        assertEquals(0, voices.getAdapter().getItemCount());
        // One photo is left. The deleted voice note's file is removed from the staging folder, not
        // only from the list.
        assertEquals("1", text(camera, R.id.wait_upload_pic_tv));
        String[] staged = stagingFolder().list();
        assertEquals(1, staged.length);
        assertTrue(staged[0].endsWith(".jpg"));
    }

    @Test
    public void aPhotoRemovedInThePreviewMakesRoomUnderTheFiftyLimit() throws IOException {
        // Fills the staging folder to the fifty-item limit before the camera opens.
        AlbumsTest.stageFifty(stagingFolder());
        FragmentActivity camera = openCamera();
        // Baseline of how many captures the camera shadow has taken so far.
        int captures = StandInCamera.captures;
        Activity preview = openPreview(camera);
        AlbumsTest.row(preview.findViewById(R.id.recycler_view), 0).findViewById(R.id.delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm).performClick();
        AlbumsTest.settle();
        assertEquals("49", text(camera, R.id.wait_upload_pic_tv));
        camera.findViewById(R.id.capture_img).performClick();
        AlbumsTest.settle();
        // After the deletion there is room for one more item, so the tap takes a picture again.
        assertEquals(captures + 1, StandInCamera.captures);
    }

    @Test
    public void aRecordingThatLeftNoFileIsDroppedBeforeThePreview() {
        Microphone.seconds = 0;
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.capture_img).performClick();
        recordVoice(camera);
        // The empty recording is still counted on the camera screen until the preview is opened.
        assertEquals("2", text(camera, R.id.wait_upload_pic_tv));

        Activity preview = openPreview(camera);
        assertEquals(1, ((RecyclerView) preview.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) preview.findViewById(R.id.voice_recycler_view)).getAdapter().getItemCount());
        // Opening the preview drops the item that has no file, and the count goes down with it.
        assertEquals("1", text(camera, R.id.wait_upload_pic_tv));
    }

    @Test
    public void filesTheAlbumRefusesStayOnTheDeviceForTheNextUpload() {
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.capture_img).performClick();
        AlbumsTest.settle();
        Activity preview = openPreview(camera);
        // An album id the server does not know.
        EventBus.getDefault().post(new VFGalleryCreateEvent("999"));
        TestServer.await(preview::isFinishing);
        File folder = new File(app.getExternalCacheDir(), "factory_upload_files/999");
        TestServer.await(() -> "Album does not exist".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(folder.list());
        // The one photo stays in the album's folder, so a later upload can send it.
        assertEquals(1, folder.list().length);
    }

    @Test
    public void aFolderLeftByAnEarlierUploadIsSentAgainWhenTheCameraOpensAgain() {
        FragmentActivity camera = openCamera();
        camera.findViewById(R.id.capture_img).performClick();
        AlbumsTest.settle();
        openPreview(camera);
        // An album id the server does not know: the upload ends and its folder stays.
        EventBus.getDefault().post(new VFGalleryCreateEvent("999"));
        TestServer.await(() -> "Album does not exist".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast record, so the next wait matches only a toast from the second camera
        // opening.
        ShadowToast.reset();

        openCamera();
        // The same error toast again shows that opening the camera sent the folder left in place
        // to album 999 again.
        TestServer.await(() -> "Album does not exist".equals(ShadowToast.getTextOfLatestToast()));
    }
}
