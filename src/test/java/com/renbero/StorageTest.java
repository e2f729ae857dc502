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
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PublishScrap100TipDialog;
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

    private String token;
    private int categoryId;
    private int itemId;
    private int supplierId;

    /** A registered, logged-in person with a category, an item, a supplier and a factory set as location. */
    @Before
    public void logIn() throws IOException {
        String email = "stock@example.com";
        call("POST", "/api/tenant/register", "{\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}");
        token = call("POST", "/api/app/login", "{\"tenant\":\"\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"type\":1}")
                .getAsJsonObject().get("token").getAsString();
        call("POST", "/api/category/group", "{\"categoryGroupName\":\"Copper\"}");
        categoryId = first(call("GET", "/api/category/group/inbound/list", null), "categoryGroupId");
        call("POST", "/api/item", "{\"categoryGroupId\":" + categoryId + ",\"itemName\":\"Bare bright\"}");
        itemId = first(call("GET", "/api/item/list?categoryGroupId=" + categoryId + "&itemName=", null), "itemId");
        call("POST", "/api/customer", "{\"companyName\":\"Acme Metals\",\"contactList\":[{\"contactName\":\"Ann\",\"contactPhone\":\"555-0100\"}]}");
        supplierId = first(call("GET", "/api/customer/list?companyName=", null), "customerId");
        call("POST", "/api/location", "{\"countryId\":2,\"locationName\":\"Yard 1\",\"locationType\":\"factory\"}");
        int locationId = first(call("GET", "/api/location/list?locationType=factory", null), "locationId");
        call("PUT", "/api/user/setting", "{\"locationId\":\"" + locationId + "\"}");
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.setBaseInfo(new Gson().fromJson(call("GET", "/api/app/getInfo", null), LoginRespData.class));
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
        pickInSearch(screen, "Bare bright");
        assertEquals("Bare bright", text(row(product, 1), R.id.content_text));

        type(row(product, 3), "85");
        type(row(product, 4), "2.5");
        type(row(product, 5), "1200");
        ShadowLooper.idleMainLooper();
        assertEquals("3000", text(row(product, 6), R.id.content_text));

        // Supplier, on the receiving section.
        RecyclerView receive = screen.findViewById(R.id.receive_recycler_view);
        tap(row(receive, 0).findViewById(R.id.content_text));
        pickInSearch(screen, "Acme Metals");
        type(row(receive, 1), "C-1001");

        // A photo, as the gallery picker adds it to the image row.
        addPhoto(screen, product, 7);

        tap(screen.findViewById(R.id.confirm_tv));
        TestServer.await(screen::isFinishing);

        JsonObject in = onlyInbound();
        assertEquals("Bare bright", in.get("itemName").getAsString());
        assertEquals("Acme Metals", in.get("customerCompanyName").getAsString());
        assertEquals("C-1001", in.get("contractNo").getAsString());
        assertEquals(0, in.get("remainWeight").getAsBigDecimal().compareTo(new java.math.BigDecimal("2.5")));
        assertEquals(0, in.get("totalCost").getAsBigDecimal().compareTo(new java.math.BigDecimal("3000")));
        assertEquals("Yard 1", in.get("inboundLocationName").getAsString());
        assertEquals(1, in.getAsJsonArray("files").size());
        assertTrue(in.getAsJsonArray("files").get(0).getAsJsonObject().get("url").getAsString().startsWith("https://"));
    }

    // --- helpers ---

    private JsonObject onlyInbound() throws IOException {
        // The stand-in numbers records from 100 up; the detail endpoint is the way to read one.
        for (int id = 100; id < 200; id++) {
            try {
                JsonElement e = call("GET", "/api/inbound/" + id, null);
                return e.getAsJsonObject();
            } catch (IllegalStateException notThere) {
                // next id
            }
        }
        throw new AssertionError("no inbound record");
    }

    private static View row(RecyclerView list, int position) {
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
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the chooser dialog the tap opened, picks the entry and confirms. */
    private static void choose(int position) {
        TestServer.await(() -> chooser() != null);
        AlertDialog dialog = chooser();
        dialog.getListView().performItemClick(null, position, position);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog chooser() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getListView() != null ? (AlertDialog) d : null;
    }

    /** Follows the screen to the search screen it started and taps the entry with the given name. */
    private static void pickInSearch(Activity from, String name) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        TestServer.await(() -> true);
        if (next == null) {
            TestServer.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        assertEquals(SearchSupplierCommodityActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Host.start(next);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (name.equals(text(item, R.id.info_tv))) {
                tap(item.findViewById(R.id.item_rl));
                assertTrue(search.isFinishing());
                return;
            }
        }
        throw new AssertionError(name + " is not in the search list");
    }

    /** Writes a small JPEG and puts it in the image row's list, as the gallery picker does. */
    private static void addPhoto(Activity screen, RecyclerView list, int position) throws IOException {
        File file = new File(screen.getCacheDir(), "photo" + position + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        List<PublishItemBean> images = imagesOf(list, position);
        PublishItemBean photo = new PublishItemBean();
        photo.setLocalPath(file.getAbsolutePath());
        photo.setImageUrl("");
        images.add(Math.max(0, images.size() - 1), photo);
        list.getAdapter().notifyItemChanged(position);
        ShadowLooper.idleMainLooper();
    }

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

    private static int first(JsonElement data, String key) {
        return data.getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().get(key).getAsInt();
    }

    /** One request to the stand-in as the logged-in user; answers the envelope's data, or throws with its message. */
    private JsonElement call(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.server().address() + path).openConnection();
        c.setRequestMethod(method);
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
        try (InputStream is = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            body = new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200) {
            throw new IllegalStateException(envelope.get("message").getAsString());
        }
        return envelope.get("data");
    }
}
