package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Backend stand-in, AI module: the AI platform's login, file uploads, recognition, cable search,
 * cross-section and scrap inspection, price estimates, the categories, the user's AI album
 * (market.service.example) and the scrap wiki (recycle.service.example).
 *
 * Image recognition cannot really be done here, and the upload's bytes do not reach a handler, so
 * the AI endpoints are a plain stand-in: they answer from the request (which uploaded picture, the
 * chosen rectangle, the category and contents sent) and from the categories this class keeps. The
 * recognisers take the kept sub-categories in turn, one per picture uploaded to the AI host (the
 * first picture of a run gets the first), and their confidence alternates between sure (odd
 * pictures) and unsure (even pictures), so both outcomes of the app's confidence rule can be seen. The "AI image" of an
 * inspection is a small PNG drawn here from the colours of its legend, sent as a data: URL.
 */
final class AiApi {
    static final String AUTH = "auth.service.example";
    static final String MARKET = "market.service.example";
    static final String RECYCLE = "recycle.service.example";

    /** The AI platform app the module logs in as; the module ships these placeholder credentials. */
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_SECRET = "YOUR_APP_SECRET";
    /** The "all photos" album: the app's default (DataUtil all_photo_group_id). */
    static final int ALL_PHOTOS_ALBUM = 10000046;
    static final double LBS_PER_MT = 2204.62;

    /** An element whose content the recognisers report. */
    static final class Element {
        final int elementId;
        final String elementCn;
        final String elementEn;
        /** Reference price in USD per pound of the pure element. */
        final transient double price;

        Element(int elementId, String elementCn, String elementEn, double price) {
            this.elementId = elementId;
            this.elementCn = elementCn;
            this.elementEn = elementEn;
            this.price = price;
        }
    }

    /** A kept category; parentId 0 is a top-level one. */
    static final class Category {
        final int id;
        final String cn;
        final String en;
        final int parentId;
        /** Element and its content (0..1) for a sub-category. */
        final Element element;
        final double content;
        /** Reference price in USD per pound for a sub-category. */
        final double price;
        final String warning;
        final String description;

        Category(int id, String cn, String en, int parentId, Element element, double content, double price,
                 String warning, String description) {
            this.id = id;
            this.cn = cn;
            this.en = en;
            this.parentId = parentId;
            this.element = element;
            this.content = content;
            this.price = price;
            this.warning = warning;
            this.description = description;
        }
    }

    /** One uploaded file; seq counts the uploads of this server run to its host. */
    static final class Upload {
        final int seq;
        final int userId;
        final Map<String, Object> info;

        Upload(int seq, int userId, Map<String, Object> info) {
            this.seq = seq;
            this.userId = userId;
            this.info = info;
        }
    }

    /** A picture in a user's AI album. */
    static final class Picture {
        final int pictureId;
        final int userId;
        final String generateUrl;
        final String fileName;
        final long takenMillis;
        int categoryId;
        int subCategoryId;
        final Map<Integer, Double> recovery = new LinkedHashMap<>();
        final String pictureExt;
        final String remark;

        Picture(int pictureId, int userId, String generateUrl, String fileName, long takenMillis, String pictureExt, String remark) {
            this.pictureId = pictureId;
            this.userId = userId;
            this.generateUrl = generateUrl;
            this.fileName = fileName;
            this.takenMillis = takenMillis;
            this.pictureExt = pictureExt;
            this.remark = remark;
        }
    }

    static final Element CU = new Element(625, "铜", "Cu", 3.80);
    static final Element AL = new Element(624, "铝", "Al", 1.00);
    static final Element PB = new Element(621, "铅", "Pb", 0.85);
    static final Element FE = new Element(626, "铁", "Fe", 0.14);
    static final Element[] ELEMENTS = {CU, AL, PB, FE};

