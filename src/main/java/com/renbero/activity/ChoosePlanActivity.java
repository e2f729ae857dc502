/*
 * Shows the membership plans fetched from the server as a horizontal list where one plan can be
 * selected. Below it, a four-column grid of features shows which features are permitted, and those
 * flags change with the chosen plan. onCreate binds the views, reads the starting plan index from
 * the intent, builds the plan list, requests the plans, then builds the feature grid from an
 * embedded JSON array. The selected plan is held in mChooseDataItem, which the upgrade, contact
 * and event handlers all read. The upgrade button either starts an in-app purchase through
 * PayToolUtil or opens a web page, depending on the tenant's upgrade flag. EventBus handlers then
 * drive payment waiting and closing the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.adapter.HomeSubIndexAdapter;
import com.renbero.adapter.PayPlanAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.HomeInfoBean;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PayPlanData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.SubItemClickCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.FinishChoosePlanEvent;
import com.renbero.event.PayNoticeRefreshEvent;
import com.renbero.event.PlanBuySuccessEvent;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.PayToolUtil;
import com.renbero.util.PayWaitingCheckUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * All state lives in instance fields, and the EventBus handlers below all run on the main thread.
 */
public class ChoosePlanActivity extends BaseActivity {

    /**
     * Intent extra key holding the index of the plan to preselect; initIntentData reads it with a
     * default of 0.
     */
    public static final String CHOOSE_PLAN = "choose_plan";
    /**
     * Opens the screen without the extra, so the first plan (index 0) is preselected and the
     * reduced feature set is shown.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ChoosePlanActivity.class);
        context.startActivity(intent);
    }

    /**
     * planPos picks which loaded plan starts selected, and when it is 0 the feature grid starts
     * restricted; an index past the end of the loaded list leaves no plan selected.
     */
    public static void newInstance(Context context,int planPos) {
        Intent intent = new Intent(context, ChoosePlanActivity.class);
        intent.putExtra(CHOOSE_PLAN,planPos);
        context.startActivity(intent);
    }

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.user_info_rl)
    RelativeLayout userInfoRl;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.expire_info_tv)
    TextView expireInfoTv;
    @BindView(R.id.upgrade_now_tv)
    TextView upgradeNowTv;
    @BindView(R.id.contact_us_tv)
    TextView contactUsTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.plan_recycler_view)
    RecyclerView planRecyclerView;
    @BindView(R.id.function_recycler_view)
    RecyclerView functionRecyclerView;
    @BindView(R.id.function_ll)
    LinearLayout functionLl;
    @BindView(R.id.plan_ll)
    LinearLayout planLl;
    /**
     * Parsed from the stored login JSON in initView; the upgrade, notice and payment-wait paths
     * all read its user and tenant data.
     */
    private LoginRespData mLoginRespData;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Shared by reference with mPayPlanAdapter: rows are added and flagged in place and the
     * adapter is notified, so this list object must not be replaced.
     */
    private List<PayPlanData.RowsDTO> mListData = new ArrayList<>();
    private PayPlanAdapter mPayPlanAdapter;

    /**
     * Currently selected plan; it is null until plans load, or stays null when the initial index
     * is out of range, and every purchase or contact action is skipped while it is null.
     */
    private PayPlanData.RowsDTO mChooseDataItem;
    private HomeSubIndexAdapter mFeatureAdapter;
    /**
     * Parsed from getFunctionData; setPlanFeature changes the permission flags of these same
     * objects, and mFeatureAdapter displays this list.
     */
    private ArrayList<HomeInfoBean.RowsDTO.SubRowsDTO> mFeatureJsonObjects;
    private int initPlanPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_choose_update_plan);

        ButterKnife.bind(this);
        // Order matters: initPlanPos must be read before loadPlanData and setActionData use it,
        // and initView must create the dialog and adapter before loadPlanData shows the one and
        // notifies the other.
        initIntentData();
        initView();
        loadPlanData();
        setActionData();
        StatisticUtil.eventClick("view_upgrade_membership");
        // Calls getInstance ahead of any purchase; the returned value is not kept here.
        PayToolUtil.getInstance();
    }

    private void initIntentData() {
        initPlanPos = getIntent().getIntExtra(CHOOSE_PLAN,0);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Requires a stored user info string that contains a tenant, because the next lines read
        // tenant fields without checks.
        mLoginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        emailTv.setText(mLoginRespData.getTenant().getTenantName());
        // Converts remaining trial seconds to whole days, rounding up: 90000 seconds gives
        // 90000/3600/24 = 1.04, shown as 2; the double cast prevents integer division from
        // truncating the value to 1 before ceil.
        int trialRemainingTime = (int) Math.ceil((double) mLoginRespData.getTenant().getTrialRemainingTime()/3600/24);
        expireInfoTv.setText(getString(R.string.choose_pay_expire_tip, trialRemainingTime + ""));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        planRecyclerView.setLayoutManager(linearLayoutManager);
        mPayPlanAdapter = new PayPlanAdapter(this, mListData);
        mPayPlanAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                StatisticUtil.eventClick("click_select_membership");
                for (PayPlanData.RowsDTO rowsDTO : mListData) {
                    rowsDTO.setSelectTag(false);
                }
                mListData.get(position).setSelectTag(true);
                mChooseDataItem = mListData.get(position);
                mPayPlanAdapter.notifyDataSetChanged();
                setPlanFeature(position == 0);
            }
        });
        planRecyclerView.setAdapter(mPayPlanAdapter);
    }

    /**
     * The progress dialog closes on completion or on error; a null response or null rows leaves
     * the list empty and no plan selected.
     */
    private void loadPlanData() {
        mCommonProgressDialog.show();
        RemoteTask.getPayPlan(this).subscribe(new Subscriber<PayPlanData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(PayPlanData data) {
                if (data == null || data.getRows() == null) return;
                // The preselection is applied before the rows are appended. With initPlanPos 2 and
                // three rows, the third row arrives already flagged; with only two rows, nothing
                // is flagged and mChooseDataItem stays null.
                if(data.getRows().size() >initPlanPos ){
                    data.getRows().get(initPlanPos).setSelectTag(true);
                    mChooseDataItem = data.getRows().get(initPlanPos);
                }
                // addAll appends, so a second load would duplicate plans; loadPlanData is called
                // only from onCreate.
                mListData.addAll(data.getRows());
                mPayPlanAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setActionData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        functionRecyclerView.setLayoutManager(gridLayoutManager);

        // The TypeToken keeps the generic element type, so Gson builds SubRowsDTO objects rather
        // than maps.
        Type notSortModelListType = new TypeToken<ArrayList<HomeInfoBean.RowsDTO.SubRowsDTO>>() {
        }.getType();

        mFeatureJsonObjects = new Gson().fromJson(getFunctionData(), notSortModelListType);
        // Runs before the adapter exists, so setPlanFeature skips its notify here and the adapter
        // is created with the flags already set.
        setPlanFeature(initPlanPos==0);

        mFeatureAdapter = new HomeSubIndexAdapter(this, mFeatureJsonObjects, 0, gridLayoutManager);
        // Taps on feature cells do nothing on this screen; the grid only shows which features the
        // chosen plan includes.
        mFeatureAdapter.setIndexItemCallback(new SubItemClickCallback() {
            @Override
            public void onClick(HomeInfoBean.RowsDTO.SubRowsDTO subRowsDTO, GridLayoutManager gridLayoutManager, int type) {

            }
        });
        // Checks the count so the bottom spacing is not added a second time if this setup runs
        // again on the same RecyclerView.
        if(functionRecyclerView.getItemDecorationCount() == 0) {
            functionRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = CommonUtil.getDimensionPx(ChoosePlanActivity.this,R.dimen.cm_dp_20);
                }
            });
        }
        functionRecyclerView.setAdapter(mFeatureAdapter);
    }

    @OnClick({R.id.back_img, R.id.upgrade_now_tv, R.id.contact_us_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.upgrade_now_tv:
                StatisticUtil.eventClick("click_upgrade_membership");
                //非管理员点击升级
                if (!CommonUtil.isAminUser(mLoginRespData)) {
                    Toast.makeText(ChoosePlanActivity.this, R.string.toast_contact_administrator, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tenant's upgrade flag picks the path. When it is set, a service notice is
                // sent, the upgrade counter is bumped and the in-app purchase for the selected
                // plan starts. Otherwise the web upgrade page opens for the plan's ship id.
                boolean isUpgrade = mLoginRespData.getTenant().isUpgradeFlag();
                String url = SharedPreferencesUtil.getString("shp_upgrade_url", "http://web.example/up-grade?t=1219");
                if (isUpgrade) {
                    upgradeInfoNotice();
                    // Results and errors are ignored, and the purchase below starts without
                    // waiting for this request.
                    RemoteTask.addOneUpgradeCount(this).subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
                    if(mChooseDataItem != null) {
                        PayToolUtil.getInstance().buyProduct(mChooseDataItem.getGoogleGid(), ChoosePlanActivity.this);
                    }
                } else {
                    if(mChooseDataItem != null) {
                        // For ship id 5 this passes the query ?router=up-grade&prod=1&shipId=5,
                        // with an empty first argument.
                        MyJsWebViewActivity.newInstance(this, "", "?router=up-grade&prod=1&shipId=" + mChooseDataItem.getShipId());
                    }
                }
                break;
            case R.id.contact_us_tv:
                StatisticUtil.eventClick("click_connectus_membership");
                if(mChooseDataItem != null) {
                    // Opens a chat that carries the selected plan and a fixed code string; nothing
                    // happens until a plan is selected.
                    MyRongUtil.upgradeChat(this, mChooseDataItem,"saas_000000");
                }
                break;
        }
    }

    /**
     * Repeats the purchase of the currently selected plan, using the same getGoogleGid value as
     * the upgrade button; it is ignored when no plan is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishChoosePlanEvent event) {
        if(mChooseDataItem != null) {
            String googleGid = mChooseDataItem.getGoogleGid();
            PayToolUtil.getInstance().buyProduct(googleGid, this);
        }
    }

    /**
     * Builds a message from the selected plan's account count and monthly price plus the user's
     * phone and tenant details, then sends it through notifyCustomService. The full variant also
     * includes the tenant name, nickname and email. The upgrade flag chooses the variant, and the
     * only caller runs when that flag is true, so this screen sends the full message.
     */
    private void upgradeInfoNotice() {
        if (mChooseDataItem == null) return;
        // The arguments must match the order of placeholders in the string resource; the monthly
        // price is turned into text before formatting.
        String feishuFirstTips = String.format(getString(R.string.update_feishu_msg_first), mChooseDataItem.getAccountNum(), mChooseDataItem.getPriceMonth() + "",
                mLoginRespData.getUser().getPhoneCountryCode(), mLoginRespData.getUser().getPhonenumber(),
                mLoginRespData.getTenant().getTenantId(), mLoginRespData.getTenant().getTenantName()
        );
        String feishuFullMsg = String.format(getString(R.string.update_feishu_msg_full), mChooseDataItem.getAccountNum(), mChooseDataItem.getPriceMonth() + "",
                mLoginRespData.getTenant().getTenantName(), mLoginRespData.getUser().getNickName(), mLoginRespData.getUser().getEmail(), mLoginRespData.getUser().getPhoneCountryCode(), mLoginRespData.getUser().getPhonenumber(),
                mLoginRespData.getTenant().getTenantId(), mLoginRespData.getTenant().getTenantName()
        );
        String finalMsg;
        if (mLoginRespData.getTenant().isUpgradeFlag()) {
            finalMsg = feishuFullMsg;
        } else {
            finalMsg = feishuFirstTips;
        }
        // The reply and any error are ignored, so a failed notice does not block the purchase that
        // follows it.
        RemoteTask.notifyCustomService(this, finalMsg).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mTimerTask != null){
            mTimerTask.cancel();
        }
        if(mTimer != null){
            mTimer.cancel();
        }
    }

    /**
     * Created on the first PayNoticeRefreshEvent and reused for later events.
     */
    PayWaitingCheckUtil mPayWaitingCheckUtil;
    /**
     * Bound to the main looper and handed to PayWaitingCheckUtil, so any message posted through it
     * runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * When isHiddenFeature is true, only the items named Cable, Non-Ferrous, AI Gallery, Expert
     * and ScrapGPT are permitted, and every other item is denied; when it is false, all items are
     * permitted. Names are compared exactly with equals, so an item whose name differs falls into
     * the denied group. With the embedded data and true, Market Price is denied and Cable is
     * permitted.
     */
    private void setPlanFeature(boolean isHiddenFeature) {
        for (HomeInfoBean.RowsDTO.SubRowsDTO subRowsDTO : mFeatureJsonObjects) {
            if(isHiddenFeature) {
                if (subRowsDTO.getItemName().equals("Cable") || subRowsDTO.getItemName().equals("Non-Ferrous") || subRowsDTO.getItemName().equals("AI Gallery")  || subRowsDTO.getItemName().equals("Expert")   || subRowsDTO.getItemName().equals("ScrapGPT")
                )
                {
                    subRowsDTO.setHavePermission(true);
                } else {
                    subRowsDTO.setHavePermission(false);
                }
            }else {
                subRowsDTO.setHavePermission(true);
            }
        }
        // Null on the first call from setActionData, which runs before the adapter is built.
        if(mFeatureAdapter != null) {
            mFeatureAdapter.notifyDataSetChanged();
        }
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayNoticeRefreshEvent event) {
        if(mPayWaitingCheckUtil == null) {
            mPayWaitingCheckUtil = new PayWaitingCheckUtil(this,mLoginRespData, mCommonProgressDialog,mHandler);
        }
        mPayWaitingCheckUtil.payFinishStartWaiting(event.getProductId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlanBuySuccessEvent event) {
        finish();
    }

    /**
     * Returns a fixed JSON array of feature items in grid order. Each itemName is what
     * setPlanFeature compares against, and each havePermission value is overwritten there.
     */
    private String getFunctionData() {
             String data = "[{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Market+Price.png\",\"itemCnName\":\"市场价格\",\"itemMessage\":0,\"itemName\":\"Market Price\",\"permission\":\"app:marketPrice:list\",\"route\":\"renbero://to_marketPrice\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Scrap+Wiki.png\",\"itemCnName\":\"废料百科\",\"itemMessage\":0,\"itemName\":\"Scrap Wiki\",\"permission\":\"app:scrapWiki:list\",\"route\":\"http://test.web.example/wiki\",\"routerPath\":\"?router\\u003dwiki\\u0026t\\u003d0106\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/chatgpt-icon.png\",\"itemCnName\":\"ScrapGPT\",\"itemMessage\":0,\"itemName\":\"ScrapGPT\",\"permission\":\"\",\"route\":\"http://test.chat.example/saas-chat?platform=app-scrap-saas&language=\",\"trial\":true},{\"guideUrl\":\"http://www.baidu.com\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/iconPark-robot-one%403x.png\",\"itemCnName\":\"专家客服\",\"itemMessage\":0,\"itemName\":\"Expert\",\"permission\":\"\",\"route\":\"renbero://to_expert\",\"trial\":true},{\"guideUrl\":\"http://test.web.example/video?func\\u003dboard-list\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Board.png\",\"itemCnName\":\"公告\",\"itemMessage\":0,\"itemName\":\"Board\",\"permission\":\"biz:board:list\",\"route\":\"http://test.web.example/notice-list?t\\u003d1207\",\"routerPath\":\"?router\\u003dnotice-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dai-cable\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Cable.png\",\"itemCnName\":\"电线\",\"itemMessage\":0,\"itemName\":\"Cable\",\"permission\":\"app:cable:list\",\"route\":\"renbero://to_ai?type\\u003d2\",\"trial\":true},{\"guideUrl\":\"http://192.168.31.149:8080/video?func\\u003dai-non-ferrous\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Non-Ferrous.png\",\"itemCnName\":\"有色金属\",\"itemMessage\":0,\"itemName\":\"Non-Ferrous\",\"permission\":\"app:nonFerrous:list\",\"route\":\"renbero://to_ai?type\\u003d1\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dai-inspection\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Inspection.png\",\"itemCnName\":\"检测\",\"itemMessage\":0,\"itemName\":\"Inspection\",\"permission\":\"app:inspection:list\",\"route\":\"renbero://to_ai?type\\u003d3\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dai-gallery\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/AI+Gallery.png\",\"itemCnName\":\"AI相册\",\"itemMessage\":0,\"itemName\":\"AI Gallery\",\"permission\":\"app:aiGallery:view\",\"route\":\"renbero://to_aiGallery\",\"trial\":true},{\"guideUrl\":\"http://test.web.example/video?func\\u003dprice-management\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/MGMT.png\",\"itemCnName\":\"价格管理\",\"itemMessage\":0,\"itemName\":\"Price MGMT\",\"permission\":\"biz:item:marketPrice:list\",\"route\":\"http://test.web.example/cy-price-list\",\"routerPath\":\"?router\\u003dcy-price-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dsold-list\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Sold+list.png\",\"itemCnName\":\"成交记录\",\"itemMessage\":0,\"itemName\":\"Sold List\",\"permission\":\"biz:sold:list\",\"route\":\"http://test.web.example/sold-list\",\"routerPath\":\"?router\\u003dsold-list\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dshipping-rate\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Shipping.png\",\"itemCnName\":\"航运费用\",\"itemMessage\":0,\"itemName\":\"Shipping Rate\",\"permission\":\"biz:shipping:rate:list\",\"route\":\"http://test.web.example/trans-price\",\"routerPath\":\"?router\\u003dtrans-price\\u0026t\\u003d0106\",\"trial\":false},{\"guideUrl\":\"http://test.web.example/video?func\\u003dcustomer-list\",\"havePermission\":true,\"icon\":\"https://files.example/public/prop_icon/Customer.png\",\"itemCnName\":\"客户列表\",\"itemMessage\":0,\"itemName\":\"Customer List\",\"permission\":\"biz:customer:list\",\"route\":\"http://192.168.31.149:8080/customer-list?t\\u003d0103\",\"routerPath\":\"?router\\u003dcustomer-list\\u0026t\\u003d0106\",\"trial\":false}]";
        return data;
    }

}
