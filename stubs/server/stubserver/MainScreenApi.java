package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, main screen area: the organisation's name, the page addresses (the invitation
 * link), the notice board count and the app's published versions (MainTabActivity.checkUpgrade).
 * The user's settings and factory locations are in StorageApi, the custom columns in AlbumApi.
 */
final class MainScreenApi {

    /** One row of GET /api/web/view/list (HelpUrlRespData). */
    static final class WebView {
        final String url;
        final String urlType;

        WebView(String urlType, String url) {
            this.url = url;
            this.urlType = urlType;
        }
    }

    /** One notice of the board. */
    static final class Notice {
        final int boardId;
        final String title;

        Notice(int boardId, String title) {
            this.boardId = boardId;
            this.title = title;
        }
    }

    /** data of GET /api/app/version/last (UpdateInfoRespData); POST /api/app/version publishes one. */
    static final class Release {
        String version;
        String tips = "";
        String chinaTips = "";
        String packagePath = "";
        boolean forcedUpdateSwitch;
    }

    static final List<WebView> WEB_VIEWS = List.of(
            new WebView("share_register", "https://web.example/sign-up?from=share"),
            new WebView("market_price", "https://web.example/cy-price-list?t=1"));
    static final List<Notice> NOTICES = List.of(new Notice(1, "Welcome to the workplace"),
            new Notice(2, "Market prices are updated every morning"));

    /** Published versions, oldest first. */
    private final List<Release> releases = new ArrayList<>();

    static void register(StubServer s) {
        MainScreenApi api = new MainScreenApi();
        s.route("GET", "/api/web/view/list", c -> new Page(WEB_VIEWS));
        s.route("GET", "/api/board/user/list", MainScreenApi::board);
        s.route("PUT", "/api/system/tenant", MainScreenApi::tenantName);
        s.route("GET", "/api/app/version/last", api::lastVersion);
        s.route("POST", "/api/app/version", api::publish);
        // There is no real package to hand out here: the download gets this answer's bytes.
        s.route("GET", "/api/app/package/{fileName}", c -> c.param("fileName"));
    }

    /** data {rows, total} of the list endpoints. */
    static final class Page {
        final List<?> rows;
        final int total;

        Page(List<?> rows) {
            this.rows = rows;
            this.total = rows.size();
        }
    }

    /** status 0 = the notices the user has not read: all of them, as nothing here marks them read. */
    private static Object board(Call c) {
        c.user();
        return new Page("0".equals(c.query("status")) ? NOTICES : List.of());
    }

    /** Body {id, tenantName}: the administrator renames the organisation. */
    private static Object tenantName(Call c) {
        Store.User u = c.user();
        if (c.integer("id", 0) != u.tenant.tenantId) {
            throw ApiError.failed("No such organization");
        }
        if (!u.admin) {
            throw ApiError.failed("Only the administrator can change the organization");
        }
        String name = c.text("tenantName");
        if (name.isEmpty()) {
            throw ApiError.failed("Please enter the organization name");
        }
        u.tenant.tenantName = name;
        return null;
    }

    /** The newest published version; with none, the version the app runs (nothing newer). */
    private Object lastVersion(Call c) {
        synchronized (releases) {
            if (!releases.isEmpty()) {
                return releases.get(releases.size() - 1);
            }
        }
        Release current = new Release();
        current.version = c.query("version") == null ? "" : c.query("version");
        return current;
    }

    /** Body Release: publishes a version of the Android app. */
    private Object publish(Call c) {
        Release r = StubServer.GSON.fromJson(c.body(), Release.class);
        if (r.version == null || r.version.isBlank()) {
            throw ApiError.failed("Please enter the version");
        }
        synchronized (releases) {
            releases.add(r);
        }
        return null;
    }
}