    final Map<Integer, Category> categories = new LinkedHashMap<>();
    /** What the non-ferrous recognisers choose from, in turn. */
    final List<Category> nonFerrous = new ArrayList<>();
    /** What the cable search chooses from. */
    final List<Category> cables = new ArrayList<>();
    final Category scrapSteel;

    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Picture> pictures = new ArrayList<>();
    /** Price log per sub-category, oldest first: rows of RecentTwoRespData. */
    private final Map<Integer, List<Map<String, Object>>> priceLog = new HashMap<>();
    private final Map<String, Integer> nextUpload = new HashMap<>();
    private int nextPicture = 5001;

    private AiApi() {
        add(new Category(135, "铜", "Copper", 0, null, 0, 0, null, null));
        add(new Category(136, "铝", "Aluminium", 0, null, 0, 0, null, null));
        add(new Category(137, "电缆", "Cable", 0, null, 0, 0, null, null));
        add(new Category(138, "黄铜", "Brass", 0, null, 0, 0, null, null));
        add(new Category(139, "钢铁", "Steel", 0, null, 0, 0, null, null));
        nonFerrous.add(add(new Category(1351, "光亮铜", "Bare bright copper", 135, CU, 0.99, 3.85, null,
                "Clean, uncoated copper wire of at least 16 gauge.")));
        nonFerrous.add(add(new Category(1361, "铝罐", "Aluminium cans", 136, AL, 0.93, 0.62, null,
                "Used beverage cans, crushed or baled.")));
        nonFerrous.add(add(new Category(1381, "黄铜屑", "Yellow brass", 138, CU, 0.65, 2.40,
                "Check for steel attachments", "Brass turnings and solids.")));
        nonFerrous.add(add(new Category(1352, "铜管", "Copper pipe", 135, CU, 0.96, 3.55,
                "Solder and fittings lower the grade", "Copper tubing with solder or fittings.")));
        nonFerrous.add(add(new Category(1362, "铝型材", "Aluminium extrusion", 136, AL, 0.97, 1.05,
                "Paint and thermal breaks lower the grade", "Window frames and profiles.")));
        cables.add(add(new Category(1371, "铜芯电缆", "Copper cable", 137, CU, 0.62, 2.20, null,
                "Insulated cable with copper conductors.")));
        cables.add(add(new Category(1372, "铝芯电缆", "Aluminium cable", 137, AL, 0.45, 0.48, null,
                "Insulated cable with aluminium conductors.")));
        scrapSteel = add(new Category(1391, "重废", "Heavy melting steel", 139, FE, 0.92, 0.14,
                "A few non-metal impurities", "Steel pieces thicker than 6 mm."));
        for (Category c : categories.values()) {
            if (c.parentId != 0) {
                logPrice(c.id, "USD", format(c.price), "2026-01-05 " + c.en + ": " + format(c.price) + " /LBS");
            }
        }
    }

    private Category add(Category c) {
        categories.put(c.id, c);
        return c;
    }

    static void register(StubServer s) {
        AiApi api = new AiApi();
        s.route(AUTH, "POST", "/api/login", api::login);
        s.route(AUTH, "POST", "/api/file/upload", api::upload);
        s.route(MARKET, "POST", "/api/file/upload", api::upload);
        s.route(AUTH, "GET", "/api/system/category/list", api::categoryList);
        s.route(AUTH, "POST", "/api/ai/pictureCategoryRecognition", api::recognition);
        s.route(AUTH, "POST", "/api/ai/forward", api::forward);
        s.route(AUTH, "POST", "/api/ai/findSimilar", api::findSimilar);
        s.route(AUTH, "POST", "/api/ai/detectContent", api::detectContent);
        s.route(AUTH, "POST", "/api/ai/targetDetection", api::targetDetection);
        s.route(AUTH, "POST", "/api/ai/calculatePrice", api::calculatePrice);
        s.route(MARKET, "GET", "/api/price/log/recentlyTwoPrices", api::recentTwoPrices);
        s.route(MARKET, "GET", "/api/album/default", c -> {
            c.user();
            return map("allPhotoId", ALL_PHOTOS_ALBUM);
        });
        s.route(MARKET, "POST", "/api/picture/ai", api::savePictures);
        s.route(MARKET, "GET", "/api/album/photos/{groupId}", api::albumPhotos);
        s.route(MARKET, "DELETE", "/api/picture/{ids}", api::deletePictures);
        s.route(MARKET, "PUT", "/api/picture/category", api::editCategory);
        s.route(RECYCLE, "GET", "/api/ask/wikiOverview", api::wikiOverview);
    }

