/*
 * Plugs into the io.rong IM kit's notification config: every message is allowed to notify, the
 * latest one is remembered, and when no home page is open the tap action is replaced so it starts
 * LoadingActivity. Priority and channel are left as the kit supplies them. The string constants
 * name push action types, each value equal to its constant's name.
 */
package com.renbero.rong;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renbero.activity.LoadingActivity;
import com.renbero.base.MyApplication;

import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.model.Message;

public class MyRongInterceptor implements NotificationConfig.Interceptor {

    public static final String QUOTE_NEW = "QUOTE_NEW";  // 报价专用推送
    public static final String SOLD_ASK = "SOLD_ASK";  // 废钢单卖出推送
    public static final String WANT_ASK = "WANT_ASK";  // 询盘报价推送
    public static final String RELEASE_ASK = "RELEASE_ASK";  // 发布废钢单推送
    public static final String UPDATE_ASK = "UPDATE_ASK";  // 更新废钢单推送
    public static final String DEL_ASK = "DEL_ASK";  // 删除废钢单推送
    public static final String ACCEPT_DICKER = "ACCEPT_DICKER";  // 接受询盘
    public static final String CANCEL_DICKER = "CANCEL_DICKER";  // 取消询盘
    public static final String PASS_DICKER = "PASS_DICKER";  // 无效询盘（拒绝交易）
    public static final String SUBMIT_DICKER = "SUBMIT_DICKER";  // 提交无最低价询盘
    public static final String ACCEPT_DICKER_SPELL_CONTAINER = "ACCEPT_DICKER_SPELL_CONTAINER";  // 接受无最低价询盘
    public static final String CANCEL_DICKER_SPELL_CONTAINER = "CANCEL_DICKER_SPELL_CONTAINER";  // 取消无最低价询盘
    public static final String PASS_DICKER_SPELL_CONTAINER = "PASS_DICKER_SPELL_CONTAINER";  // 无效无最低价询盘（拒绝无最低价交易）
    public static final String PAYMENT_CALLBACK = "PAYMENT_CALLBACK";  // 交易合同支付的推送
    public static final String SUBMIT_CONFIRM_SPELL_CONTAINER = "SUBMIT_CONFIRM_SPELL_CONTAINER";  // 提交无最低价争议
    public static final String SOLD_SPELL_CONTAINER = "SOLD_SPELL_CONTAINER";  // 无最低价出售
    public static final  String CREATE_CONTRACT = "CREATE_CONTRACT"; //生成合同（废钢单、询盘）
    public static final String DEL_SPELL_CONTAINER = "DEL_SPELL_CONTAINER";  // 无最低价废钢单下架
    public static final String QUESTION_REPLY = "QUESTION_REPLY"; // 提交问题回复
    public static final String QUESTION_SEND = "QUESTION_SEND"; // 问题发送给卖家
    public static final String QUOTE_SPELL_CONTAINER = "QUOTE_SPELL_CONTAINER"; // 无最低价报价推送
    public static final String RELEASE_SPELL_CONTAINER = "RELEASE_SPELL_CONTAINER"; // 无最低价废钢单发布
    public static final String UNLOAD_CONTAINER = "UNLOAD_CONTAINER"; // 货箱品级卸柜通知
    public static final String DELIVERY_CONTAINER = "DELIVERY_CONTAINER"; // 货箱发出送货

    /**
     * Overwritten by each isNotificationIntercepted call, so it holds only the most recent
     * message.
     */
    private Message mCurrentMessage;

    @Override
    public boolean isNotificationIntercepted(Message message) {
        Log.e("my_rong", "my_rong--isNotificationIntercepted");
        mCurrentMessage = message;
        // Returning false for every message leaves all notifications to the kit.
        return false;
    }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        // Without a home page, the kit's PendingIntent and the passed intent are both discarded in
        // favour of one that opens LoadingActivity; otherwise the kit's one is returned unchanged.
        if (!MyApplication.getApplication().isHaveHomePage()) {
            Log.e("my_rong", "finish-home");
            Intent intent2 = new Intent(MyApplication.getAppContext(), LoadingActivity.class);
            // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot for every
            // such notification, updating it rather than adding new ones; FLAG_IMMUTABLE is
            // required when targeting Android 12 or later.
            pendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            Log.e("my_rong", "finish-home");
        }
        return pendingIntent;
    }

    @Override
    public boolean isHighPriorityMessage(Message message) {
        // No message is raised to high priority.
        return false;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel defaultChannel) {
        // The kit's default channel is used without changes.
        return defaultChannel;
    }



    private static void dealShipmentMsg(Context context, String actionType, int status) {
    }

    public static PendingIntent judgeTranslate(Context tempContext, Message message, boolean needTranslate) {
        return null;
    }
}
