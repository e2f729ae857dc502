package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in, factory visits: the follow-up methods of a customer visit (dictionary
 * follow_type, in the shape of the app's built-in defaults, with the value also under the bean's
 * property "type"). The visit's album and its files use the album endpoints (AlbumApi: POST
 * /api/train, /api/file/upload, POST /api/train/picture).
 */
final class VisitApi {

    private static Map<String, Object> follow(int code, String label, String labelEn, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dictCode", code);
        m.put("dictLabel", label);
        m.put("dictLabelEn", labelEn);
        m.put("dictValue", value);
        m.put("dictType", "follow_type");
        m.put("type", value);
        return m;
    }

    static final List<Map<String, Object>> FOLLOW_TYPES = List.of(
            follow(359, "线上联系", "Online Contact", "Online Contact"),
            follow(360, "线下见面", "Meeting", "Meeting"),
            follow(361, "拜访工厂", "Visit", "Visit"));

    static void register(StubServer s) {
        s.route("GET", "/api/dict/data/type/follow_type", c -> {
            c.user();
            return FOLLOW_TYPES;
        });
    }
}