    // ---- AI platform login and uploads ----

    /** The platform login for one of this server's users: {access_token}. */
    private Object login(Call c) {
        if (!APP_ID.equals(c.text("appId")) || !APP_SECRET.equals(c.text("appSecret"))) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Unknown AI platform app");
        }
        Store.User u;
        try {
            u = c.store.userById(Long.parseLong(c.text("userId")));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Unknown platform user");
        }
        return map("access_token", c.store.login(u));
    }

    /** A multipart file upload: FileUploadedInfo with the file's address on the host it was sent to. */
    private synchronized Object upload(Call c) {
        Store.User u = c.user();
        int seq = nextUpload.merge(c.host, 1, Integer::sum);
        String name = "upload_" + seq + ".jpg";
        String url = "https://" + c.host + "/files/" + u.userId + "/" + name;
        Map<String, Object> info = map("fileName", name, "fileFullPath", "/files/" + u.userId + "/" + name, "generateUrl", url);
        uploads.put(url, new Upload(seq, u.userId, info));
        return info;
    }

    /** The caller's upload that the body's "picture" names. */
    private synchronized Upload picture(Call c, String url) {
        Store.User u = c.user();
        Upload up = uploads.get(url);
        if (up == null || up.userId != u.userId) {
            throw new ApiError(400, "Unknown picture: " + url);
        }
        return up;
    }

    // ---- categories ----

    private Object categoryList(Call c) {
        c.user();
        int parentId = parseInt(c.query("parentId"), 0);
        List<Object> list = new ArrayList<>();
        for (Category cat : categories.values()) {
            if (cat.parentId == parentId) {
                list.add(categoryInfo(cat));
            }
        }
        return list;
    }

    /** The app's CategoryInfo; a sub-category carries its usual contents. */
    Map<String, Object> categoryInfo(Category cat) {
        Map<String, Object> m = map("categoryId", cat.id, "categoryCn", cat.cn, "categoryEn", cat.en,
                "parentId", cat.parentId, "status", "0", "sceneType", "AI");
        if (cat.element != null) {
            m.put("recoveryResponseList", List.of(recovery(cat.element, cat.content, null)));
        }
        return m;
    }

    static Map<String, Object> recovery(Element e, double content, List<List<String>> boxes) {
        Map<String, Object> m = map("elementInfo", e, "content", content);
        if (boxes != null) {
            m.put("boxes", boxes);
        }
        return m;
    }

    // ---- recognisers ----

    /** Sure for odd pictures, unsure for even ones. */
    static double topConfidence(Upload up) {
        return up.seq % 2 == 1 ? 0.86 : 0.35;
    }

    /** The three kept non-ferrous sub-categories this picture is taken for, best first. */
    private List<Category> top3(Upload up) {
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(nonFerrous.get((up.seq - 1 + i) % nonFerrous.size()));
        }
        return list;
    }

    /** AiRecognitionRespData: the picture and three similar kept pictures. */
    private Object recognition(Call c) {
        Upload up = picture(c, c.text("picture"));
        List<Object> similar = new ArrayList<>();
        double confidence = topConfidence(up);
        for (Category cat : top3(up)) {
            similar.add(map("categoryInfo", categoryInfo(categories.get(cat.parentId)), "subCategoryInfo", categoryInfo(cat),
                    "similarityPictureId", cat.id, "generateUrl", sampleUrl(cat), "confidence", confidence,
                    "content", cat.content, "recoveryResponseList", List.of(recovery(cat.element, cat.content, null))));
            confidence /= 2;
        }
        return map("fileInfo", up.info, "similarityPictureRespList", similar);
    }

    /** AiRecognitionRespDataDirect for {data:{imgPath}, url, sceneType}. */
    private Object forward(Call c) {
        JsonElement data = c.body().get("data");
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("imgPath") || c.text("url").isEmpty()) {
            throw new ApiError(400, "data.imgPath and url are required");
        }
        Upload up = picture(c, data.getAsJsonObject().get("imgPath").getAsString());
        List<Object> result = new ArrayList<>();
        double confidence = topConfidence(up);
        for (Category cat : top3(up)) {
            Category parent = categories.get(cat.parentId);
            result.add(map("confidence", confidence, "bigClsCn", parent.cn, "bigClsEn", parent.en,
                    "subClsCn", cat.cn, "subClsEn", cat.en, "categoryId", parent.id, "subCategoryId", cat.id,
                    "categoryType", "AI", "subCategoryType", "AI",
                    "yield", cat.element == AL ? format(cat.content) : "",
                    "warning", cat.warning, "sampleUrl", sampleUrl(cat),
                    "recovery", List.of(List.of(map("percent", format(cat.content), "content", cat.element.elementEn,
                            "elementId", cat.element.elementId)))));
            confidence /= 2;
        }
        return map("result", result);
    }

    /** ManualAnalyzeRespData: kept cable pictures like the chosen part of the picture. */
    private Object findSimilar(Call c) {
        Upload up = picture(c, c.text("picture"));
        List<Integer> coordinates = new ArrayList<>();
        JsonElement coords = c.body().get("coordinates");
        if (coords != null && coords.isJsonArray()) {
            for (JsonElement e : coords.getAsJsonArray()) {
                coordinates.add(e.getAsInt());
            }
            if (coordinates.size() != 4 || coordinates.get(2) <= coordinates.get(0) || coordinates.get(3) <= coordinates.get(1)) {
                throw new ApiError(400, "coordinates must be left, top, right, bottom");
            }
        }
        List<Object> similar = new ArrayList<>();
        double confidence = topConfidence(up);
        for (int i = 0; i < cables.size(); i++) {
            Category cat = cables.get((up.seq - 1 + i) % cables.size());
            similar.add(map("categoryInfo", categoryInfo(categories.get(cat.parentId)), "subCategoryInfo", categoryInfo(cat),
                    "similarityPictureId", cat.id, "generateUrl", sampleUrl(cat), "confidence", format(confidence),
                    "content", cat.content, "recoveryResponseList", List.of(recovery(cat.element, cat.content, null))));
            confidence /= 2;
        }
        return map("fileInfo", up.info, "similarityPictureRespList", similar, "sectionCoordinates", coordinates,
                "detectConfidence", topConfidence(up));
    }

    /** CrossSectionCalculateRespData: the conductor of the cross-section and where it was seen. */
    private Object detectContent(Call c) {
        Upload up = picture(c, c.text("picture"));
        Category cat = cables.get((up.seq - 1) % cables.size());
        List<List<String>> boxes = List.of(List.of("8", "8", "120", "120"));
        return map("content", cat.content, "categoryInfo", categoryInfo(categories.get(cat.parentId)),
                "subCategoryInfo", categoryInfo(cat), "fileInfo", up.info,
                "recoveryResponseList", List.of(recovery(cat.element, cat.content, boxes)));
    }

    /** PhotoInspectRespData: the grade of a load of scrap steel, its colour legend and wiki. */
    private Object targetDetection(Call c) {
        Upload up = picture(c, c.text("picture"));
        Category cat = scrapSteel;
        List<Map<String, Object>> colors = List.of(
                map("color", "#2F9244", "nameCn", "重废", "nameEn", "Heavy melting steel"),
                map("color", "#E8A21E", "nameCn", "杂质", "nameEn", "Impurities"));
        String aiImage = legendImage(colors);
        Map<String, Object> aiFile = map("fileName", "ai_" + up.info.get("fileName"), "fileFullPath", "", "generateUrl", aiImage);
        return map("fileInfo", up.info, "aiFileInfo", aiFile, "aiGenerateUrl", aiImage,
                "categoryInfo", categoryInfo(categories.get(cat.parentId)), "subCategoryInfo", categoryInfo(cat),
                "recoveryResponseList", List.of(recovery(cat.element, cat.content, null)),
                "aiTargetItemResponseList", List.of(map("targetItemName", cat.en, "boxes", List.of(List.of("0", "0", "48", "64")))),
                "score", "86", "impurity", "3%", "discount", "0.95",
                "yield", Math.round(cat.content * 100) + "%", "content", cat.element.elementEn + " " + Math.round(cat.content * 100) + "%",
                "colormap", colors, "warningCn", "发现少量非金属杂质", "warningEn", cat.warning,
                "wiki", wiki(cat));
    }

    /** A 64x64 PNG split between the legend's colours, as a data: URL. */
    static String legendImage(List<Map<String, Object>> colors) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int band = 64 / colors.size();
        for (int i = 0; i < colors.size(); i++) {
            g.setColor(Color.decode((String) colors.get(i).get("color")));
            g.fillRect(0, i * band, 64, i == colors.size() - 1 ? 64 - i * band : band);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- prices ----

    /**
     * AskPriceRespData: the price per the user's weight unit of the sub-category, from the element
     * contents sent (else the kept reference price), times the discount; it is logged as the
     * sub-category's latest price.
     */
    private Object calculatePrice(Call c) {
        Store.User u = c.user();
        Category cat = categories.get(c.integer("categoryId", 0));
        if (cat == null || cat.parentId != 0) {
            throw ApiError.failed("Please choose a category");
        }
        Category sub = categories.get(c.integer("subCategoryId", 0));
        if (sub == null || sub.parentId != cat.id) {
            throw ApiError.failed("Please choose a subcategory of " + cat.en);
        }
        double perLbs = sub.price;
        JsonElement list = c.body().get("recoveryRequestList");
        if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
            perLbs = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Element element = element(o.get("elementId").getAsInt());
                if (element == null) {
                    throw new ApiError(400, "Unknown element " + o.get("elementId"));
                }
                perLbs += o.get("content").getAsDouble() * element.price;
            }
        }
        String discount = c.text("discount");
        if (!discount.isEmpty()) {
            try {
                perLbs *= Double.parseDouble(discount.replace("%", "")) / (discount.endsWith("%") ? 100 : 1);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "discount must be a number");
            }
        }
        boolean mt = "MT".equalsIgnoreCase(u.weightUnit);
        String price = mt ? format(perLbs * LBS_PER_MT) : format(perLbs);
        String unit = mt ? "MT" : "LBS";
        logPrice(sub.id, "USD", format(perLbs), day(System.currentTimeMillis()) + " " + sub.en + ": " + price + " /" + unit);
        return map("calculateResultHint", "About " + price + " USD/" + unit + " for " + sub.en + ".");
    }

    private synchronized void logPrice(int subCategoryId, String type, String price, String content) {
        priceLog.computeIfAbsent(subCategoryId, k -> new ArrayList<>())
                .add(map("priceType", type, "price", price, "content", content));
    }

    /** RecentTwoRespData: the sub-category's two latest logged prices, newest first. */
    private synchronized Object recentTwoPrices(Call c) {
        c.user();
        List<Map<String, Object>> log = priceLog.getOrDefault(parseInt(c.query("subCategoryId"), 0), List.of());
        List<Object> rows = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0 && rows.size() < 2; i--) {
            rows.add(log.get(i));
        }
        return map("rows", rows);
    }

    // ---- the AI album ----

    /** Adds the pictures (UploadPicture) to the caller's album; the ids of the new pictures. */
    private synchronized Object savePictures(Call c) {
        Store.User u = c.user();
        if (c.integer("accountId", 0) != u.userId) {
            throw new ApiError(400, "accountId is not the logged-in account");
        }
        JsonElement list = c.body().get("pictureRequestList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "pictureRequestList is empty");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            JsonObject file = o.has("fileInfo") && o.get("fileInfo").isJsonObject() ? o.getAsJsonObject("fileInfo") : null;
            if (file == null || !file.has("generateUrl")) {
                throw new ApiError(400, "A picture has no uploaded file");
            }
            long taken;
            try {
                taken = Long.parseLong(string(o, "takenDate"));
            } catch (NumberFormatException ex) {
                taken = System.currentTimeMillis();
            }
            Picture p = new Picture(nextPicture++, u.userId, file.get("generateUrl").getAsString(),
                    string(file, "fileName"), taken, string(o, "pictureExt"), string(o, "remark"));
            p.categoryId = o.has("categoryId") ? o.get("categoryId").getAsInt() : 0;
            p.subCategoryId = o.has("subCategoryId") ? o.get("subCategoryId").getAsInt() : 0;
            putRecovery(p, o.get("recoveryRequestList"));
            pictures.add(p);
            ids.add((long) p.pictureId);
        }
        return ids;
    }

    private static void putRecovery(Picture p, JsonElement list) {
        if (list == null || !list.isJsonArray()) {
            return;
        }
        p.recovery.clear();
        for (JsonElement r : list.getAsJsonArray()) {
            JsonObject ro = r.getAsJsonObject();
            p.recovery.put(ro.get("elementId").getAsInt(), ro.get("content").getAsDouble());
        }
    }

    /**
     * AllPhotoImgRespData: a page of the caller's pictures in the album, newest first, filtered by
     * category, sub-category and taken dates (yyyy-M-d, both days included).
     */
    private synchronized Object albumPhotos(Call c) {
        Store.User u = c.user();
        int groupId = parseInt(c.param("groupId"), 0);
        int pageNum = Math.max(1, parseInt(c.query("pageNum"), 1));
        int pageSize = Math.max(1, parseInt(c.query("pageSize"), 40));
        Integer categoryId = c.query("categoryId") == null ? null : parseInt(c.query("categoryId"), 0);
        Integer subCategoryId = c.query("subCategoryId") == null ? null : parseInt(c.query("subCategoryId"), 0);
        long from = dateStart(c.query("beginTakenDate"), 0);
        long to = dateStart(c.query("endTakenDate"), Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
        List<Picture> found = new ArrayList<>();
        for (int i = pictures.size() - 1; i >= 0; i--) {
            Picture p = pictures.get(i);
            if (p.userId == u.userId && groupId == ALL_PHOTOS_ALBUM
                    && (categoryId == null || p.categoryId == categoryId)
                    && (subCategoryId == null || p.subCategoryId == subCategoryId)
                    && p.takenMillis >= from && p.takenMillis < to) {
                found.add(p);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            rows.add(row(found.get(i)));
        }
        return map("total", found.size(), "rows", rows);
    }

    /** AllPhotoImgRespData.RowsDTO */
    private Map<String, Object> row(Picture p) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<Object> recovery = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : p.recovery.entrySet()) {
            recovery.add(recovery(element(e.getKey()), e.getValue(), null));
        }
        Category cat = categories.get(p.categoryId);
        Category sub = categories.get(p.subCategoryId);
        return map("pictureId", p.pictureId, "pictureName", p.fileName, "generateUrl", p.generateUrl,
                "takenDate", utc.format(new Date(p.takenMillis)), "deleteFlag", 0,
                "categoryInfo", cat == null ? null : categoryInfo(cat), "subCategoryInfo", sub == null ? null : categoryInfo(sub),
                "recoveryResponseList", recovery, "pictureExt", p.pictureExt, "remark", p.remark);
    }

    private synchronized Object deletePictures(Call c) {
        Store.User u = c.user();
        List<Picture> doomed = new ArrayList<>();
        for (String id : c.param("ids").split(",")) {
            Picture p = find(u, parseInt(id.trim(), -1));
            doomed.add(p);
        }
        pictures.removeAll(doomed);
        return null;
    }

    /** ChangeCategoryInfo: new category, sub-category and (when sent) contents of each picture. */
    private synchronized Object editCategory(Call c) {
        Store.User u = c.user();
        JsonElement list = c.body().get("changePicturesInfoReqList");
        if (list == null || !list.isJsonArray()) {
            throw new ApiError(400, "changePicturesInfoReqList is required");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Picture p = find(u, o.get("pictureId").getAsInt());
            int categoryId = o.has("categoryId") ? o.get("categoryId").getAsInt() : 0;
            int subCategoryId = o.has("subCategoryId") ? o.get("subCategoryId").getAsInt() : 0;
            if ((categoryId != 0 && !categories.containsKey(categoryId))
                    || (subCategoryId != 0 && (!categories.containsKey(subCategoryId) || categories.get(subCategoryId).parentId != categoryId))) {
                throw new ApiError(400, "Unknown category");
            }
            p.categoryId = categoryId;
            p.subCategoryId = subCategoryId;
            if (o.has("recoveryReqList")) {
                putRecovery(p, o.get("recoveryReqList"));
            }
        }
        return null;
    }

    private Picture find(Store.User u, int pictureId) {
        for (Picture p : pictures) {
            if (p.pictureId == pictureId && p.userId == u.userId) {
                return p;
            }
        }
        throw new ApiError(404, "No such picture: " + pictureId);
    }

    // ---- wiki ----

    /** AiWikiSimplifyRespData of a kept sub-category (askId is the ask it is shown for; unused here). */
    private Object wikiOverview(Call c) {
        c.user();
        Category cat = categories.get(parseInt(c.query("categoryId"), 0));
        if (cat == null || cat.parentId == 0) {
            throw new ApiError(404, "No wiki for category " + c.query("categoryId"));
        }
        return wiki(cat);
    }

    synchronized Map<String, Object> wiki(Category cat) {
        Category parent = categories.get(cat.parentId);
        List<Object> futures = List.of(map("itemName", cat.element.elementEn, "price", format(cat.element.price)));
        List<Object> reference = List.of(map("date", "2026-01-05", "portNameByLanguage", "Rotterdam",
                "price", format(cat.price) + " /LBS", "itemName", cat.element.elementEn, "futurePrices", futures));
        List<Object> recent = new ArrayList<>();
        List<Map<String, Object>> log = priceLog.getOrDefault(cat.id, List.of());
        for (int i = log.size() - 1; i >= 0 && recent.size() < 4; i--) {
            recent.add(map("originCountryNameByLa", "-", "askNameByLanguage", cat.en,
                    "price", log.get(i).get("price") + " /LBS", "itemName", cat.element.elementEn, "futurePrices", futures));
        }
        return map("categoryKnowledge", map("categoryInfoByLanguage", cat.en,
                        "parent", map("categoryInfoByLanguage", parent.en),
                        "description", cat.description,
                        "sysCategoryPictureList", List.of(map("pictureUrl", sampleUrl(cat), "remark", cat.en))),
                "referencePrices", reference, "recentPrices", recent,
                "experiences", List.of(map("askNameByLan", cat.en,
                        "detailInfoByLanguage", cat.element.elementEn + " about " + Math.round(cat.content * 100) + "%",
                        "updateTime", "2026-01-05")));
    }

    // ---- helpers ----

    static String sampleUrl(Category cat) {
        return "https://" + MARKET + "/samples/" + cat.id + ".jpg";
    }

    static Element element(int id) {
        for (Element e : ELEMENTS) {
            if (e.elementId == id) {
                return e;
            }
        }
        return null;
    }

    static String format(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    /** Start of a yyyy-M-d day in this machine's zone, or def when absent or empty. */
    static long dateStart(String s, long def) {
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.ROOT).parse(s).getTime();
        } catch (ParseException e) {
            throw new ApiError(400, "Dates are yyyy-M-d: " + s);
        }
    }

    static int parseInt(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not a number: " + s);
        }
    }

    static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
