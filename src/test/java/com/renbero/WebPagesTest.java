/*
 * Drives the app's web-page screen end to end under Robolectric. Every test logs a new account in
 * against the TestServer rule and opens MyJsWebViewActivity from an intent captured off a plain
 * host activity. It then invokes bridge handlers straight on the page's JavaScript interface and
 * reads the reply out of the last script the WebView evaluated. Screens that the bridge routes to
 * are started from their captured intents through Host, so flows such as clock-in, map search and
 * picking files cross several activities. After each tap or handler call the helpers idle the main
 * looper, because the screens post their work rather than return it.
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
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbero.activity.CheckInMapActivity;
import com.renbero.activity.GalleryImageListActivity;
import com.renbero.activity.LocationSearchMapActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PriceListActivity;
import com.renbero.activity.VisitCustomerActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.ShareDialog;
import com.renbero.event.FinishChoosePlanEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Web pages and their bridge: each test opens the page as the app does and calls the bridge the
 * way the page's script does (the object the page reaches as AndroidBridge), against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * JUnit runs this rule around each test, and post() builds its request URLs from the address
     * of the rule's server.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * The Robolectric application of the running test supplies system services, cache directories,
     * strings and permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** ButterKnife keeps "a click is being handled" in a static; a test that ended mid-click must not block the next. */
    @Before
    public void letClicksThrough() {
        // ButterKnife's debouncing listener clears this flag on a click and sets it back from a
        // posted task. If a previous test stopped before that task ran, every performClick here
        // would be ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    // ---- jobs ----

    @Test
    public void aPageLoadsItsUrlAndTheBridgeAnswersItsHandlers() throws Exception {
        // The generated email is kept so it can be compared with what getUserInfo later reports.
        String email = logIn();
        String url = "https://mobile-h5.app.example/pages/customer";
        // This overload takes an extra true flag, and with it the title bar is expected to be
        // visible.
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, url, true));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_rl).getVisibility());
        // The page finish is fired by hand because no renderer runs here. The check below expects
        // it to have injected the script that defines the WebViewJavascriptBridge object.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge={"));

        // The answer must carry the token that logIn stored and, under user, the email of the
        // freshly registered account.
        JsonObject user = JsonParser.parseString(call(page, "getUserInfo", "")).getAsJsonObject();
        assertEquals(MyApplication.getApplication().getAppBaseInfo().getToken(), user.get("token").getAsString());
        assertEquals(email, user.getAsJsonObject("user").get("email").getAsString());
        JsonObject device = JsonParser.parseString(call(page, "getDevice", "")).getAsJsonObject();
        assertEquals("android", device.get("system").getAsString());

        // Neither loading handler answers the page, so its result is ignored and only the centre
        // progress bar's visibility is checked.
        call(page, "showLoading", "");
        assertEquals(View.VISIBLE, web.findViewById(R.id.progress_bar_center).getVisibility());
        call(page, "hideLoading", "");
        assertEquals(View.GONE, web.findViewById(R.id.progress_bar_center).getVisibility());

        // Asking for a refresh with the current URL should reload the WebView exactly once.
        call(page, "refreshList", "{\"url\":\"" + url + "\"}");
        assertEquals(1, shadowOf(page).getReloadInvocations());
        call(page, "closeWeb", "");
        assertTrue(web.isFinishing());
    }

    @Test
    public void theUpgradePageOfARouterPathSubmitsAndCloses() throws Exception {
        logIn();
        // The default bus is shared by the whole process, so the subscriber is removed in finally
        // even when an assertion fails.
        PlanEvents subscriber = new PlanEvents();
        EventBus.getDefault().register(subscriber);
        try {
            // An empty URL plus a router query selects the local router page, and in this form the
            // title bar is hidden.
            Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "", "?router=up-grade&prod=1&shipId=3"));
            BridgeWebView page = web.findViewById(R.id.wv_web_view);
            assertEquals(View.GONE, web.findViewById(R.id.title_rl).getVisibility());
            // The submit must post one FinishChoosePlanEvent and close the screen.
            call(page, "upgradeSubmit", "{\"shipId\":\"3\"}");
            assertEquals(1, subscriber.finished.size());
            assertTrue(web.isFinishing());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void shareLinkOffersTheChannelsAndCopiesTheLink() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/sold"));
        // Sharing a link shows a dialog, and getLatestDialog picks up the most recently shown one.
        call(web.findViewById(R.id.wv_web_view), "shareLink", "{\"url\":\"https://mobile-h5.app.example/s/42\"}");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        for (int id : new int[]{R.id.wx_ll, R.id.timeline_ll, R.id.whatsapp_ll, R.id.msg_ll, R.id.email_ll}) {
            assertEquals(View.VISIBLE, sheet.findViewById(id).getVisibility());
        }
        // The copy row puts the shared URL on the clipboard and dismisses the sheet.
        tap(sheet.findViewById(R.id.link_ll));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://mobile-h5.app.example/s/42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(sheet.isShowing());

        // The dialog is built directly here with a link, a company name and a code. Choosing the
        // messaging row must start an intent bound to that app's package whose text holds all
        // three values.
        new ShareDialog(web, "https://x.example/join?a=1", "Acme Metals", "K7Q2ZP").show();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp_ll));
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text itself is the failure message, so a mismatch shows what was sent.
        assertTrue(text, text.contains("Acme Metals") && text.contains("K7Q2ZP") && text.contains("https://x.example/join?a=1"));
    }

    @Test
    public void thePageFileChooserHandsBackTheFilesPickedInTheAlbum() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/feedback"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // A one-slot array lets the lambda store the picked Uris, since it cannot assign a local
        // variable.
        Uri[][] chosen = new Uri[1][];
        // The chooser parameters are passed as null, so only the callback carries the result back.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, value -> chosen[0] = value, null);
        // Two files are picked, so two Uris are expected back in the callback.
        pickInAlbum(web, image("a.jpg"), image("b.jpg"));
        assertEquals(2, chosen[0].length);
    }

    @Test
    public void aVisitWithPhotosIsClockedInUploadedAndAnsweredToThePage() throws Exception {
        logIn();
        // The permission plus a last-known GPS fix give the check-in map a position. Its latitude
        // of 51.5072 is what later shows up as lat in the answer, not the 51.5 sent in the route
        // data.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.1276);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/customer"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // The clock-in route with customer data must open the visit form.
        Activity visit = routeTo(web, page, "{\"url\":\"app://to_clockIn\",\"param\":{\"data\":{\"customerId\":7,"
                + "\"address\":\"1 Dock Road\",\"latitude\":51.5,\"longitude\":-0.12}}}", VisitCustomerActivity.class);

        // The dialog's list is laid out by hand because a RecyclerView has no view holders until
        // layout. Position 3 is the type that later reads Visit in the answer, and choosing it
        // reveals the clock-in row.
        tap(visit.findViewById(R.id.visit_type_ll));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        layOut(types);
        tap(types.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(View.VISIBLE, visit.findViewById(R.id.clock_in_rl).getVisibility());

        tap(visit.findViewById(R.id.clock_in_rl));
        // The clock-in row starts the check-in map, which Host builds from the captured intent.
        Activity map = Host.start(shadowOf(visit).getNextStartedActivity());
        assertEquals(CheckInMapActivity.class, map.getClass());
        tap(map.findViewById(R.id.check_in_tv));
        // The check-in's posted work has to run before the map finishes and the visit form shows
        // success.
        ShadowLooper.idleMainLooper();
        assertTrue(map.isFinishing());
        assertEquals(View.VISIBLE, visit.findViewById(R.id.check_in_success_tv).getVisibility());

        RecyclerView photos = visit.findViewById(R.id.recycler_view);
        layOut(photos);
        // Position 0 holds the image-choosing control.
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose_img));
        pickInAlbum(visit, image("scale.jpg"), image("yard.jpg"));
        // The two picked images plus one other cell give a count of three.
        assertEquals(3, photos.getAdapter().getItemCount());

        ((EditText) visit.findViewById(R.id.content_edit)).setText("Checked the copper stock");
        // The deal toggle is what makes sold true in the answer.
        tap(visit.findViewById(R.id.deal_ll));
        tap(visit.findViewById(R.id.publish_tv));
        // Publishing goes through the server, so the test waits for the screen to finish instead
        // of checking at once.
        TestServer.await(visit::isFinishing);

        JsonObject answer = JsonParser.parseString(lastAnswer(page)).getAsJsonObject();
        assertTrue(answer.get("success").getAsBoolean());
        // A new visit answers with edit false. The data must have exactly two image entries, the
        // first with a clock_in_ path.
        assertFalse(answer.get("edit").getAsBoolean());
        JsonObject data = answer.getAsJsonObject("data");
        assertEquals(7, data.get("customerId").getAsInt());
        assertEquals("Visit", data.get("followType").getAsString());
        assertTrue(data.get("sold").getAsBoolean());
        assertEquals("51.5072", data.get("lat").getAsString());
        assertEquals(2, data.getAsJsonArray("imageList").size());
        assertTrue(data.getAsJsonArray("imageList").get(0).getAsJsonObject().get("fileFullPath").getAsString().contains("clock_in_"));
    }

    @Test
    public void anEditedVisitIsPutAndAnsweredToThePage() throws Exception {
        logIn();
        // A follow record is created through the API first, so the edit route has a real followId
        // to send.
        int followId = post("/api/biz/customer/follow", "{\"customerId\":9,\"followType\":\"Call\",\"content\":\"Asked for prices\"}",
                MyApplication.getApplication().getAppBaseInfo().getToken()).get("data").getAsInt();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/customer"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // The edit route fills the form from its data, and in edit mode the contact type row is
        // hidden.
        Activity visit = routeTo(web, page, "{\"url\":\"app://to_clockEdit\",\"param\":{\"data\":{\"followId\":" + followId
                + ",\"customerId\":9,\"followType\":\"Call\",\"content\":\"Asked for prices\",\"sold\":false,\"imageList\":[]}}}",
                VisitCustomerActivity.class);
        EditText content = visit.findViewById(R.id.content_edit);
        assertEquals("Asked for prices", content.getText().toString());
        assertEquals(View.GONE, visit.findViewById(R.id.contact_type_rl).getVisibility());

        content.setText("Asked for prices; sends a quote on Monday");
        tap(visit.findViewById(R.id.publish_tv));
        TestServer.await(visit::isFinishing);

        JsonObject answer = JsonParser.parseString(lastAnswer(page)).getAsJsonObject();
        assertTrue(answer.get("edit").getAsBoolean());
        // The answer must report an edit of the same followId with the changed content.
        assertEquals(followId, answer.getAsJsonObject("data").get("followId").getAsInt());
        assertEquals("Asked for prices; sends a quote on Monday", answer.getAsJsonObject("data").get("content").getAsString());
    }

    @Test
    public void aPlaceSearchedOnTheMapGoesBackToThePage() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/customer"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // The map search route takes no param.
        Activity search = routeTo(web, page, "{\"url\":\"app://to_mapSearch\"}", LocationSearchMapActivity.class);

        ((EditText) search.findViewById(R.id.search_edit)).setText("Rotterdam Port");
        tap(search.findViewById(R.id.search_tv));
        ListView list = search.findViewById(R.id.list_view);
        // The query is expected to produce three results once the server replies.
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        // Index 1 picks the second result, whose name the answer must then carry.
        list.performItemClick(null, 1, 1);
        tap(search.findViewById(R.id.confirm_tv));
        // The confirm's posted reply and finish run only after the looper idles.
        ShadowLooper.idleMainLooper();

        assertTrue(search.isFinishing());
        JsonObject place = JsonParser.parseString(lastAnswer(page)).getAsJsonObject();
        assertEquals("Rotterdam Port North", place.get("name").getAsString());
        assertTrue(place.has("latitude") && place.has("longitude") && place.has("address"));
    }

    /** The web renderer does not run here: this WebView fills its place and reports a page drawn 800 px high at scale 1. */
    @Implements(WebView.class)
    public static class RenderedWebView extends ShadowWebView {
        /**
         * The real WebView behind this shadow, used to call View's own methods on it.
         */
        @RealObject
        private WebView real;

        /**
         * The measured size is taken straight from the specs, so an EXACTLY 720 spec measures 720
         * wide. This gives the view a nonzero size to capture.
         */
        @Implementation
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                    ReflectionHelpers.ClassParameter.from(int.class, View.MeasureSpec.getSize(widthMeasureSpec)),
                    ReflectionHelpers.ClassParameter.from(int.class, View.MeasureSpec.getSize(heightMeasureSpec)));
        }

        /**
         * Shadow.directlyOn runs View's setFrame rather than WebView's, so layout gives the view
         * real bounds.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return Shadow.directlyOn(real, View.class, "setFrame",
                    ReflectionHelpers.ClassParameter.from(int.class, left), ReflectionHelpers.ClassParameter.from(int.class, top),
                    ReflectionHelpers.ClassParameter.from(int.class, right), ReflectionHelpers.ClassParameter.from(int.class, bottom));
        }

        /**
         * Together with the scale below, a caller scaling content height gets 800 × 1 = 800 px of
         * page.
         */
        @Implementation
        protected int getContentHeight() {
            return 800;
        }

        @Implementation
        protected float getScale() {
            return 1f;
        }
    }

    @Test
    @Config(shadows = RenderedWebView.class)
    public void toEmailMailsAScreenshotOfThePage() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/market"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // The finish is fired with the loaded URL so the bridge is injected before the email route
        // is called.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The email route is expected to start a chooser that wraps a send intent carrying the
        // subject, the recipients and a screenshot stream.
        call(page, "openUrl", "{\"url\":\"app://to_email\",\"param\":{\"data\":{\"subject\":\"Prices\",\"body\":\"Today's prices\","
                + "\"toRecipients\":[\"buyer@example.com\"]}}}");
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Prices", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("buyer@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri shot = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri comes from the app's file provider. The file named by its last segment in
        // the external cache must not be empty.
        assertEquals("com.tyzl.renbero.provider", shot.getAuthority());
        assertTrue(new File(app.getExternalCacheDir(), shot.getLastPathSegment()).length() > 0);
    }

    // ---- rules ----

    @Test
    public void openUrlRoutesEachKindOfUrlToItsScreen() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/home"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);

        // An https URL opens a new page with its title bar shown, while an http URL opens one with
        // the title bar hidden.
        assertEquals(View.VISIBLE, pageOf(routeTo(web, page, "{\"url\":\"https://mobile-h5.app.example/a\"}",
                MyJsWebViewActivity.class)).findViewById(R.id.title_rl).getVisibility());
        assertEquals(View.GONE, pageOf(routeTo(web, page, "{\"url\":\"http://mobile-h5.app.example/b\"}",
                MyJsWebViewActivity.class)).findViewById(R.id.title_rl).getVisibility());
        // These native routes open their own screens, with feedback taking its id from param.data.
        routeTo(web, page, "{\"url\":\"app://to_marketPrice\"}", PriceListActivity.class);
        routeTo(web, page, "{\"url\":\"app://to_feedback\",\"param\":{\"data\":{\"id\":5}}}", GalleryImageListActivity.class);
        // The wiki route loads the local asset with router=wiki-detail, and the categoryId must
        // sit inside the query with an ampersand on each side.
        Activity wiki = routeTo(web, page, "{\"url\":\"app://to_wiki_detail\",\"param\":{\"data\":{\"categoryId\":12}}}",
                MyJsWebViewActivity.class);
        String loaded = shadowOf((BridgeWebView) wiki.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("file:///android_asset/index.html?router=wiki-detail&")
                && loaded.contains("&categoryId=12&"));
        // the expert route with no data opens nothing
        call(page, "openUrl", "{\"url\":\"app://to_expert\"}");
        assertNull(shadowOf(web).getNextStartedActivity());

        // tel:, sms:, mailto: and the app's own scheme leave the page for another app
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Overriding returns true and hands the tel: URI to another app as the intent's data. An
        // https URL returns false and starts nothing.
        assertTrue(client.shouldOverrideUrlLoading(page, request("tel:+31101234567")));
        assertEquals("tel:+31101234567", shadowOf(web).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(page, request("https://mobile-h5.app.example/c")));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void thePublishRouteOpensThePublishingAppElseItsStorePage() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/home"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        // With no app answering the link, the route falls back to the store page URL.
        call(page, "openUrl", "{\"url\":\"app://to_renbero_publish\"}");
        assertEquals("https://play.google.com/store/apps/details?id=com.renbero", shadowOf(web).getNextStartedActivity().getDataString());

        // the publishing app, once installed, answers its renbero:// link
        ComponentName publisher = new ComponentName("com.renbero", "com.renbero.MainActivity");
        // A fake activity with a VIEW/DEFAULT filter for the renbero scheme makes the link
        // resolvable, so the same route now starts the link itself.
        shadowOf(web.getPackageManager()).addActivityIfNotPresent(publisher);
        IntentFilter link = new IntentFilter(Intent.ACTION_VIEW);
        link.addCategory(Intent.CATEGORY_DEFAULT);
        link.addDataScheme("renbero");
        shadowOf(web.getPackageManager()).addIntentFilterForActivity(publisher, link);
        call(page, "openUrl", "{\"url\":\"app://to_renbero_publish\"}");
        assertEquals("renbero://saas.com?param1=value1&param2=value2", shadowOf(web).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRouterPathLoadsTheDownloadedBundleWhenThereIsOneElseTheAsset() throws Exception {
        logIn();
        // Without a downloaded bundle, the router query is appended to the packaged asset URL.
        BridgeWebView asset = openPage(from -> MyJsWebViewActivity.newInstance(from, "", "?router=up-grade")).findViewById(R.id.wv_web_view);
        assertEquals("file:///android_asset/index.html?router=up-grade", shadowOf(asset).getLastLoadedUrl());
        // The asset page must contain script calls to the handlers this router page relies on.
        try (InputStream in = app.getAssets().open("index.html")) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("call('upgradeSubmit'") && html.contains("call('closeWeb'"));
        }

        File bundle = new File(app.getExternalCacheDir(), "local/web/dist/index.html");
        bundle.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(bundle)) {
            out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
        }
        BridgeWebView local = openPage(from -> MyJsWebViewActivity.newInstance(from, "", "?router=up-grade")).findViewById(R.id.wv_web_view);
        assertEquals("file://" + bundle.getAbsolutePath() + "?router=up-grade", shadowOf(local).getLastLoadedUrl());
    }

    @Test
    public void aVisitFormIsRefusedWhenEmptyOrAVisitIsNotClockedIn() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/customer"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        Activity visit = routeTo(web, page, "{\"url\":\"app://to_clockIn\",\"param\":{\"data\":{\"customerId\":7}}}",
                VisitCustomerActivity.class);
        EditText content = visit.findViewById(R.id.content_edit);

        // Publishing first with empty text and then with spaces only must end on the enter-content
        // toast, so text that is blank after trimming counts as empty. Only the latest toast is
        // compared.
        tap(visit.findViewById(R.id.publish_tv));
        content.setText("   ");
        tap(visit.findViewById(R.id.publish_tv));
        assertEquals(app.getString(R.string.toast_enter_content), ShadowToast.getTextOfLatestToast());

        tap(visit.findViewById(R.id.visit_type_ll));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        layOut(types);
        // With the Visit type chosen and text present but no clock-in, publishing must toast the
        // clock-in message and leave the form open without answering the page.
        tap(types.findViewHolderForAdapterPosition(3).itemView);
        content.setText("Met the owner");
        tap(visit.findViewById(R.id.publish_tv));
        assertEquals(app.getString(R.string.toast_clock_in), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(visit.isFinishing());
        assertNull(lastAnswerOrNull(page));
    }

    @Test
    public void aCharacterTypedPastAThousandIsTakenBackAndTheCursorStays() throws Exception {
        logIn();
        Activity web = openPage(from -> MyJsWebViewActivity.newInstance(from, "https://mobile-h5.app.example/pages/customer"));
        BridgeWebView page = web.findViewById(R.id.wv_web_view);
        Activity visit = routeTo(web, page, "{\"url\":\"app://to_clockIn\",\"param\":{\"data\":{\"customerId\":7}}}",
                VisitCustomerActivity.class);
        EditText content = visit.findViewById(R.id.content_edit);
        // The text fills the 1000-character limit, so a character inserted at position 1000 is
        // removed again and the cursor stays at 1000.
        content.setText("a".repeat(1000));
        content.setSelection(1000);
        content.getText().insert(1000, "b");
        assertEquals("a".repeat(1000), content.getText().toString());
        assertEquals(1000, content.getSelectionStart());
    }

    // ---- helpers ----

    public static class PlanEvents {
        /**
         * Events are kept in delivery order, and the size counts how many were posted.
         */
        final List<FinishChoosePlanEvent> finished = new ArrayList<>();

        @Subscribe
        public void on(FinishChoosePlanEvent event) {
            finished.add(event);
        }
    }

    /** Registers a person's account on the server, logs in and keeps the token and user info as the app does. */
    private String logIn() throws Exception {
        // The nanoTime suffix makes each account unique, so repeated registrations in one run do
        // not clash.
        String email = "visit" + System.nanoTime() + "@example.com";
        post("/api/tenant/register", "{\"email\":\"" + email + "\",\"password\":\"Secret123\",\"type\":1}", null);
        // The login uses the email as the tenant too, and reads the token from data.token of the
        // envelope.
        String token = post("/api/app/login", "{\"tenant\":\"" + email + "\",\"email\":\"" + email
                + "\",\"password\":\"Secret123\",\"type\":1}", null).getAsJsonObject("data").get("token").getAsString();
        // The token is set on the app's base info before the user-info request, and getUserInfo
        // later returns this same token.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        LoginRespData[] info = new LoginRespData[1];
        // Errors are dropped here, so a failed fetch shows only as the wait below not being met.
        RemoteTask.getSaasUserInfo(app).subscribe(data -> info[0] = data, e -> { });
        TestServer.await(() -> info[0] != null);
        // The fetched info is stored as the app stores it, and it is the source of the email that
        // getUserInfo reports.
        CommonUtil.setBaseInfo(info[0]);
        return email;
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        // The request has a JSON body and a bearer header when a token is given. HttpURLConnection
        // throws on an HTTP error status, and any envelope code other than 200 fails with the
        // envelope text as the message.
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        JsonObject envelope = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
        return envelope;
    }

    /** Runs an app call that opens MyJsWebViewActivity from a screen and starts the screen it asked for. */
    private Activity openPage(java.util.function.Consumer<Activity> open) {
        // A blank activity, set up through its lifecycle, serves only as the caller. The intent it
        // starts is captured by its shadow, not launched.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        open.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The captured intent must target the web activity before Host builds that screen from it.
        assertEquals(MyJsWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Host.start(intent);
    }

    /** The page calls openUrl with json; returns the screen that it opened. */
    private Activity routeTo(Activity web, BridgeWebView page, String json, Class<? extends Activity> expected) {
        // When the route opens nothing, the assertion fails with the JSON in its message.
        // Otherwise the target class is checked and the screen is started.
        call(page, "openUrl", json);
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertNotNull("nothing opened for " + json, intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Host.start(intent);
    }

    private static View pageOf(Activity web) {
        // The decor view lets findViewById reach any view of the opened window.
        return web.getWindow().getDecorView();
    }

    /** Calls a bridge handler as the page's script does; returns what it answered, or null. */
    private static String call(BridgeWebView page, String handler, String data) {
        ShadowWebView shadow = shadowOf(page);
        // The script evaluated before the call is remembered, so a change afterwards means the
        // handler replied. A reply textually identical to the previous script reads as no answer.
        String before = shadow.getLastEvaluatedJavascript();
        ((BridgeWebView.JsInterface) shadow.getJavascriptInterface(BridgeWebView.JS_INTERFACE_NAME))
                .callHandler(handler, data, "cb_" + handler);
        ShadowLooper.idleMainLooper();
        String after = shadow.getLastEvaluatedJavascript();
        // Once the script has changed, lastAnswer requires it to be a reply, so a handler that
        // evaluates some other script fails the test here.
        return after == null || after.equals(before) ? null : lastAnswer(page);
    }

    /** The data of the latest answer that reached the page's callback. */
    private static String lastAnswer(BridgeWebView page) {
        String answer = lastAnswerOrNull(page);
        assertNotNull("the page got no answer", answer);
        return answer;
    }

    private static String lastAnswerOrNull(BridgeWebView page) {
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // Anything but a bridge reply script counts as no answer.
        if (js == null || !js.startsWith("window.WebViewJavascriptBridge._reply(")) {
            return null;
        }
        try {
            // The data is the text between the first comma and the last closing parenthesis, read
            // as one JSON value and cast to String. It must therefore be a quoted JSON string,
            // which nextValue unescapes into the payload that callers parse again.
            return (String) new JSONTokener(js.substring(js.indexOf(',') + 1, js.lastIndexOf(')'))).nextValue();
        } catch (org.json.JSONException e) {
            throw new AssertionError(js, e);
        }
    }

    /** Answers the album picker that the screen opened with these files. */
    private static void pickInAlbum(Activity activity, File... files) {
        // Idling first lets a picker that a tap posted actually start before it is looked for.
        ShadowLooper.idleMainLooper();
        // The next activity started for a result must be a GET_CONTENT picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The first file seeds the ClipData and the rest are added as items, so at least one file
        // is required.
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result is delivered as RESULT_OK, and idling afterwards lets the screen process the
        // picked Uris.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
    }

    private File image(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // A 1600 × 1200 bitmap is written as a JPEG at quality 90 into the app cache, and an
        // existing file of the same name is overwritten.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A tap, then what it posted runs (ButterKnife's click listener lets the next tap through only then). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void layOut(View view) {
        // The width is exactly 720 and the height at most 1280, then layout uses the measured
        // height. Only rows that fit get view holders, which is enough for positions 0 and 3.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies: a main-frame GET with a gesture, no redirect and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }
}
