package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * Backend stand-in, subscription area: the plans on offer, each tenant's plan in force, the
 * customer-service tip (a message to the service team's Feishu group, written to stdout here),
 * the count of upgrade requests and store orders (ChoosePlanActivity, ManageSubscriptionActivity,
 * PayToolUtil, PayWaitingCheckUtil, MyRongUtil).
 *
 * A tenant's plan changes only when its store purchase is verified with the store. The store
 * (Google Play) cannot be asked from here, so an order is kept as unverified and the tenant stays
 * on its trial: nothing here makes a tenant paid.
 */
public final class PlanApi {

    /** A plan (data rows of GET /api/membership/list/enable, PayPlanData.RowsDTO). */
    static final class Plan {
        final int shipId;
        final String shipName;
        final String accountNum;
        final String accountText;
        final double priceMonth;
        final double originalPrice;
        final String shipText;
        final boolean enable;
        /** The store's product id. */
        final String googleGid;

        Plan(int shipId, String shipName, String accountNum, String accountText, double priceMonth,
             double originalPrice, String shipText, boolean enable, String googleGid) {
            this.shipId = shipId;
            this.shipName = shipName;
            this.accountNum = accountNum;
            this.accountText = accountText;
            this.priceMonth = priceMonth;
            this.originalPrice = originalPrice;
            this.shipText = shipText;
            this.enable = enable;
            this.googleGid = googleGid;
        }
    }

    /** The single-account plan comes first: the app shows it with its five features only. */
    static final List<Plan> PLANS = List.of(
            new Plan(1, "Single", "1", "1 account", 29, 39,
                    "Cable, Non-Ferrous, AI Gallery, Expert and ScrapGPT", true, "10000"),
            new Plan(2, "Team", "5", "Up to 5 accounts", 99, 99, "Every feature for the whole team", true, "10001"),
            new Plan(3, "Starter", "1", "1 account", 19, 19, "Retired plan, no longer sold", false, "9999"));

    /** data of GET /api/membership/list/enable (PayPlanData). */
    static final class PlanPage {
        final int total;
        final List<Plan> rows;

        PlanPage(List<Plan> rows) {
            this.total = rows.size();
            this.rows = rows;
        }
    }

    /** data of GET /api/membership/current (CurrentPlanRespData). */
    static final class CurrentPlan {
        final int shipId;
        final String title;
        final String priceMonth;
        final String expireTime;

        CurrentPlan(int shipId, String title, String priceMonth, long expireMillis) {
            this.shipId = shipId;
            this.title = title;
            this.priceMonth = priceMonth;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.expireTime = f.format(new Date(expireMillis));
        }
    }

    /** A store purchase the app reported (POST /api/payment/google/createOrder). */
    public static final class Order {
        public final String purchaseToken;
        public final String productId;
        public final int userId;
        /** Always "unverified": the store cannot be asked from here. */
        public final String state = "unverified";

        Order(String purchaseToken, String productId, int userId) {
            this.purchaseToken = purchaseToken;
            this.productId = productId;
            this.userId = userId;
        }
    }

    /** A tenant's subscription state. */
    public static final class TenantPlan {
        /** The plan in force; 0 = the free trial. */
        public volatile int shipId;
        public volatile long expireMillis;
        public volatile int upgradeCount;
        /** how many times GET /api/membership/current was answered. */
        public volatile int currentReads;
        public final List<String> tips = Collections.synchronizedList(new ArrayList<>());
        public final List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    }

    private static final Map<Store.Tenant, TenantPlan> TENANT_PLANS = new WeakHashMap<>();

    /** The tenant's subscription state (created on the trial at first use). */
    public static TenantPlan of(Store.Tenant tenant) {
        synchronized (TENANT_PLANS) {
            return TENANT_PLANS.computeIfAbsent(tenant, t -> new TenantPlan());
        }
    }

    static void register(StubServer s) {
        s.route("GET", "/api/membership/list/enable", PlanApi::enabledPlans);
        s.route("GET", "/api/membership/current", PlanApi::current);
        s.route("POST", "/api/feishu/group/customer/tip", PlanApi::customerTip);
        s.route("POST", "/api/tenant/addOneUpgradeCount", c -> {
            TenantPlan tp = of(c.user().tenant);
            synchronized (tp) {
                tp.upgradeCount++;
            }
            return null;
        });
        s.route("POST", "/api/payment/google/createOrder", PlanApi::createOrder);
    }

    private static Object enabledPlans(Call c) {
        c.user();
        List<Plan> rows = new ArrayList<>();
        for (Plan p : PLANS) {
            if (p.enable) {
                rows.add(p);
            }
        }
        return new PlanPage(rows);
    }

    private static Object current(Call c) {
        Store.Tenant t = c.user().tenant;
        TenantPlan tp = of(t);
        tp.currentReads++;
        Plan plan = planById(tp.shipId);
        if (plan == null) {
            return new CurrentPlan(0, "Free trial", "0", t.trialEndMillis);
        }
        return new CurrentPlan(plan.shipId, plan.shipName,
                new BigDecimal(String.valueOf(plan.priceMonth)).stripTrailingZeros().toPlainString(), tp.expireMillis);
    }

    /** Body {message}: posted to the service team's group (stdout here). */
    private static Object customerTip(Call c) {
        Store.User u = c.user();
        String message = c.text("message");
        if (message.isEmpty()) {
            throw ApiError.failed("The message is empty");
        }
        of(u.tenant).tips.add(message);
        System.out.println("[feishu] tenant " + u.tenant.tenantId + " user " + u.userId + ": " + message);
        return null;
    }

    /**
     * Body: the store's purchase JSON (purchaseToken, productId or productIds). The order is kept
     * as unverified, once per purchase token; the plan does not change.
     */
    private static Object createOrder(Call c) {
        Store.User u = c.user();
        String token = c.text("purchaseToken");
        String productId = c.text("productId");
        JsonElement ids = c.body().get("productIds");
        if (productId.isEmpty() && ids != null && ids.isJsonArray() && ((JsonArray) ids).size() > 0) {
            productId = ((JsonArray) ids).get(0).getAsString();
        }
        if (token.isEmpty() || productId.isEmpty()) {
            throw ApiError.failed("Not a store purchase");
        }
        boolean known = false;
        for (Plan p : PLANS) {
            known |= p.enable && p.googleGid.equals(productId);
        }
        if (!known) {
            throw ApiError.failed("Unknown product " + productId);
        }
        TenantPlan tp = of(u.tenant);
        synchronized (tp.orders) {
            for (Order o : tp.orders) {
                if (o.purchaseToken.equals(token)) {
                    return null;
                }
            }
            tp.orders.add(new Order(token, productId, u.userId));
        }
        System.out.println("[order] tenant " + u.tenant.tenantId + " product " + productId
                + " kept unverified: the store cannot be asked from here");
        return null;
    }

    private static Plan planById(int shipId) {
        for (Plan p : PLANS) {
            if (p.shipId == shipId) {
                return p;
            }
        }
        return null;
    }
}
