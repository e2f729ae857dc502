/*
 * Robolectric tests that drive the app's account screens through clicks and typed text against the
 * TestServer rule, whose Store seeds users and tenants and hands back the codes the server sends.
 * Most tests start at the welcome screen, tick the agreement box, and walk screen by screen; each
 * next screen is taken from the started-activity queue and opened with Host.start. Server replies
 * arrive asynchronously, so every check on a later screen, toast or store entry first waits in
 * TestServer.await. A few tests call RemoteTask directly and inspect the error that reaches the
 * subscriber.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.renbero.activity.ChooseRegisterActivity;
import com.renbero.activity.LoginActivity;
import com.renbero.activity.RegisterActivity;
import com.renbero.activity.RegisterVerifyEmailActivity;
import com.renbero.activity.ResetPasswordActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterInfo;
import com.renbero.event.ReLoginEvent;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Store;

/** Log in, reset the password, register, and the rules they rest on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own TestServer
     * and an empty Store.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Adds a tenant named after the email and one user in it with this password, and returns the
     * Store.User so a test can later read its stored password.
     */
    private Store.User person(String email, String password) {
        Store store = server.server().store();
        return store.addUser(store.addTenant(email, email, 1), email, password, true);
    }

    /** From the start: Welcome, tick the agreement, log in. */
    private LoginActivity openLogin() {
        // The agreement box is clicked before the login button, matching the order the welcome
        // screen is used in; the cast below throws ClassCastException if any other screen starts.
        Activity welcome = Host.launch();
        welcome.findViewById(R.id.login_agreement_cb).performClick();
        welcome.findViewById(R.id.login_tv).performClick();
        return (LoginActivity) Host.start(Shadows.shadowOf(welcome).getNextStartedActivity());
    }

    /**
     * Sets the text directly rather than sending key events, so any input filters that act on
     * typing are not exercised.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * peekNextStartedActivity leaves the intent queued while polling; getNextStartedActivity then
     * removes it, so a later call waits for a newer start.
     */
    private static Intent awaitNextScreen(Activity activity) {
        TestServer.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Any toast satisfies this wait, including an earlier one, which is why a test clears toasts
     * before waiting for the server's message.
     */
    private static void awaitToast() {
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
    }

    /**
     * Fills both fields first and clicks last, so the screen reads the values only on the click.
     */
    private void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.email_edit, email);
        type(login, R.id.password_edit, password);
        login.findViewById(R.id.login_tv).performClick();
    }

    @Test
    public void logInOpensTheMainScreenWithTheUsersInfo() {
        person("ann@example.com", "secret1");
        LoginActivity login = openLogin();
        logIn(login, "ann@example.com", "secret1");

        // The next screen is compared by class name, and the stored user info is JSON that Gson
        // decodes into LoginRespData.
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(login).getComponent().getClassName());
        LoginRespData info = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        assertEquals("ann@example.com", info.getUser().getEmail());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aPersonWhoseAddressIsNotDotComLogsInAgainAsAPerson() {
        person("ann@example.org", "secret1");
        LoginActivity login = openLogin();
        logIn(login, "ann@example.org", "secret1");
        awaitNextScreen(login);

        // A fresh LoginActivity, not the welcome path, is used for the second login after the
        // first one has reached the main screen.
        LoginActivity again = (LoginActivity) Host.start(new Intent(MyApplication.getAppContext(), LoginActivity.class));
        logIn(again, "ann@example.org", "secret1");
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(again).getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyFieldTheScreensOwn() {
        person("ann@example.com", "secret1");
        LoginActivity login = openLogin();
        logIn(login, "ann@example.com", "");
        // No await here: the empty-password toast appears during the click itself, before any
        // request is made.
        assertEquals(login.getString(R.string.login_no_password_toast), ShadowToast.getTextOfLatestToast());

        // Clearing toasts makes the following wait stop only on the server's reply, and the clock
        // moves one second before the second click.
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        logIn(login, "ann@example.com", "wrong!");
        awaitToast();
        assertEquals("Incorrect e-mail or password", ShadowToast.getTextOfLatestToast());
        // A failed login leaves nothing in the started-activity queue.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aMailedCodeResetsThePasswordAndTheNewOneLogsIn() {
        person("ann@example.com", "secret1");
        LoginActivity login = openLogin();
        // The email is typed before "forget password" is clicked, and the reset screen is expected
        // to use it, since only the code and passwords are typed there.
        type(login, R.id.email_edit, "ann@example.com");
        login.findViewById(R.id.forget_password_tv).performClick();
        Activity reset = Host.start(awaitNextScreen(login));
        assertEquals(ResetPasswordActivity.class, reset.getClass());

        // The store records the code it sent to this address, and the test types that exact code.
        String code = server.server().store().mailedCode("ann@example.com");
        type(reset, R.id.verify_code_edit, code);
        type(reset, R.id.password_edit, "newpass1");
        type(reset, R.id.confirm_password_edit, "newpass1");
        reset.findViewById(R.id.next_tv).performClick();
        // The reset screen finishing marks the change as accepted; the original login screen is
        // then reused for the new password.
        TestServer.await(reset::isFinishing);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        logIn(login, "ann@example.com", "newpass1");
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(login).getComponent().getClassName());
    }

    @Test
    public void aWrongMailedCodeKeepsTheOldPassword() {
        Store.User ann = person("ann@example.com", "secret1");
        LoginActivity login = openLogin();
        type(login, R.id.email_edit, "ann@example.com");
        login.findViewById(R.id.forget_password_tv).performClick();
        Activity reset = Host.start(awaitNextScreen(login));
        String code = server.server().store().mailedCode("ann@example.com");
        // Picks a code that always differs from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(reset, R.id.verify_code_edit, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.password_edit, "newpass1");
        type(reset, R.id.confirm_password_edit, "newpass1");
        reset.findViewById(R.id.next_tv).performClick();
        awaitToast();

        assertEquals("Verification code is incorrect", ShadowToast.getTextOfLatestToast());
        // Reads the Store.User kept from the setup, so this shows the server-side password is
        // unchanged.
        assertEquals("secret1", ann.password);
    }

    @Test
    public void theOlderPhoneCodeScreenLogsInWithTheTextedCode() {
        // Requests a phone code directly, with no-op handlers, then waits until the store holds a
        // code under "+1 5551234", which is the country code with a plus sign, a space and the
        // number.
        RemoteTask.sendVerifyCode(MyApplication.getAppContext(), "{\"phoneCountry\":\"1\",\"phoneNumber\":\"5551234\"}").subscribe(x -> { }, e -> { });
        TestServer.await(() -> server.server().store().mailedCode("+1 5551234") != null);
        // The extras match the number the code was sent to, so the screen's login uses the same
        // phone.
        Activity identify = Host.start(new Intent(MyApplication.getAppContext(), com.renbero.activity.IdentifyLoginActivity.class)
                .putExtra("country_code", "1").putExtra("phone_number", "5551234"));
        type(identify, R.id.identify_code_edit, server.server().store().mailedCode("+1 5551234"));
        identify.findViewById(R.id.sms_next_tv).performClick();
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(identify).getComponent().getClassName());
    }

    @Test
    public void theOlderEmailScreensLogInAndResetThePassword() {
        person("ann@example.com", "secret1");
        Activity emailLogin = Host.start(new Intent(MyApplication.getAppContext(), com.renbero.activity.EmailPasswordActivity.class)
                .putExtra("email", "ann@example.com"));
        // This flow crosses two screens: the code is submitted on the first, and the new password
        // is set on the second.
        emailLogin.findViewById(R.id.forget_password_tv).performClick();
        Activity forget = Host.start(awaitNextScreen(emailLogin));
        type(forget, R.id.verify_code_edit, server.server().store().mailedCode("ann@example.com"));
        forget.findViewById(R.id.submit_tv).performClick();
        Activity modify = Host.start(awaitNextScreen(forget));
        type(modify, R.id.password_edit, "newpass1");
        type(modify, R.id.confirm_password_edit, "newpass1");
        modify.findViewById(R.id.submit_tv).performClick();
        // Both screens must finish before the test types the new password back on the first email
        // screen.
        TestServer.await(() -> forget.isFinishing() && modify.isFinishing());

        type(emailLogin, R.id.password_edit, "newpass1");
        emailLogin.findViewById(R.id.login_tv).performClick();
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(emailLogin).getComponent().getClassName());
    }

    /**
     * rowId selects the registration type row on the choose screen before next is clicked.
     */
    private RegisterActivity openRegister(int rowId) {
        Activity welcome = Host.launch();
        welcome.findViewById(R.id.login_agreement_cb).performClick();
        welcome.findViewById(R.id.register_tv).performClick();
        ChooseRegisterActivity choose = (ChooseRegisterActivity) Host.start(Shadows.shadowOf(welcome).getNextStartedActivity());
        choose.findViewById(rowId).performClick();
        choose.findViewById(R.id.next_tv).performClick();
        return (RegisterActivity) Host.start(Shadows.shadowOf(choose).getNextStartedActivity());
    }

    /** From the start: the invitation row, then its code in the dialog. */
    private RegisterActivity joinWith(String inviteCode) {
        Activity welcome = Host.launch();
        welcome.findViewById(R.id.login_agreement_cb).performClick();
        welcome.findViewById(R.id.register_tv).performClick();
        ChooseRegisterActivity choose = (ChooseRegisterActivity) Host.start(Shadows.shadowOf(welcome).getNextStartedActivity());
        choose.findViewById(R.id.register_invitation_rl).performClick();
        choose.findViewById(R.id.next_tv).performClick();
        // Clicking next after the invitation row opens a dialog for the code; the register screen
        // starts only after confirm.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.invite_code_edit)).setText(inviteCode);
        dialog.findViewById(R.id.confirm_tv).performClick();
        return (RegisterActivity) Host.start(Shadows.shadowOf(choose).getNextStartedActivity());
    }

    /**
     * Every registration here uses the same password and phone number, so only the email differs.
     */
    private static void fillRegister(RegisterActivity register, String email) {
        type(register, R.id.email_address_edit, email);
        type(register, R.id.password_edit, "secret1");
        type(register, R.id.phone_number_edit, "5551234");
    }

    @Test
    public void aCompanyRegistersAndAColleagueJoinsWithItsInvitationCode() {
        // Registers a company under the enterprise code "ACME"; afterwards the store must hold a
        // tenant found by that code.
        RegisterActivity register = openRegister(R.id.company_type_rl);
        fillRegister(register, "boss@acme.com");
        type(register, R.id.enterprise_code_edit, "ACME");
        register.findViewById(R.id.next_tv).performClick();
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(register).getComponent().getClassName());
        Store.Tenant acme = server.server().store().tenantByCode("ACME");
        assertNotNull(acme);

        // Empties the saved token before the colleague starts registering in the same app.
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        RegisterActivity colleague = joinWith(acme.inviteCode);
        // The enterprise code field is filled in later, after the invite code lookup returns, so
        // the test waits for "ACME" to appear before filling the form.
        TestServer.await(() -> "ACME".equals(((EditText) colleague.findViewById(R.id.enterprise_code_edit)).getText().toString()));
        fillRegister(colleague, "ann@acme.com");
        type(colleague, R.id.invitation_code_edit, acme.inviteCode);
        colleague.findViewById(R.id.next_tv).performClick();
        awaitNextScreen(colleague);
        // The new user must be stored inside the ACME tenant, not in a new one.
        assertNotNull(server.server().store().user(acme, "ann@acme.com"));
    }

    @Test
    public void theOlderVerifyEmailScreensRegisterAndLogIn() {
        RegisterInfo info = new RegisterInfo("pat@example.com", "pat@example.com", "", "5551234", "1");
        info.setType(1);
        // A bare Activity serves only as the starting point that newInstance launches the verify
        // screen from.
        Activity register = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterVerifyEmailActivity.newInstance(register, info);
        Activity verify = Host.start(Shadows.shadowOf(register).getNextStartedActivity());
        // The value that mailCode returns for this address and the "verification" label is typed
        // as the code.
        type(verify, R.id.verify_code_edit, server.server().store().mailCode("pat@example.com", "verification"));
        verify.findViewById(R.id.next_tv).performClick();
        Activity password = Host.start(awaitNextScreen(verify));
        type(password, R.id.password_edit, "secret1");
        type(password, R.id.confirm_password_edit, "secret1");
        password.findViewById(R.id.next_tv).performClick();
        assertEquals("com.renbero.activity.MainTabActivity", awaitNextScreen(password).getComponent().getClassName());
        // The saved user info must now belong to the newly registered address.
        assertEquals("pat@example.com", new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class).getUser().getEmail());
    }

    @Test
    public void anUnknownInvitationCodeIsRefused() {
        Throwable[] error = new Throwable[1];
        // The lookup is made directly, and its failure message is the server's text for an unknown
        // code.
        RemoteTask.searchEnterpriseByInviteCode(MyApplication.getAppContext(), "NOPE42").subscribe(x -> { }, e -> error[0] = e);
        TestServer.await(() -> error[0] != null);
        assertEquals("Invitation code is invalid", error[0].getMessage());
    }

    @Test
    public void aRefusedTokenAsksForANewLogin() {
        ReLogins subscriber = new ReLogins();
        // The subscriber is removed after the wait so the shared default bus does not keep it for
        // later tests.
        EventBus.getDefault().register(subscriber);
        Throwable[] error = new Throwable[1];
        RemoteTask.getSaasUserInfo(MyApplication.getAppContext()).subscribe(x -> { }, e -> error[0] = e);
        TestServer.await(() -> error[0] != null);
        EventBus.getDefault().unregister(subscriber);

        // The cast throws ClassCastException if the error is not an HttpServerError; the check
        // needs both the 401 code and exactly one ReLoginEvent.
        assertEquals(401, ((HttpServerError) error[0]).getErrorCode());
        assertEquals(1, subscriber.count);
    }

    public static class ReLogins {
        int count;

        @Subscribe
        public void on(ReLoginEvent event) {
            count++;
        }
    }
}
