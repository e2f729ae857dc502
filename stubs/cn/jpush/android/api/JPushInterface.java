// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the push SDK is not served; the push service is hosted and cannot be reached here): keeps the device's alias.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Names this device by alias, so pushes for that alias come here. With no push service to tell,
     * the alias is kept on the device (preferences "jpush", key "alias").
     *
     * @param sequence the caller's number for this request
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit()
                .putString("alias", alias).putInt("sequence", sequence).apply();
    }
}
