package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, app area: analytics events (StatisticUtil) and the app-update check
 * (MainTabActivity.checkUpgrade).
 */
final class AppApi {

    /** One recorded analytics event; userId 0 = not logged in. */
    static final class Event {
        final String eventCode;
        final int userId;
        final long time = System.currentTimeMillis();

        Event(String eventCode, int userId) {
            this.eventCode = eventCode;
            this.userId = userId;
        }
    }

    /** data of GET /api/app/version/last (UpdateInfoRespData). */
    static final class UpdateInfo {
        final String version;
        final String tips = "";
        final String chinaTips = "";
        final String packagePath = "";
        final boolean forcedUpdateSwitch = false;

        UpdateInfo(String version) {
            this.version = version;
        }
    }

    final List<Event> events = new ArrayList<>();

    static void register(StubServer s) {
        AppApi api = new AppApi();
        s.route("POST", "/api/user/event/{eventCode}", api::event);
        // The latest version is the one the app already runs, so it finds nothing newer.
        s.route("GET", "/api/app/version/last", c -> new UpdateInfo(c.query("version") == null ? "" : c.query("version")));
    }

    private Object event(Call c) {
        Store.User u = c.userOrNull();
        Event e = new Event(c.param("eventCode"), u == null ? 0 : u.userId);
        synchronized (events) {
            events.add(e);
        }
        System.out.println("[event] " + e.eventCode + " user " + e.userId);
        return null;
    }
}
