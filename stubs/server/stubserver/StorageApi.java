/*
 * Routes almost every request through locked, which synchronizes on the single StorageApi
 * instance, takes the caller's tenant from the logged-in user and creates that tenant's Stock from
 * seeded() on first use, so all data stays in memory, keyed by tenant id, and the locked handlers
 * run one at a time. New categories, items, customers, locations, records and drafts take their
 * ids from one counter shared by all tenants, while the IN and OUT numbers count per tenant.
 * Inbound creation checks every record before storing any. Outbound creation checks each line's
 * weight (and, in QUALITY mode, its quantity) against the stock left before subtracting any, then
 * scales the remaining cost in proportion to the weight that is left.
 */
package stubserver;

import com.google.gson.JsonSyntaxException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, stock area (the older stock in/out screens): each tenant's product categories
 * and items, suppliers with their contacts and Scrap100 links, factories, inbound records with the
 * stock left in them, and outbound records that draw that stock down. Removing more than a record
 * holds is refused. Times come in as milliseconds and go out as UTC "yyyy-MM-dd HH:mm:ss".
 */
final class StorageApi {

    static final class Category {
        int categoryGroupId;
        String categoryGroupName;
    }

    /** A commodity item (sub-category); rows of /api/item/list (SelectCategory). */
    static final class Item {
        int itemId;
        String itemName;
        int categoryGroupId;
        String categoryGroupName;
    }

    static final class Contact {
        String contactName;
        String contactPhone;
    }

    static final class Customer {
        int customerId;
        String companyName;
        /** 1 supplier, 2 buyer. */
        int customerType = 1;
        List<Contact> contactList = new ArrayList<>();
        String scrap100UserId;
    }

    static final class Location {
        int locationId;
        String locationName;
        int countryId;
        String locationType;
    }

    static final class Country {
        final int countryId;
        final String countryName;

        Country(int countryId, String countryName) {
            this.countryId = countryId;
            this.countryName = countryName;
        }
    }

    static final class Scrap100Account {
        long userId;
        String nickName;
        String phone;
        int userType = 3;
    }

    static final class FileDTO {
        String fileId;
        String fileName;
        String url;
        String coverUrl;
    }

    /** An inbound record (AddStorageDetailData); the request (AddStorageParamData) has the same keys. */
    static final class Inbound {
        String id;
        String inboundNo;
        int inboundType = 1;
        int inboundUserId;
        int categoryGroupId;
        String categoryGroupName;
        int itemId;
        String itemName;
        String description;
        BigDecimal content;
        BigDecimal totalWeight;
        String totalQuality;
        String weightType;
        String pricingMode;
        BigDecimal unitCost;
        BigDecimal totalCost;
        String customerId;
        String customerCompanyName;
        String contractNo;
        String containerNo;
        String batchNo;
        String packingMethod;
        Boolean claimFlag;
        String remark;
        int inboundLocationId;
        String inboundLocationName;
        String inboundTime;
        Integer userSource;
        List<FileDTO> files;
        BigDecimal remainWeight;
        BigDecimal remainQuality;
        BigDecimal remainTotalCost;
    }

    static final class InboundsReq {
        List<Inbound> inbounds;
    }

    static final class InboundOut {
        String inboundId;
        BigDecimal weight;
        BigDecimal quality;
        String weightType;
    }

    /** An outbound record (RemoveStorageDetailData); the request (RemoveStorageParamData) has the same keys. */
    static final class Outbound {
        String id;
        String outboundNo;
        String bookingNo;
        String contractNo;
        int customerId;
        String customerCompanyName;
        int destPortId;
        String destPortName;
        String eta;
        String outboundTime;
        int paymentFormId;
        String paymentFormName;
        String priceType;
        String priceTypeName;
        String unitPrice;
        String totalPrice;
        String remark;
        String outboundMode;
        List<FileDTO> files;
        List<InboundOut> inboundOutList;
        String categoryGroupName;
        String itemName;
        BigDecimal weight;
        BigDecimal quality;
        String weightType;
        int outboundStatus = 1;
        String outboundStatusName = "Pending";
        int outboundType = 1;
        String outboundTypeName = "Sales outbound";
        String outboundLocationName;
    }

