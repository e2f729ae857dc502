/*
 * Builds a workplace tab of shortcut tiles for the gallery, camera, AI gallery and several web
 * pages, and hides the tiles that the signed-in user's permission strings don't grant.
 * onCreateView parses the stored user info once into mLoginRespData. It uses that data to set tile
 * visibility, the weight unit and the company name, and then starts two remote requests that fill
 * the four URL fields. The click handlers read those fields at tap time and use a fixed address
 * while a field is still empty, so taps work before either request answers.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.renbero.activity.AiGalleryActivity;
import com.renbero.R;
import com.renbero.activity.CameraActivity;
import com.renbero.activity.EditProfileActivity;
import com.renbero.activity.GalleryActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllUrlRespData;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

@Deprecated
public class WorkplaceTabFragment extends Fragment {
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;   //公司名
    @BindView(R.id.welcome_tv)
    TextView welcomeTv;     //欢迎语

    @BindView(R.id.market_price_title_tv)
    TextView marketPriceTitleTv;   //市场行情标题

    @BindView(R.id.dived_line)
    TextView divedLine;

    @BindView(R.id.product_quality_title_tv)
    TextView productQualityTitleTv;  //产品品质标题

    @BindView(R.id.gallery_ll)
    LinearLayout galleryLl;

    @BindView(R.id.camera_ll)
    LinearLayout cameraLl;

    @BindView(R.id.market_price_ll)
    LinearLayout marketPriceLl;    //市场行情

    @BindView(R.id.shipping_ll)
    LinearLayout shippingLl;  //运费试算

    @BindView(R.id.feedback_dived_line)
    TextView feedbackDivedLine;

    @BindView(R.id.customer_management_title_tv)
    TextView customerManagementTitleTv; //客户管理标题

    @BindView(R.id.customer_management_ll)
    LinearLayout customerManagementLl;

    @BindView(R.id.sold_list_ll)
    LinearLayout soldListLl;

    @BindView(R.id.ai_ll)
    LinearLayout aiLl;

    @BindView(R.id.ai_gallery_ll)
    LinearLayout aiGalleryLl;

    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Parsed once in onCreateView and may be null, so every read below checks it and its nested
     * parts before use.
     */
    private LoginRespData mLoginRespData;

    /**
     * Filled asynchronously by both getMarketUrl and initAllUrlInfo, so whichever response is
     * handled last decides the value; until then it stays empty and the market tap supplies a
     * default.
     */
    private String mMarketUrl;
    /**
     * These three are set only by initAllUrlInfo from rows of a matching type; a handler that
     * finds its field empty stores its default into it, so later taps reuse that value unless a
     * response overwrites it.
     */
    private String mShippingUrl;
    private String mCustomerListUrl;
    private String mSoldListUrl;

    /**
     * Sets no arguments Bundle; all data comes from application state read in onCreateView.
     */
    public static WorkplaceTabFragment newInstance() {
        return new WorkplaceTabFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);//设置该fragment拥有自己的选项菜单
        // Paired with unregister in onDestroy; registering here rather than in onCreateView avoids
        // a second registration when the view is recreated, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_workplace, null);
        // Must run before any view field is touched, because it assigns them through
        // WorkplaceTabFragment_ViewBinding.
        ButterKnife.bind(this, view);

        // Must precede checkPermission and the unit and company name blocks below, which all read
        // this parsed value.
        mLoginRespData = (new Gson()).fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);

        galleryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryActivity.newInstance(getContext());
            }
        });

        cameraLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.newInstance(getContext(), 0, "");
            }
        });

        aiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        aiGalleryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiGalleryActivity.newInstance(getContext());
            }
        });

        marketPriceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-parses the stored user info at tap time instead of using mLoginRespData, so a
                // location saved through the profile screen after this view was built counts on
                // the next tap.
                LoginRespData loginRespData = (new Gson()).fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
                // With no user the tap does nothing; with a user but no setting or location it
                // offers the profile editor instead of opening the page.
                if (null != loginRespData && null != loginRespData.getUser()) {
                    if (null != loginRespData.getUser().getUserSetting() && null != loginRespData.getUser().getUserSetting().getLocation()) {
                        //跳转市场行情

                        if (TextUtils.isEmpty(mMarketUrl)) {
                            // Reached only while no request has supplied a market URL; the default
                            // is kept in the field, so later taps skip this branch unless a
                            // response clears it.
                            mMarketUrl = "http://h5.metalapp.example/cy-price-list";
                        }
                        MyJsWebViewActivity.newInstance(getContext(), mMarketUrl);

                    } else {
                        //提示去设置个人信息
                        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getContext());

                        alertdialogbuilder.setTitle(getString(R.string.go_setting_title));
                        //监听
                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            // Opens the profile editor; nothing re-checks the location on return,
                            // and the next tap does that by re-parsing.
                            public void onClick(DialogInterface dialog, int which) {
                                //处理确定按钮
                                EditProfileActivity.newInstance(getContext());
                            }
                        };
                        alertdialogbuilder.setPositiveButton(getString(R.string.go_setting), clickListener);

                        //处理取消按钮
                        DialogInterface.OnClickListener clickListener1 = new DialogInterface.OnClickListener() {
                            // The dialog closes itself on either button, so cancel needs no
                            // action.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        };
                        alertdialogbuilder.setNegativeButton(getString(R.string.dialog_cancel), clickListener1);
                        alertdialogbuilder.show();

                    }
                }


            }
        });

        // Runs after binding and parsing because it toggles bound views from the parsed permission
        // list.
        checkPermission();

        /**
         * 设置重量单位
         */
        if (null != mLoginRespData && null != mLoginRespData.getUser() && null != mLoginRespData.getUser().getUserSetting()) {
            // Skipped when the user has no setting, which leaves the application's current unit
            // unchanged.
            MyApplication.getApplication().setSelectUnit(mLoginRespData.getUser().getUserSetting().getWeightUnit(), 0);
        }

        /**
         * 公司名称
         */
        if (null != mLoginRespData && null != mLoginRespData.getTenant()) {
            // Skipped when there is no tenant, which keeps the layout's own text.
            companyNameTv.setText(mLoginRespData.getTenant().getTenantName());
        }

        // Neither request is awaited; the click handlers work whether or not their results have
        // arrived.
        getMarketUrl();

        initAllUrlInfo();

        setListener();
        return view;
    }

    /**
     * Wires the three web-page tiles, each with the same pattern: it uses the fetched URL, or on a
     * tap while the field is empty it stores a fixed default and opens that.
     */
    private void setListener() {
        shippingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mShippingUrl)) {
                    mShippingUrl = "http://saas-h5.metalapp.example/trans-price?t=001";
                }
                MyJsWebViewActivity.newInstance(getContext(), mShippingUrl);
            }
        });

        customerManagementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(mCustomerListUrl)) {
                    mCustomerListUrl = "http://saas-h5.metalapp.example/customer-list?t=001";
                }
                MyJsWebViewActivity.newInstance(getContext(), mCustomerListUrl);
            }
        });

        soldListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mSoldListUrl)) {
                    mSoldListUrl = "http://saas-h5.metalapp.example/sold-list?t=1103";
                }
                MyJsWebViewActivity.newInstance(getContext(), mSoldListUrl);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus no longer holds this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets four flags from prefix matches on the permission strings (0 market, 1 shipping, 2
     * customer, 3 sold), then shows or hides tiles and group headers. A string starting with "*:"
     * sets all four. For example, the list ["biz:shipping:calc"] sets only flag 1, so the shipping
     * tile shows, the market and sold tiles hide, the market title and divider stay visible, and
     * the whole customer group hides.
     */
    private void checkPermission() {
        /**
         * 检查权限
         */
        boolean[] hasPermission = new boolean[4];
        // With no data or a null list every flag stays false, which hides all four tiles and both
        // group headers.
        if (null != mLoginRespData && null != mLoginRespData.getPermissions()) {
            for (int i = 0; i < mLoginRespData.getPermissions().size(); i++) {
                String perString = mLoginRespData.getPermissions().get(i);
                if (perString.startsWith("*:") || perString.startsWith("biz:item:market")) {
                    hasPermission[0] = true;    //市场行情
                }
                if (perString.startsWith("*:") || perString.startsWith("biz:shipping")) {
                    hasPermission[1] = true;    //运费试算
                }
                if (perString.startsWith("*:") || perString.startsWith("biz:customer")) {
                    hasPermission[2] = true;    //客户管理
                }
                if (perString.startsWith("*:") || perString.startsWith("biz:sold")) {
                    hasPermission[3] = true;    //售出管理
                }
            }
        }

        if (hasPermission[0]) {
            marketPriceLl.setVisibility(View.VISIBLE);
        } else {
            marketPriceLl.setVisibility(View.GONE);
        }

        if (hasPermission[1]) {
            shippingLl.setVisibility(View.VISIBLE);
        } else {
            shippingLl.setVisibility(View.GONE);
        }


        if (hasPermission[3]) {
            soldListLl.setVisibility(View.VISIBLE);
        } else {
            soldListLl.setVisibility(View.GONE);
        }

        // The market title and divider head the market, shipping and sold tiles, so they hide only
        // when all three of those flags are false; flag 2 has its own header below.
        if (!hasPermission[0] && !hasPermission[1] && !hasPermission[3]) {
            /**
             * 都没有
             */
            marketPriceTitleTv.setVisibility(View.GONE);
            divedLine.setVisibility(View.GONE);
        } else {
            marketPriceTitleTv.setVisibility(View.VISIBLE);
            divedLine.setVisibility(View.VISIBLE);
        }

        // The customer tile, its title and the divider above it always change visibility together.
        if (hasPermission[2]) {
            feedbackDivedLine.setVisibility(View.VISIBLE);
            customerManagementTitleTv.setVisibility(View.VISIBLE);
            customerManagementLl.setVisibility(View.VISIBLE);
        } else {
            feedbackDivedLine.setVisibility(View.GONE);
            customerManagementTitleTv.setVisibility(View.GONE);
            customerManagementLl.setVisibility(View.GONE);
        }

    }

    /**
     * 获取市场行情地址
     */
    private void getMarketUrl() {
        // Asks for the single URL of type "market_price" and replaces mMarketUrl with it; a null
        // URL in the response still triggers the tap default, because TextUtils.isEmpty treats
        // null as empty.
        RemoteTask.getMarketUrl(getContext(), "market_price").subscribe(new Subscriber<HelpUrlRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only logs, which leaves mMarketUrl as it was.
                Log.e("kpw", "error--");
            }

            @Override
            public void onNext(HelpUrlRespData respData) {
                mMarketUrl = respData.getUrl();
                Log.e("kpw", "market==" + mMarketUrl);

            }
        });
    }

    /**
     * 获取所有url信息
     */
    private void initAllUrlInfo() {
        // Fetches every configured URL row and routes each one by its type string into the
        // matching field. Unknown types are ignored, and when two rows share a type the later one
        // in the list wins.
        RemoteTask.getAllUrlList(getContext())
                .subscribe(new Subscriber<AllUrlRespData>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure is silent; the fields keep their previous values and the handlers
                    // fall back to defaults.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AllUrlRespData respData) {
                        // A null response or row list changes nothing.
                        if (null != respData && null != respData.getRows()) {
                            for (int i = 0; i < respData.getRows().size(); i++) {
                                HelpUrlRespData helpUrlRespData = respData.getRows().get(i);
                                if ("market_price".equals(helpUrlRespData.getUrlType())) {
                                    mMarketUrl = helpUrlRespData.getUrl();
                                } else if ("freight_price".equals(helpUrlRespData.getUrlType())) {
                                    mShippingUrl = helpUrlRespData.getUrl();
                                } else if ("customer_management".equals(helpUrlRespData.getUrlType())) {
                                    mCustomerListUrl = helpUrlRespData.getUrl();
                                } else if ("sold_list".equals(helpUrlRespData.getUrlType())) {
                                    mSoldListUrl = helpUrlRespData.getUrl();
                                }
                            }
                        }
                    }
                });
    }

    //在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {

    }

}
