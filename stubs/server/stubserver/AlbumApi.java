package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Backend stand-in, albums area: photo albums ("trains") with their custom columns, their pictures
 * and videos, file uploads (kept on disk in a temporary directory and served back under /files/),
 * the S3 stand-in's objects (PUT/GET /public/<key>, host media-storage.example), categories,
 * commodity items, customers and the album share link. Everything is per organisation (tenant).
 */
final class AlbumApi {

    /**
     * One column of the album form (columnType "train") or of the album card ("train-list"). The
     * sales number names the album: the form sends it as trainName too.
     */
    static final class Column {
        final String columnName;
        final String columnLabel;
        final String columnLabelZh;
        final String columnType;
        final boolean visible = true;
        final boolean search;
        final boolean required;

        Column(String name, String label, String labelZh, String type, boolean search, boolean required) {
            columnName = name;
            columnLabel = label;
            columnLabelZh = labelZh;
            columnType = type;
            this.search = search;
            this.required = required;
        }
    }

    static final List<Column> COLUMNS = List.of(
            new Column("salesNo", "Sales No.", "销售单号", "train", true, true),
            new Column("containerNo", "Container No.", "柜号", "train", true, false),
            new Column("batchNo", "Batch No.", "批次号", "train", true, false),
            new Column("supplier", "Supplier", "供应商", "train", true, false),
            new Column("category", "Category", "品类", "train", true, false),
            new Column("item", "Item", "品名", "train", false, false),
            new Column("trainDescription", "Description", "描述", "train", false, false),
            new Column("salesNo", "Sales No.", "销售单号", "train-list", false, false),
            new Column("supplier", "Supplier", "供应商", "train-list", false, false),
            new Column("photoNum", "Photos", "照片数", "train-list", false, false));

    /** The text fields of an album, set from the form's column names. */
    static final List<String> TEXT_FIELDS = List.of("trainName", "salesNo", "containerNo", "batchNo", "supplier",
            "category", "item", "trainDescription", "purchaseContent", "processingContent", "quotePrice", "claim",
            "packageType", "detail");

    /** An album as the app reads it (GalleryGroup). */
    static final class Album {
        int trainId;
        transient int tenantId;
        int accountId;
        String accountName;
        String createTime;
        boolean deleteEnable = true;
        String coverUrl;
        int totalPicture;
        int supplierId;
        int categoryId;
        int itemId;
        final Map<String, String> texts = new LinkedHashMap<>();

        JsonObject json() {
            JsonObject o = StubServer.GSON.toJsonTree(this).getAsJsonObject();
            o.remove("texts");
            for (Map.Entry<String, String> e : texts.entrySet()) {
                o.addProperty(e.getKey(), e.getValue());
            }
            return o;
        }
    }

    /** A picture or video of an album (PictureInfo). */
    static final class Picture {
        int pictureId;
        transient int trainId;
        String pictureName;
        String createTime;
        String generateUrl;
        String extension;
        String latitude;
        String longitude;
    }

    /** An uploaded file (FileUploadedInfo). */
    static final class FileInfo {
        String fileName;
        String fileFullPath;
        String generateUrl;
    }

    static final class Category {
        final int categoryGroupId;
        final String categoryGroupName;

        Category(int id, String name) {
            categoryGroupId = id;
            categoryGroupName = name;
        }
    }

    static final class Item {
        final int itemId;
        final String itemName;
        final int categoryGroupId;

        Item(int id, String name, int categoryId) {
            itemId = id;
            itemName = name;
            categoryGroupId = categoryId;
        }
    }

    static final class Customer {
        final int customerId;
        final String companyName;

        Customer(int id, String name) {
            customerId = id;
            companyName = name;
        }
    }

    static final List<Category> CATEGORIES = List.of(new Category(1, "Copper"), new Category(2, "Aluminium"),
            new Category(3, "Brass"), new Category(4, "Steel"));
    static final List<Item> ITEMS = List.of(new Item(11, "Bare bright copper", 1), new Item(12, "Copper #2", 1),
            new Item(21, "Aluminium cans", 2), new Item(22, "Aluminium extrusion", 2), new Item(31, "Yellow brass", 3),
            new Item(41, "Heavy melting steel", 4));
    static final List<Customer> CUSTOMERS = List.of(new Customer(1, "Green Metals Ltd"),
            new Customer(2, "Harbor Recycling Co"), new Customer(3, "Apex Scrap Trading"));

    private final StubServer server;
    private final Path files;
    private final List<Album> albums = new ArrayList<>();
    private final List<Picture> pictures = new ArrayList<>();
    private int nextTrainId = 1;
    private int nextPictureId = 1;