    /** A Scrap100 draft made from inbound records that are to be published. */
    static final class Draft {
        final String draftId;
        final List<String> inboundIds = new ArrayList<>();

        Draft(String draftId) {
            this.draftId = draftId;
        }
    }

    static final class Rows<T> {
        final List<T> rows;

        Rows(List<T> rows) {
            this.rows = rows;
        }
    }

    static final class Code {
        final String code;
        final String label;

        Code(String code, String label) {
            this.code = code;
            this.label = label;
        }
    }

    static final class Term {
        final int code;
        final String label;

        Term(int code, String label) {
            this.code = code;
            this.label = label;
        }
    }

    static final class Dict {
        final int id;
        final String label;

        Dict(int id, String label) {
            this.id = id;
            this.label = label;
        }
    }

    static final class CustomerInfo {
        final String scrap100UserId;

        CustomerInfo(String scrap100UserId) {
            this.scrap100UserId = scrap100UserId;
        }
    }

    static final class Uploaded {
        final String fileName;
        final String url;
        final String coverUrl = null;

        Uploaded(String fileName, String url) {
            this.fileName = fileName;
            this.url = url;
        }
    }

    /** Everything one tenant keeps. */
    static final class Stock {
        final List<Category> categories = new ArrayList<>();
        final List<Item> items = new ArrayList<>();
        final List<Customer> customers = new ArrayList<>();
        final List<Location> locations = new ArrayList<>();
        final List<Scrap100Account> scrap100Accounts = new ArrayList<>();
        final Map<String, Inbound> inbounds = new LinkedHashMap<>();
        final Map<String, Outbound> outbounds = new LinkedHashMap<>();
        final List<Draft> drafts = new ArrayList<>();
        final Map<String, Long> files = new HashMap<>();
        int inboundSeq;
        int outboundSeq;
    }

    static final List<Country> COUNTRIES = List.of(new Country(1, "China"), new Country(2, "United States"),
            new Country(3, "Malaysia"), new Country(4, "Thailand"), new Country(5, "Germany"));
    static final List<Code> PRICE_TYPES = List.of(new Code("FIXED", "Fixed price"),
            new Code("LME", "LME + premium"), new Code("COMEX", "COMEX + premium"));
    static final List<Term> TERMS = List.of(new Term(1, "T/T"), new Term(2, "L/C at sight"),
            new Term(3, "D/P"), new Term(4, "CAD"));
    static final Map<String, List<Dict>> DICTS = Map.of("DESTINATION PORT", List.of(new Dict(1, "Shanghai"),
            new Dict(2, "Ningbo"), new Dict(3, "Busan"), new Dict(4, "Rotterdam"), new Dict(5, "Los Angeles")));

    private final Map<Integer, Stock> stocks = new HashMap<>();
    /** Ids shared by all tenants, so an id never names two things. */
    private int nextId = 100;
    private long nextScrap100UserId = 900_001L;

