/*
 * Declares no fields; only the class itself carries any meaning.
 */
package com.renbero.event;

public class ShowAskListGuideEvent {
    //通知界面展示询价列表引导部分
}