    private AlbumApi(StubServer server) throws IOException {
        this.server = server;
        files = Files.createTempDirectory("stub-albums");
        files.toFile().deleteOnExit();
    }

    static void register(StubServer s) {
        AlbumApi api;
        try {
            api = new AlbumApi(s);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.route("POST", "/api/train", api::createAlbum);
        s.route("PUT", "/api/train", api::updateAlbum);
        s.route("GET", "/api/train/list/all", api::listAlbums);
        s.route("DELETE", "/api/train/{ids}", api::deleteAlbums);
        s.route("PUT", "/api/album", api::renameAlbum);
        s.route("GET", "/api/train/photos/{trainId}", api::listPictures);
        s.route("POST", "/api/train/picture", api::bindPictures);
        s.route("DELETE", "/api/train/picture/{ids}", api::deletePictures);
        s.route("GET", "/api/custom/column/type/{type}", c -> columns(c.param("type")));
        s.route("GET", "/api/custom/column/list", c -> columns(null));
        s.route("GET", "/api/category/group/list", c -> rows(new ArrayList<>(CATEGORIES)));
        s.route("GET", "/api/item/list", AlbumApi::items);
        s.route("GET", "/api/customer/list", AlbumApi::customers);
        s.route("GET", "/api/web/view/type/photos_share", c -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("urlType", "photos_share");
            m.put("url", "https://service.example/share/photos?tenant=" + c.user().tenant.tenantCode);
            return m;
        });
        // Multipart uploads and file bodies are bytes, so these bypass the JSON routes.
        s.context("/api/file/upload", api::upload);
        s.context("/files/", api::serveFile);
        s.context("/public/", api::storageObject);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static Map<String, Object> rows(List<?> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("rows", rows);
        return m;
    }

    /** The columns of one type, or all of them (type null). */
    private static Object columns(String type) {
        List<Column> list = new ArrayList<>();
        for (Column col : COLUMNS) {
            if (type == null || col.columnType.equals(type)) {
                list.add(col);
            }
        }
        return rows(list);
    }

    private static Object items(Call c) {
        int group = c.query("categoryGroupId") == null ? 0 : Integer.parseInt(c.query("categoryGroupId"));
        String name = c.query("itemName") == null ? "" : c.query("itemName").toLowerCase(Locale.ROOT);
        List<Item> list = new ArrayList<>();
        for (Item item : ITEMS) {
            if ((group == 0 || item.categoryGroupId == group) && item.itemName.toLowerCase(Locale.ROOT).contains(name)) {
                list.add(item);
            }
        }
        return rows(list);
    }

    private static Object customers(Call c) {
        c.user();
        String name = c.query("companyName") == null ? "" : c.query("companyName").toLowerCase(Locale.ROOT);
        List<Customer> list = new ArrayList<>();
        for (Customer customer : CUSTOMERS) {
            if (customer.companyName.toLowerCase(Locale.ROOT).contains(name)) {
                list.add(customer);
            }
        }
        list.sort((a, b) -> "desc".equals(c.query("isAsc")) ? b.companyName.compareTo(a.companyName)
                : a.companyName.compareTo(b.companyName));
        return rows(list);
    }

    /** Copies the form's values (column name -> text) and chosen ids from the body into the album. */
    private static void fill(Album a, Call c) {
        for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
            if (TEXT_FIELDS.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                a.texts.put(e.getKey(), e.getValue().getAsString().trim());
            }
        }
        a.supplierId = c.integer("supplierId", a.supplierId);
        a.categoryId = c.integer("categoryId", a.categoryId);
        a.itemId = c.integer("itemId", a.itemId);
        if (a.texts.getOrDefault("trainName", "").isEmpty()) {
            throw ApiError.failed("Please enter the sales number");
        }
    }

