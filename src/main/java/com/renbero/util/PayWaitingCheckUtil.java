/*
 * Waits for a completed purchase to show up on the server by polling the current membership plan.
 * payFinishStartWaiting shows the dialog, records the plan id the server reports now as a
 * baseline, and then posts the shared runnable on the given Handler. Each run asks again and
 * succeeds only when the plan id differs from the baseline and the reloaded user info has tenant
 * status "0". Every other outcome bumps questTime and reposts after 3000 ms, and the fifth run
 * gives up. The counter, baseline and product id are instance fields, so overlapping waits on one
 * instance share and reset them.
 */
package com.renbero.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CurrentPlanRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.PlanBuySuccessEvent;
import com.renbero.event.UserInfoChanged;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PayWaitingCheckUtil {

    private CommonProgressDialog mCommonProgressDialog;
    private Context mContext;
    private LoginRespData mLoginRespData;
    /**
     * Baseline plan id. It stays 0 when the first request errors or returns null, so any nonzero
     * id seen later counts as a change.
     */
    private int oldPlanId;
    private Handler mHandler;
    private String finisProductId;

    public PayWaitingCheckUtil(Context context,
                               LoginRespData loginRespData,
                               CommonProgressDialog commonProgressDialog,
                               Handler handler) {
        mContext = context;
        mLoginRespData = loginRespData;
        mCommonProgressDialog = commonProgressDialog;
        mHandler = handler;
    }

    /**
     * Number of failed polls in the current wait. The runnable gives up once this reaches 4.
     */
    int questTime = 0;

    /**
     * Always schedules the first poll 3000 ms after the baseline request ends, whether it
     * succeeded or failed. onCompleted does nothing on purpose, so the schedule depends only on
     * onNext and onError.
     */
    public void payFinishStartWaiting(String productId) {
        mCommonProgressDialog.show();
        questTime = 0;
        finisProductId = productId;
        oldPlanId = 0;
        RemoteTask.getMembershipCurrent(mContext)
                .subscribe(new Subscriber<CurrentPlanRespData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The baseline keeps the 0 set above. This is not counted as a failed
                        // attempt.
                        mHandler.postDelayed(runnable, 3000);
                    }

                    @Override
                    public void onNext(CurrentPlanRespData currentPlanRespData) {
                        if (currentPlanRespData!=null){
                            oldPlanId= currentPlanRespData.getShipId();
                        }
                        mHandler.postDelayed(runnable, 3000);
                    }
                });

    }

    /**
     * Runs at most five times in total. Runs made with questTime 0 to 3 each query the server, and
     * a failure raises the counter by one. The run that sees 4 ends the wait. With only failures
     * that is four polls plus the final run, each 3000 ms after the previous request finished, so
     * at least 15 s after the baseline request.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (questTime < 4) {
                RemoteTask.getMembershipCurrent(mContext)
                        .subscribe(new Subscriber<CurrentPlanRespData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                questTime++;
                                mHandler.postDelayed(runnable, 3000);
                            }

                            @Override
                            public void onNext(CurrentPlanRespData currentPlanRespData) {
                                if (currentPlanRespData != null) {
                                    // An unchanged id means the purchase is not visible yet and
                                    // counts as a failure. A changed id alone is not enough,
                                    // because the reloaded user info must also pass the status
                                    // check.
                                    if (currentPlanRespData.getShipId() != oldPlanId) {
                                        CommonUtil.getUserInfoByToken(mContext, new UserInfoCallback() {
                                            @Override
                                            public void onLoadFinish(boolean isSuccess, LoginRespData loginRespData, String message) {
                                                if (isSuccess && loginRespData != null) {
                                                    String status = loginRespData.getTenant().getStatus();
                                                    // Only tenant status "0" completes the wait. Any
                                                    // other status, or a failed user-info load, retries
                                                    // like an unchanged plan.
                                                    if ("0".equals(status)) {
                                                        mCommonProgressDialog.dismiss();
                                                        // Stores the fresh user info as JSON before the
                                                        // events fire, so subscribers to UserInfoChanged
                                                        // read the new data.
                                                        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(loginRespData));
                                                        EventBus.getDefault().post(new UserInfoChanged());
                                                        // The event flag is true only when the product id
                                                        // passed to payFinishStartWaiting equals "10000".
                                                        EventBus.getDefault().post(new PlanBuySuccessEvent("10000".equals(finisProductId)));
                                                        Toast.makeText(mContext, R.string.upgrade_successfully, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        questTime++;
                                                        mHandler.postDelayed(runnable, 3000);
                                                    }
                                                } else {
                                                    questTime++;
                                                    mHandler.postDelayed(runnable, 3000);
                                                }
                                            }
                                        });
                                    } else {
                                        questTime++;
                                        mHandler.postDelayed(runnable, 3000);
                                    }
                                } else {
                                    questTime++;
                                    mHandler.postDelayed(runnable, 3000);
                                }
                            }
                        });
            } else {
                // Gives up without an exception: it leaves a flag on the application, shows a tip
                // and closes the dialog. No further run is posted.
                MyApplication.getApplication().setBuyProductRefreshError(true);
                Toast.makeText(mContext, R.string.pay_wait_tip, Toast.LENGTH_SHORT).show();
                mCommonProgressDialog.dismiss();
            }
        }
    };
}
