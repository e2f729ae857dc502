/*
 * Robolectric tests of where the app goes at start-up, each run under the TestServer rule. With no
 * saved login, the launch lands on WelcomeActivity, which shows the login and register views and a
 * dialog. There, tapping login with the agreement box unticked opens a CheckServicesDialog, and
 * confirming it ticks the box and starts LoginActivity. With a token and user info saved first,
 * the launch intent leads to MainTabActivity instead.
 */
package com.renbero.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.renbero.Host;
import com.renbero.R;
import com.renbero.TestServer;
import com.renbero.base.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void loggedOutStartShowsWelcomeAndTheUntickedBoxAsksFirst() {
        Activity welcome = Host.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        String screen = Host.describe(welcome);
        // Host.describe gives the screen as text, so the message on failure shows everything that
        // was on screen.
        assertTrue(screen, screen.contains("#login_tv") && screen.contains("#register_tv"));
        assertTrue(screen, screen.contains("== dialog"));

        CheckBox agreement = welcome.findViewById(R.id.login_agreement_cb);
        assertFalse(agreement.isChecked());
        // The box is still unticked here, so the tap opens the confirm dialog rather than moving
        // straight on.
        welcome.findViewById(R.id.login_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof com.renbero.dialog.CheckServicesDialog);
        confirm.findViewById(R.id.action_confirm).performClick();
        // Runs the work queued on the main thread, so the tick and the activity start have
        // happened before the checks below.
        ShadowLooper.idleMainLooper();

        assertTrue(agreement.isChecked());
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedLoginStartsTheMainScreen() {
        // The token and user info must be stored before the launch, because start-up reads them to
        // choose the next screen.
        MyApplication.getApplication().getAppBaseInfo().setToken("token");
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr("{}");
        // This starts the package's launch intent rather than a named activity, so the launcher
        // activity's own routing is what gets tested.
        Activity loading = Host.start(MyApplication.getAppContext().getPackageManager()
                .getLaunchIntentForPackage("com.tyzl.renbero"));
        Intent next = Shadows.shadowOf(loading).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }
}