    private Album album(Call c, int trainId) {
        Store.User u = c.user();
        for (Album a : albums) {
            if (a.trainId == trainId && a.tenantId == u.tenant.tenantId) {
                return a;
            }
        }
        throw ApiError.failed("Album does not exist");
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not an id: " + s);
        }
    }

    /** Body: the form's values by column name, plus supplierId, categoryId and itemId. */
    private synchronized Object createAlbum(Call c) {
        Store.User u = c.user();
        Album a = new Album();
        fill(a, c);
        a.trainId = nextTrainId++;
        a.tenantId = u.tenant.tenantId;
        a.accountId = u.userId;
        a.accountName = u.nickName;
        a.createTime = now();
        albums.add(a);
        Map<String, Integer> m = new LinkedHashMap<>();
        m.put("trainId", a.trainId);
        return m;
    }

    /** Body: trainId and the changed values. */
    private synchronized Object updateAlbum(Call c) {
        fill(album(c, c.integer("trainId", 0)), c);
        return null;
    }

    /** Body {id, tagName, tagDescription}: renames an album; answers the album. */
    private synchronized Object renameAlbum(Call c) {
        Album a = album(c, id(c.text("id")));
        if (c.text("tagName").isEmpty()) {
            throw ApiError.failed("Please enter the album name");
        }
        a.texts.put("trainName", c.text("tagName"));
        if (c.str("tagDescription") != null) {
            a.texts.put("trainDescription", c.text("tagDescription"));
        }
        return a.json();
    }

    /** Ids joined by commas; all must be the caller's organisation's albums. Their pictures go too. */
    private synchronized Object deleteAlbums(Call c) {
        List<Album> gone = new ArrayList<>();
        for (String s : c.param("ids").split(",")) {
            gone.add(album(c, id(s)));
        }
        albums.removeAll(gone);
        for (Album a : gone) {
            pictures.removeIf(p -> p.trainId == a.trainId);
        }
        return null;
    }

    /**
     * Newest first, one page (pageNum from 1, pageSize). Filters, each a case-insensitive "contains"
     * on the album's value: salesNo, containerNo, batchNo, supplier, category and any other column
     * name given as a query; accountId keeps the albums that account created.
     */
    private synchronized Object listAlbums(Call c) {
        Store.User u = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (int i = albums.size() - 1; i >= 0; i--) {
            Album a = albums.get(i);
            if (a.tenantId != u.tenant.tenantId || !matches(a, c)) {
                continue;
            }
            list.add(a.json());
        }
        return rows(page(list, c));
    }

    private static boolean matches(Album a, Call c) {
        String account = c.query("accountId");
        if (account != null && !account.isEmpty() && !account.equals(String.valueOf(a.accountId))) {
            return false;
        }
        for (String column : TEXT_FIELDS) {
            String want = c.query(column);
            if (want != null && !want.isEmpty() && !a.texts.getOrDefault(column, "").toLowerCase(Locale.ROOT)
                    .contains(want.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    private static <T> List<T> page(List<T> list, Call c) {
        int num = Math.max(1, c.query("pageNum") == null ? 1 : id(c.query("pageNum")));
        int size = Math.max(1, c.query("pageSize") == null ? 10 : id(c.query("pageSize")));
        int from = Math.min(list.size(), (num - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** One page of an album's pictures, newest first; total counts them all. */
    private synchronized Object listPictures(Call c) {
        Album a = album(c, id(c.param("trainId")));
        List<Picture> list = new ArrayList<>();
        for (int i = pictures.size() - 1; i >= 0; i--) {
            if (pictures.get(i).trainId == a.trainId) {
                list.add(pictures.get(i));
            }
        }
        Map<String, Object> m = rows(page(list, c));
        m.put("total", list.size());
        return m;
    }

    /** Body BindAlbumReqData {groupId, pictureRequestList: [{fileInfo}]}: adds the files to the album. */
    private synchronized Object bindPictures(Call c) {
        Album a = album(c, id(c.text("groupId")));
        JsonElement list = c.body().get("pictureRequestList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw ApiError.failed("No pictures to add");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            FileInfo f = StubServer.GSON.fromJson(e.getAsJsonObject().get("fileInfo"), FileInfo.class);
            if (f == null || (f.generateUrl == null && f.fileFullPath == null)) {
                throw ApiError.failed("A picture has no file");
            }
            Picture p = new Picture();
            p.pictureId = nextPictureId++;
            p.trainId = a.trainId;
            p.pictureName = f.fileName;
            p.generateUrl = f.generateUrl != null ? f.generateUrl : f.fileFullPath;
            p.extension = f.fileName != null && f.fileName.toLowerCase(Locale.ROOT).endsWith(".mp4") ? "mp4" : "jpg";
            p.createTime = now();
            locate(p);
            pictures.add(p);
            a.coverUrl = p.generateUrl;
        }
        a.totalPicture = (int) pictures.stream().filter(p -> p.trainId == a.trainId).count();
        return null;
    }

    /** Sets where the picture was taken from its uploaded file's EXIF location, if it has one. */
    private void locate(Picture p) {
        int at = p.generateUrl.indexOf("/files/");
        try {
            double[] location = at < 0 ? null : Exif.location(Files.readAllBytes(files.resolve(
                    URLDecoder.decode(p.generateUrl.substring(at + "/files/".length()), StandardCharsets.UTF_8))));
            if (location != null) {
                p.latitude = String.valueOf(location[0]);
                p.longitude = String.valueOf(location[1]);
            }
        } catch (IOException e) {
            // a file not stored here has no location
        }
    }

    /** Ids joined by commas, of pictures in the caller's organisation's albums; answers true. */
    private synchronized Object deletePictures(Call c) {
        List<Picture> gone = new ArrayList<>();
        for (String s : c.param("ids").split(",")) {
            int pid = id(s);
            Picture found = null;
            for (Picture p : pictures) {
                if (p.pictureId == pid) {
                    found = p;
                }
            }
            if (found == null) {
                throw ApiError.failed("Picture does not exist");
            }
            album(c, found.trainId);
            gone.add(found);
        }
        pictures.removeAll(gone);
        for (Album a : albums) {
            List<Picture> left = new ArrayList<>();
            for (Picture p : pictures) {
                if (p.trainId == a.trainId) {
                    left.add(p);
                }
            }
            a.totalPicture = left.size();
            a.coverUrl = left.isEmpty() ? null : left.get(left.size() - 1).generateUrl;
        }
        return true;
    }

    // ----- byte endpoints -----

    /**
     * POST /api/file/upload (one part "file") and /api/file/uploads (parts "files"), multipart;
     * answers FileUploadedInfo (a list for uploads). Stored files are served from /files/.
     */
    private void upload(HttpExchange ex) throws IOException {
        if (!"service.example".equals(ex.getRequestHeaders().getFirst("X-Original-Host"))) {
            // the AI hosts' uploads have routes of their own (AiApi)
            server.serve(ex);
            return;
        }
        String path = ex.getRequestURI().getPath();
        Store.User u = bearer(ex);
        if (u == null) {
            envelope(ex, ApiError.UNAUTHORIZED, "Please log in again", null);
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(ex.getRequestMethod()) || b < 0) {
            envelope(ex, 400, "Expected a multipart POST", null);
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        List<FileInfo> stored = new ArrayList<>();
        List<Part> parts = parts(body, type.substring(b + 9).replace("\"", "").trim());
        String folder = "";
        for (Part part : parts) {
            if ("fileType".equals(part.name) && part.data.length > 0) {
                folder = new String(part.data, StandardCharsets.UTF_8).trim() + "_";
            }
        }
        for (Part part : parts) {
            if (part.filename != null) {
                stored.add(store(folder + part.filename, part.data));
            }
        }
        if (stored.isEmpty()) {
            envelope(ex, ApiError.FAILED, "No file was sent", null);
        } else {
            envelope(ex, 200, "success", path.endsWith("/uploads") ? stored : stored.get(0));
        }
    }

    private synchronized FileInfo store(String name, byte[] data) throws IOException {
        String stored = UUID.randomUUID().toString().substring(0, 8) + "_" + name;
        Files.write(files.resolve(stored), data);
        FileInfo f = new FileInfo();
        f.fileName = name;
        f.fileFullPath = server.address() + "/files/" + URLEncoder.encode(stored, StandardCharsets.UTF_8).replace("+", "%20");
        f.generateUrl = f.fileFullPath;
        System.out.println("[file] stored " + name + " (" + data.length + " bytes)");
        return f;
    }

    /** GET /files/<name>: an uploaded file's bytes. */
    private void serveFile(HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        bytes(ex, files.resolve(name.replace("/", "_")));
    }

    /** PUT /public/<key> stores an object (the S3 stand-in plugin); GET /public/<key> reads it. */
    private void storageObject(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/public/".length()), StandardCharsets.UTF_8);
        Path file = files.resolve("public_" + key.replace("/", "_"));
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] data = ex.getRequestBody().readAllBytes();
            Files.write(file, data);
            System.out.println("[storage] put public/" + key + " (" + data.length + " bytes)");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        } else {
            bytes(ex, file);
        }
    }

    private static void bytes(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] data = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private Store.User bearer(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null || !t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return server.store().userByToken(t.substring(7).trim());
    }

    private static void envelope(HttpExchange ex, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", StubServer.GSON.toJsonTree(data));
        o.addProperty("UUID", UUID.randomUUID().toString());
        System.out.println("[http] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        byte[] out = StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** The parts of a multipart/form-data body. */
    private static List<Part> parts(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            int n = headers.indexOf(" name=\"");
            if (n >= 0) {
                p.name = headers.substring(n + 7, headers.indexOf('"', n + 7));
            }
            int f = headers.indexOf("filename=\"");
            if (f >= 0) {
                p.filename = headers.substring(f + 10, headers.indexOf('"', f + 10));
            }
            p.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
