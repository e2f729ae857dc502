package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, app area: analytics events (StatisticUtil). The app-update check is in
 * MainScreenApi.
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

    final List<Event> events = new ArrayList<>();

    static void register(StubServer s) {
        AppApi api = new AppApi();
        s.route("POST", "/api/user/event/{eventCode}", api::event);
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
