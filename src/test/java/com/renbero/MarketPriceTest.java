/*
 * Robolectric tests of the price list screen cover its category tabs, search filtering,
 * weight-unit conversion, and its fall back from the server's prices to the copy saved in
 * SharedPreferences and then to a bundled asset. @Before registers and logs in, then stores the
 * token for the price calls. Each test opens the screen through PriceListActivity.newInstance and
 * reads the shown tab through table, rows and buyPrice. Prices arrive asynchronously, so checks
 * poll with TestServer.await. The h1000dp qualifier gives a screen tall enough that every table
 * row is a laid-out child view.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renbero.activity.PriceListActivity;
import com.renbero.adapter.FragmentTabAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.task.RemoteTask;
import com.renbero.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import stubserver.ApiError;

/** The whole price table fits on the tall screen, so every row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MarketPriceTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void serverPricesShowUnderCategoryTabs() {
        PriceListActivity screen = openPriceList();
        // The server's newest price (#2 Copper, set two hours ago) comes first; the asset has none that new.
        TestServer.await(() -> rows(screen).indexOf("#2 Copper") == 0);
        // The indicator's first child holds one view per tab: "All" plus three categories.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.indicator_pst)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("All", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The server leaves out the item that has no price yet.
        assertEquals(7, rows(screen).size());

        // The third tab, index 2, holds only the brass items, newest first.
        tabs.getChildAt(2).performClick();
        TestServer.await(() -> rows(screen).equals(List.of("Yellow Brass", "Red Brass")));
        // Loading the prices also saves them under this preferences key, and the last test falls
        // back on that copy.
        assertTrue(SharedPreferencesUtil.getString("all_price_data_147", "").contains("3.420"));
    }

    @Test
    public void searchNarrowsTheTabAndAnEmptySearchShowsItAll() {
        PriceListActivity screen = openPriceList();
        TestServer.await(() -> rows(screen).indexOf("#2 Copper") == 0);
        EditText search = screen.findViewById(R.id.search_edit);

        // Upper case and a trailing space still match the three copper items, so matching ignores
        // case and surrounding spaces.
        search.setText("COPPER ");
        TestServer.await(() -> rows(screen).size() == 3);
        assertEquals(List.of("#2 Copper", "Bare Bright Copper", "#1 Copper Tubing"), rows(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clear_img).getVisibility());

        // Text made only of spaces counts as an empty search and brings back all 7 rows.
        search.setText("   ");
        TestServer.await(() -> rows(screen).size() == 7);
        search.setText("zinc");
        TestServer.await(() -> rows(screen).isEmpty());
        // The clear icon empties the search box and restores the whole tab.
        screen.findViewById(R.id.clear_img).performClick();
        TestServer.await(() -> rows(screen).size() == 7);
        assertEquals("", search.getText().toString());
    }

    @Test
    public void plainPricesFollowTheWeightUnitAndLmeOnesDoNot() {
        // Selecting MT makes plain prices per metric ton: the server's 3.420 per pound shows as
        // 3.420 × 2204.62 = 7539.800.
        MyApplication.getApplication().setSelectUnit("MT", 0);
        PriceListActivity screen = openPriceList();
        TestServer.await(() -> "7539.800".equals(buyPrice(screen, "#2 Copper")));
        // Prices given as an LME percentage or a CMX offset are shown as text, not converted.
        assertEquals("96% LME", buyPrice(screen, "Bare Bright Copper"));
        assertEquals("CMX-0.18", buyPrice(screen, "#1 Copper Tubing"));

        // Changing the unit refreshes the open price page (RefreshMarketEvent).
        MyApplication.getApplication().setSelectUnit("LBS", 3, true);
        // Back in LBS, the same item shows its per-pound price, 3.420.
        TestServer.await(() -> "3.420".equals(buyPrice(screen, "#2 Copper")));
        assertEquals("96% LME", buyPrice(screen, "Bare Bright Copper"));
    }

    @Test
    public void withoutTheServersPricesTheSavedCopyShowsElseTheAsset() {
        MyApplication.getApplication().setSelectUnit("MT", 0);
        PriceListActivity first = openPriceList();
        TestServer.await(() -> "7539.800".equals(buyPrice(first, "#2 Copper")));
        first.finish();
        // After the first open has saved the prices, the price endpoint answers 503, so later
        // opens get no server prices.
        server.server().route("service.example", "GET", "/api/specifyTenant/market/price", c -> {
            throw new ApiError(503, "Market prices are not available");
        });

        PriceListActivity saved = openPriceList();
        // The saved copy from the first open still gives the MT price.
        TestServer.await(() -> "7539.800".equals(buyPrice(saved, "#2 Copper")));
        saved.finish();

        // Emptying the saved copy leaves the bundled asset as the only source.
        SharedPreferencesUtil.putString("all_price_data_147", "");
        PriceListActivity asset = openPriceList();
        // market_price.json holds the older #2 Copper price, 3.350/lb.
        TestServer.await(() -> "7385.477".equals(buyPrice(asset, "#2 Copper")));
        // The asset does not list this item.
        assertFalse(rows(asset).contains("Aluminum Radiators"));
    }

    /** Opens the screen as its callers do. */
    private PriceListActivity openPriceList() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PriceListActivity.newInstance(caller);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        return (PriceListActivity) Host.start(intent);
    }

    /** Registers and logs in through the stand-in server. */
    @Before
    public void login() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Each reference stays null until the call produces a value, completes or fails; await
        // polls until it is set.
        AtomicReference<Object> registered = new AtomicReference<>();
        RemoteTask.tenantRegister(context, "{\"email\":\"buyer@example.com\",\"password\":\"secret1\",\"type\":1}", false)
                .subscribe(subscriber(registered));
        TestServer.await(() -> registered.get() != null);
        AtomicReference<Object> login = new AtomicReference<>();
        RemoteTask.appLoginTenant(context, "{\"tenant\":\"buyer@example.com\",\"email\":\"buyer@example.com\",\"password\":\"secret1\",\"type\":1}")
                .subscribe(subscriber(login));
        TestServer.await(() -> login.get() != null);
        // The message shows what was stored, such as the error, when login did not return login
        // data.
        assertTrue(String.valueOf(login.get()), login.get() instanceof LoginByVerifyCodeRespData);
        MyApplication.getApplication().getAppBaseInfo().setToken(((LoginByVerifyCodeRespData) login.get()).getToken());
    }

    private static <T> Subscriber<T> subscriber(AtomicReference<Object> result) {
        // onNext stores the value, with null replaced by "done". onCompleted sets "done" only if
        // nothing was stored, so it ends the wait without overwriting a result. onError stores the
        // throwable so the wait ends and the caller's assertion reports it.
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
                result.compareAndSet(null, "done");
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }

            @Override
            public void onNext(T t) {
                result.set(t == null ? "done" : t);
            }
        };
    }

    /** The table rows of the shown tab, as laid out on screen. */
    private static RecyclerView table(PriceListActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Null until the pager has its FragmentTabAdapter and the current page has a view, so rows
        // reads empty and buyPrice null while the screen is still loading.
        if (!(pager.getAdapter() instanceof FragmentTabAdapter)) {
            return null;
        }
        Fragment page = ((FragmentTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
    }

    /**
     * Collects the item name of each row the RecyclerView has laid out, in screen order; empty
     * when the table is not ready.
     */
    private static List<String> rows(PriceListActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView table = table(screen);
        if (table != null) {
            for (int i = 0; i < table.getChildCount(); i++) {
                names.add(((TextView) table.getChildAt(i).findViewById(R.id.commodity_tv)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Returns the buy-price text of the first row whose name matches exactly, or null when the
     * table is not ready or the item is absent, so equals checks in await keep polling.
     */
    private static String buyPrice(PriceListActivity screen, String item) {
        RecyclerView table = table(screen);
        for (int i = 0; table != null && i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (item.equals(((TextView) row.findViewById(R.id.commodity_tv)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.purchase_price_tv)).getText().toString();
            }
        }
        return null;
    }
}
