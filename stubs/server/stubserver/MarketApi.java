package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Backend stand-in, market area: the market price table of PriceListActivity. It keeps category
 * groups, the items of each group and every buy (purchase) and sell (sale) price set for an item;
 * GET /api/specifyTenant/market/price answers one row per item with its newest buy and sell price
 * (filter=true leaves out items that have neither), GET /api/category/group/listSpecifyTenant the
 * groups. Plain prices are USD per lb, LME ones a percentage of LME, CMX ones an amount under CMX.
 * Times are UTC, "yyyy-MM-dd HH:mm:ss". Both need a logged-in user.
 */
final class MarketApi {

    /** A row of CategoryRespData. */
    static final class Group {
        final int categoryGroupId;
        final String categoryGroupName;

        Group(int categoryGroupId, String categoryGroupName) {
            this.categoryGroupId = categoryGroupId;
            this.categoryGroupName = categoryGroupName;
        }
    }

    static final class Item {
        final int itemId;
        final int categoryGroupId;
        final String itemName;
        final int orderNum;

        Item(int itemId, int categoryGroupId, String itemName, int orderNum) {
            this.itemId = itemId;
            this.categoryGroupId = categoryGroupId;
            this.itemName = itemName;
            this.orderNum = orderNum;
        }
    }

    /** AllPriceListData.RowsDTO.SalePriceDTO.LocationGlobalDTO (with its country's iso). */
    static final class Location {
        final int locationId;
        final String locationNameEn;
        final Map<String, String> country = new LinkedHashMap<>();

        Location(int locationId, String locationNameEn, String countryName, String iso) {
            this.locationId = locationId;
            this.locationNameEn = locationNameEn;
            country.put("countryName", countryName);
            country.put("iso", iso);
        }
    }

    /** A buy price as set at updateTime (PurchasePriceDTO). */
    static final class Purchase {
        final int purchaseId;
        final int itemId;
        final String priceType;
        final String purchasePrice;
        final String updateTime;
        final boolean sold = false;

        Purchase(int purchaseId, int itemId, String priceType, String purchasePrice, String updateTime) {
            this.purchaseId = purchaseId;
            this.itemId = itemId;
            this.priceType = priceType;
            this.purchasePrice = purchasePrice;
            this.updateTime = updateTime;
        }
    }

    /** A sell price as set at updateTime (SalePriceDTO): "pickup" terms name the pickup location. */
    static final class Sale {
        final int saleId;
        final int itemId;
        final String priceType;
        final String salePriceType;
        final String salePrice;
        final String terms;
        final Location location;
        final Location locationGlobal;
        final String updateTime;
        final boolean sold = false;

        Sale(int saleId, int itemId, String priceType, String salePrice, String terms, Location where, String updateTime) {
            this.saleId = saleId;
            this.itemId = itemId;
            this.priceType = priceType;
            this.salePriceType = priceType;
            this.salePrice = salePrice;
            this.terms = terms;
            this.location = "pickup".equals(terms) ? where : null;
            this.locationGlobal = "pickup".equals(terms) ? null : where;
            this.updateTime = updateTime;
        }
    }

    /** A row of AllPriceListData: an item with its newest buy and sell price (null when none). */
    static final class Row {
        final int itemId;
        final int categoryGroupId;
        final String itemName;
        final int orderNum;
        final String updateTime;
        final Purchase purchasePrice;
        final Sale salePrice;

        Row(Item item, Purchase purchase, Sale sale) {
            itemId = item.itemId;
            categoryGroupId = item.categoryGroupId;
            itemName = item.itemName;
            orderNum = item.orderNum;
            purchasePrice = purchase;
            salePrice = sale;
            String p = purchase == null ? "" : purchase.updateTime;
            String s = sale == null ? "" : sale.updateTime;
            updateTime = p.compareTo(s) >= 0 ? p : s;
        }
    }

    final List<Group> groups = new ArrayList<>();
    final List<Item> items = new ArrayList<>();
    final List<Purchase> purchases = new ArrayList<>();
    final List<Sale> sales = new ArrayList<>();

    static void register(StubServer s) {
        MarketApi api = new MarketApi();
        api.seed(System.currentTimeMillis());
        s.route("GET", "/api/specifyTenant/market/price", api::table);
        s.route("GET", "/api/category/group/listSpecifyTenant", api::groups);
    }

    /** The market as it stood when the server started: prices set hours or days before. */
    private void seed(long now) {
        groups.add(new Group(1, "Copper"));
        groups.add(new Group(2, "Brass"));
        groups.add(new Group(3, "Aluminum"));
        items.add(new Item(101, 1, "Bare Bright Copper", 1));
        items.add(new Item(102, 1, "#1 Copper Tubing", 2));
        items.add(new Item(103, 1, "#2 Copper", 3));
        items.add(new Item(201, 2, "Yellow Brass", 4));
        items.add(new Item(202, 2, "Red Brass", 5));
        items.add(new Item(301, 3, "Aluminum Cans", 6));
        items.add(new Item(302, 3, "6063 Extrusion", 7));
        items.add(new Item(303, 3, "Aluminum Radiators", 8));
        Location la = new Location(11, "Los Angeles", "United States", "US");
        Location penang = new Location(21, "Penang", "Malaysia", "MY");
        Location busan = new Location(31, "Busan", "Korea", "KR");
        String days3 = time(now - 3 * 86_400_000L);
        String days2 = time(now - 2 * 86_400_000L);
        String hours2 = time(now - 2 * 3_600_000L);
        purchases.add(new Purchase(1, 101, "LME", "95", days3));
        purchases.add(new Purchase(2, 101, "LME", "96", days2));
        purchases.add(new Purchase(3, 102, "CMX", "0.18", days3));
        purchases.add(new Purchase(4, 103, "FIX", "3.350", days3));
        purchases.add(new Purchase(5, 103, "FIX", "3.420", hours2));
        purchases.add(new Purchase(6, 201, "FIX", "2.350", days3));
        purchases.add(new Purchase(7, 202, "FIX", "2.610", days2));
        purchases.add(new Purchase(8, 301, "FIX", "0.520", days3));
        sales.add(new Sale(1, 101, "LME", "98", "CIF", penang, days2));
        sales.add(new Sale(2, 102, "CMX", "0.10", "CIF", busan, days3));
        sales.add(new Sale(3, 103, "FIX", "3.510", "pickup", la, days3));
        sales.add(new Sale(4, 201, "FIX", "2.480", "CIF", penang, days3));
        sales.add(new Sale(5, 301, "FIX", "0.610", "pickup", la, days2));
        sales.add(new Sale(6, 302, "FIX", "1.050", "CIF", busan, days3));
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Query filter=true: only items with a buy or a sell price. */
    private synchronized Object table(Call c) {
        c.user();
        boolean filter = "true".equalsIgnoreCase(c.query("filter"));
        List<Row> rows = new ArrayList<>();
        for (Item item : items) {
            Purchase purchase = null;
            for (Purchase p : purchases) {
                if (p.itemId == item.itemId && (purchase == null || p.updateTime.compareTo(purchase.updateTime) >= 0)) {
                    purchase = p;
                }
            }
            Sale sale = null;
            for (Sale p : sales) {
                if (p.itemId == item.itemId && (sale == null || p.updateTime.compareTo(sale.updateTime) >= 0)) {
                    sale = p;
                }
            }
            if (filter && purchase == null && sale == null) {
                continue;
            }
            rows.add(new Row(item, purchase, sale));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("rows", rows);
        return data;
    }

    private synchronized Object groups(Call c) {
        c.user();
        return Map.of("rows", groups);
    }
}
