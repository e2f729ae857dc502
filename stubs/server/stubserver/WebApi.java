package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in, web-page area: customer follow-ups (POST new, PUT edit), the address of a web
 * page by its type, and the map's place search.
 */
final class WebApi {

    /** One follow-up with a customer, in its organisation. */
    static final class Follow {
        final int followId;
        final int tenantId;
        final int userId;
        final int customerId;
        String followType;
        String content;
        boolean sold;
        JsonElement imageList;
        final String lat;
        final String lng;
        final long time = System.currentTimeMillis();

        Follow(int followId, int tenantId, int userId, int customerId, String lat, String lng) {
            this.followId = followId;
            this.tenantId = tenantId;
            this.userId = userId;
            this.customerId = customerId;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** data of GET /api/web/view/type/{urlType} (HelpUrlRespData). */
    static final class WebPage {
        final String url;
        final String urlType;

        WebPage(String urlType) {
            this.urlType = urlType;
            this.url = "https://mobile-h5.app.example/pages/" + urlType;
        }
    }

    /** One answer of the place search (SearchMapResultEvent). */
    static final class Place {
        final String name;
        final String address;
        final double latitude;
        final double longitude;

        Place(String name, String address, double latitude, double longitude) {
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    static final Set<String> FOLLOW_TYPES = Set.of("Call", "Email", "Message", "Visit", "Wechat", "Whatsapp");

    private final Map<Integer, Follow> follows = new HashMap<>();
    private int nextFollowId = 1;

    static void register(StubServer s) {
        WebApi api = new WebApi();
        s.route("POST", "/api/biz/customer/follow", api::addFollow);
        s.route("PUT", "/api/biz/customer/follow", api::editFollow);
        s.route("GET", "/api/web/view/type/{urlType}", c -> new WebPage(c.param("urlType")));
        s.route("GET", "/api/map/place/search", WebApi::searchPlace);
    }

    /** Body VisitCustomerReq; a new "Visit" needs the position it was clocked in at. Answers the followId. */
    private Object addFollow(Call c) {
        Store.User u = c.user();
        int customerId = c.integer("customerId", 0);
        if (customerId <= 0) {
            throw ApiError.failed("Please choose the customer");
        }
        String type = followType(c);
        String content = content(c);
        if ("Visit".equals(type) && (c.text("lat").isEmpty() || c.text("lng").isEmpty())) {
            throw ApiError.failed("Please clock in first");
        }
        synchronized (follows) {
            Follow f = new Follow(nextFollowId++, u.tenant.tenantId, u.userId, customerId, c.str("lat"), c.str("lng"));
            fill(f, c, type, content);
            follows.put(f.followId, f);
            return f.followId;
        }
    }

    /** Body VisitCustomerReq with the followId of a follow-up of the user's organisation. */
    private Object editFollow(Call c) {
        Store.User u = c.user();
        String type = followType(c);
        String content = content(c);
        synchronized (follows) {
            Follow f = follows.get(c.integer("followId", 0));
            if (f == null || f.tenantId != u.tenant.tenantId) {
                throw ApiError.failed("This follow-up does not exist");
            }
            fill(f, c, type, content);
            return f.followId;
        }
    }

    private static String followType(Call c) {
        String type = c.text("followType");
        if (!FOLLOW_TYPES.contains(type)) {
            throw ApiError.failed("Please choose the contact type");
        }
        return type;
    }

    private static String content(Call c) {
        String content = c.text("content");
        if (content.isEmpty()) {
            throw ApiError.failed("Please enter the content");
        }
        if (content.length() > 1000) {
            throw ApiError.failed("The content is too long (at most 1000 characters)");
        }
        return content;
    }

    private static void fill(Follow f, Call c, String type, String content) {
        f.followType = type;
        f.content = content;
        f.sold = "true".equals(c.str("sold"));
        JsonElement images = c.body().get("imageList");
        f.imageList = images != null && images.isJsonArray() ? images : new JsonArray();
    }

    /**
     * Place search (query keyword). No map data can be searched here, so the answer is made from
     * the request alone: three places named after the keyword at a position computed from it (the
     * same keyword always gives the same places). An empty keyword finds nothing.
     */
    private static Object searchPlace(Call c) {
        String keyword = c.query("keyword") == null ? "" : c.query("keyword").trim();
        List<Place> places = new ArrayList<>();
        if (keyword.isEmpty()) {
            return places;
        }
        int h = keyword.toLowerCase(Locale.ROOT).hashCode();
        double lat = Math.floorMod(h, 12_000) / 100.0 - 60;
        double lng = Math.floorMod(h / 12_000, 36_000) / 100.0 - 180;
        String[] names = {keyword, keyword + " North", keyword + " South"};
        double[] offsets = {0, 0.01, -0.01};
        for (int i = 0; i < names.length; i++) {
            double la = lat + offsets[i];
            places.add(new Place(names[i], String.format(Locale.US, "%s (%.5f, %.5f)", names[i], la, lng), la, lng));
        }
        return places;
    }
}
