package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.event.AiPostEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.renbero.activity.DeleteAccountActivity;
import com.renbero.activity.EditOrganizationCodeActivity;
import com.renbero.activity.EditProfileActivity;
import com.renbero.activity.InvitationCodeActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.activity.MainTabActivity;
import com.renbero.activity.SettingActivity;
import com.renbero.activity.WelcomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.UpgradeProgressDialog;
import com.renbero.dialog.UpgradeTipDialog;
import com.renbero.event.RefreshUserInfo;
import com.renbero.fragment.MoreTabFragment;
import com.renbero.fragment.WorkplaceTabDyFragment;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The main screen's jobs, each from the app's start with an account made on the stand-in server:
 * the workplace grid and its routes, the start-up sync, the app update, the More tab, the
 * settings, and the account's end (session over, logout, deletion).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A new server rule comes with each test object, so accounts and routes made in one test are
     * not seen in the next.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void loggedInStartShowsTheWorkplaceGridAndTheMoreTab() {
        // The account must be logged in before launch, so the launcher's screen chain ends at the
        // main screen.
        logIn("boss@firm.example", "Firm");
        // Host.launch follows screens that finish and open another, for at most ten hops.
        Activity main = Host.launch();
        assertEquals(MainTabActivity.class, main.getClass());
        // Lets the workplace fragment lay out and bind its texts before they are read.
        settle();
        View workplace = fragment(main, WorkplaceTabDyFragment.class).getView();
        assertEquals("Firm", text(workplace, R.id.company_name_tv));
        assertEquals("Your free trial ends in 14 days", text(workplace, R.id.expire_tv));
        String screen = Host.describe(main);
        // The screen dump is passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(screen, screen.contains("\"Market Price\"") && screen.contains("\"Cable\""));

        click(main.findViewById(R.id.menu_more));
        // ViewPager is written with its full name because this file does not import it; the More
        // page is index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.home_viewpager)).getCurrentItem());
        assertEquals("boss", text(fragment(main, MoreTabFragment.class).getView(), R.id.nick_name_tv));
    }

    @Test
    public void workplaceItemsFollowTheirRoutes() {
        logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        Intent cable = tapItem(main, "Cable");
        assertEquals("com.ai.renbero.activity.AiCameraActivity", cable.getComponent().getClassName());
        // The extra is read by its string key with a default of 0, so a missing extra would fail
        // as 0.
        assertEquals(2, cable.getIntExtra("EXTRA_CAMERA_MODE", 0));
        assertEquals("com.renbero.activity.MyJsWebViewActivity", tapItem(main, "Board").getComponent().getClassName());
        assertEquals("com.renbero.activity.PriceListActivity", tapItem(main, "Market Price").getComponent().getClassName());
        assertEquals("com.ai.renbero.activity.AiGalleryActivity", tapItem(main, "AI Gallery").getComponent().getClassName());
    }

    @Test
    public void aMemberSeesItemsWithoutPermissionGreyAndClosed() {
        // The administrator's user info supplies the invitation code; join then logs the worker
        // in, replacing the administrator's token, so the launch shows the member's workplace.
        String code = inviteCode(logIn("boss@firm.example", "Firm"));
        join("worker@firm.example", "Firm", code);
        Activity main = Host.launch();
        // Null means the tap started no screen; a toast was shown instead.
        assertNull(tapItem(main, "Market Price"));
        assertEquals(main.getString(R.string.workplace_no_permission), ShadowToast.getTextOfLatestToast());
        assertNotNull(tapItem(main, "Sold List"));
        View more = fragment(main, MoreTabFragment.class).getView();
        // A member cannot add members, so the More tab's add member row is hidden.
        assertEquals(View.GONE, more.findViewById(R.id.add_member_rl).getVisibility());
    }

    @Test
    public void startUpSyncKeepsTheColumnSetsAndLoadsPricesAtMostEveryTenMinutes() throws Exception {
        // The count is kept in a one-element array, because the route lambda can only capture
        // effectively final locals.
        int[] priceRequests = {0};
        // Routes the price request to a counter and answers with an empty JSON object.
        server.server().route("service.example", "GET", "/api/specifyTenant/market/price", c -> {
            priceRequests[0]++;
            return new JsonObject();
        });
        logIn("boss@firm.example", "Firm");
        // Built with a controller instead of Host.launch, so the test can pause and resume the
        // same screen.
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        // The start-up sync is done when both the column sets and the price data are stored in
        // preferences.
        await(() -> SharedPreferencesUtil.getString("shp_cs_list_data", "").contains("train-list")
                && !SharedPreferencesUtil.getString("all_price_data_147", "").isEmpty());
        assertTrue(SharedPreferencesUtil.getString("shp_cs_data", "").contains("trainDescription"));

        // This return comes within ten minutes of the first load, so no price request is made; the
        // final count of 2 depends on that.
        main.pause().resume();
        // Eleven minutes later the next return to the screen loads them again.
        Field last = MainTabActivity.class.getDeclaredField("lastPriceRequestTime");
        last.setAccessible(true);
        // Moves the stored time of the last price request back 11 minutes. The field is private,
        // so it is set by reflection.
        last.setLong(main.get(), last.getLong(main.get()) - 11 * 60 * 1000);
        main.pause().resume();
        // Settling after the wait and then checking for exactly 2 shows that the second return
        // made a single request.
        await(() -> priceRequests[0] >= 2);
        settle();
        assertEquals(2, priceRequests[0]);
    }

    @Test
    public void theAiModulesEventsReachTheAnalytics() {
        // A list that can be written and read from different threads, because the route adds
        // events while the test polls it.
        List<String> events = new CopyOnWriteArrayList<>();
        // The route takes the event code from the path, so each posted event is recorded by its
        // code.
        server.server().route("service.example", "POST", "/api/user/event/{eventCode}", c -> {
            events.add(c.param("eventCode"));
            return null;
        });
        logIn("boss@firm.example", "Firm");
        Host.launch();
        EventBus.getDefault().post(new AiPostEvent("click_cable_save"));
        await(() -> events.contains("click_cable_save"));
        // The main screen's entry event was sent at start, before the AI module's event.
        assertTrue(events.toString(), events.contains("page_enter_main"));
    }

    @Test
    public void anOptionalUpdateDownloadsThePackageAndOpensTheInstaller() throws Exception {
        logIn("boss@firm.example", "Firm");
        // With the app at 1.0.0, a published 1.0.1 that is not forced is an optional update.
        publish("1.0.1", false);
        // FileDownloader and FileProvider keep the first application's folders for the whole
        // process; this test's application has new ones.
        FileDownloadUtils.setDefaultSaveRootPath(RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath());
        // sCache is private and static; clearing it makes FileProvider read its roots again from
        // this test's application.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Activity main = Host.launch();
        // The update dialog is the platform AlertDialog, not the AppCompat one the other dialogs
        // use.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // A visible negative button means the user can dismiss the optional update.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Confirming starts the download and shows the progress dialog in place of the tip.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradeProgressDialog);

        // The system starts FileDownloader's service, which runs the download.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services without running them, so the test creates the
        // download service itself from the recorded intent.
        Intent service = shadowOf(app).getNextStartedService();
        // Creates the service and delivers the start command with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        // The download is finished once the screen has started an ACTION_VIEW intent, which is the
        // installer.
        await(() -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a FileProvider content URI of this authority, not as a
        // file path.
        assertEquals("com.tyzl.renbero.provider", install.getData().getAuthority());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        logIn("boss@firm.example", "Firm");
        publish("1.1.0", true);
        Host.launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // A forced update hides the negative button and makes the dialog not cancelable, so it
        // cannot be closed.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void aNewMajorVersionIsOfferedOverATwoDigitMinorOne() {
        logIn("boss@firm.example", "Firm");
        publish("2.0.0", false);
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the 1.0.0 that publish sets with a version whose minor part has two digits; the
        // test passes once the update dialog appears for 2.0.0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.10.0";
        Host.launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }

    @Test
    public void theWeightUnitIsSavedOnTheServerAndUsedByTheApp() {
        String token = logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        // The start-up's user info (and its UserInfoChanged) lands before the tap.
        await(() -> !SharedPreferencesUtil.getString("shp_cs_list_data", "").isEmpty());
        View more = fragment(main, MoreTabFragment.class).getView();
        click(more.findViewById(R.id.change_unit_rl));
        // Position 0 of the unit list is LBS, as the checks below show.
        chooseAndConfirm(0);
        await(() -> "Weight unit: LBS".equals(text(more, R.id.change_unit_tv)));
        assertEquals("LBS", MyApplication.getApplication().getSelectUnit());
        // Reads the saved setting back from the server, so the check covers the request as well as
        // the screen.
        assertEquals("LBS", userInfo(token).getUser().getUserSetting().getWeightUnit());
    }

    @Test
    public void aWeightUnitConfirmedJustBeforeLeavingTheScreenIsStillShownAsChosen() {
        logIn("boss@firm.example", "Firm");
        FragmentActivity main = (FragmentActivity) Host.launch();
        await(() -> !SharedPreferencesUtil.getString("shp_cs_list_data", "").isEmpty());
        MoreTabFragment more = fragment(main, MoreTabFragment.class);
        TextView unit = more.getView().findViewById(R.id.change_unit_tv);
        click(more.getView().findViewById(R.id.change_unit_rl));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Uses performItemClick and performClick without the click helper, so the looper does not
        // run before the fragment is removed.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the screen is left before the confirm and its reply are handled
        main.getSupportFragmentManager().beginTransaction().remove(more).commitNow();
        // The text view is still held after its fragment is gone, and it should still show the
        // chosen unit.
        await(() -> "Weight unit: LBS".equals(unit.getText().toString()));
    }

    @Test
    public void theProfileLocationIsChosenFromTheServerList() {
        String token = logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        click(fragment(main, MoreTabFragment.class).getView().findViewById(R.id.profile_info_rl));
        Activity profile = Host.start(shadowOf(main).getNextStartedActivity());
        assertEquals(EditProfileActivity.class, profile.getClass());
        RecyclerView rows = profile.findViewById(R.id.user_info_recycler_view);
        // Scrolls row 5 into the list and settles, so that its view holder exists before it is
        // looked up.
        rows.scrollToPosition(5);
        settle();
        click(rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.content_rl));
        // The location dialog appears once its list has come from the server, so the wait checks
        // for the list too.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        // Position 1 of the server's list is Rotterdam, as the checks below show.
        chooseAndConfirm(1);
        await(() -> userInfo(token).getUser().getUserSetting().getLocation() != null);
        assertEquals("Rotterdam", userInfo(token).getUser().getUserSetting().getLocation().getLocationName());
        await(() -> Host.describe(profile).contains("\"Rotterdam\""));
    }

    @Test
    public void theAdministratorRenamesTheOrganisationAndTheWorkplaceShowsIt() {
        logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        click(fragment(main, MoreTabFragment.class).getView().findViewById(R.id.organization_rl));
        Activity organisation = Host.start(shadowOf(main).getNextStartedActivity());
        assertEquals(EditOrganizationCodeActivity.class, organisation.getClass());
        // The organisation field starts with the company name given at registration.
        assertEquals("Firm", ((EditText) organisation.findViewById(R.id.organization_edit)).getText().toString());
        ((EditText) organisation.findViewById(R.id.enterprise_edit)).setText("Firm Metals Ltd");
        click(organisation.findViewById(R.id.next_tv));
        // Saving succeeded once the edit screen finishes; the workplace should then show the new
        // name.
        await(organisation::isFinishing);
        View workplace = fragment(main, WorkplaceTabDyFragment.class).getView();
        await(() -> "Firm Metals Ltd".equals(text(workplace, R.id.company_name_tv)));
    }

    @Test
    public void aMemberCannotRenameTheOrganisation() {
        String code = inviteCode(logIn("boss@firm.example", "Firm"));
        join("worker@firm.example", "Firm", code);
        // Opened directly while the member's session is the stored one.
        Activity organisation = Host.start(new Intent(RuntimeEnvironment.getApplication(), EditOrganizationCodeActivity.class));
        ((EditText) organisation.findViewById(R.id.enterprise_edit)).setText("Mine");
        click(organisation.findViewById(R.id.next_tv));
        // The refusal shows a toast, and the screen stays open.
        await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(organisation.isFinishing());
    }

    @Test
    public void theInvitationLinkCarriesTheCodeAndIsShared() {
        String code = inviteCode(logIn("boss@firm.example", "Firm"));
        Activity main = Host.launch();
        View more = fragment(main, MoreTabFragment.class).getView();
        click(more.findViewById(R.id.add_member_rl));
        // Waits for the invitation screen, which is started some time after the tap rather than
        // during it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity invitation = Host.start(shadowOf(main).getNextStartedActivity());
        assertEquals(InvitationCodeActivity.class, invitation.getClass());
        assertEquals(code, text(invitation.getWindow().getDecorView(), R.id.invitation_code_tv));
        click(invitation.findViewById(R.id.share_tv));
        // The share dialog's link option copies the link to the clipboard.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.link_ll));
        ClipboardManager clipboard = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link carries the same invitation code the server gave the company.
        assertEquals("https://web.example/sign-up?from=share&inviteCode=" + code,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTrialTipOffersTheUpgrade() {
        logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        click(fragment(main, MoreTabFragment.class).getView().findViewById(R.id.upgrade_tip_rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeTipDialog);
        click(dialog.findViewById(R.id.action_confirm));
        assertEquals("com.renbero.activity.ChoosePlanActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingChineseRestartsTheMainScreenInChinese() {
        logIn("boss@firm.example", "Firm");
        // Opened directly, without the main screen, since the language choice restarts the main
        // screen itself.
        Activity setting = Host.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(setting.findViewById(R.id.change_language_rl));
        // Position 0 of the language list is Chinese, saved as "zh_CN".
        chooseAndConfirm(0);
        assertEquals("zh_CN", SharedPreferencesUtil.getString("save_language", ""));
        Intent restart = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK makes the restart replace every screen, so none are left in the old language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity main = Host.start(restart);
        // The restarted main screen shows a text from the Chinese resources.
        assertTrue(Host.describe(main).contains("\"市场价格\""));
    }

    @Test
    public void theChosenLanguageShowsTheScreensInItAndEnglishBringsThemBack() {
        logIn("boss@firm.example", "Firm");
        // Position 0 picks Chinese; the list holds one text from each of the four screens visited.
        assertEquals(List.of("欢迎，boss", "更多", "语言", "登录"), screensAfterChoosing(0));
        // The helper logs out at its end, so the account is logged in again without registering it
        // a second time.
        logInAs("boss@firm.example", "Firm");
        assertEquals(List.of("Welcome, boss", "More", "Language", "Log in"), screensAfterChoosing(1));
    }

    /** Chooses the language in the settings; then a text of the workplace, the More tab, the settings and, logged out, the login screen. */
    private static List<String> screensAfterChoosing(int language) {
        Activity main = Host.launch();
        click(fragment(main, MoreTabFragment.class).getView().findViewById(R.id.setting_rl));
        Activity setting = Host.start(shadowOf(main).getNextStartedActivity());
        click(setting.findViewById(R.id.change_language_rl));
        chooseAndConfirm(language);
        // The settings screen restarts the main screen, and this starts the main screen from that
        // intent.
        main = Host.start(shadowOf(setting).getNextStartedActivity());
        settle();
        String workplace = text(fragment(main, WorkplaceTabDyFragment.class).getView(), R.id.welcome_tv);
        View more = fragment(main, MoreTabFragment.class).getView();
        click(more.findViewById(R.id.setting_rl));
        setting = Host.start(shadowOf(main).getNextStartedActivity());
        String settings = text(setting.getWindow().getDecorView(), R.id.change_language_tv);
        // Logging out, and confirming the dialog, leads to the welcome screen, which opens the
        // login screen.
        click(setting.findViewById(R.id.log_out_tv));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity welcome = Host.start(shadowOf(setting).getNextStartedActivity());
        ((android.widget.CheckBox) welcome.findViewById(R.id.login_agreement_cb)).setChecked(true);
        click(welcome.findViewById(R.id.login_tv));
        Activity login = Host.start(shadowOf(welcome).getNextStartedActivity());
        // The More tab text comes from the view read before logout, that is, from the restarted
        // main screen.
        return List.of(workplace, text(more, R.id.title_tv), settings, text(login.getWindow().getDecorView(), R.id.login_fix_tv));
    }

    @Test
    public void theSettingSwitchesAreKept() {
        logIn("boss@firm.example", "Firm");
        Activity setting = Host.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Switch push = setting.findViewById(R.id.push_switch);
        // Marks the switch pressed, as a finger would, before the click turns it on.
        push.setPressed(true);
        click(push);
        assertTrue(SharedPreferencesUtil.getBoolean("push_switch_shp_147", false));
        // A new settings screen reads its switch states from preferences, which shows the value
        // was stored.
        Activity again = Host.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertTrue(((Switch) again.findViewById(R.id.push_switch)).isChecked());
        // Only the push switch was changed; the personal suggestion switch is still off.
        assertFalse(((Switch) again.findViewById(R.id.person_suggest_switch)).isChecked());
    }

    @Test
    public void anEndedSessionLeadsBackToLogin() {
        logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        // A token the server did not issue, so the next user info request reports an ended
        // session.
        MyApplication.getApplication().getAppBaseInfo().setToken("ended");
        // Asks the main screen to reload the user info, which makes a request with the ended
        // token.
        EventBus.getDefault().post(new RefreshUserInfo());
        await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApplication.getApplication().getAppBaseInfo().getToken());
    }

    @Test
    public void loggingOutOpensWelcomeAndClosesTheMainScreen() {
        logIn("boss@firm.example", "Firm");
        Activity main = Host.launch();
        // Settings is started from the main screen, so the logout below must also close the main
        // screen.
        Activity setting = Host.start(new Intent(main, SettingActivity.class));
        click(setting.findViewById(R.id.log_out_tv));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", MyApplication.getApplication().getAppBaseInfo().getToken());
    }

    @Test
    public void anAccountDeletionRequestIsKeptAndShown() {
        logIn("boss@firm.example", "Firm");
        Activity setting = Host.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(setting.findViewById(R.id.delete_account_rl));
        // The deletion request is confirmed in the platform AlertDialog.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The pending state is shown on settings right after the request is confirmed.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.delete_account_state_tv).getVisibility());
        // With a request pending, the same row opens the deletion screen instead of asking again.
        click(setting.findViewById(R.id.delete_account_rl));
        Activity pending = Host.start(shadowOf(setting).getNextStartedActivity());
        assertEquals(DeleteAccountActivity.class, pending.getClass());
        assertTrue(text(pending.getWindow().getDecorView(), R.id.delete_account_tip_tv).contains("deleted"));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the workplace item of this name; returns the screen it opened, or null. */
    private static Intent tapItem(Activity main, String name) {
        // Goes through the categories one at a time; each is scrolled into view and settled so its
        // view holder exists.
        RecyclerView categories = fragment(main, WorkplaceTabDyFragment.class).getView().findViewById(R.id.home_recycler_view);
        for (int c = 0; c < categories.getAdapter().getItemCount(); c++) {
            categories.scrollToPosition(c);
            settle();
            RecyclerView items = categories.findViewHolderForAdapterPosition(c).itemView.findViewById(R.id.sub_recycler_view);
            // Only the inner list's attached children are searched, and the first item whose text
            // matches is tapped. The method returns the next started intent, which is null if the
            // tap started nothing, and fails if no category holds the name.
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                if (name.equals(text(item, R.id.item_tv))) {
                    click(item.findViewById(R.id.item_ll));
                    return shadowOf(main).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no workplace item " + name);
    }

    /** Waits for the app like TestServer.await, letting the clock run too (delayed posts, frames). */
    private static void await(BooleanSupplier condition) {
        // Each check first advances the looper clock 300 ms, so replies and delayed posts keep
        // landing while the test waits.
        TestServer.await(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    /** Lets the next frames run: layout passes and short delays. */
    private static void settle() {
        // idleFor moves the paused main looper's clock and runs every message due within that
        // time, such as delayed posts and frame callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A tap, then what the tap posted to the main thread (button handlers, debounce reset). */
    private static void click(View view) {
        // Runs the posted work right after the tap, without moving the clock on.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks an item of the shown single-choice dialog and confirms it. */
    private static void chooseAndConfirm(int position) {
        // Takes the latest shown dialog, which must be an AppCompat AlertDialog with a list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item's position is also passed as its id.
        dialog.getListView().performItemClick(null, position, position);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Returns the first fragment of the given type among the activity's own fragments, and fails
     * if there is none.
     */
    private static <T extends Fragment> T fragment(Activity main, Class<T> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Finds the view by id under the given root, which must be a TextView, and returns its text as
     * a String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers a company with its administrator and logs in as the login screen does; returns the token. */
    private String logIn(String email, String company) {
        // Type 2 with a tenant code registers a company together with its administrator; logInAs
        // then logs that account in.
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", "secret1");
        body.addProperty("type", 2);
        body.addProperty("tenantCode", company);
        call("POST", "/api/tenant/register", body, null);
        return logInAs(email, company);
    }

    /** Joins the company by its invitation code and logs the member in. */
    private void join(String email, String company, String inviteCode) {
        // Joining needs the invitation code; the member is logged in afterwards, which replaces
        // any stored session.
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", "secret1");
        body.addProperty("inviteCode", inviteCode);
        call("POST", "/api/tenant/join", body, null);
        logInAs(email, company);
    }

    private String logInAs(String email, String company) {
        JsonObject body = new JsonObject();
        body.addProperty("tenant", company);
        body.addProperty("email", email);
        body.addProperty("password", "secret1");
        body.addProperty("type", 2);
        // The token is read from the data object of the login reply.
        String token = call("POST", "/api/app/login", body, null).getAsJsonObject("data").get("token").getAsString();
        // The token is stored in the app before the user info is saved, so both describe the same
        // account.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(userInfo(token));
        return token;
    }

    private LoginRespData userInfo(String token) {
        // Gson maps the reply's data object onto the same bean the app uses for its user info.
        return new Gson().fromJson(call("GET", "/api/app/getInfo", null, token).getAsJsonObject("data"), LoginRespData.class);
    }

    private String inviteCode(String token) {
        return userInfo(token).getTenant().getInviteCode();
    }

    /** Publishes a newer version whose package the server hands out, with this app at 1.0.0. */
    private void publish(String version, boolean forced) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version to 1.0.0, so the published version is newer; tests that need
        // another installed version change it afterwards.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        JsonObject body = new JsonObject();
        body.addProperty("version", version);
        body.addProperty("tips", "Faster price lists");
        body.addProperty("packagePath", server.server().address() + "/api/app/package/renbero-" + version + ".apk");
        body.addProperty("forcedUpdateSwitch", forced);
        call("POST", "/api/app/version", body, null);
    }

    private JsonObject call(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + path).openConnection();
            c.setRequestMethod(method);
            // The host header names the host that the server's routes are registered under, the
            // same one the tests route, while the connection goes to the server's local address.
            c.setRequestProperty("X-Original-Host", "service.example");
            if (token != null) {
                // The token is sent only for calls that need a session, such as getInfo.
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                // setDoOutput must be set before getOutputStream can send the JSON body.
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                // The server reports success in the JSON body; the check fails with the whole
                // answer unless the code is 200.
                assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
                return answer;
            }
        } catch (IOException e) {
            // HttpURLConnection throws IOException for error statuses when the body is read, so a
            // failed call ends the test here as a failed assertion.
            throw new AssertionError(e);
        }
    }
}