    static void register(StubServer s) {
        StorageApi api = new StorageApi();
        s.route("GET", "/api/category/group/inbound/list", c -> api.locked(c, st -> new Rows<>(st.categories)));
        s.route("POST", "/api/category/group", c -> api.locked(c, st -> api.addCategory(c, st)));
        s.route("POST", "/api/item", c -> api.locked(c, st -> api.addItem(c, st)));
        s.route("GET", "/api/item/list", c -> api.locked(c, st -> api.items(c, st)));
        s.route("GET", "/api/customer/list", c -> api.locked(c, st -> api.customers(c, st)));
        s.route("POST", "/api/customer", c -> api.locked(c, st -> api.addCustomer(c, st)));
        s.route("GET", "/api/customer/contact/list", c -> api.locked(c, st -> new Rows<>(
                customer(st, parseInt(c.query("customerId"), "customerId")).contactList)));
        s.route("GET", "/api/customer/{customerId}", c -> api.locked(c, st -> new CustomerInfo(
                customer(st, parseInt(c.param("customerId"), "customerId")).scrap100UserId)));
        s.route("GET", "/api/scrap100/account/list", c -> api.locked(c, st -> api.scrap100Accounts(c, st)));
        s.route("POST", "/api/scrap100/account", c -> api.locked(c, st -> api.createScrap100(c, st)));
        s.route("POST", "/api/scrap100/relate", c -> api.locked(c, st -> api.relateScrap100(c, st)));
        s.route("GET", "/api/country/list", c -> new Rows<>(COUNTRIES));
        s.route("POST", "/api/location", c -> api.locked(c, st -> api.addLocation(c, st)));
        s.route("GET", "/api/location/list", c -> api.locked(c, st -> api.locations(c, st)));
        s.route("PUT", "/api/user/setting", c -> api.locked(c, st -> api.userSetting(c, st)));
        s.route("GET", "/api/price/type/list", c -> PRICE_TYPES);
        s.route("GET", "/api/payment/term/list", c -> TERMS);
        s.route("GET", "/api/dict/data/type/{dictType}", c -> DICTS.getOrDefault(c.param("dictType"), List.of()));
        s.route("POST", "/api/inbound/file/upload", c -> api.locked(c, st -> api.upload(c, st)));
        s.route("POST", "/api/inbound", c -> api.locked(c, st -> api.addInbounds(c, st, List.of(api.inboundBody(c)), false)));
        s.route("PUT", "/api/inbound", c -> api.locked(c, st -> api.updateInbound(c, st)));
        s.route("GET", "/api/inbound/{id}", c -> api.locked(c, st -> inbound(st, c.param("id"))));
        s.route("POST", "/api/inbound/batch", c -> api.locked(c, st -> {
            api.addInbounds(c, st, api.inboundsBody(c), false);
            return null;
        }));
        s.route("POST", "/api/inbound/batch/prePublish", c -> api.locked(c, st -> api.addInbounds(c, st, api.inboundsBody(c), true)));
        s.route("POST", "/api/outbound", c -> api.locked(c, st -> api.addOutbound(c, st)));
        s.route("PUT", "/api/outbound", c -> api.locked(c, st -> api.editOutbound(c, st)));
        s.route("GET", "/api/outbound/{id}", c -> api.locked(c, st -> outbound(st, c.param("id"))));
    }

    private interface Work {
        Object run(Stock stock);
    }

    /** Runs the work on the logged-in user's tenant, one request at a time. */
    private synchronized Object locked(Call c, Work work) {
        Store.User u = c.user();
        Stock stock = stocks.computeIfAbsent(u.tenant.tenantId, k -> seeded());
        return work.run(stock);
    }

    /**
     * A new tenant's stock starts with the categories, items, customers and factories the album and
     * profile screens offer (the same ids and names), so every screen sees one list.
     */
    private static Stock seeded() {
        Stock st = new Stock();
        String[] groups = {"Copper", "Aluminium", "Brass", "Steel"};
        for (int i = 0; i < groups.length; i++) {
            Category g = new Category();
            g.categoryGroupId = i + 1;
            g.categoryGroupName = groups[i];
            st.categories.add(g);
        }
        Object[][] items = {{11, "Bare bright copper", 1}, {12, "Copper #2", 1}, {21, "Aluminium cans", 2},
                {22, "Aluminium extrusion", 2}, {31, "Yellow brass", 3}, {41, "Heavy melting steel", 4}};
        for (Object[] row : items) {
            Item i = new Item();
            i.itemId = (int) row[0];
            i.itemName = (String) row[1];
            i.categoryGroupId = (int) row[2];
            i.categoryGroupName = groups[i.categoryGroupId - 1];
            st.items.add(i);
        }
        String[] customers = {"Green Metals Ltd", "Harbor Recycling Co", "Apex Scrap Trading"};
        for (int i = 0; i < customers.length; i++) {
            Customer cu = new Customer();
            cu.customerId = i + 1;
            cu.companyName = customers[i];
            st.customers.add(cu);
        }
        String[] factories = {"Los Angeles", "Rotterdam", "Shanghai"};
        int[] countries = {2, 0, 1};
        for (int i = 0; i < factories.length; i++) {
            Location l = new Location();
            l.locationId = i + 1;
            l.locationName = factories[i];
            l.countryId = countries[i];
            l.locationType = "factory";
            st.locations.add(l);
        }
        return st;
    }

