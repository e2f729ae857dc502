/*
 * Exercises the inbound (add and batch add) and outbound stock screens, started by intent extras,
 * and checks the records the test server then holds. Setup registers a user over HTTP through
 * call, looks up a shared category and item, and creates a supplier with one contact and a
 * factory. It makes that factory the user's location before refreshing the app's base info. UI
 * steps go through small helpers: tap and row idle the main looper, choose picks in the latest
 * list dialog, pickInSearch follows the search screen a tap started, and addPhoto puts a JPEG into
 * an image row's list by reflection. Records are read back by probing ids 100 to 129.
 */
package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbero.activity.AddStorageActivity;
import com.renbero.activity.BatchAddStorageActivity;
import com.renbero.activity.RemoveStorageActivity;
import com.renbero.activity.SearchSupplierCommodityActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.CustomRowData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PublishItemBean;
import com.renbero.util.CommonUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The older stock screens, started the way the host starts them, against the backend stand-in:
 * add stock (with a photo), batch add and its Scrap100 publishing, remove stock, and the rules the
 * server keeps (required fields, totals, never more out than in stock).
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Bearer token for call: null until logInAs sets it, and while null, requests carry no
     * Authorization header. When a test logs in as another user the token is replaced, and call
     * then runs as that user.
     */
    private String token;
    /**
     * Ids found in setup: category and item feed addInbound, and supplierId names the supplier
     * created in setup.
     */
    private int categoryId;
    private int itemId;
    private int supplierId;

    /** A registered, logged-in person with a category, an item, a supplier and a factory set as location. */
    @Before
    public void logIn() throws IOException {
        logInAs("stock@example.com");
        // A new organisation starts with the shared categories, items, customers and factories.
        categoryId = first(call("GET", "/api/category/group/inbound/list", null), "categoryGroupName", "Aluminium", "categoryGroupId");
        // The item search is narrowed by the category id and the text "cans"; first then picks the
        // exact name.
        itemId = first(call("GET", "/api/item/list?categoryGroupId=" + categoryId + "&itemName=cans", null), "itemName", "Aluminium cans", "itemId");
        // The supplier gets one contact, which the publishing tests later offer as the account
        // contact.
        call("POST", "/api/customer", "{\"companyName\":\"Acme Metals\",\"contactList\":[{\"contactName\":\"Ann\",\"contactPhone\":\"555-0100\"}]}");
        // The create reply is not used; the new supplier's id is read back from the list by
        // company name.
        supplierId = first(call("GET", "/api/customer/list?companyName=", null), "companyName", "Acme Metals", "customerId");
        call("POST", "/api/location", "{\"countryId\":2,\"locationName\":\"Yard 1\",\"locationType\":\"factory\"}");
        // Likewise, the factory's id comes from the factory list by name.
        int locationId = first(call("GET", "/api/location/list?locationType=factory", null), "locationName", "Yard 1", "locationId");
        // The location id is sent as a JSON string.
        call("PUT", "/api/user/setting", "{\"locationId\":\"" + locationId + "\"}");
        // Base info is fetched again after the location is set, so the app starts each test
        // knowing the factory; logInAs's fetch came before it.
        CommonUtil.setBaseInfo(new Gson().fromJson(call("GET", "/api/app/getInfo", null), LoginRespData.class));
    }

    /** Registers a person and logs in as them; a new user has chosen no factory. */
    private void logInAs(String email) throws IOException {
        // Registers, then logs in with an empty tenant; the token from the login reply's data
        // serves both call and the app.
        call("POST", "/api/tenant/register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}");
        token = call("POST", "/api/app/login", "{\"tenant\":\"\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")
                .getAsJsonObject().get("token").getAsString();
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(call("GET", "/api/app/getInfo", null), LoginRespData.class));
    }

    /**
     * logInAs switches both call and the app to a second, new user, whose organisation has the
     * shared categories but no chosen factory. Both forms must refuse to save without one.
     */
    @Test
    public void aNewUserWithNoFactoryIsAskedForItOnBothStockInForms() throws IOException {
        logInAs("new@example.com");
        // extra_input_mode true opens the add form for input.
        Activity add = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", true));
        RecyclerView product = add.findViewById(R.id.product_recycler_view);
        tap(row(product, 0).findViewById(R.id.content_text));
        choose(0);
        tap(row(product, 1).findViewById(R.id.content_text));
        pickInSearch(add, "Aluminium cans");
        // Row 4 is the weight and row 5 the unit price, as the required-field test's toasts show.
        type(row(product, 4), "1");
        type(row(product, 5), "2");
        tap(add.findViewById(R.id.confirm_tv));
        assertEquals("Please select Inbound Factory", ShadowToast.getTextOfLatestToast());

        Activity batch = Host.start(new Intent(RuntimeEnvironment.getApplication(), BatchAddStorageActivity.class)
                .putExtra("extra_input_mode", true).putExtra("extra_id", ""));
        RecyclerView goods = batch.findViewById(R.id.product_list_recycler_view);
        // fillGoods picks category and sub-category; unit entry 0, amount 2 and price 1000 fill
        // the rest, leaving the factory as the only gap.
        fillGoods(batch, goods, 0);
        tap(row(goods, 0).findViewById(R.id.unit_text_tv));
        choose(0);
        ((EditText) row(goods, 0).findViewById(R.id.amount_edit)).setText("2");
        ((EditText) row(goods, 0).findViewById(R.id.unit_price_edit)).setText("1000");
        tap(batch.findViewById(R.id.confirm_tv));
        assertEquals("Please select Inbound Factory", ShadowToast.getTextOfLatestToast());
        // This runs as the new user, whose inbound list stays empty.
        assertTrue(inbounds().isEmpty());
    }

    @Test
    public void addStockWithPhotoIsSavedAsInbound() throws IOException {
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", true));
        RecyclerView product = screen.findViewById(R.id.product_recycler_view);

        // Category: the list comes from the server, the pick is confirmed in the chooser.
        tap(row(product, 0).findViewById(R.id.content_text));
        choose(0);
        // Sub-category: opens the search screen, which sends the item back.
        tap(row(product, 1).findViewById(R.id.content_text));
        pickInSearch(screen, "Aluminium cans");
        assertEquals("Aluminium cans", text(row(product, 1), R.id.content_text));

        type(row(product, 3), "85");
        type(row(product, 4), "2.5");
        type(row(product, 5), "1200");
        // Idling lets the total row refresh before it is read; worked: 2.5 × 1200 = 3000.
        ShadowLooper.idleMainLooper();
        assertEquals("3000", text(row(product, 6), R.id.content_text));

        // Supplier, on the receiving section.
        RecyclerView receive = screen.findViewById(R.id.receive_recycler_view);
        tap(row(receive, 0).findViewById(R.id.content_text));
        pickInSearch(screen, "Acme Metals");
        // Row 1 of the receiving section holds the contract number, saved as contractNo.
        type(row(receive, 1), "C-1001");

        // A photo, as the gallery picker adds it to the image row. A second one, tapped, is the one
        // shown; it is then removed again.
        addPhoto(screen, product, 7);
        // addPhoto puts each photo before the list's last entry, so [last] becomes [p0, last] and
        // then [p0, p1, last]; cell 1 is the second photo.
        addPhoto(screen, product, 7);
        RecyclerView photos = row(product, 7).findViewById(R.id.img_recycler_view);
        row(photos, 1).findViewById(R.id.choose_img).performClick();
        Activity viewer = Host.start(Shadows.shadowOf(screen).getNextStartedActivity());
        // The title "2/2" shows the second of two photos was opened.
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.title_tv));
        // Deleting cell 1 leaves one photo, which is why the record holds one file.
        tap(row(photos, 1).findViewById(R.id.delete_img));

        tap(screen.findViewById(R.id.confirm_tv));
        // Saving is asynchronous; the screen finishing marks its end.
        TestServer.await(screen::isFinishing);

        JsonObject in = onlyInbound();
        assertEquals("Aluminium cans", in.get("itemName").getAsString());
        assertEquals("Acme Metals", in.get("customerCompanyName").getAsString());
        assertEquals("C-1001", in.get("contractNo").getAsString());
        // BigDecimal compareTo ignores scale, so 2.5 also matches 2.50 from the server.
        assertEquals(0, in.get("remainWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("2.5")));
        assertEquals(0, in.get("totalCost").getAsBigDecimal().compareTo(new java.math.BigDecimal("3000")));
        assertEquals("Yard 1", in.get("inboundLocationName").getAsString());
        assertEquals(1, in.getAsJsonArray("files").size());
        // The saved file url starts with https, so the record holds an uploaded address rather
        // than the local path.
        assertTrue(in.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString().startsWith("https://"));
    }

    @Test
    public void batchAddTwoGoodsOneWithPhoto() throws IOException {
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), BatchAddStorageActivity.class)
                .putExtra("extra_input_mode", true).putExtra("extra_id", ""));
        // The supplier is set once for the whole batch, and it is checked later on the second
        // record.
        tap(screen.findViewById(R.id.set_supplier_rl));
        pickInSearch(screen, "Acme Metals");
        assertEquals("Acme Metals", ((TextView) screen.findViewById(R.id.supplier_content_text)).getText().toString());

        RecyclerView goods = screen.findViewById(R.id.product_list_recycler_view);
        // Goods 1: 2 MT at 1000 a unit.
        fillGoods(screen, goods, 0);
        tap(row(goods, 0).findViewById(R.id.unit_text_tv));
        choose(0);
        ((EditText) row(goods, 0).findViewById(R.id.amount_edit)).setText("2");
        ((EditText) row(goods, 0).findViewById(R.id.unit_price_edit)).setText("1000");
        // The form computes the total as the fields change: 2 × 1000 = 2000.
        assertEquals("2000", ((EditText) row(goods, 0).findViewById(R.id.total_price_edit)).getText().toString());

        // Goods 2: 10 pieces weighing 0.5 MT, priced by the total of 700, with a photo.
        tap(screen.findViewById(R.id.add_goods_tv));
        fillGoods(screen, goods, 1);
        View block = row(goods, 1);
        tap(block.findViewById(R.id.unit_text_tv));
        // Unit entry 3 makes the block ask for a weight too, shown by input_weight_ll becoming
        // visible; entry 0, used for the first block, is saved as MT.
        choose(3);
        assertEquals(View.VISIBLE, block.findViewById(R.id.input_weight_ll).getVisibility());
        ((EditText) block.findViewById(R.id.amount_edit)).setText("10");
        ((EditText) block.findViewById(R.id.weight_edit)).setText("0.5");
        tap(block.findViewById(R.id.weight_unit_text_tv));
        choose(0);
        RecyclerView inner = block.findViewById(R.id.product_recycler_view);
        // all_price_option in inner row 1 switches the block to pricing by total, and the unit
        // price is then derived: 700 / 10 pieces = 70.
        tap(row(inner, 1).findViewById(R.id.all_price_option));
        ((EditText) block.findViewById(R.id.total_price_edit)).setText("700");
        assertEquals("70", ((EditText) block.findViewById(R.id.unit_price_edit)).getText().toString());
        // The photo goes to inner row 0 of the second block.
        addPhoto(screen, inner, 0);

        tap(screen.findViewById(R.id.confirm_tv));
        TestServer.await(screen::isFinishing);

        List<JsonObject> saved = inbounds();
        assertEquals(2, saved.size());
        // inbounds lists records by ascending id, so the first goods block is the first record.
        JsonObject byWeight = saved.get(0);
        assertEquals("MT", byWeight.get("weightType").getAsString());
        assertEquals(0, byWeight.get("totalWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("2")));
        assertEquals(0, byWeight.get("totalCost").getAsBigDecimal().compareTo(new java.math.BigDecimal("2000")));
        assertEquals("UNIT_PRICE", byWeight.get("pricingMode").getAsString());
        // Priced by weight, the first record has no piece count (JSON null), while the second
        // keeps its count as text.
        assertTrue(byWeight.get("totalQuality").isJsonNull());
        JsonObject byPiece = saved.get(1);
        assertEquals("10", byPiece.get("totalQuality").getAsString());
        assertEquals(0, byPiece.get("totalWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("0.5")));
        assertEquals(0, byPiece.get("unitCost").getAsBigDecimal().compareTo(new java.math.BigDecimal("70")));
        assertEquals(0, byPiece.get("totalCost").getAsBigDecimal().compareTo(new java.math.BigDecimal("700")));
        assertEquals("TOTAL_PRICE", byPiece.get("pricingMode").getAsString());
        assertEquals(1, byPiece.getAsJsonArray("files").size());
        assertEquals("Acme Metals", byPiece.get("customerCompanyName").getAsString());
    }

    /** Picks the category and the sub-category of one goods block of the batch form. */
    private static void fillGoods(Activity screen, RecyclerView goods, int position) {
        // Inner rows 2 and 3 of a goods block hold category and sub-category.
        RecyclerView inner = row(goods, position).findViewById(R.id.product_recycler_view);
        tap(row(inner, 2).findViewById(R.id.content_text));
        choose(0);
        tap(row(inner, 3).findViewById(R.id.content_text));
        pickInSearch(screen, "Aluminium cans");
        // The inner list is looked up again after the search screen returns, and the value is
        // checked through the new reference.
        inner = row(goods, position).findViewById(R.id.product_recycler_view);
        assertEquals("Aluminium cans", text(row(inner, 3), R.id.content_text));
    }

    /**
     * The supplier has no linked account. Publishing shows a tip, then a contact list; confirming
     * with no contact toasts. With the one contact checked, the account is made and linked, and
     * publishing goes on until the screen finishes.
     */
    @Test
    public void publishOpensScrap100AccountForContactThenMakesDraft() throws IOException {
        Activity screen = publishForm("Acme Metals");
        tap(screen.findViewById(R.id.confirm_pub_tv));
        Dialog tip = awaitDialog(R.id.title_name);
        assertEquals("Acme Metals is not linked to a Scrap100 account yet", ((TextView) tip.findViewById(R.id.title_name)).getText().toString());

        tap(tip.findViewById(R.id.create_tv));
        Dialog contacts = awaitDialog(R.id.contact_recycler_view);
        RecyclerView list = contacts.findViewById(R.id.contact_recycler_view);
        // Waits for the supplier's single contact to load.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        tap(contacts.findViewById(R.id.bind_tv));
        assertEquals(screen.getString(R.string.please_select) + screen.getString(R.string.scrap100_account_contact),
                ShadowToast.getTextOfLatestToast());
        View ann = row(list, 0).findViewById(R.id.check_box);
        // performClick does not set the pressed state, so it is set first, as a finger down would,
        // before the tap.
        ann.setPressed(true);
        tap(ann);
        tap(contacts.findViewById(R.id.bind_tv));

        // The new account links the supplier; the publish then goes on by itself and hands the
        // draft to the WeChat mini program, which is not installed here, so nothing opens.
        TestServer.await(screen::isFinishing);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(tip.isShowing());
        assertFalse(contacts.isShowing());
        // The supplier's linked id must equal the first account listed for user type 3, whose
        // nickname is the contact's name.
        String accountId = call("GET", "/api/customer/" + supplierId, null).getAsJsonObject().get("scrap100UserId").getAsString();
        JsonArray accounts = call("GET", "/api/scrap100/account/list?userType=3", null).getAsJsonArray();
        assertEquals(accountId, accounts.get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("Ann", accounts.get(0).getAsJsonObject().get("nickName").getAsString());
        assertEquals(3, onlyInbound().get("userSource").getAsInt());
    }

    @Test
    public void publishAfterLinkingNewSupplierToExistingAccount() throws IOException {
        // An account already exists for the setup supplier, so the later bind has an existing
        // account to choose.
        call("POST", "/api/scrap100/account", "{\"contactName\":\"Ann\",\"contactPhone\":\"555-0100\",\"customerId\":" + supplierId + "}");
        Activity screen = publishForm(null);
        // A new supplier from the form's own dialog; every field is needed.
        tap(screen.findViewById(R.id.add_supplier_tv));
        Dialog add = awaitDialog(R.id.company_edit);
        ((EditText) add.findViewById(R.id.company_edit)).setText("Beta Recycling");
        tap(add.findViewById(R.id.confirm_tv));
        // A company name alone is refused with the contact tip, so contact and phone are needed as
        // well.
        assertEquals(screen.getString(R.string.add_supplier_contact_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.contact_edit)).setText("Bob");
        ((EditText) add.findViewById(R.id.phone_edit)).setText("555-0199");
        tap(add.findViewById(R.id.confirm_tv));
        // The dialog closing marks the supplier as saved, after which the search can find it.
        TestServer.await(() -> !add.isShowing());
        tap(screen.findViewById(R.id.set_supplier_rl));
        pickInSearch(screen, "Beta Recycling");

        tap(screen.findViewById(R.id.confirm_pub_tv));
        Dialog tip = awaitDialog(R.id.title_name);
        // bind_tv links to an existing account instead of creating one; the chooser's entry 0 is
        // the account made above, shown by its contact name.
        tap(tip.findViewById(R.id.bind_tv));
        Dialog bind = awaitDialog(R.id.content_text);
        tap(bind.findViewById(R.id.content_text));
        choose(0);
        assertEquals("Ann", ((TextView) bind.findViewById(R.id.content_text)).getText().toString());
        tap(bind.findViewById(R.id.confirm_tv));

        TestServer.await(screen::isFinishing);
        String acme = call("GET", "/api/customer/" + supplierId, null).getAsJsonObject().get("scrap100UserId").getAsString();
        int beta = call("GET", "/api/customer/list?companyName=Beta", null).getAsJsonObject().getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("customerId").getAsInt();
        // Both suppliers now carry the same linked id, so one account serves two suppliers.
        assertEquals(acme, call("GET", "/api/customer/" + beta, null).getAsJsonObject().get("scrap100UserId").getAsString());
        assertEquals("Beta Recycling", onlyInbound().get("customerCompanyName").getAsString());
    }

    /** A batch form of one goods block (1 MT at 900) for a tenant verified on Scrap100, with the supplier chosen when given. */
    private Activity publishForm(String supplier) throws IOException {
        // The tenant is marked verified directly in the server's store, and base info is fetched
        // again, so the form started next shows the publish button.
        server.server().store().tenantByCode("stock@example.com").scrap100Verified = true;
        CommonUtil.setBaseInfo(new Gson().fromJson(call("GET", "/api/app/getInfo", null), LoginRespData.class));
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), BatchAddStorageActivity.class)
                .putExtra("extra_input_mode", true).putExtra("extra_id", ""));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.confirm_pub_tv).getVisibility());
        if (supplier != null) {
            tap(screen.findViewById(R.id.set_supplier_rl));
            pickInSearch(screen, supplier);
        }
        RecyclerView goods = screen.findViewById(R.id.product_list_recycler_view);
        fillGoods(screen, goods, 0);
        tap(row(goods, 0).findViewById(R.id.unit_text_tv));
        choose(0);
        ((EditText) row(goods, 0).findViewById(R.id.amount_edit)).setText("1");
        ((EditText) row(goods, 0).findViewById(R.id.unit_price_edit)).setText("900");
        return screen;
    }

    /** Waits for the shown dialog that holds the view. */
    private static Dialog awaitDialog(int viewId) {
        // A one-element array lets the lambda record the dialog, since the array reference itself
        // is final.
        Dialog[] found = new Dialog[1];
        TestServer.await(() -> {
            // Every shown dialog is scanned on each poll; when several hold the view, the later
            // one in the list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void removeStockFromTwoBatchesThenShowDetails() throws IOException {
        // Worked figures: batch a is 2.5 MT × 1200 = 3000, and batch b is 1 MT × 1000 = 1000.
        String a = addInbound("2.5", "1200");
        String b = addInbound("1", "1000");
        Activity screen = removeForm(a, b);
        // The form starts by taking everything: 3.5 MT for 4000, unit cost 4000 / 3.5 = 1142.857,
        // shown to three decimals.
        assertEquals("3.5 MT", ((TextView) screen.findViewById(R.id.total_tv)).getText().toString());
        assertEquals("$ 4000", ((TextView) screen.findViewById(R.id.total_cost_tv)).getText().toString());
        assertEquals("$ 1142.857", ((TextView) screen.findViewById(R.id.unit_cost_tv)).getText().toString());
        RecyclerView batches = screen.findViewById(R.id.batch_recycler_view);
        ((EditText) row(batches, 0).findViewById(R.id.remove_weight_edit)).setText("2");
        // Taking 2 of batch a gives 2 + 1 = 3 MT and a cost of 2 × 1200 + 1000 = 3400.
        assertEquals("3 MT", ((TextView) screen.findViewById(R.id.total_tv)).getText().toString());
        assertEquals("$ 3400", ((TextView) screen.findViewById(R.id.total_cost_tv)).getText().toString());

        RecyclerView form = fillRemoveForm(screen);
        addPhoto(screen, form, 9);
        tap(screen.findViewById(R.id.confirm_tv));
        TestServer.await(screen::isFinishing);

        // What remains: 2.5 − 2 = 0.5 for a and 1 − 1 = 0 for b; signum accepts a zero of any
        // scale.
        assertEquals(0, inbound(a).get("remainWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("0.5")));
        assertEquals(0, inbound(b).get("remainWeight").getAsBigDecimal().signum());
        JsonObject out = onlyOutbound();
        // The sale total is 3 MT × 1500 = 4500, using the fixed price typed on row 1.
        assertEquals("4500", out.get("totalPrice").getAsString());
        assertEquals("Acme Metals", out.get("customerCompanyName").getAsString());
        assertEquals("Ningbo", out.get("destPortName").getAsString());
        assertEquals(1, out.getAsJsonArray("files").size());

        // The detail views, as the host opens them with a record id.
        Activity outDetail = Host.start(new Intent(RuntimeEnvironment.getApplication(), RemoveStorageActivity.class)
                .putExtra("extra_input_mode", false).putExtra("extra_id", out.get("id").getAsString()));
        // Detail screens open in view mode with the record id in extra_id, and their rows load
        // asynchronously, hence the wait.
        RecyclerView rows = outDetail.findViewById(R.id.column_recycler_view);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(out.get("outboundNo").getAsString(), text(row(rows, 0), R.id.content_text));
        // Row 4 of the outbound detail shows the weight taken, 3.
        assertEquals("3", text(row(rows, 4), R.id.content_text));
        Activity inDetail = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", false).putExtra("extra_id", a));
        RecyclerView product = inDetail.findViewById(R.id.product_recycler_view);
        TestServer.await(() -> product.getAdapter().getItemCount() > 0);
        assertEquals(inbound(a).get("inboundNo").getAsString(), text(row(product, 0), R.id.content_text));
        // Row 6 of the inbound detail shows what remains of batch a, 0.5.
        assertEquals("0.5", ((EditText) row(product, 6).findViewById(R.id.content_edit)).getText().toString());
    }

    @Test
    public void removingMoreThanLeftInStockIsRefused() throws IOException {
        String a = addInbound("2.5", "1200");
        Activity screen = removeForm(a);
        // Meanwhile 2 MT of the batch leave in another outbound, so the 2.5 on this form are too many.
        call("POST", "/api/outbound", "{\"priceType\":\"LME\",\"unitPrice\":\"LME+50\",\"customerId\":" + supplierId
                + ",\"destPortId\":1,\"paymentFormId\":1,\"outboundTime\":\"" + System.currentTimeMillis()
                + "\",\"inboundOutList\":[{\"inboundId\":\"" + a + "\",\"weight\":2}]}");
        fillRemoveForm(screen);
        tap(screen.findViewById(R.id.confirm_tv));
        String refusal = "The outbound weight of " + inbound(a).get("inboundNo").getAsString() + " is more than its stock (0.5 MT)";
        // The refusal arrives as a toast once the request returns, so the wait compares the latest
        // toast with text built from the batch's number.
        TestServer.await(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The refused outbound leaves the stock as the direct outbound left it.
        assertEquals(0, inbound(a).get("remainWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("0.5")));
    }

    /** The outbound form for the given inbound records, as the host starts it. */
    private Activity removeForm(String... inboundIds) throws IOException {
        // Each record is fetched and converted with Gson into the app's detail type; an empty
        // extra_id marks a new outbound.
        ArrayList<AddStorageDetailData> list = new ArrayList<>();
        for (String id : inboundIds) {
            list.add(new Gson().fromJson(inbound(id), AddStorageDetailData.class));
        }
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), RemoveStorageActivity.class)
                .putExtra("extra_list_data", list).putExtra("extra_input_mode", true).putExtra("extra_id", ""));
    }

    /** Price type fixed at 1500, buyer, port Ningbo and term T/T on the outbound form; answers its rows. */
    private static RecyclerView fillRemoveForm(Activity screen) {
        RecyclerView form = screen.findViewById(R.id.column_recycler_view);
        tap(row(form, 0).findViewById(R.id.content_text));
        choose(0);
        type(row(form, 1), "1500");
        tap(row(form, 2).findViewById(R.id.content_text));
        pickInSearch(screen, "Acme Metals");
        tap(row(form, 5).findViewById(R.id.content_text));
        // Entry 1 of the port list is the port the saved outbound is checked for.
        choose(1);
        tap(row(form, 7).findViewById(R.id.content_text));
        choose(0);
        return form;
    }

    private String addInbound(String weight, String unitCost) throws IOException {
        // The factory id is looked up again each time. The record is made through the API rather
        // than a screen, with inboundTime as the current epoch milliseconds in a string.
        int locationId = first(call("GET", "/api/location/list?locationType=factory", null), "locationName", "Yard 1", "locationId");
        // Returns the new record's id as text, the form that detail paths and intent extras use.
        return call("POST", "/api/inbound", "{\"categoryGroupId\":" + categoryId + ",\"itemId\":" + itemId
                + ",\"totalWeight\":" + weight + ",\"unitCost\":" + unitCost + ",\"inboundLocationId\":" + locationId
                + ",\"inboundTime\":\"" + System.currentTimeMillis() + "\"}").getAsJsonObject().get("id").getAsString();
    }

    private JsonObject inbound(String id) throws IOException {
        return call("GET", "/api/inbound/" + id, null).getAsJsonObject();
    }

    private JsonObject onlyOutbound() throws IOException {
        // Record ids of every kind start at 100. The first id that the outbound detail answers is
        // returned, and only ids 100 to 129 are tried.
        for (int id = 100; id < 130; id++) {
            try {
                return call("GET", "/api/outbound/" + id, null).getAsJsonObject();
            } catch (IllegalStateException notThere) {
                // another kind of record, or none
            }
        }
        throw new AssertionError("no outbound record");
    }

    /**
     * Each confirm names the first missing field in form order: category, sub-category, weight,
     * then unit price.
     */
    @Test
    public void addStockAsksForTheRequiredFieldsInOrder() throws IOException {
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", true));
        RecyclerView product = screen.findViewById(R.id.product_recycler_view);
        tap(screen.findViewById(R.id.confirm_tv));
        assertEquals("Please select Categories", ShadowToast.getTextOfLatestToast());
        tap(row(product, 0).findViewById(R.id.content_text));
        choose(0);
        tap(screen.findViewById(R.id.confirm_tv));
        assertEquals("Please select Sub-categories", ShadowToast.getTextOfLatestToast());
        tap(row(product, 1).findViewById(R.id.content_text));
        pickInSearch(screen, "Aluminium cans");
        tap(screen.findViewById(R.id.confirm_tv));
        assertEquals("Please enter Inbound Weight", ShadowToast.getTextOfLatestToast());
        type(row(product, 4), "1");
        tap(screen.findViewById(R.id.confirm_tv));
        assertEquals("Please enter Unit price", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(inbounds().isEmpty());
        // The server keeps the same rule for a record that skips the form.
        try {
            // The server keeps the same rule: an inbound without weight is refused with its own
            // message.
            call("POST", "/api/inbound", "{\"categoryGroupId\":" + categoryId + ",\"itemId\":" + itemId + ",\"unitCost\":5}");
            // Reached only if the server accepts; AssertionError is not an IllegalStateException,
            // so the catch below lets it through.
            throw new AssertionError("a record without weight was saved");
        } catch (IllegalStateException refused) {
            assertEquals("Please enter the inbound weight", refused.getMessage());
        }
    }

    @Test
    public void aWeightStartedWithTheDecimalPointLeavesTheTotalEmptyUntilItIsANumber() {
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", true));
        RecyclerView product = screen.findViewById(R.id.product_recycler_view);
        // The unit price goes in first. "." alone is not a number, so the total stays empty; ".5"
        // reads as 0.5, and 0.5 × 1200 = 600.
        type(row(product, 5), "1200");
        type(row(product, 4), ".");
        assertEquals("", text(row(product, 6), R.id.content_text));
        type(row(product, 4), ".5");
        assertEquals("600", text(row(product, 6), R.id.content_text));
    }

    @Test
    public void newCategorySubcategoryAndFactoryFromTheForm() throws IOException {
        Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), AddStorageActivity.class)
                .putExtra("extra_input_mode", true));
        RecyclerView product = screen.findViewById(R.id.product_recycler_view);

        tap(row(product, 0).findViewById(R.id.add_new_tv));
        Dialog category = awaitDialog(R.id.category_edit);
        tap(category.findViewById(R.id.confirm_tv));
        // An empty name is refused with a toast, and the dialog stays open.
        assertEquals(screen.getString(R.string.toast_enter_category), ShadowToast.getTextOfLatestToast());
        ((EditText) category.findViewById(R.id.category_edit)).setText("Zinc");
        tap(category.findViewById(R.id.confirm_tv));
        // Success shows as a toast once the request finishes.
        TestServer.await(() -> screen.getString(R.string.action_successfully).equals(ShadowToast.getTextOfLatestToast()));

        tap(row(product, 1).findViewById(R.id.add_new_tv));
        Dialog sub = awaitDialog(R.id.sub_category_edit);
        tap(sub.findViewById(R.id.category_text));
        // Entry 4 of the category list is the new category, as the next line checks.
        choose(4);
        assertEquals("Zinc", ((TextView) sub.findViewById(R.id.category_text)).getText().toString());
        ((EditText) sub.findViewById(R.id.sub_category_edit)).setText("Cans");
        // The latest toast is still the first success message; resetting it keeps the wait below
        // from passing on that old toast.
        ShadowToast.reset();
        tap(sub.findViewById(R.id.confirm_tv));
        TestServer.await(() -> screen.getString(R.string.action_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // The new category and its item can be picked at once.
        tap(row(product, 0).findViewById(R.id.content_text));
        // The new category is entry 4 here too, so it can be picked at once.
        choose(4);
        assertEquals("Zinc", text(row(product, 0), R.id.content_text));
        tap(row(product, 1).findViewById(R.id.content_text));
        pickInSearch(screen, "Cans");

        RecyclerView info = screen.findViewById(R.id.info_recycler_view);
        tap(row(info, 0).findViewById(R.id.add_new_tv));
        Dialog factory = awaitDialog(R.id.place_edit);
        tap(factory.findViewById(R.id.confirm_tv));
        // A factory needs a country before it can be saved.
        assertEquals(screen.getString(R.string.toast_select_country_first), ShadowToast.getTextOfLatestToast());
        tap(factory.findViewById(R.id.country_text));
        choose(1);
        ((EditText) factory.findViewById(R.id.place_edit)).setText("Yard 2");
        tap(factory.findViewById(R.id.confirm_tv));
        // The dialog closing shows the factory was saved; creating it does not select it.
        TestServer.await(() -> !factory.isShowing());

        // Choosing the inbound factory also makes it the user's location.
        assertEquals("Yard 1", text(row(info, 0), R.id.content_text));
        tap(row(info, 0).findViewById(R.id.content_text));
        // Entry 4 of the factory list is the new factory. Choosing it updates the row once the
        // request finishes, and the user's location on the server changes too.
        choose(4);
        TestServer.await(() -> "Yard 2".equals(text(row(info, 0), R.id.content_text)));
        assertEquals("Yard 2", call("GET", "/api/app/getInfo", null).getAsJsonObject().getAsJsonObject("user")
                .getAsJsonObject("userSetting").getAsJsonObject("location").get("locationName").getAsString());
    }

    // --- helpers ---

    private JsonObject onlyInbound() throws IOException {
        // Fails unless exactly one inbound record exists.
        List<JsonObject> all = inbounds();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** The inbound records, oldest first: the stand-in numbers everything from 100 up, and the detail endpoint reads one. */
    private List<JsonObject> inbounds() throws IOException {
        // Only thirty ids are tried, so a record numbered past 129 is not listed.
        List<JsonObject> all = new ArrayList<>();
        for (int id = 100; id < 130; id++) {
            try {
                all.add(call("GET", "/api/inbound/" + id, null).getAsJsonObject());
            } catch (IllegalStateException notThere) {
                // another kind of record, or none
            }
        }
        return all;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first runs pending adapter updates and layout; a row that is not laid out has no
        // holder and fails with its position.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.content_edit)).setText(text);
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted to the main looper before the next
        // step.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the chooser dialog the tap opened, picks the entry and confirms. */
    private static void choose(int position) {
        TestServer.await(() -> chooser() != null);
        AlertDialog dialog = chooser();
        // The position doubles as the item id; the click selects the entry, the positive button
        // confirms it, and idling applies the choice.
        dialog.getListView().performItemClick(null, position, position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog chooser() {
        // Only the latest dialog is considered. It counts only if it is a showing AlertDialog with
        // a list view; otherwise the answer is null, which choose waits on.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null ? (AlertDialog) d : null;
    }

    /** Follows the screen to the search screen it started and taps the entry with the given name. */
    private static void pickInSearch(Activity from, String name) {
        // The tap may have started the search screen at once, or only after work it queued; when
        // no intent is there yet, the helper waits for one.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        TestServer.await(() -> true);
        if (next == null) {
            TestServer.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        // Fails if the tap started any other screen.
        assertEquals(SearchSupplierCommodityActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Host.start(next);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Rows are scanned until info_tv matches. row asserts each holder exists, so the match
        // must be among the rows laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (name.equals(text(item, R.id.info_tv))) {
                tap(item.findViewById(R.id.item_rl));
                // Tapping an entry finishes the search screen, which is how the pick is handed
                // back.
                assertTrue(search.isFinishing());
                return;
            }
        }
        throw new AssertionError(name + " is not in the search list");
    }

    /** Writes a small JPEG and puts it in the image row's list, as the gallery picker does. */
    private static void addPhoto(Activity screen, RecyclerView list, int position) throws IOException {
        // A 40×30 bitmap is compressed at quality 90. The file name carries only the row position,
        // so a second photo for the same row rewrites the same file.
        File file = new File(screen.getCacheDir(), "photo" + position + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        List<PublishItemBean> images = imagesOf(list, position);
        PublishItemBean photo = new PublishItemBean();
        photo.setLocalPath(file.getAbsolutePath());
        photo.setImageUrl("");
        // Inserts before the last entry: size 1 gives index 0, size 2 gives index 1, and an empty
        // list takes index 0.
        images.add(Math.max(0, images.size() - 1), photo);
        // Only that row is rebound, and idling lets the rebind run.
        list.getAdapter().notifyItemChanged(position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the adapter's private mDataList. getDeclaredField looks only at the adapter's own
     * class, so the field must be declared there; the row's image list is returned and changed in
     * place.
     */
    @SuppressWarnings("unchecked")
    private static List<PublishItemBean> imagesOf(RecyclerView list, int position) {
        try {
            Field f = list.getAdapter().getClass().getDeclaredField("mDataList");
            f.setAccessible(true);
            return ((List<CustomRowData>) f.get(list.getAdapter())).get(position).getImgList();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The id of the row whose name is the given one. */
    private static int first(JsonElement data, String nameKey, String name, String idKey) {
        // The data must be an object with a rows array; the first row whose name matches gives the
        // id, read as an int.
        for (JsonElement row : data.getAsJsonObject().getAsJsonArray("rows")) {
            if (name.equals(row.getAsJsonObject().get(nameKey).getAsString())) {
                return row.getAsJsonObject().get(idKey).getAsInt();
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** One request to the stand-in as the logged-in user; answers the envelope's data, or throws with its message. */
    private JsonElement call(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + path).openConnection();
        c.setRequestMethod(method);
        // Without a token no header is sent, as happens during registration and login.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        String body;
        // Status 400 or above is read from the error stream, so the envelope's message is still
        // available.
        try (InputStream is = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            body = new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        // The envelope's code, not the HTTP status, decides the outcome. Anything but 200 throws
        // with the server's message, and the tests catch this to detect refusals and missing
        // records.
        if (envelope.get("code").getAsInt() != 200) {
            throw new IllegalStateException(envelope.get("message").getAsString());
        }
        return envelope.get("data");
    }
}
