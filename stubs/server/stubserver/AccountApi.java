package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend stand-in, account area: log in, user info, register or join an organisation, e-mailed
 * codes and password reset (the app's LoginActivity, RegisterActivity, ResetPasswordActivity and
 * the older ForgetPasswordActivity screens).
 */
final class AccountApi {

    /** data of POST /api/app/login (LoginByVerifyCodeRespData). */
    static final class LoginToken {
        final String token;

        LoginToken(String token) {
            this.token = token;
        }
    }

    /** data of GET /api/app/getInfo (LoginRespData), kept by the app as its user-info JSON. */
    static final class UserInfo {
        final UserDTO user;
        final TenantDTO tenant;
        final List<String> permissions;
        final String rongHubToken;

        UserInfo(Store.User u) {
            user = new UserDTO(u);
            tenant = new TenantDTO(u.tenant);
            permissions = u.admin ? Collections.singletonList("*:*:*") : MEMBER_PERMISSIONS;
            rongHubToken = u.rongHubToken;
        }
    }

    static final class UserDTO {
        final int userId;
        final String userName;
        final String nickName;
        final String email;
        final String phonenumber;
        final String phoneCountryCode;
        final DeptDTO dept = null;
        final List<RoleDTO> roles = new ArrayList<>();
        final UserSettingDTO userSetting;

        UserDTO(Store.User u) {
            userId = u.userId;
            userName = u.email;
            nickName = u.nickName;
            email = u.email;
            phonenumber = u.phoneNumber;
            phoneCountryCode = u.phoneCountryCode;
            roles.add(new RoleDTO(u.admin ? "Admin" : "Member"));
            userSetting = new UserSettingDTO(u);
        }
    }

    static final class DeptDTO {
        String deptName;
    }

    static final class RoleDTO {
        final String roleName;

        RoleDTO(String roleName) {
            this.roleName = roleName;
        }
    }

    static final class UserSettingDTO {
        final String weightUnit;
        final LocationDTO location;

        UserSettingDTO(Store.User u) {
            weightUnit = u.weightUnit;
            // always sent, as the stock-in screens read its name: empty, with no id, until the user picks a factory
            location = new LocationDTO(u.locationId, u.locationId == null ? "" : u.locationName);
        }
    }

    static final class LocationDTO {
        final Integer locationId;
        final String locationName;

        LocationDTO(Integer locationId, String locationName) {
            this.locationId = locationId;
            this.locationName = locationName;
        }
    }

    static final class TenantDTO {
        final String tenantId;
        final String tenantCode;
        final String tenantName;
        final String status;
        final String inviteCode;
        final String weightType;
        final int trialRemainingTime;
        final boolean upgradeFlag;
        final boolean scrap100Verified;

        TenantDTO(Store.Tenant t) {
            tenantId = String.valueOf(t.tenantId);
            tenantCode = t.tenantCode;
            tenantName = t.tenantName;
            status = t.status;
            inviteCode = t.inviteCode;
            weightType = t.weightType;
            trialRemainingTime = t.trialRemainingSeconds();
            upgradeFlag = t.upgradeFlag;
            scrap100Verified = t.scrap100Verified;
        }
    }

    /** data of GET /api/tenant/check/invite/{inviteCode} (SearchByInviteCodeRespData). */
    static final class InviteTenant {
        final String tenantCode;
        final String tenantName;

        InviteTenant(Store.Tenant t) {
            tenantCode = t.tenantCode;
            tenantName = t.tenantName;
        }
    }

    /** What a member who joined by invitation may use: the workplace features, not the organisation's settings. */
    static final List<String> MEMBER_PERMISSIONS = List.of(
            "biz:item:market:list", "biz:shipping:list", "biz:customer:list", "biz:sold:list");

    /** Accounts whose mailed code was checked by recycle/account/checkVerificationCode. */
    private final Set<Integer> verifiedAccounts = new HashSet<>();

