package com.renbero.event;

/**
 * Marker event with no fields; only its type carries meaning.
 */
public class UserInfoChanged {

    //用户个人信息同步变化 主要用于更新侧边栏

}
