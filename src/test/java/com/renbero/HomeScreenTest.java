/*
 * Drives HomeActivity under Robolectric after logIn, which runs before each test: it resets the
 * shared event bus, registers and logs in a tenant through RemoteTask, stores the token and user
 * info the screen reads, and grants the camera permission. Each test builds the screen with
 * Host.start and then idles the main looper, so work the screen posted while starting has run
 * before any assertion. The checks read the bottom menu, the view pager, ShadowLog output, intents
 * the screen started and overlays added to the window's decor view. The @Config shadows are
 * applied to every test, and the two CameraX packages are instrumented so that shadows can reach
 * their classes.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.event.ReLoginEvent;
import com.renbero.fragment.GalleryHomeFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

/**
 * The older home screen, HomeActivity, started as the system would: its bottom tabs over the
 * camera and album pages, the market tab hidden while the app is under review, its guides, the
 * crop result it reads, its chat start and its handling of an ended session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInCamera.Provider.class, StandInCamera.Still.class, StandInCamera.Video.class},
        instrumentedPackages = {"androidx.camera.core", "androidx.camera.lifecycle"})
public class HomeScreenTest {

    // JUnit builds a new test object for each test method, so each test gets its own rule
    // instance.
    @Rule
    public TestServer server = new TestServer();

    // This is the Application Robolectric created for the current test, and the helpers start
    // every screen with it.
    private final Context app = RuntimeEnvironment.getApplication();

    /** The app while a store reviews it. */
    public static class UnderReview extends MyApplication {
        @Override
        public boolean isUnderCheck() {
            return true;
        }
    }

    // The order of the steps matters. The bus is reset first so that screens left over from
    // earlier tests cannot receive this test's events. The token must be stored before
    // getSaasUserInfo is called, because that call is made with it.
    @Before
    public void logIn() throws ReflectiveOperationException {
        // Screens of earlier tests are never destroyed: a fresh default bus keeps them from
        // receiving this test's events; the chat token is the process's.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private. Once it is set to null, the next EventBus.getDefault() builds a
        // new instance.
        bus.setAccessible(true);
        bus.set(null, null);
        // Clearing the token lets the chat test wait until the screen sets it again.
        DataUtil.getInstance().setRongUserToken("");

        String email = "owner@home.example";
        // The account must exist before the login below, which uses the same email and password.
        AlbumsTest.call(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        String token = AlbumsTest.call(RemoteTask.appLoginTenant(app,
                "{\"tenant\":\"" + email + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")).getToken();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        // Stores the user info for the home screen, which reads it when it connects the chat.
        CommonUtil.setBaseInfo(AlbumsTest.call(RemoteTask.getSaasUserInfo(app)));
        // Without the grant, the camera page would have to ask for the permission instead of
        // opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void itsTabsSwitchBetweenTheCameraAndTheAlbumsAndItConnectsTheChat() {
        HomeActivity home = start();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        Menu menu = home.getBottomNavigation().getMenu();
        // Four items appear when the app is not under review; the review test expects three.
        assertEquals(4, menu.size());
        assertNotNull(menu.findItem(R.id.menu_market));
        assertEquals(0, pager.getCurrentItem());
        // Host.describe lists only visible views, and "(tap)" marks a clickable one, so this
        // proves the camera page is showing.
        assertTrue(Host.describe(home).contains("#capture_img (tap)"));

        // The click helper idles the looper, so the page switch the tab posts has already
        // happened.
        click(home.findViewById(R.id.menu_gallery));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, HomeActivity.S_SELECT_TAB);
        // The albums page is looked up by its fragment tag, which proves it was attached and not
        // only selected.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("GalleryHomeFragment") instanceof GalleryHomeFragment);
        assertTrue(Host.describe(home).contains("#toolbar_title \"Albums\""));

        click(home.findViewById(R.id.menu_camera));
        assertEquals(0, pager.getCurrentItem());

        // The chat is connected with the user's chat token from the stored user info.
        TestServer.await(() -> !DataUtil.getInstance().getRongUserToken().isEmpty());
        // ShadowLog keeps every log call; the chat start logs "userId==" followed by the token it
        // connects with.
        assertTrue(ShadowLog.getLogsForTag("my_rong").stream()
                .anyMatch(log -> log.msg.equals("userId==" + DataUtil.getInstance().getRongUserToken())));
    }

    @Test
    @Config(application = UnderReview.class)
    public void underReviewTheMarketTabIsHidden() {
        HomeActivity home = start();
        Menu menu = home.getBottomNavigation().getMenu();
        assertNull(menu.findItem(R.id.menu_market));
        // Three is the four items of a normal start without the market item.
        assertEquals(3, menu.size());
        // describe wraps each text in quotes, so this matches only a view whose whole text is
        // "Market".
        assertFalse(Host.describe(home).contains("\"Market\""));
        click(home.findViewById(R.id.menu_gallery));
        // The albums page still sits at pager index 1 when the market tab is missing.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    @Test
    public void anEndedSessionLogsOutOnceAndOpensTheLogin() {
        HomeActivity home = start();
        // Empties the queue of started screens, so the checks below see only what the ended
        // session starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the pages opened at start
        }
        // Two requests that fail at once each report the ended session.
        EventBus.getDefault().post(new ReLoginEvent());
        // The second post is the duplicate that the single login start checked below must absorb.
        EventBus.getDefault().post(new ReLoginEvent());
        // Runs the work the two events left on the main looper before the assertions.
        ShadowLooper.idleMainLooper();

        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second login screen would show up here, so null proves the logout ran once.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("", MyApplication.getApplication().getAppBaseInfo().getToken());
        assertEquals(0, DataUtil.getInstance().getAccountId());
        assertNull(DataUtil.getInstance().getTenantId());
    }

    @Test
    public void aCroppedPictureIsReadAsItsFile() throws IOException {
        HomeActivity home = start();
        // A real JPEG file is written so that the crop screen can decode its source.
        File picture = new File(app.getCacheDir(), "scrap.jpg");
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // Robolectric records the crop request instead of opening it, and the next line takes that
        // recorded request.
        CropImage.activity(Uri.fromFile(picture)).start(home);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // Host.start runs the crop screen through its setup, as the system would.
        CropImageActivity crop = (CropImageActivity) Host.start(request.intent);
        // find searches the crop screen's views for the one whose text is "OK", and tapping it
        // confirms the crop.
        click(find(crop.getWindow().getDecorView(), "OK"));
        Intent cropped = shadowOf(crop).getResultIntent();
        // Hands the crop result to the home screen's result handling, with the request intent as
        // the key.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, cropped);

        // The home screen should log this same cropped file's path under the tag "filepath".
        String path = CropImage.getActivityResult(cropped).getUri().getPath();
        assertTrue(new File(path).isFile());
        assertTrue(ShadowLog.getLogsForTag("filepath").stream().anyMatch(log -> log.msg.equals("filePath==" + path)));

        // A source that can't be read comes back as the crop error: no file is read.
        int logged = ShadowLog.getLogsForTag("filepath").size();
        CropImage.activity(Uri.fromFile(new File(app.getCacheDir(), "gone.jpg"))).start(home);
        request = shadowOf(home).getNextStartedActivityForResult();
        crop = (CropImageActivity) Host.start(request.intent);
        // The missing source makes the crop screen finish with the error code during setup, with
        // no tap.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(crop).getResultCode());
        shadowOf(home).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(logged, ShadowLog.getLogsForTag("filepath").size());
    }

    @Test
    public void theGuidesShowOverTheirTabsAndEndWithTheirLastStep() {
        HomeActivity home = start();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();

        // The market tab's tip; a general user gets no quote tip after it.
        home.showMarketTabGuide();
        // Each guide is added as the last child of the decor view.
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(home.getString(R.string.market_tab_guide), ((TextView) overlay.findViewById(R.id.introduce_tv)).getText().toString());
        // A single tap on next closes the market tip and removes its overlay from the window.
        click(overlay.findViewById(R.id.next_tv));
        assertNull(overlay.getParent());
        assertFalse(Host.describe(home).contains(home.getString(R.string.quote_tab_guide)));

        // The camera guide walks its six steps; when not opened from help it then turns to tab 2,
        // which with the camera and album pages here is the albums page.
        int children = decor.getChildCount();
        home.showCameraGuide(false);
        // Runs posted work before the overlay is looked up.
        ShadowLooper.idleMainLooper();
        overlay = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(children + 1, decor.getChildCount());
        for (int step = 0; step < 6; step++) {
            click(overlay.findViewById(R.id.next_tv));
        }
        assertNull(overlay.getParent());
        assertEquals(1, ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    // Idling after setup lets work posted during creation run, such as the pages' first loads.
    private HomeActivity start() {
        HomeActivity home = (HomeActivity) Host.start(new Intent(app, HomeActivity.class));
        ShadowLooper.idleMainLooper();
        return home;
    }

    // The click is followed by an idle, so the handlers the tap posted have run when this returns.
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    // Searches the view tree depth first, children in order, and returns the first TextView whose
    // text equals the given string, or null if there is none. contentEquals compares a String with
    // any CharSequence text, such as a Spanned.
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
