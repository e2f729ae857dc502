/*
 * Public-field record of one invite code, with its id, validity value, status and times kept as
 * strings.
 */
package com.renbero.bean;

import java.io.Serializable;

public class InviteCode implements Serializable {
    public int inviteCodeId;
    public String inviteCode;
    public int validTime;    //有效期
    public String createTime;
    public String updateTime;
    public String status;
    public String startTime;
}