    static void register(StubServer s) {
        AccountApi api = new AccountApi();
        s.route("POST", "/api/app/login", AccountApi::login);
        s.route("GET", "/api/app/getInfo", c -> new UserInfo(c.user()));
        s.route("POST", "/api/tenant/checkEmail", AccountApi::checkEmail);
        s.route("POST", "/api/tenant/captcha", AccountApi::captcha);
        s.route("POST", "/api/tenant/checkCaptcha", AccountApi::checkCaptcha);
        s.route("PUT", "/api/tenant/retrievePwd", AccountApi::retrievePwd);
        s.route("POST", "/api/tenant/register", AccountApi::registerTenant);
        s.route("POST", "/api/tenant/join", AccountApi::join);
        s.route("GET", "/api/tenant/check/invite/{inviteCode}",
                c -> new InviteTenant(tenantByInvite(c, c.param("inviteCode"))));
        s.route("POST", "/api/tenant/checkTenantCode", c -> {
            tenant(c, c.text("tenantCode"));
            return null;
        });
        s.route("POST", "/api/account/captcha", AccountApi::accountCaptcha);
        s.route("POST", "/api/account/login", AccountApi::registerOrLogin);
        s.route("POST", "/api/recycle/account/checkEmail", AccountApi::recycleCheckEmail);
        s.route("POST", "/api/recycle/account/checkVerificationCode", api::recycleCheckCode);
        s.route("POST", "/api/recycle/account/changePassword", api::recycleChangePassword);
    }

    private static Store.Tenant tenant(Call c, String code) {
        Store.Tenant t = c.store.tenantByCode(code);
        if (t == null) {
            throw ApiError.failed("Organization code does not exist");
        }
        return t;
    }

    private static Store.Tenant tenantByInvite(Call c, String inviteCode) {
        Store.Tenant t = c.store.tenantByInvite(inviteCode);
        if (t == null) {
            throw ApiError.failed("Invitation code is invalid");
        }
        return t;
    }

    /** The account for tenant code (the e-mail for a person), e-mail and type 1 person | 2 company (0 = either). */
    private static Store.User account(Call c, String tenantCode, String email, int type) {
        Store.Tenant t = c.store.tenantByCode(tenantCode.isEmpty() ? email : tenantCode);
        Store.User u = t == null || (type != 0 && t.type != type) ? null : c.store.user(t, email);
        if (u == null) {
            throw ApiError.failed(type == 1 || tenantCode.isEmpty()
                    ? "This e-mail is not registered" : "No account with this e-mail in this organization");
        }
        return u;
    }

    private static String required(Call c, String key, String what) {
        String v = c.text(key);
        if (v.isEmpty()) {
            throw ApiError.failed("Please enter " + what);
        }
        return v;
    }

    /** Body TenantParam {tenant, email, password, type}; "tenantCode" is read when "tenant" is absent. */
    private static Object login(Call c) {
        String tenantCode = c.str("tenant") != null ? c.text("tenant") : c.text("tenantCode");
        String email = required(c, "email", "your e-mail");
        String password = c.str("password");
        Store.User u = account(c, tenantCode, email, c.integer("type", 0));
        if (password == null || !u.password.equals(password)) {
            throw ApiError.failed("Incorrect e-mail or password");
        }
        return new LoginToken(c.store.login(u));
    }

    /** Body {tenantCode, email, type}: the account to reset must exist. */
    private static Object checkEmail(Call c) {
        account(c, c.text("tenantCode"), required(c, "email", "your e-mail"), c.integer("type", 0));
        return null;
    }

    private static Object captcha(Call c) {
        c.store.mailCode(required(c, "email", "your e-mail"), "verification");
        return null;
    }

    private static void checkCode(Call c, String email) {
        if (!c.store.codeMatches(email, c.str("captchaCode"))) {
            throw ApiError.failed("Verification code is incorrect");
        }
    }

    private static Object checkCaptcha(Call c) {
        checkCode(c, required(c, "email", "your e-mail"));
        return null;
    }

    /** Body {tenantCode, email, captchaCode, password}. */
    private static Object retrievePwd(Call c) {
        String email = required(c, "email", "your e-mail");
        checkCode(c, email);
        String password = required(c, "password", "a password");
        account(c, c.text("tenantCode"), email, 0).password = password;
        c.store.forgetCode(email);
        return null;
    }

    /**
     * Body RegisterInfo {tenantCode, email, password, phoneNumber, phoneCountryCode, type}: type 1
     * makes a person's organisation (its code is the e-mail), 2 a company under tenantCode; the
     * new account is its administrator.
     */
    private static Object registerTenant(Call c) {
        String email = required(c, "email", "your e-mail");
        String password = required(c, "password", "a password");
        int type = c.integer("type", 1);
        String code = type == 1 ? email : required(c, "tenantCode", "the organization code");
        synchronized (c.store) {
            if (c.store.tenantByCode(code) != null) {
                throw ApiError.failed(type == 1 ? "This e-mail is already registered" : "Organization code already exists");
            }
            Store.Tenant t = c.store.addTenant(code, code, type);
            fill(c, c.store.addUser(t, email, password, true));
        }
        return null;
    }