    // region master data

    private Object addCategory(Call c, Stock st) {
        String name = required(c.text("categoryGroupName"), "the category name");
        for (Category g : st.categories) {
            if (g.categoryGroupName.equalsIgnoreCase(name)) {
                throw ApiError.failed("Category already exists");
            }
        }
        Category g = new Category();
        g.categoryGroupId = nextId++;
        g.categoryGroupName = name;
        st.categories.add(g);
        return null;
    }

    private Object addItem(Call c, Stock st) {
        Category g = category(st, c.integer("categoryGroupId", 0));
        String name = required(c.text("itemName"), "the subcategory name");
        for (Item i : st.items) {
            if (i.categoryGroupId == g.categoryGroupId && i.itemName.equalsIgnoreCase(name)) {
                throw ApiError.failed("Subcategory already exists");
            }
        }
        Item i = new Item();
        i.itemId = nextId++;
        i.itemName = name;
        i.categoryGroupId = g.categoryGroupId;
        i.categoryGroupName = g.categoryGroupName;
        st.items.add(i);
        return null;
    }

    /** Items whose name contains itemName (all when empty), of one category group when one is given. */
    private Object items(Call c, Stock st) {
        int groupId = c.query("categoryGroupId") == null ? 0 : parseInt(c.query("categoryGroupId"), "categoryGroupId");
        String name = lower(c.query("itemName"));
        List<Item> rows = new ArrayList<>();
        for (Item i : st.items) {
            if ((groupId == 0 || i.categoryGroupId == groupId) && lower(i.itemName).contains(name)) {
                rows.add(i);
            }
        }
        return new Rows<>(rows);
    }

    /** Customers whose company name contains companyName, by name; customerType narrows them when above 0. */
    private Object customers(Call c, Stock st) {
        String name = lower(c.query("companyName"));
        int type = c.query("customerType") == null ? 0 : parseInt(c.query("customerType"), "customerType");
        List<Customer> rows = new ArrayList<>();
        for (Customer cu : st.customers) {
            if (lower(cu.companyName).contains(name) && (type == 0 || cu.customerType == type)) {
                rows.add(cu);
            }
        }
        rows.sort((a, b) -> a.companyName.compareToIgnoreCase(b.companyName));
        if ("desc".equalsIgnoreCase(c.query("isAsc"))) {
            Collections.reverse(rows);
        }
        return new Rows<>(rows);
    }

    /** Body {companyName, contactList: [{contactName, contactPhone}]}. */
    private Object addCustomer(Call c, Stock st) {
        Customer cu;
        try {
            cu = StubServer.GSON.fromJson(c.body(), Customer.class);
        } catch (JsonSyntaxException e) {
            throw new ApiError(400, "The customer is not valid");
        }
        cu.companyName = required(cu.companyName == null ? "" : cu.companyName.trim(), "the company name");
        for (Customer other : st.customers) {
            if (other.companyName.equalsIgnoreCase(cu.companyName)) {
                throw ApiError.failed("A customer with this company name already exists");
            }
        }
        if (cu.contactList == null) {
            cu.contactList = new ArrayList<>();
        }
        for (Contact contact : cu.contactList) {
            required(contact.contactName == null ? "" : contact.contactName.trim(), "the contact");
            required(contact.contactPhone == null ? "" : contact.contactPhone.trim(), "the phone number");
        }
        cu.customerId = nextId++;
        cu.scrap100UserId = null;
        if (cu.customerType == 0) {
            cu.customerType = 1;
        }
        st.customers.add(cu);
        return null;
    }

    private Object scrap100Accounts(Call c, Stock st) {
        int type = c.query("userType") == null ? 0 : parseInt(c.query("userType"), "userType");
        List<Scrap100Account> rows = new ArrayList<>();
        for (Scrap100Account a : st.scrap100Accounts) {
            if (type == 0 || a.userType == type) {
                rows.add(a);
            }
        }
        return rows;
    }

