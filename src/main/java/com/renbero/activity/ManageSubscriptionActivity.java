/*
 * Shows the user's current subscription plan with a grid of the app features it unlocks, and
 * offers upgrade and cancel actions. On creation it parses the stored user info, shows a progress
 * dialog and asks the server for the current plan. The reply fills the plan, price and expiry
 * text, sets whether the plan is the single type (ship id 1), and builds the feature grid from a
 * fixed JSON list. Event-bus messages either re-run that query after a purchase or pass a payment
 * notice to PayWaitingCheckUtil. The single-type flag, the last plan reply, the progress dialog
 * and the main-thread handler are shared by all of these paths.
 */
package com.renbero.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.renbero.R;
import com.renbero.adapter.HomeSubIndexAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.CurrentPlanRespData;
import com.renbero.bean.HomeInfoBean;
import com.renbero.bean.LoginRespData;
import com.renbero.common.SubItemClickCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.PayNoticeRefreshEvent;
import com.renbero.event.PlanBuySuccessEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.PayWaitingCheckUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its views are injected by ButterKnife in onCreate, so no bound field may be used before bind
 * runs.
 */
public class ManageSubscriptionActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; everything it shows comes from the stored user info and
     * the server query, not from the intent.
     */
    public static void newInstance(Context mActivity) {
        Intent intent = new Intent(mActivity, ManageSubscriptionActivity.class);
        mActivity.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.sub_plan_tv)
    TextView subPlanTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.expire_date_tv)
    TextView expireDateTv;
    @BindView(R.id.upgrade_tv)
    TextView upgradeTv;
    @BindView(R.id.function_recycler_view)
    RecyclerView functionRecyclerView;
    @BindView(R.id.cancel_subscription)
    TextView cancelSubscription;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Parsed from the stored user-info JSON in initData; here it is only passed on to
     * PayWaitingCheckUtil.
     */
    private LoginRespData mLoginRespData;
    /**
     * Rebuilt from getFunctionData on every setFeatureView call; for single-type plans it holds
     * only the five allowed entries.
     */
    private ArrayList<HomeInfoBean.RowsDTO.SubRowsDTO> mFeatureJsonObjects;
    private HomeSubIndexAdapter mFeatureAdapter;
    /**
     * Shared by the plan query, the purchase-success refresh and PayWaitingCheckUtil; it is shown
     * before each query and dismissed in either callback.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Last non-null plan reply; the upgrade path opens ChoosePlanActivity only once this is set.
     */
    private CurrentPlanRespData mCurrentPlanRespData;
    /**
     * Created on the first payment notice and reused for every later one.
     */
    PayWaitingCheckUtil mPayWaitingCheckUtil;
    /**
     * True when the plan's ship id is 1; it stays false until the first plan reply arrives, so
     * upgrade taps before then do nothing.
     */
    private boolean mBuyTypeSingle = false;
    /**
     * Bound to the main looper, so billing callbacks and delayed refreshes run their UI work on
     * the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_subscription);
        // Binding must happen before the plan query starts, because the query callbacks write
        // straight into the bound views.
        ButterKnife.bind(this);
        initData();
        // The dialog is shown before the request starts, and both onNext and onError dismiss it,
        // so it stays up until the server answers.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mCommonProgressDialog.show();
        checkUserPlanInfo();
        PayToolUtil.getInstance();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(ManageSubscriptionActivity.this);
        super.onDestroy();
    }

    private void initData() {
        // Parsed once per creation of the screen; it is not re-read when the plan changes.
        mLoginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
    }

    @OnClick({R.id.back_img, R.id.upgrade_tv, R.id.cancel_subscription})
    public void onClick(View view) {
        // All three clickable views bound in the view binding route here, and each case matches
        // one view id.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.cancel_subscription:
                translateToGooglePlay();
                break;
            case R.id.upgrade_tv:
                // Upgrade acts only for single-type plans; for other plans the button is hidden
                // and a tap does nothing.
                if (mBuyTypeSingle) {
                    // Asks the billing helper for the user's existing purchases before an upgrade
                    // is allowed.
                    PayToolUtil.getInstance().queryPurchases(new PayToolUtil.ActionCallback() {
                        @Override
                        public void onCallback(int type, Object data) {
                            // Starts as allowed, so a null or empty purchase list lets the user
                            // proceed.
                            boolean isTrue = true;
                            if (data != null) {
                                List<Purchase> queryPurchases = (List<Purchase>) data;
                                if (queryPurchases.size() > 0) {
                                    for (Purchase purchase : queryPurchases) {
                                        // Any auto-renewing purchase blocks the upgrade: with two
                                        // purchases where one auto-renews, isTrue ends false and
                                        // only the toast appears.
                                        if (purchase.isAutoRenewing()) {
                                            isTrue = false;
                                        }
                                    }
                                }
                            }
                            if (!isTrue) {
                                // The toast is posted through the main-looper handler, so it shows
                                // on the main thread whichever thread delivers the callback.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ManageSubscriptionActivity.this,
                                                R.string.cancel_subscription_first, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else if (mCurrentPlanRespData != null) {
                                // Navigation also needs a loaded plan reply; without one the tap
                                // has no visible effect.
                                ChoosePlanActivity.newInstance(ManageSubscriptionActivity.this, 1);
                            }

                        }
                    });
                }

                break;
        }
    }

    /**
     * Opens the Play Store subscription-management page in whatever app handles the view intent;
     * if no app can, the exception is caught and the tap has no effect.
     */
    private void translateToGooglePlay() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Rebuilds the feature grid from scratch. Because the fixed JSON is parsed again on every
     * call, filtering or permission flags from an earlier call never carry into a later refresh.
     */
    private void setFeatureView() {
        // With four columns, the full list of 13 entries fills four rows (4+4+4+1), and a
        // single-type list of 5 fills two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        functionRecyclerView.setLayoutManager(gridLayoutManager);
        Type listType = new TypeToken<ArrayList<HomeInfoBean.RowsDTO.SubRowsDTO>>() {
        }.getType();
        mFeatureJsonObjects = new Gson().fromJson(getFunctionData(), listType);
        // Single-type plans keep only their allowed features, while every other plan sees all
        // entries marked as permitted.
        if (mBuyTypeSingle) {
            generateSingleAccountView();
        } else {
            for (HomeInfoBean.RowsDTO.SubRowsDTO testBean : mFeatureJsonObjects) {
                testBean.setHavePermission(true);//有权限
            }
        }

        mFeatureAdapter = new HomeSubIndexAdapter(this, mFeatureJsonObjects, 0, gridLayoutManager);
        mFeatureAdapter.setIndexItemCallback(new SubItemClickCallback() {
            @Override
            public void onClick(HomeInfoBean.RowsDTO.SubRowsDTO data, GridLayoutManager itemIndex, int position) {

            }
        });
        // The decoration is added only once. setFeatureView runs again after every plan refresh,
        // and without this check each run would stack another bottom offset under every item.
        if (functionRecyclerView.getItemDecorationCount() == 0) {
            functionRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every grid item gets the same bottom spacing, read in pixels from a
                    // dimension resource.
                    outRect.bottom = CommonUtil.getDimensionPx(ManageSubscriptionActivity.this, R.dimen.cm_dp_20);
                }
            });
        }

        // A new adapter replaces the old one, so the grid redraws completely from the freshly
        // parsed list.
        functionRecyclerView.setAdapter(mFeatureAdapter);
    }

    private void setPlanFeature(boolean isMonth) {
        //Cable, Non-Ferrous, AI Gallery, Expert, ScrapGPT
        for (HomeInfoBean.RowsDTO.SubRowsDTO testBean : mFeatureJsonObjects) {
            if (isMonth) {
                if (testBean.getItemName().equals("Cable") || testBean.getItemName().equals("Non-Ferrous")
                        || testBean.getItemName().equals("AI Gallery") || testBean.getItemName().equals("Expert") || testBean.getItemName().equals("ScrapGPT")) {
                    testBean.setHavePermission(true);
                } else {
                    testBean.setHavePermission(false);
                }
            } else {
                testBean.setHavePermission(true);//有权限
            }
        }
        if (mFeatureAdapter != null) {
            mFeatureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filters mFeatureJsonObjects in place: the five named features stay and are marked permitted,
     * and all others are removed through the iterator, which avoids a
     * ConcurrentModificationException. From the 13 entries of getFunctionData this leaves
     * ScrapGPT, Expert, Cable, Non-Ferrous and AI Gallery, in that order.
     */
    private void generateSingleAccountView() {
        Iterator<HomeInfoBean.RowsDTO.SubRowsDTO> iterator = mFeatureJsonObjects.iterator();
        while (iterator.hasNext()) {
            HomeInfoBean.RowsDTO.SubRowsDTO next = iterator.next();
            if (next.getItemName().equals("Cable") || next.getItemName().equals("Non-Ferrous") || next.getItemName().equals("AI Gallery")
                    || next.getItemName().equals("Expert") || next.getItemName().equals("ScrapGPT")) {
                next.setHavePermission(true);//有权限
            } else {
                iterator.remove();
            }
        }

    }

    //    订阅成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlanBuySuccessEvent event) {
        // After a purchase succeeds, the dialog is shown at once and the plan query runs three
        // seconds later on the main-looper handler. It then refreshes the text, the flag and the
        // grid through the same onNext path that onCreate uses.
        mCommonProgressDialog.show();
        mHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                checkUserPlanInfo();
            }
        }, ManageSubscriptionActivity.this, SystemClock.uptimeMillis() + 3000);
    }

    /**
     * Fetches the current plan through CommonSubscriber; the callbacks below do all the UI updates
     * and touch the bound views directly.
     */
    private void checkUserPlanInfo() {
        RemoteTask.getMembershipCurrent(this).subscribe(new CommonSubscriber<CurrentPlanRespData>() {
            @Override
            public void onError(Throwable e) {
                // After the base error handling, the dialog closes and the whole scrolling content
                // is hidden.
                super.onError(e);
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }
                scrollView.setVisibility(View.GONE);

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CurrentPlanRespData data) {
                // The dialog is dismissed before the null check, so a null reply still closes it
                // but leaves the views and mBuyTypeSingle unchanged.
                if (mCommonProgressDialog.isShowing()) {
                    mCommonProgressDialog.dismiss();
                }

                if (data != null) {
                    mCurrentPlanRespData = data;
                    subPlanTv.setText(data.getTitle());
                    // The price is shown as a dollar amount per month; for example, a priceMonth
                    // of 9.99 gives "$9.99/month".
                    priceTv.setText("$" + data.getPriceMonth() + "/month");
                    expireDateTv.setText(CommonUtil.transformLocalTimeWithT(data.getExpireTime()));
                    // The flag must be set before setFeatureView runs, because setFeatureView
                    // reads it to choose between the filtered list and the full feature list.
                    mBuyTypeSingle = data.getShipId() == 1;
                    if (mBuyTypeSingle) {
                        upgradeTv.setVisibility(View.VISIBLE);
                    } else {
                        upgradeTv.setVisibility(View.GONE);
                    }
                    setFeatureView();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayNoticeRefreshEvent event) {
        // Created on the first payment notice and then kept, sharing this screen's login data,
        // dialog and handler.
        if (mPayWaitingCheckUtil == null) {
            mPayWaitingCheckUtil = new PayWaitingCheckUtil(this, mLoginRespData, mCommonProgressDialog, mHandler);
        }
        mPayWaitingCheckUtil.payFinishStartWaiting(event.getProductId());
    }

    /**
     * Returns a fixed JSON array of 13 feature entries, each with a name, icon, route, permission
     * key and flags. This class only reads itemName and sets havePermission, and every entry
     * starts with havePermission true.
     */
    private String getFunctionData() {
        return "[{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Market+Price.png\",\"itemCnName\":\"市场价格\",\"itemMessage\":0,\"itemName\":\"Market Price\",\"permission\":\"app:marketPrice:list\",\"route\":\"renbero://to_marketPrice\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Scrap+Wiki.png\",\"itemCnName\":\"废料百科\",\"itemMessage\":0,\"itemName\":\"Scrap Wiki\",\"permission\":\"app:scrapWiki:list\",\"route\":\"http://h5-test.app.example/wiki\",\"routerPath\":\"?router\\u003dwiki\\u0026t\\u003d0106\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/chatgpt-icon.png\",\"itemCnName\":\"ScrapGPT\",\"itemMessage\":0,\"itemName\":\"ScrapGPT\",\"permission\":\"\",\"route\":\"http://chat-test.app.example/saas-chat?platform=app-scrap-saas&language=\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/iconPark-robot-one%403x.png\",\"itemCnName\":\"专家客服\",\"itemMessage\":0,\"itemName\":\"Expert\",\"permission\":\"\",\"route\":\"renbero://to_expert\",\"trial\":true},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dboard-list\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Board.png\",\"itemCnName\":\"公告\",\"itemMessage\":0,\"itemName\":\"Board\",\"permission\":\"biz:board:list\",\"route\":\"http://h5-test.app.example/notice-list?t\\u003d1207\",\"routerPath\":\"?router\\u003dnotice-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dai-cable\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Cable.png\",\"itemCnName\":\"电线\",\"itemMessage\":0,\"itemName\":\"Cable\",\"permission\":\"app:cable:list\",\"route\":\"renbero://to_ai?type\\u003d2\",\"trial\":true},{\"guideUrl\":\"http://192.168.31.149:8080/video?func\\u003dai-non-ferrous\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Non-Ferrous.png\",\"itemCnName\":\"有色金属\",\"itemMessage\":0,\"itemName\":\"Non-Ferrous\",\"permission\":\"app:nonFerrous:list\",\"route\":\"renbero://to_ai?type\\u003d1\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dai-inspection\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Inspection.png\",\"itemCnName\":\"检测\",\"itemMessage\":0,\"itemName\":\"Inspection\",\"permission\":\"app:inspection:list\",\"route\":\"renbero://to_ai?type\\u003d3\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dai-gallery\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/AI+Gallery.png\",\"itemCnName\":\"AI相册\",\"itemMessage\":0,\"itemName\":\"AI Gallery\",\"permission\":\"app:aiGallery:view\",\"route\":\"renbero://to_aiGallery\",\"trial\":true},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dprice-management\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/MGMT.png\",\"itemCnName\":\"价格管理\",\"itemMessage\":0,\"itemName\":\"Price MGMT\",\"permission\":\"biz:item:marketPrice:list\",\"route\":\"http://h5-test.app.example/cy-price-list\",\"routerPath\":\"?router\\u003dcy-price-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dsold-list\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Sold+list.png\",\"itemCnName\":\"成交记录\",\"itemMessage\":0,\"itemName\":\"Sold List\",\"permission\":\"biz:sold:list\",\"route\":\"http://h5-test.app.example/sold-list\",\"routerPath\":\"?router\\u003dsold-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dshipping-rate\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Shipping.png\",\"itemCnName\":\"航运费用\",\"itemMessage\":0,\"itemName\":\"Shipping Rate\",\"permission\":\"biz:shipping:rate:list\",\"route\":\"http://h5-test.app.example/trans-price\",\"routerPath\":\"?router\\u003dtrans-price\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://h5-test.app.example/video?func\\u003dcustomer-list\",\"havePermission\":true,\"icon\":\"https://assets.app.example/public/prop_icon/Customer.png\",\"itemCnName\":\"客户列表\",\"itemMessage\":0,\"itemName\":\"Customer List\",\"permission\":\"biz:customer:list\",\"route\":\"http://192.168.31.149:8080/customer-list?t\\u003d0103\",\"routerPath\":\"?router\\u003dcustomer-list\\u0026t\\u003d0106\",\"trial\":false}]";
    }
}
