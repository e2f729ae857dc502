/*
 * Unwraps an RxHttpResult envelope into an Observable of its data, or an error Observable carrying
 * an HttpServerError. It also times the request from the start time given to the constructor, logs
 * request and response, appends slow requests to SharedPreferences, and posts events for some
 * failure codes.
 */
package com.renbero.task;

import android.util.Log;

import com.renbero.event.ReLoginEvent;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MyRxHttpResultFun<T> implements Func1<RxHttpResult<T>, Observable<T>>
{

    public int getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(int requestTag) {
        this.requestTag = requestTag;
    }

    private int requestTag;

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    private long requestTime;

    /**
     * requestTime must be epoch milliseconds, since call subtracts it from
     * System.currentTimeMillis; the int argument is stored as requestTag.
     */
    public MyRxHttpResultFun(long requestTime, int url) {
        super();
        this.requestTime = requestTime;

        this.requestTag = url;

        Date date = new Date(requestTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = "log_time_before=="+simpleDateFormat.format(date) +"_url_is_"+url +"---"+requestTime;
        Log.e("hjm", str+"");

    }

    @Override
    public Observable<T> call(RxHttpResult<T> result)
    {

        long responseTime =System.currentTimeMillis();
        // Elapsed milliseconds; for example, start 10000 and response 13500 give 3500, which
        // passes the 3000 limit below, while exactly 3000 does not.
        long useTime = responseTime - requestTime;
        String uuid = ""+result.getUUID();


        // 耗时超过3秒的请求记录到本地
        if(useTime > 1000*3)
        {
            Date date = new Date(requestTime);//create a date
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String str = "happen_time=="+simpleDateFormat.format(date) +"_url_is_"+requestTag +"_useTime_"+useTime+ "_uuid==_" + uuid + "\n";

            Log.e("hjm", "input_info+===" + str);

            // Appends to the existing "long_time_request2" string; the trailing newline keeps one
            // record per line.
            SharedPreferencesUtil.putString("long_time_request2", SharedPreferencesUtil.getString("long_time_request2","")+ str);//存入新数据

        }
        Date date = new Date(requestTime);//create a date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String str = "log_time_response=="+simpleDateFormat.format(date) +"_url_is_"+requestTag +"_useTime_"+useTime+ "_uuid==_" + uuid + "----"+responseTime;

        Log.e("hjm", "" + str);



        new Gson().toJson(result);
        if (null!= result.getData())
        {
            String s= new Gson().toJson(result.getData());
        }

        // Success emits the data as is, null included.
        if (result.isSuccess())
        {
            return Observable.just(result.getData());
        } else
        {
            if (result != null)

            {

               // Codes 3007 and 401 post ReLoginEvent, and 5104 asks for all price pages to
               // refresh; each still ends in the error below.
               if(3007 == result.getCode()||401 == result.getCode()){
                   EventBus.getDefault().post(new ReLoginEvent());
               }


               if(5104 ==result.getCode())
               {
                   CommonUtil.postRefreshAllPricePageEvent();
               }
            }

            // The error carries the server message and code; a CommonSubscriber downstream shows
            // that message as a toast.
            return Observable.error(new HttpServerError("", result.getMessage(), result.getCode()));
        }
    }
}