    /** Body {contactName, contactPhone, customerId}: opens an account for the contact and links the supplier to it. */
    private Object createScrap100(Call c, Stock st) {
        String name = required(c.text("contactName"), "the contact");
        String phone = required(c.text("contactPhone"), "the telephone");
        Customer cu = customer(st, c.integer("customerId", 0));
        if (cu.scrap100UserId != null) {
            throw ApiError.failed("This supplier is already linked to a Scrap100 account");
        }
        Scrap100Account a = new Scrap100Account();
        a.userId = nextScrap100UserId++;
        a.nickName = name;
        a.phone = phone;
        st.scrap100Accounts.add(a);
        cu.scrap100UserId = String.valueOf(a.userId);
        return null;
    }

    /** Body {customerId, scrap100UserId}: links the supplier to an existing account. */
    private Object relateScrap100(Call c, Stock st) {
        Customer cu = customer(st, c.integer("customerId", 0));
        String userId = c.text("scrap100UserId");
        for (Scrap100Account a : st.scrap100Accounts) {
            if (String.valueOf(a.userId).equals(userId)) {
                cu.scrap100UserId = userId;
                return null;
            }
        }
        throw ApiError.failed("Scrap100 account does not exist");
    }

    /** Body {countryId, locationName, locationType}. */
    private Object addLocation(Call c, Stock st) {
        int countryId = c.integer("countryId", 0);
        if (COUNTRIES.stream().noneMatch(k -> k.countryId == countryId)) {
            throw ApiError.failed("Please select the country");
        }
        String name = required(c.text("locationName"), "the place");
        for (Location l : st.locations) {
            if (l.locationName.equalsIgnoreCase(name)) {
                throw ApiError.failed("This factory already exists");
            }
        }
        Location l = new Location();
        l.locationId = nextId++;
        l.locationName = name;
        l.countryId = countryId;
        l.locationType = c.text("locationType").isEmpty() ? "factory" : c.text("locationType");
        st.locations.add(l);
        return null;
    }

    private Object locations(Call c, Stock st) {
        String type = c.query("locationType");
        List<Location> rows = new ArrayList<>();
        for (Location l : st.locations) {
            if (type == null || type.equals(l.locationType)) {
                rows.add(l);
            }
        }
        return new Rows<>(rows);
    }

    /** Body with any of locationId (one of the tenant's locations) and weightUnit. */
    private Object userSetting(Call c, Stock st) {
        Store.User u = c.user();
        if (c.str("locationId") != null) {
            Location l = location(st, c.integer("locationId", 0));
            u.locationId = l.locationId;
            u.locationName = l.locationName;
        }
        if (c.str("weightUnit") != null) {
            u.weightUnit = required(c.text("weightUnit"), "the weight unit");
        }
        return null;
    }

