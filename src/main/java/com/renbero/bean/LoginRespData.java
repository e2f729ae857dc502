/*
 * Read-only model of a login answer: every field has only a getter, so instances are filled from
 * outside, for example by reading the stored JSON, and are never changed here. Nested types carry
 * the user's department, roles and settings, and the tenant's codes, invite code and plan flags.
 * Any object or list field may be null when the data lacks it, while int and boolean fields then
 * read as 0 and false.
 */
package com.renbero.bean;

import java.util.List;

/**
 * The logged-in user: the user with its settings, the tenant (company) with its plan state, the
 * permission keys and the chat token. Kept as JSON in AppBaseInfo.userInfoStr.
 */
public class LoginRespData {
    private UserDTO user;
    private TenantDTO tenant;
    /**
     * May be null when absent, since nothing here defaults it to an empty list.
     */
    private List<String> permissions;
    private String rongHubToken;

    public UserDTO getUser() {
        return user;
    }

    public TenantDTO getTenant() {
        return tenant;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getRongHubToken() {
        return rongHubToken;
    }

    public static class UserDTO {
        private int userId;
        private String userName;
        private String nickName;
        private String email;
        private String phonenumber;
        private String phoneCountryCode;
        private DeptDTO dept;
        /**
         * Each role carries only its name.
         */
        private List<RolesDTO> roles;
        private UserSettingDTO userSetting;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getPhoneCountryCode() {
            return phoneCountryCode;
        }

        public DeptDTO getDept() {
            return dept;
        }

        public List<RolesDTO> getRoles() {
            return roles;
        }

        public UserSettingDTO getUserSetting() {
            return userSetting;
        }

        public static class DeptDTO {
            private String deptName;

            public String getDeptName() {
                return deptName;
            }
        }

        public static class RolesDTO {
            private String roleName;

            public String getRoleName() {
                return roleName;
            }
        }

        /**
         * Per-user settings: a weight unit and a location, held in a nested type of their own
         * rather than LocationData.RowsDTO, though both keep the same id and name.
         */
        public static class UserSettingDTO {
            private String weightUnit;
            private LocationDTO location;

            public String getWeightUnit() {
                return weightUnit;
            }

            public LocationDTO getLocation() {
                return location;
            }

        /**
         * Declared inside UserSettingDTO, so outside code names it
         * LoginRespData.UserDTO.UserSettingDTO.LocationDTO.
         */
        public static class LocationDTO {
            private int locationId;
            private String locationName;

            public int getLocationId() {
                return locationId;
            }

            public String getLocationName() {
                return locationName;
            }
        }
        }
    }

    /**
     * The company the user works under; tenantId is a String, while userId is an int.
     */
    public static class TenantDTO {
        private String tenantId;
        private String tenantCode;
        private String tenantName;
        private String status;
        private String inviteCode;
        private String weightType;
        /**
         * Its unit is not fixed here, and an absent value also reads as 0, so 0 alone does not
         * show that the trial ended.
         */
        private int trialRemainingTime;
        /**
         * Both flags read false when the data omits them.
         */
        private boolean upgradeFlag;
        private boolean scrap100Verified;

        public String getTenantId() {
            return tenantId;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getStatus() {
            return status;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getWeightType() {
            return weightType;
        }

        public int getTrialRemainingTime() {
            return trialRemainingTime;
        }

        public boolean isUpgradeFlag() {
            return upgradeFlag;
        }

        public boolean isScrap100Verified() {
            return scrap100Verified;
        }
    }
}
