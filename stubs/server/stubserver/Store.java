package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's shared in-memory state: tenants (organisations), their users, login
 * tokens and e-mailed codes. Starts empty; registration creates accounts. Other areas keep their
 * own state in their Api class and find the user through Call.user().
 */
public final class Store {
    /** Days of trial a new tenant gets. */
    static final int TRIAL_DAYS = 14;

    /** An organisation: type 1 = a person (its code is the e-mail), 2 = a company. */
    public static final class Tenant {
        public final int tenantId;
        public final String tenantCode;
        public String tenantName;
        public final int type;
        public final String inviteCode;
        /** "0" = paid plan; "1" = trial. */
        public String status = "1";
        public final long trialEndMillis = System.currentTimeMillis() + TRIAL_DAYS * 86_400_000L;
        public String weightType = "MT";
        public boolean upgradeFlag;
        public boolean scrap100Verified;

        Tenant(int tenantId, String tenantCode, String tenantName, int type, String inviteCode) {
            this.tenantId = tenantId;
            this.tenantCode = tenantCode;
            this.tenantName = tenantName;
            this.type = type;
            this.inviteCode = inviteCode;
        }

        /** Seconds of trial left, never below 0. */
        public int trialRemainingSeconds() {
            return (int) Math.max(0, (trialEndMillis - System.currentTimeMillis()) / 1000);
        }
    }

    public static final class User {
        public final int userId;
        public final Tenant tenant;
        public final String email;
        public String password;
        public String nickName;
        public String phoneNumber;
        public String phoneCountryCode;
        /** The tenant's creator; members joined by invitation are not. */
        public final boolean admin;
        public String weightUnit = "MT";
        public Integer locationId;
        public String locationName;
        public final String rongHubToken = UUID.randomUUID().toString().replace("-", "");

        User(int userId, Tenant tenant, String email, String password, boolean admin) {
            this.userId = userId;
            this.tenant = tenant;
            this.email = email;
            this.password = password;
            this.admin = admin;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String INVITE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Map<String, Tenant> tenantsByCode = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** Latest code mailed to each address (lower case). */
    private final Map<String, String> captchas = new HashMap<>();
    private int nextTenantId = 1001;
    private int nextUserId = 1;

    static String key(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    public synchronized Tenant tenantByCode(String code) {
        return tenantsByCode.get(key(code));
    }

    public synchronized Tenant tenantByInvite(String inviteCode) {
        for (Tenant t : tenantsByCode.values()) {
            if (t.inviteCode.equalsIgnoreCase(inviteCode == null ? "" : inviteCode.trim())) {
                return t;
            }
        }
        return null;
    }

    public synchronized Tenant addTenant(String code, String name, int type) {
        String invite;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(INVITE_CHARS.charAt(RANDOM.nextInt(INVITE_CHARS.length())));
            }
            invite = sb.toString();
        } while (tenantByInvite(invite) != null);
        Tenant t = new Tenant(nextTenantId++, code.trim(), name, type, invite);
        tenantsByCode.put(key(code), t);
        return t;
    }

    public synchronized User user(Tenant tenant, String email) {
        for (User u : users) {
            if (u.tenant == tenant && key(u.email).equals(key(email))) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(long userId) {
        for (User u : users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    /** The first account with this e-mail in any tenant. */
    public synchronized User userByEmail(String email) {
        for (User u : users) {
            if (key(u.email).equals(key(email))) {
                return u;
            }
        }
        return null;
    }

    public synchronized User addUser(Tenant tenant, String email, String password, boolean admin) {
        User u = new User(nextUserId++, tenant, email.trim(), password, admin);
        String mail = u.email;
        u.nickName = mail.contains("@") ? mail.substring(0, mail.indexOf('@')) : mail;
        users.add(u);
        return u;
    }

    public synchronized String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public synchronized User userByToken(String token) {
        return tokens.get(token);
    }

    /** Makes a new 6-digit code for the address and "mails" it: there is no mail here, so it goes to stdout. */
    public synchronized String mailCode(String email, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        captchas.put(key(email), code);
        System.out.println("[mail] to " + email.trim() + ": " + purpose + " code " + code);
        return code;
    }

    /** The mailbox: the code last mailed to the address, null when none is waiting. */
    public synchronized String mailedCode(String email) {
        return captchas.get(key(email));
    }

    public synchronized boolean codeMatches(String email, String code) {
        String c = captchas.get(key(email));
        return c != null && code != null && c.equals(code.trim());
    }

    public synchronized void forgetCode(String email) {
        captchas.remove(key(email));
    }
}