    private static final Pattern FILE_NAME = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"");

    /** Multipart: the picture or video under the part "file". */
    private Object upload(Call c, Stock st) {
        Matcher m = FILE_NAME.matcher(c.rawBody() == null ? "" : c.rawBody());
        if (!m.find() || m.group(1).isEmpty()) {
            throw ApiError.failed("Please choose a file");
        }
        String original = m.group(1);
        int dot = original.lastIndexOf('.');
        String stored = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? original.substring(dot) : "");
        st.files.put(stored, (long) c.rawBody().length());
        return new Uploaded(stored, "https://service.example/storage/files/" + stored);
    }

    // endregion

    // region inbound

    private Inbound inboundBody(Call c) {
        try {
            return StubServer.GSON.fromJson(c.body(), Inbound.class);
        } catch (JsonSyntaxException | NumberFormatException e) {
            throw new ApiError(400, "The inbound record is not valid");
        }
    }

    private List<Inbound> inboundsBody(Call c) {
        InboundsReq req;
        try {
            req = StubServer.GSON.fromJson(c.body(), InboundsReq.class);
        } catch (JsonSyntaxException | NumberFormatException e) {
            throw new ApiError(400, "The inbound records are not valid");
        }
        if (req.inbounds == null || req.inbounds.isEmpty()) {
            throw ApiError.failed("Please add the goods");
        }
        return req.inbounds;
    }

    /**
     * Checks every record first and then adds them all, so a bad one adds none. Publishing needs
     * the supplier's Scrap100 link and answers the id of the draft made from the records.
     */
    private Object addInbounds(Call c, Stock st, List<Inbound> list, boolean prePublish) {
        Store.User u = c.user();
        for (Inbound in : list) {
            check(st, in, u);
            if (prePublish && (in.customerId == null || customer(st, parseInt(in.customerId, "customerId")).scrap100UserId == null)) {
                throw ApiError.failed("The supplier is not linked to a Scrap100 account");
            }
        }
        Draft draft = prePublish ? new Draft("D" + (nextId++)) : null;
        Inbound last = null;
        for (Inbound in : list) {
            in.id = String.valueOf(nextId++);
            in.inboundNo = String.format(Locale.ROOT, "IN%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), ++st.inboundSeq);
            in.inboundType = 1;
            in.inboundUserId = u.userId;
            in.remainWeight = in.totalWeight;
            in.remainQuality = in.totalQuality == null ? null : new BigDecimal(in.totalQuality);
            in.remainTotalCost = in.totalCost;
            st.inbounds.put(in.id, in);
            if (draft != null) {
                draft.inboundIds.add(in.id);
            }
            last = in;
        }
        if (draft != null) {
            st.drafts.add(draft);
            return draft.draftId;
        }
        return last;
    }

    /** The required fields and the references of a new record; fills in the names, the time and a missing total cost. */
    private void check(Stock st, Inbound in, Store.User u) {
        Category g = category(st, in.categoryGroupId);
        Item item = null;
        for (Item i : st.items) {
            if (i.itemId == in.itemId && i.categoryGroupId == g.categoryGroupId) {
                item = i;
            }
        }
        if (item == null) {
            throw ApiError.failed("Please select the subcategory");
        }
        if (in.totalWeight == null || in.totalWeight.signum() <= 0) {
            throw ApiError.failed("Please enter the inbound weight");
        }
        if (in.totalQuality != null) {
            try {
                if (new BigDecimal(in.totalQuality).signum() <= 0) {
                    throw ApiError.failed("Please enter the quantity");
                }
            } catch (NumberFormatException e) {
                throw ApiError.failed("The quantity must be a number");
            }
        }
        if (in.unitCost == null || in.unitCost.signum() < 0) {
            throw ApiError.failed("Please enter the unit price");
        }
        if (in.content != null && (in.content.signum() < 0 || in.content.compareTo(BigDecimal.valueOf(100)) > 0)) {
            throw ApiError.failed("The recovery rate must be between 0 and 100");
        }
        Location l = location(st, in.inboundLocationId);
        in.inboundTime = utcTime(in.inboundTime, "the inbound date", true);
        if (in.customerId != null) {
            in.customerCompanyName = customer(st, parseInt(in.customerId, "customerId")).companyName;
        }
        in.categoryGroupName = g.categoryGroupName;
        in.itemName = item.itemName;
        in.inboundLocationName = l.locationName;
        if (in.weightType == null) {
            in.weightType = u.weightUnit;
        }
        if (in.totalCost == null) {
            BigDecimal amount = in.totalQuality != null ? new BigDecimal(in.totalQuality) : in.totalWeight;
            in.totalCost = in.unitCost.multiply(amount).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** Changes what the edit form lets change; product, quantities and prices stay as entered. */
    private Object updateInbound(Call c, Stock st) {
        Inbound req = inboundBody(c);
        Inbound in = inbound(st, req.id);
        String time = utcTime(req.inboundTime, "the inbound date", true);
        String customerName = req.customerId == null ? null : customer(st, parseInt(req.customerId, "customerId")).companyName;
        in.description = req.description;
        in.customerId = req.customerId;
        in.customerCompanyName = customerName;
        in.contractNo = req.contractNo;
        in.containerNo = req.containerNo;
        in.batchNo = req.batchNo;
        in.packingMethod = req.packingMethod;
        in.claimFlag = req.claimFlag;
        in.remark = req.remark;
        in.inboundTime = time;
        if (req.files != null) {
            in.files = req.files;
        }
        return in;
    }

    // endregion

    // region outbound

    private Outbound outboundBody(Call c) {
        try {
            return StubServer.GSON.fromJson(c.body(), Outbound.class);
        } catch (JsonSyntaxException | NumberFormatException e) {
            throw new ApiError(400, "The outbound record is not valid");
        }
    }

    /** The fields of the outbound form: price type, unit price, buyer, port, term and times. */
    private void checkHeader(Stock st, Outbound out) {
        Code type = PRICE_TYPES.stream().filter(p -> p.code.equals(out.priceType)).findFirst()
                .orElseThrow(() -> ApiError.failed("Please select the price type"));
        if (out.unitPrice == null || out.unitPrice.isBlank()) {
            throw ApiError.failed("Please enter the unit price");
        }
        if ("FIXED".equals(type.code)) {
            try {
                new BigDecimal(out.unitPrice);
            } catch (NumberFormatException e) {
                throw ApiError.failed("The unit price must be a number");
            }
        }
        out.priceTypeName = type.label;
        out.customerCompanyName = customer(st, out.customerId).companyName;
        out.destPortName = DICTS.get("DESTINATION PORT").stream().filter(d -> d.id == out.destPortId).map(d -> d.label)
                .findFirst().orElseThrow(() -> ApiError.failed("Please select the destination port"));
        out.paymentFormName = TERMS.stream().filter(t -> t.code == out.paymentFormId).map(t -> t.label)
                .findFirst().orElseThrow(() -> ApiError.failed("Please select the payment term"));
        out.outboundTime = utcTime(out.outboundTime, "the outbound date", true);
        out.eta = utcTime(out.eta, "the ETA", false);
        if (out.eta != null) {
            out.eta = out.eta.substring(0, 10);
        }
    }

    /**
     * Takes stock out of the chosen inbound records. Every line is checked before any stock moves:
     * a weight (or, by quantity, a quantity) above what the record still holds refuses the whole
     * outbound.
     */
    private Object addOutbound(Call c, Stock st) {
        Outbound out = outboundBody(c);
        checkHeader(st, out);
        if (out.inboundOutList == null || out.inboundOutList.isEmpty()) {
            throw ApiError.failed("Please choose the batches to take out");
        }
        boolean byQuality = "QUALITY".equals(out.outboundMode);
        Map<String, BigDecimal[]> taken = new HashMap<>();
        for (InboundOut line : out.inboundOutList) {
            Inbound in = inbound(st, line.inboundId);
            if (line.weight == null || line.weight.signum() <= 0) {
                throw ApiError.failed("Please enter the outbound weight of " + in.inboundNo);
            }
            BigDecimal[] sum = taken.computeIfAbsent(in.id, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(line.weight);
            if (sum[0].compareTo(in.remainWeight) > 0) {
                throw ApiError.failed("The outbound weight of " + in.inboundNo + " is more than its stock ("
                        + in.remainWeight.stripTrailingZeros().toPlainString() + " " + in.weightType + ")");
            }
            if (byQuality) {
                if (in.remainQuality == null) {
                    throw ApiError.failed(in.inboundNo + " is not counted in pieces");
                }
                if (line.quality == null || line.quality.signum() <= 0) {
                    throw ApiError.failed("Please enter the outbound quantity of " + in.inboundNo);
                }
                sum[1] = sum[1].add(line.quality);
                if (sum[1].compareTo(in.remainQuality) > 0) {
                    throw ApiError.failed("The outbound quantity of " + in.inboundNo + " is more than its stock ("
                            + in.remainQuality.stripTrailingZeros().toPlainString() + ")");
                }
            }
        }
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal quality = null;
        for (InboundOut line : out.inboundOutList) {
            Inbound in = inbound(st, line.inboundId);
            BigDecimal before = in.remainWeight;
            in.remainWeight = before.subtract(line.weight);
            if (in.remainTotalCost != null) {
                in.remainTotalCost = in.remainTotalCost.multiply(in.remainWeight).divide(before, 2, RoundingMode.HALF_UP);
            }
            if (line.quality != null && in.remainQuality != null) {
                in.remainQuality = in.remainQuality.subtract(line.quality).max(BigDecimal.ZERO);
                quality = (quality == null ? BigDecimal.ZERO : quality).add(line.quality);
            }
            line.weightType = in.weightType;
            weight = weight.add(line.weight);
        }
        Inbound first = inbound(st, out.inboundOutList.get(0).inboundId);
        out.id = String.valueOf(nextId++);
        out.outboundNo = String.format(Locale.ROOT, "OUT%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), ++st.outboundSeq);
        out.weight = weight;
        out.quality = quality;
        out.weightType = first.weightType;
        out.categoryGroupName = first.categoryGroupName;
        out.itemName = first.itemName;
        out.outboundLocationName = first.inboundLocationName;
        out.outboundStatus = 1;
        out.outboundStatusName = "Pending";
        out.outboundType = 1;
        out.outboundTypeName = "Sales outbound";
        out.totalPrice = totalPrice(out);
        st.outbounds.put(out.id, out);
        return null;
    }

    /** Changes the form fields of an outbound that is still pending; the stock taken stays. */
    private Object editOutbound(Call c, Stock st) {
        Outbound req = outboundBody(c);
        Outbound out = outbound(st, req.id);
        if (out.outboundStatus != 1) {
            throw ApiError.failed("This outbound can no longer be changed");
        }
        checkHeader(st, req);
        out.priceType = req.priceType;
        out.priceTypeName = req.priceTypeName;
        out.unitPrice = req.unitPrice;
        out.customerId = req.customerId;
        out.customerCompanyName = req.customerCompanyName;
        out.contractNo = req.contractNo;
        out.bookingNo = req.bookingNo;
        out.destPortId = req.destPortId;
        out.destPortName = req.destPortName;
        out.eta = req.eta;
        out.paymentFormId = req.paymentFormId;
        out.paymentFormName = req.paymentFormName;
        out.outboundTime = req.outboundTime;
        out.remark = req.remark;
        if (req.files != null) {
            out.files = req.files;
        }
        out.totalPrice = totalPrice(out);
        return null;
    }

    /** Unit price times weight for a fixed price; none for a price that follows a market. */
    private static String totalPrice(Outbound out) {
        if (!"FIXED".equals(out.priceType)) {
            return null;
        }
        return new BigDecimal(out.unitPrice).multiply(out.weight).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    // endregion

    // region lookups

    private static Category category(Stock st, int id) {
        for (Category g : st.categories) {
            if (g.categoryGroupId == id) {
                return g;
            }
        }
        throw ApiError.failed("Please select the category");
    }

    private static Customer customer(Stock st, int id) {
        for (Customer cu : st.customers) {
            if (cu.customerId == id) {
                return cu;
            }
        }
        throw ApiError.failed("Customer does not exist");
    }

    private static Location location(Stock st, int id) {
        for (Location l : st.locations) {
            if (l.locationId == id) {
                return l;
            }
        }
        throw ApiError.failed("Please select the inbound factory");
    }

    private static Inbound inbound(Stock st, String id) {
        Inbound in = id == null ? null : st.inbounds.get(id);
        if (in == null) {
            throw ApiError.failed("Inbound record does not exist");
        }
        return in;
    }

    private static Outbound outbound(Stock st, String id) {
        Outbound out = id == null ? null : st.outbounds.get(id);
        if (out == null) {
            throw ApiError.failed("Outbound record does not exist");
        }
        return out;
    }

    // endregion

    private static String required(String value, String what) {
        if (value == null || value.isEmpty()) {
            throw ApiError.failed("Please enter " + what);
        }
        return value;
    }

    private static int parseInt(String value, String key) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Milliseconds as text to UTC "yyyy-MM-dd HH:mm:ss"; a missing time (empty or "0") is refused
     * when required, else null.
     */
    private static String utcTime(String millis, String what, boolean required) {
        if (millis == null || millis.isBlank() || "0".equals(millis.trim())) {
            if (required) {
                throw ApiError.failed("Please select " + what);
            }
            return null;
        }
        long ms;
        try {
            ms = Long.parseLong(millis.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, what + " must be a time in milliseconds");
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
}
