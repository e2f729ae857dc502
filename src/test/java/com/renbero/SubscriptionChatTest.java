/*
 * Drives the plan, subscription, purchase-recording, customer-service chat, notification-tap and
 * push-alias paths under Robolectric against the StubServer that the TestServer rule starts. Each
 * test first registers and logs in an account through the same RemoteTask calls the app makes. It
 * then starts a screen through Host and polls with TestServer.await, which idles the main looper
 * between checks. Finally it asserts both what the screen shows and what the server's Store and
 * PlanApi records hold. FakeStore is a BillingClient subclass swapped into PayToolUtil by
 * reflection: it answers purchase queries from its own list, records acknowledgements, and can
 * push a purchase into the listener PayToolUtil registered.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.renbero.activity.ChoosePlanActivity;
import com.renbero.activity.ManageSubscriptionActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.TenantParam;
import com.renbero.event.PlanBuySuccessEvent;
import com.renbero.event.RefreshUserInfo;
import com.renbero.rong.MyRongInterceptor;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import stubserver.PlanApi;
import stubserver.Store;

/**
 * Subscription and plans and the customer-service chat, notification taps and push alias, run
 * against the backend stand-in with accounts registered and logged in through it. The store's
 * billing service is not here; where a test needs a purchase, a fake store that lives only in
 * this file answers in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionChatTest {

    /**
     * Starts a new StubServer on a free port before each test and stops it afterwards. Every
     * RemoteTask call in this class therefore reaches a store that is empty at the start of the
     * test.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Taken once per test instance; JUnit makes a new instance for each test, after Robolectric
     * has set up the application.
     */
    private final Context app = MyApplication.getAppContext();

    @Before
    public void freshProcessState() throws Exception {
        // Process-wide singletons outlive a test here: start each test as a new process would.
        DataUtil.getInstance().setRongUserToken("");
        // Zeroes this help timestamp so that no earlier test's time is in the preferences when
        // this test starts.
        SharedPreferencesUtil.putLong("cs_help_last_sent_shp", 0);
        // Drops the PayToolUtil singleton, so FakeStore.install and queryPurchases work on a fresh
        // instance rather than one holding an earlier test's billing client or fake.
        setField(PayToolUtil.class, null, "instance", null);
        // ButterKnife's tap debouncing waits for a main-looper message that a finished test dropped
        setField(butterknife.internal.DebouncingOnClickListener.class, null, "enabled", true);
    }

    // ---- choose a plan and upgrade ----

    @Test
    public void trialAdminSeesTheSoldPlansAndUpgradesOnTheWebPage() {
        signUpAndLogIn("owner@example.com");
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        RecyclerView plans = screen.findViewById(R.id.plan_recycler_view);
        // The plan list fills only after the plan request answers on a background thread. The
        // extra idle below then runs whatever the adapter posted once it had items.
        TestServer.await(() -> plans.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();

        String shown = Host.describe(screen);
        // The assertion message is the whole screen text. Exactly the Single and Team plans must
        // be offered, and no Starter plan.
        assertTrue(shown, shown.contains("Single") && shown.contains("Team") && !shown.contains("Starter"));
        assertTrue(shown, shown.contains("Your free trial ends in 14 days"));

        screen.findViewById(R.id.upgrade_now_tv).performClick();
        Intent web = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("com.renbero.activity.MyJsWebViewActivity", web.getComponent().getClassName());
        // Without the upgrade flag the tap only opens the web page. The server's upgrade counter
        // must stay at zero.
        assertEquals(0, PlanApi.of(tenant("owner@example.com")).upgradeCount);
    }

    @Test
    public void aMemberWhoIsNotAdminIsToldToAskTheAdministrator() {
        // Creates a company tenant with code ACME. Its invite code is read from the server record
        // on the next line so that a second account can join it.
        signUpCompany("boss@example.com", "ACME");
        String invite = tenant("ACME").inviteCode;
        post(RemoteTask.tenantRegister(app, "{\"tenantCode\":\"ACME\",\"email\":\"staff@example.com\",\"password\":\"secret1\",\"inviteCode\":\"" + invite + "\",\"type\":2}", true));
        // Logs in as the member (type 2) of ACME rather than as its owner.
        logIn("ACME", "staff@example.com", 2);
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        TestServer.await(() -> ((RecyclerView) screen.findViewById(R.id.plan_recycler_view)).getAdapter().getItemCount() > 0);

        screen.findViewById(R.id.upgrade_now_tv).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(screen.getString(R.string.toast_contact_administrator), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        // A member's tap reaches neither the web page nor the server's upgrade call.
        assertEquals(0, PlanApi.of(tenant("ACME")).upgradeCount);
    }

    @Test
    public void withTheUpgradeFlagTheTeamIsToldAndTheStoreAnswersAsWritten() {
        signUpAndLogIn("flag@example.com");
        // The flag is set on the server record after sign-up. The login that follows fetches user
        // info again, so the app sees the flag.
        tenant("flag@example.com").upgradeFlag = true;
        logIn("flag@example.com", "flag@example.com", 1);
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        TestServer.await(() -> ((RecyclerView) screen.findViewById(R.id.plan_recycler_view)).getAdapter().getItemCount() > 0);

        screen.findViewById(R.id.upgrade_now_tv).performClick();
        PlanApi.TenantPlan plan = PlanApi.of(tenant("flag@example.com"));
        // With the flag, the tap calls the server instead of opening a page. The wait holds until
        // one upgrade is counted and one team tip has been sent.
        TestServer.await(() -> plan.upgradeCount == 1 && plan.tips.size() == 1);

        // The tip carries the single plan's figures (1 account, 29.0 a month) and the tenant code,
        // which here is the email.
        assertTrue(plan.tips.get(0), plan.tips.get(0).startsWith("Plan upgrade: 1 accounts, 29.0 per month. Company: flag@example.com."));
        assertEquals("我们的客服会尽快联系你,请耐心等待", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        // Asking for an upgrade does not change the tenant status, which is still "1" as after
        // sign-up.
        assertEquals("1", tenant("flag@example.com").status);
    }

    @Test
    public void theSinglePlanPermitsItsFiveFeaturesAndTheTeamPlanAll() {
        signUpAndLogIn("grid@example.com");
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        RecyclerView plans = screen.findViewById(R.id.plan_recycler_view);
        TestServer.await(() -> plans.getAdapter().getItemCount() == 2);
        // The first plan is selected on opening. Its grid draws exactly these five cells, in this
        // order, with the permitted background.
        assertEquals(List.of("ScrapGPT", "Expert", "Cable", "Non-Ferrous", "AI Gallery"), permitted(screen));

        // A RecyclerView creates its view holders only during layout, so without this measure and
        // layout, findViewHolderForAdapterPosition below would return null.
        plans.measure(0, 0);
        plans.layout(0, 0, 2000, 1000);
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_rl).performClick();
        // Tapping the Team row redraws the grid with all 13 cells permitted. Tapping the Single
        // row again brings the count back to 5.
        assertEquals(13, permitted(screen).size());

        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl).performClick();
        assertEquals(5, permitted(screen).size());
    }

    // ---- manage the subscription ----

    @Test
    public void aTrialTenantSeesItsTrialAndCancelOpensTheStoresSubscriptions() {
        // A fresh tenant, with no purchase recorded on the server, is on its trial.
        signUpAndLogIn("manage@example.com");
        Activity screen = Host.start(new Intent(app, ManageSubscriptionActivity.class));
        TextView plan = screen.findViewById(R.id.sub_plan_tv);
        TestServer.await(() -> plan.getText().length() > 0);

        assertEquals("Free trial", plan.getText().toString());
        assertEquals("$0/month", ((TextView) screen.findViewById(R.id.price_tv)).getText().toString());
        // The upgrade button stays hidden for a trial tenant. Compare
        // upgradeIsRefusedWhileAStorePurchaseRenews, where a shipId makes it appear.
        assertFalse(screen.findViewById(R.id.upgrade_tv).isShown());

        screen.findViewById(R.id.cancel_subscription).performClick();
        Intent store = Shadows.shadowOf(screen).getNextStartedActivity();
        // Cancelling is not done in the app: the tap opens the store's subscription page by URL.
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());
    }

    @Test
    public void upgradeIsRefusedWhileAStorePurchaseRenews() throws Exception {
        signUpAndLogIn("renew@example.com");
        // what the backend would hold after a verified purchase of the single plan
        PlanApi.of(tenant("renew@example.com")).shipId = 1;
        FakeStore store = FakeStore.install();
        // An acknowledged, auto-renewing purchase of product 10000 is what FakeStore returns to
        // queryPurchasesAsync.
        store.purchases.add(purchase("10000", "tok-renew", true, true));
        Activity screen = Host.start(new Intent(app, ManageSubscriptionActivity.class));
        // The button shows only after the screen has read the plan and the store's purchases, so
        // the test waits for it instead of tapping at once.
        TestServer.await(() -> screen.findViewById(R.id.upgrade_tv).isShown());

        screen.findViewById(R.id.upgrade_tv).performClick();
        ShadowLooper.idleMainLooper();

        // While the store purchase renews, the tap shows this toast and starts no screen.
        assertEquals(screen.getString(R.string.cancel_subscription_first), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    // ---- record store purchases ----

    @Test
    public void withoutTheStoreNothingIsRecordedAndTheTenantStaysUnpaid() {
        signUpAndLogIn("nostore@example.com");
        // what MainTabActivity.onResume calls
        PayToolUtil.getInstance().queryPurchases(null);
        // A condition that is always true makes await idle the main looper exactly once, to run
        // anything the query posted.
        TestServer.await(() -> true);

        // Nothing reaches the server's order list, and the tenant status stays "1".
        assertTrue(PlanApi.of(tenant("nostore@example.com")).orders.isEmpty());
        assertEquals("1", tenant("nostore@example.com").status);
    }

    @Test
    public void aStorePurchaseIsSentToTheServerThenAcknowledgedButTheTenantStaysUnpaid() throws Exception {
        signUpAndLogIn("buyer@example.com");
        FakeStore store = FakeStore.install();
        // The purchase is neither acknowledged nor renewing, which is the state of a purchase the
        // app has not yet handled.
        store.purchases.add(purchase("10001", "tok-buy", false, false));
        // Events registers with the default EventBus in its constructor, so it has to exist before
        // queryPurchases posts anything.
        Events events = new Events();

        PayToolUtil.getInstance().queryPurchases(null);
        // The acknowledgement comes after the purchase has been sent to the server. Waiting on it
        // therefore also waits for the order to be recorded.
        TestServer.await(() -> store.acknowledged.size() == 1);
        // The default EventBus is process-wide. Left registered, this collector would keep
        // receiving the events of later tests.
        EventBus.getDefault().unregister(events);

        assertEquals(List.of("tok-buy"), store.acknowledged);
        // The server records the order but does not verify it, so its state stays "unverified".
        assertEquals("unverified", PlanApi.of(tenant("buyer@example.com")).orders.get(0).state);
        // Both events are posted. Product 10001 is not reported as the single plan.
        assertTrue(events.refreshUserInfo && events.planBought != null && !events.planBought.isSinglePlan());
        assertEquals("1", tenant("buyer@example.com").status);
        // Because the order is unverified, the tenant keeps status "1" and no plan (shipId 0).
        assertEquals(0, PlanApi.of(tenant("buyer@example.com")).shipId);
    }

    // ---- wait for the plan to change after a payment ----

    @Test
    public void afterALivePurchaseTheWaitGivesUpWhileThePlanStaysTheSame() throws Exception {
        signUpAndLogIn("wait@example.com");
        FakeStore store = FakeStore.install();
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        TestServer.await(() -> ((RecyclerView) screen.findViewById(R.id.plan_recycler_view)).getAdapter().getItemCount() > 0);

        // Calls PayToolUtil's purchases listener directly, as the billing library would after the
        // user paid in the store's own screen.
        store.deliver(purchase("10000", "tok-live", false, false));
        String tip = screen.getString(R.string.pay_wait_tip);
        TestServer.await(() -> {
            // Each pass moves the main looper's clock on by one second, so that delayed rechecks
            // of the plan run. Otherwise the wait's timer would never fire.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return tip.equals(ShadowToast.getTextOfLatestToast());
        });

        // Since the plan never changed, the application is flagged with a refresh error, and the
        // plan screen is left open.
        assertTrue(MyApplication.getApplication().isBuyProductRefreshError());
        assertFalse(screen.isFinishing());
        assertEquals("1", tenant("wait@example.com").status);
    }

    @Test
    public void theWaitEndsWhenThePlanChangesAndTheUserInfoSaysPaid() throws Exception {
        signUpAndLogIn("paid@example.com");
        FakeStore store = FakeStore.install();
        Activity screen = Host.start(new Intent(app, ChoosePlanActivity.class));
        TestServer.await(() -> ((RecyclerView) screen.findViewById(R.id.plan_recycler_view)).getAdapter().getItemCount() > 0);

        store.deliver(purchase("10000", "tok-paid", false, false));
        // First the purchase has to reach the server as an order.
        TestServer.await(() -> PlanApi.of(tenant("paid@example.com")).orders.size() == 1);
        // the wait reads its baseline plan before the plan changes
        TestServer.await(() -> PlanApi.of(tenant("paid@example.com")).currentReads > 0);
        // the backend verifying the purchase with the store, which only a test can stand in for
        PlanApi.of(tenant("paid@example.com")).shipId = 1;
        // Thirty days of milliseconds (30 × 86,400,000) from now, so the plan read next is current
        // and not expired.
        PlanApi.of(tenant("paid@example.com")).expireMillis = System.currentTimeMillis() + 30 * 86_400_000L;
        // Status "0" is the paid value that the stored user info is expected to carry at the end.
        tenant("paid@example.com").status = "0";
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The screen finishes once a recheck sees the new plan.
            return screen.isFinishing();
        });

        assertEquals(screen.getString(R.string.upgrade_successfully), ShadowToast.getTextOfLatestToast());
        // Reads back the user info JSON that the app stored, to show that the wait also fetched
        // and saved fresh user info.
        LoginRespData stored = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        assertEquals("0", stored.getTenant().getStatus());
    }

    // ---- chat with customer service ----

    @Test
    public void contactUsSendsThePlanToCustomerServiceAndTheAutoReplyComesOnce() {
        signUpAndLogIn("chat@example.com");
        // Without the chat connection, helpTranslateToChat has no user token and the chat screen
        // would not open.
        connectChatAsTheMainScreenDoes();
        Activity plans = Host.start(new Intent(app, ChoosePlanActivity.class));
        TestServer.await(() -> ((RecyclerView) plans.findViewById(R.id.plan_recycler_view)).getAdapter().getItemCount() > 0);

        plans.findViewById(R.id.contact_us_tv).performClick();
        // The chat screen is started asynchronously after the tap, so the test waits for the
        // started intent before taking it.
        TestServer.await(() -> Shadows.shadowOf(plans).peekNextStartedActivity() != null);
        Activity chat = Host.start(Shadows.shadowOf(plans).getNextStartedActivity());
        String sent = "I would like the plan at 29.0 per month for 1 accounts.";
        assertTrue(Host.describe(chat), Host.describe(chat).contains(sent));
        // The same text also reaches the server as a tip, so customer service sees it outside the
        // chat.
        TestServer.await(() -> PlanApi.of(tenant("chat@example.com")).tips.contains(sent));

        // Gives the delayed automatic reply a second of main-looper time to arrive.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, count(Host.describe(chat), "Customer Service: Hello, how can we help you?"));

        ((EditText) find(chat, EditText.class)).setText("Where is my invoice?");
        find(chat, android.widget.Button.class).performClick();
        // Two seconds cover the delay of a second automatic reply. The count on the last line
        // shows none came, because the first message was just sent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = Host.describe(chat);
        assertTrue(shown, shown.contains("Where is my invoice?"));
        assertEquals(shown, 1, count(shown, "Customer Service: Hello, how can we help you?"));
    }

    @Test
    public void theAutoReplyComesAgainOnceTwelveHoursHavePassed() {
        signUpAndLogIn("later@example.com");
        connectChatAsTheMainScreenDoes();
        // The token that connectChatAsTheMainScreenDoes stored. The last-sent time is kept per
        // token, under the key built on the next line.
        String me = DataUtil.getInstance().getRongUserToken();
        // Puts the last sent message twelve hours and one second ago (12 × 3,600,000 ms + 1,000
        // ms). The next message is then past the twelve-hour window.
        SharedPreferencesUtil.putLong("cs_last_sent_msg_shp" + me, System.currentTimeMillis() - 12 * 3_600_000L - 1000);
        // An empty message opens the chat without sending any text first. Given the application
        // context, the started activity is recorded on the application's shadow, not on an
        // activity's.
        MyRongUtil.helpTranslateToChat(app, MyRongUtil.RONG_ID_CUSTOM_SERVICE, "");
        TestServer.await(() -> Shadows.shadowOf(MyApplication.getApplication()).peekNextStartedActivity() != null);
        Activity chat = Host.start(Shadows.shadowOf(MyApplication.getApplication()).getNextStartedActivity());

        ((EditText) find(chat, EditText.class)).setText("Hello?");
        find(chat, android.widget.Button.class).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        String shown = Host.describe(chat);
        assertTrue(shown, shown.contains("Customer Service: Hi! Send us your question"));
        // The reply arrives once again, because the last message was sent more than twelve hours
        // earlier.
        assertEquals(shown, 1, count(shown, "Customer Service: Hello, how can we help you?"));
    }

    // ---- the chat is connected from the main screen ----

    @Test
    public void fromTheStartTheMainScreenConnectsTheChat() {
        signUpAndLogIn("start@example.com");
        // Goes through the app's launch path. With an account already logged in, it ends on
        // MainTabActivity.
        Activity main = Host.launch();
        assertEquals("MainTabActivity", main.getClass().getSimpleName());
        // freshProcessState cleared the token, so a non-empty token here means the main screen
        // connected the chat on its own.
        TestServer.await(() -> !DataUtil.getInstance().getRongUserToken().isEmpty());

        MyRongUtil.helpTranslateToChat(main, MyRongUtil.RONG_ID_CUSTOM_SERVICE, "");
        TestServer.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Activity chat = Host.start(Shadows.shadowOf(main).getNextStartedActivity());
        // The greeting shows on opening even though nothing was sent, as long as the chat is
        // connected.
        assertTrue(Host.describe(chat), Host.describe(chat).contains("Customer Service: Hi! Send us your question"));
    }

    // ---- a notification tap ----

    @Test
    public void aNotificationTapWithNoHomePageStartsTheAppFromItsEntry() {
        MyApplication.getApplication().setHaveHomePage(false);
        // The pending intent the chat kit would hand over for a notification. Its target does not
        // matter here, because the interceptor replaces it.
        PendingIntent sdk = PendingIntent.getActivity(app, 0, new Intent(app, ChoosePlanActivity.class), PendingIntent.FLAG_IMMUTABLE);

        // The empty Intent stands for the message intent the kit passes with it.
        PendingIntent tap = new MyRongInterceptor().onPendingIntent(sdk, new Intent());

        assertEquals("com.renbero.activity.LoadingActivity",
                Shadows.shadowOf(tap).getSavedIntent().getComponent().getClassName());
        // Android 12 and later refuse a pending intent that says neither immutable nor mutable
        assertTrue(tap.isImmutable());
    }

    @Test
    public void aNotificationTapWithTheHomePageUpKeepsTheKitsTarget() {
        MyApplication.getApplication().setHaveHomePage(true);
        Intent toMain = new Intent().setClassName(app, "com.renbero.activity.MainTabActivity");
        PendingIntent sdk = PendingIntent.getActivity(app, 0, toMain, PendingIntent.FLAG_IMMUTABLE);

        // With the home page up, the interceptor returns the kit's own pending intent unchanged.
        assertEquals(sdk, new MyRongInterceptor().onPendingIntent(sdk, toMain));
    }

    // ---- the push alias ----

    @Test
    public void theMainScreenNamesThisDeviceByTheAccountId() {
        LoginRespData me = signUpAndLogIn("alias@example.com");
        Host.launch();

        // The alias is the user id as a decimal string, stored under "alias" in the "jpush"
        // preferences file.
        assertEquals(String.valueOf(me.getUser().getUserId()),
                app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    }

    // ---- helpers ----

    private Store.Tenant tenant(String code) {
        // Looks up by tenant code. Single-account tenants have their email as code, company
        // tenants the code they registered.
        return server.server().store().tenantByCode(code);
    }

    private LoginRespData signUpAndLogIn(String email) {
        // Type 1 registers a single-account tenant without a tenant code. The server then uses the
        // email as the code, and logIn passes it as such.
        post(RemoteTask.tenantRegister(app, "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}", false));
        return logIn(email, email, 1);
    }

    private void signUpCompany(String email, String code) {
        // Type 2 with a tenantCode creates a company tenant. Members join it later with its invite
        // code.
        post(RemoteTask.tenantRegister(app, "{\"tenantCode\":\"" + code + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":2}", false));
    }

    /** Logs in as LoginActivity does: token, then the user info kept by CommonUtil.setBaseInfo. */
    private LoginRespData logIn(String tenantCode, String email, int type) {
        // The login answer arrives on another thread, so the token is passed back through an
        // AtomicReference that await reads.
        AtomicReference<String> token = new AtomicReference<>();
        RemoteTask.appLoginTenant(app, new Gson().toJson(new TenantParam(tenantCode, email, "secret1", type)))
                .subscribe(new Subscriber<com.renbero.bean.LoginByVerifyCodeRespData>() {
                    @Override public void onCompleted() { }
                    // The login must succeed. An error fails the test, either through this throw
                    // or because the token stays null and await times out.
                    @Override public void onError(Throwable e) { throw new AssertionError(e); }
                    @Override public void onNext(com.renbero.bean.LoginByVerifyCodeRespData d) { token.set(d.getToken()); }
                });
        TestServer.await(() -> token.get() != null);
        // Stored before the user-info request, since that request is made with the current token.
        MyApplication.getApplication().getAppBaseInfo().setToken(token.get());
        AtomicReference<LoginRespData> info = new AtomicReference<>();
        CommonUtil.getUserInfoByToken(app, (ok, data, msg) -> info.set(data));
        TestServer.await(() -> info.get() != null);
        // Saves the user info the way the app keeps it after login. The screens and PayToolUtil
        // read the account from there.
        CommonUtil.setBaseInfo(info.get());
        return info.get();
    }

    /** The line MainTabActivity.onCreate runs. */
    private static void connectChatAsTheMainScreenDoes() {
        // Passes the stored token, which freshProcessState left empty. The wait then holds until a
        // non-empty token has been stored.
        MyRongUtil.connectRongCloud(DataUtil.getInstance().getRongUserToken());
        TestServer.await(() -> !DataUtil.getInstance().getRongUserToken().isEmpty());
    }

    private static void post(rx.Observable<?> request) {
        // Stays null unless onCompleted runs. A request that fails or never completes ends in
        // await's thirty-second timeout if the throw does not reach the test.
        AtomicReference<Boolean> done = new AtomicReference<>();
        request.subscribe(new Subscriber<Object>() {
            @Override public void onCompleted() { done.set(true); }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(Object o) { }
        });
        TestServer.await(() -> done.get() != null);
    }

    /** The feature cells drawn as permitted (the round background; the others are grey). */
    private static List<String> permitted(Activity screen) {
        // Lets the grid adapter apply any pending change, such as a plan tap, before its cells are
        // read.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = screen.findViewById(R.id.function_recycler_view);
        grid.measure(0, 0);
        // Only attached children are counted, and cells outside the laid-out area are not
        // attached. The 2000 × 4000 area has room for the 13 cells the Team plan shows.
        grid.layout(0, 0, 2000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.view.View cell = grid.getChildAt(i);
            // Robolectric records which resource a drawable was created from. The check is made on
            // the resource id, not on what the image looks like.
            int background = Shadows.shadowOf(cell.findViewById(R.id.item_img).getBackground()).getCreatedFromResId();
            if (background == R.mipmap.workplace_item_round_bg) {
                names.add(((TextView) cell.findViewById(R.id.item_tv)).getText().toString());
            }
        }
        return names;
    }

    private static int count(String text, String part) {
        int n = 0;
        // Moves one character past each match, so overlapping matches count: count("aaa", "aa") is
        // 2. An empty part matches at every index, giving text.length() + 1.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    private static android.view.View find(Activity screen, Class<?> type) {
        List<android.view.View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), type, found);
        // The first match in depth-first order, starting with the decor view itself. It throws
        // IndexOutOfBoundsException if the screen has no view of that type.
        return found.get(0);
    }

    private static void collect(android.view.View v, Class<?> type, List<android.view.View> found) {
        if (type.isInstance(v)) {
            found.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }


    private static Purchase purchase(String productId, String token, boolean acknowledged, boolean autoRenewing) throws Exception {
        // Builds the purchase from the JSON the billing library parses, with an empty signature.
        // The token is also used in the order id, so each purchase has its own order id.
        return new Purchase("{\"orderId\":\"GPA.0000-" + token + "\",\"packageName\":\"com.tyzl.renbero\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"acknowledged\":" + acknowledged + ",\"autoRenewing\":" + autoRenewing + "}", "");
    }

    /**
     * A null target sets a static field. Every field this class changes is a private one of app or
     * library classes.
     */
    private static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    private static Object getField(Class<?> owner, Object target, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Collects what PayToolUtil posts. */
    public static class Events {
        boolean refreshUserInfo;
        PlanBuySuccessEvent planBought;

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(RefreshUserInfo e) {
            refreshUserInfo = true;
        }

        @Subscribe
        public void on(PlanBuySuccessEvent e) {
            planBought = e;
        }
    }

    /**
     * A store that has the given purchases, in place of Google Play's billing service (which is
     * not on this machine): only tests use it, to stand in a paid answer.
     */
    static class FakeStore extends BillingClient {
        /**
         * The purchases queryPurchasesAsync reports. Tests fill it before calling queryPurchases,
         * and each query gets a copy.
         */
        final List<Purchase> purchases = new ArrayList<>();
        /**
         * Synchronized because acknowledgePurchase may run on a background thread while await
         * reads the list on the test thread.
         */
        final List<String> acknowledged = Collections.synchronizedList(new ArrayList<>());
        private PurchasesUpdatedListener listener;

        /**
         * Has to run after freshProcessState. It works on the PayToolUtil instance that the
         * following calls will use, not on one from an earlier test.
         */
        static FakeStore install() throws Exception {
            PayToolUtil tool = PayToolUtil.getInstance();
            FakeStore store = new FakeStore();
            // Keeps the listener that PayToolUtil registered, so deliver can call it as the
            // billing library would.
            store.listener = (PurchasesUpdatedListener) getField(PayToolUtil.class, tool, "purchasesUpdatedListener");
            setField(PayToolUtil.class, tool, "billingClient", store);
            // Set together with the client, so the instance holds the fake as a finished setup.
            setField(PayToolUtil.class, tool, "mInitFinishTag", true);
            return store;
        }

        /** A purchase just made in the store's own screen. */
        void deliver(Purchase purchase) {
            // Always reports OK with one purchase, the path the app takes after a successful
            // payment in the store's screen.
            listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase));
        }

        private static BillingResult ok() {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        }

        /**
         * Answers at once and on the caller's thread, with an OK result and a copy of purchases.
         */
        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) { l.onQueryPurchasesResponse(ok(), new ArrayList<>(purchases)); }
        /**
         * Records the token before answering OK, so the token is in acknowledged when the app's
         * callback runs.
         */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { acknowledged.add(p.getPurchaseToken()); l.onAcknowledgePurchaseResponse(ok()); }
        @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
        @Override public BillingResult isFeatureSupported(String feature) { return ok(); }
        /**
         * No test launches a purchase flow. Any call that reaches this or another throwing method
         * fails the test at once instead of waiting.
         */
        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { throw new UnsupportedOperationException(); }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void endConnection() { }
        @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { throw new UnsupportedOperationException(); }
        /**
         * Connects at once, and on the caller's thread.
         */
        @Override public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(ok()); }
        @Override public boolean isReady() { return true; }
    }
}