    /** Body RegisterInfo with inviteCode: adds a member to the invitation's organisation. */
    private static Object join(Call c) {
        String email = required(c, "email", "your e-mail");
        String password = required(c, "password", "a password");
        Store.Tenant t = tenantByInvite(c, required(c, "inviteCode", "the invitation code"));
        String code = c.text("tenantCode");
        if (!code.isEmpty() && !code.equalsIgnoreCase(t.tenantCode)) {
            throw ApiError.failed("The organization code does not match the invitation code");
        }
        synchronized (c.store) {
            if (c.store.user(t, email) != null) {
                throw ApiError.failed("This e-mail has already joined the organization");
            }
            fill(c, c.store.addUser(t, email, password, false));
        }
        return null;
    }

    private static void fill(Call c, Store.User u) {
        u.phoneNumber = c.text("phoneNumber");
        u.phoneCountryCode = c.text("phoneCountryCode");
    }

    /** Where a code of the older screens goes: the e-mail, else the phone number with its country code. */
    private static String codeAddress(Call c) {
        String email = c.text("email");
        if (!email.isEmpty()) {
            return email;
        }
        String phone = c.text("phoneNumber");
        if (phone.isEmpty()) {
            throw ApiError.failed("Please enter your e-mail or phone number");
        }
        return "+" + c.text("phoneCountry") + " " + phone;
    }

    /** Body SendVerifyCodeParam {email} or {phoneCountry, phoneNumber}: sends a code there. */
    private static Object accountCaptcha(Call c) {
        c.store.mailCode(codeAddress(c), "verification");
        return null;
    }

    /**
     * Body RegisterParam {email, password, captchaCode, phoneCountry, phoneNumber} of the older
     * screens: with a code, the address's account logs in, or a person's account is made for it;
     * without one, the e-mail and password must match an account.
     */
    private static Object registerOrLogin(Call c) {
        String address = codeAddress(c);
        Store.User u = c.store.userByEmail(address);
        if (c.str("captchaCode") == null) {
            if (u == null || !u.password.equals(c.str("password"))) {
                throw ApiError.failed("Incorrect e-mail or password");
            }
            return new LoginToken(c.store.login(u));
        }
        if (!c.store.codeMatches(address, c.str("captchaCode"))) {
            throw ApiError.failed("Verification code is incorrect");
        }
        c.store.forgetCode(address);
        synchronized (c.store) {
            if (u == null) {
                u = c.store.addUser(c.store.addTenant(address, address, 1), address, c.text("password"), true);
                u.phoneNumber = c.text("phoneNumber");
                u.phoneCountryCode = c.text("phoneCountry");
            }
        }
        return new LoginToken(c.store.login(u));
    }

    /** Body {email}: mails a code to the account and answers its id (a Long). */
    private static Object recycleCheckEmail(Call c) {
        String email = required(c, "email", "your e-mail");
        Store.User u = c.store.userByEmail(email);
        if (u == null) {
            throw ApiError.failed("This e-mail is not registered");
        }
        c.store.mailCode(u.email, "password reset");
        return (long) u.userId;
    }

    private static Store.User accountById(Call c) {
        Store.User u = c.store.userById(c.integer("accountId", 0));
        if (u == null) {
            throw ApiError.failed("Account does not exist");
        }
        return u;
    }

    /** Body {accountId, verificationCode}. */
    private Object recycleCheckCode(Call c) {
        Store.User u = accountById(c);
        if (!c.store.codeMatches(u.email, c.str("verificationCode"))) {
            throw ApiError.failed("Verification code is incorrect");
        }
        synchronized (verifiedAccounts) {
            verifiedAccounts.add(u.userId);
        }
        return null;
    }

    /** Body {accountId, newPassword}; only after the account's code was checked. */
    private Object recycleChangePassword(Call c) {
        Store.User u = accountById(c);
        String password = required(c, "newPassword", "a password");
        synchronized (verifiedAccounts) {
            if (!verifiedAccounts.remove(u.userId)) {
                throw ApiError.failed("Please verify your e-mail first");
            }
        }
        u.password = password;
        c.store.forgetCode(u.email);
        return null;
    }
}
