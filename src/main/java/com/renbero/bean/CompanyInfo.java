/*
 * Serializable company record with public fields and no accessors; the invite code is nested as an
 * InviteCode object.
 */
package com.renbero.bean;

import java.io.Serializable;

public class CompanyInfo implements Serializable {
    public String bizUserType;
    public int companyId;
    public String companyName;
    public String createTime;
    public String emailSuffix;
    public InviteCode inviteCodeResponse;
    public String updateTime;
}
