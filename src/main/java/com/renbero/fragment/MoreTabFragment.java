/*
 * Shows the current user's account page: name, department, roles, weight unit, a trial-days tip
 * and rows that open other screens. All of it is read from the user-info JSON held by the
 * application object. onCreateView binds the views, parses that JSON into mLoginRespData, fills
 * the labels and prefetches the invite URL; the later helpers read mLoginRespData, so initView
 * must run first. Changing the weight unit goes through a choice dialog and a remote update, then
 * local storage and EventBus posts that refresh price, buyer and seller pages. A UserInfoChanged
 * event makes it re-read the stored JSON and redraw the trial tip, unit label and subscription
 * row.
 */
package com.renbero.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.activity.EditOrganizationCodeActivity;
import com.renbero.activity.EditProfileActivity;
import com.renbero.activity.InvitationCodeActivity;
import com.renbero.activity.ManageSubscriptionActivity;
import com.renbero.activity.SettingActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllUrlRespData;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.common.ApiSuccessCallback;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBuyerList;
import com.renbero.event.RefreshMsgNumbEvent;
import com.renbero.event.RefreshOrganization;
import com.renbero.event.RefreshSellerList;
import com.renbero.event.UserInfoChanged;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MoreTabFragment extends Fragment {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.user_info_ll)
    LinearLayout userInfoLl;
    @BindView(R.id.more_profile_img)
    ImageView moreProfileImg;
    @BindView(R.id.more_setting_img)
    ImageView moreSettingImg;
    @BindView(R.id.more_change_weight_img)
    ImageView moreChangeWeightImg;
    @BindView(R.id.action_list_ll)
    LinearLayout actionListLl;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.department_name_tv)
    TextView departmentNameTv;
    @BindView(R.id.role_tv)
    TextView roleTv;
    @BindView(R.id.profile_info_rl)
    RelativeLayout profileInfoRl;
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.change_unit_tv)
    TextView changeUnitTv;
    @BindView(R.id.change_unit_rl)
    RelativeLayout changeUnitRl;
    @BindView(R.id.app_version_tv)
    TextView appVersionTv;
    @BindView(R.id.organization_rl)
    RelativeLayout organizationRl;
    @BindView(R.id.upgrade_tip_rl)
    RelativeLayout upgradeTipRl;
    @BindView(R.id.try_free_tv)
    TextView tryFreeTv;
    @BindView(R.id.add_member_rl)
    RelativeLayout addMemberRl;
    @BindView(R.id.add_member_line)
    View addMemberLine;
    @BindView(R.id.manage_sub_rl)
    RelativeLayout manageSubRl;
    @BindView(R.id.manage_sub_line)
    View manageSubLine;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Index picked in the weight-unit dialog. It is reset to the current unit's index each time
     * the dialog opens and compared with that index on confirm.
     */
    private int mCheckItem;
    /**
     * Parsed user info, set in initView and replaced on UserInfoChanged. setExpireInfo,
     * setShowSubscriptionView and the invite-row click read its user and tenant directly, so it
     * must hold both before they run.
     */
    private LoginRespData mLoginRespData;
    /**
     * Invite link taken from the remote URL list. It stays empty until getAllPropUrl finds a
     * share_register row.
     */
    private String mShareMemberUrl;

    public static MoreTabFragment newInstance(){
        return new MoreTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration spans the fragment's whole life rather than just its view's, and is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_more, null);
        ButterKnife.bind(this, view);
        // initView must come before setShowSubscriptionView, which reads the mLoginRespData set
        // there. Passing a null callback makes getAllPropUrl only cache the invite URL.
        initView();
        setShowSubscriptionView();
        getAllPropUrl(null);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(){
        // Modal progress dialog, shown while a weight-unit change is being sent.
        mCommonProgressDialog = new CommonProgressDialog(getContext(), null, false);
        mLoginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        nickNameTv.setText(mLoginRespData.getUser().getNickName());
        String deptName = "";
        // With no department the label is set to an empty string.
        if(mLoginRespData.getUser().getDept() != null){
            deptName = mLoginRespData.getUser().getDept().getDeptName();
        }
        departmentNameTv.setText(deptName);
        String roleStr = "";
        // Joins role names with slashes in list order; for example, roles Admin and Buyer give
        // "Admin/Buyer". A null or empty list leaves the label blank.
        if(mLoginRespData.getUser().getRoles() != null && mLoginRespData.getUser().getRoles().size() > 0){
            for(int i = 0; i < mLoginRespData.getUser().getRoles().size(); ++i){
                if(i == 0){
                    roleStr += mLoginRespData.getUser().getRoles().get(i).getRoleName();
                }else {
                    roleStr += "/"+mLoginRespData.getUser().getRoles().get(i).getRoleName();
                }
            }
        }
        roleTv.setText(roleStr);
        // 更新当前App版本号
        appVersionTv.setText(getString(R.string.current_version, "1.0.0"));
        // 显示当前计量单位
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        // Shows the unit from the stored user setting, or LBS when there is none. This is a
        // different source from MyApplication's selected unit, which the dialog reads.
        if(loginRespData != null && loginRespData.getUser().getUserSetting() != null){
            changeUnitTv.setText(getString(R.string.change_weight_unit, loginRespData.getUser().getUserSetting().getWeightUnit()));
        }else {
            changeUnitTv.setText(getString(R.string.change_weight_unit, "LBS"));
        }
        // Both helpers depend on mLoginRespData having been parsed above.
        setExpireInfo();
        checkShareMemberPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * upgrade_tip_rl is listed here but has no case in the switch. setExpireInfo gives that row
     * its own listener instead.
     */
    @OnClick({R.id.profile_info_rl, R.id.setting_rl, R.id.change_unit_rl, R.id.organization_rl, R.id.upgrade_tip_rl, R.id.add_member_rl, R.id.manage_sub_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_info_rl:
                EditProfileActivity.newInstance(getContext());
                break;
            case R.id.setting_rl:
                SettingActivity.newInstance(getContext());
                break;
            case R.id.change_unit_rl:
                // 更换计量单位
                selectWeightUnit();
                break;
            case R.id.organization_rl:
                EditOrganizationCodeActivity.newInstance(getContext());
                break;
            case R.id.add_member_rl:
                // With no cached link, the list is fetched first and the invite screen opens from
                // the callback. If the request fails or holds no share_register row, the callback
                // never runs and nothing opens.
                if(TextUtils.isEmpty(mShareMemberUrl)){
                    getAllPropUrl(new ApiSuccessCallback() {
                        @Override
                        public void onFinish(Object result) {
                            mShareMemberUrl = (String) result;
                            InvitationCodeActivity.newInstance(getContext(), mShareMemberUrl, mLoginRespData.getTenant().getInviteCode());
                        }
                    });
                }else {
                    InvitationCodeActivity.newInstance(getContext(), mShareMemberUrl, mLoginRespData.getTenant().getInviteCode());
                }
                break;
            case R.id.manage_sub_rl:
                ManageSubscriptionActivity.newInstance(getContext());
                break;
        }
    }

    /**
     * Opens a single-choice dialog of units, preselecting the current one. On confirm it sends a
     * changed choice to the server and, on success, stores it locally and tells other pages to
     * refresh.
     */
    private void selectWeightUnit(){
        String[] weightList = getResources().getStringArray(R.array.array_weight_unit);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.account_change_unit_dialog_title));
        String unitStr = MyApplication.getApplication().getSelectUnit();
        int checkedItem = 0;
        // Any stored unit other than LBS, including null, preselects index 1.
        if("LBS".equals(unitStr)){
            checkedItem = 0;
            mCheckItem = 0;
        }else {
            checkedItem = 1;
            mCheckItem = 1;
        }
        builder.setSingleChoiceItems(weightList, checkedItem, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                mCheckItem = which;
            }
        });

        // Copy of the starting index, final so the confirm listener can compare against it after
        // the user has moved the selection.
        final int finalCheckedItem = checkedItem;
        builder.setPositiveButton(getString(R.string.dialog_confirm),  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming the unit already in use sends nothing and shows no progress dialog.
                if(finalCheckedItem == mCheckItem){
                    // 选择的一样的 不更改内容
                    return;
                }
                mCommonProgressDialog.show();
                String selectUnit;
                // Index 0 maps to LBS and any other index maps to MT.
                if(mCheckItem == 0){
                    selectUnit = "LBS";
                }else {
                    selectUnit = "MT";
                }
                // Local state changes only in onNext. onError just closes the progress dialog,
                // leaving the old unit shown and stored.
                RemoteTask.updateInfo(getContext(), "weightUnit", selectUnit).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object model) {
                        mCommonProgressDialog.dismiss();
                        MyApplication.getApplication().setSelectUnit(selectUnit, 3);
                        // 更新当前单位信息
                        changeUnitTv.setText(changeUnitTv.getContext().getString(R.string.change_weight_unit, MyApplication.getApplication().getSelectUnit()));
                        CommonUtil.postRefreshAllPricePageEvent();
                        // Reloads user info from the server and stores its JSON, so later reads of
                        // getUserInfoStr see the new setting. A failed load keeps the old copy.
                        CommonUtil.getUserInfoByToken(getContext(), new UserInfoCallback() {
                            @Override
                            public void onLoadFinish(boolean isSuccess, LoginRespData result, String message) {
                                if(isSuccess && result != null){
                                    MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(result));
                                }
                            }
                        });
                        // Lets the buyer and seller lists redraw in the new unit.
                        EventBus.getDefault().post(new RefreshBuyerList());
                        EventBus.getDefault().post(new RefreshSellerList());
                    }
                });
            }
        });
        builder.show();
    }

    /**
     * Re-parses the stored user info, then redraws the trial tip, the unit label (LBS when no
     * setting) and the subscription row. The name, department, role and invite-row labels are not
     * redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoChanged event) {
        mLoginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        setExpireInfo();
        if(mLoginRespData != null && mLoginRespData.getUser().getUserSetting() != null){
            changeUnitTv.setText(getString(R.string.change_weight_unit, mLoginRespData.getUser().getUserSetting().getWeightUnit()));
        }else {
            changeUnitTv.setText(getString(R.string.change_weight_unit, "LBS"));
        }
        setShowSubscriptionView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgNumbEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrganization event) {
    }

    /**
     * Hides the tip when the tenant status is "0"; any other status, including null, shows it with
     * the days left.
     */
    private void setExpireInfo(){
        if("0".equals(mLoginRespData.getTenant().getStatus())){
            upgradeTipRl.setVisibility(View.GONE);
        }else {
            upgradeTipRl.setVisibility(View.VISIBLE);
            int trialRemainingTime = mLoginRespData.getTenant().getTrialRemainingTime();
            // Divides by 86400, so the value is taken as seconds and rounded up to whole days. For
            // example, 90000 gives 1.04, shown as 2 days, and 0 gives 0.
            double tipDay = trialRemainingTime / 3600.0 / 24;
            int tipDayInt = (int) Math.ceil(tipDay);
            tryFreeTv.setText(getString(R.string.more_try_for_free, ""+tipDayInt));
            // setOnClickListener replaces the listener set at binding, so taps on this row reach
            // this handler and not onClick. Each call installs a fresh one instead of adding
            // another.
            upgradeTipRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticUtil.eventClick("click_more_upgrade");
                    CommonUtil.showWatchVideoOrContactDialog(getContext(), null);
                }
            });
        }
    }

    private void checkShareMemberPermission(){
        // The add-member row and its divider are shown only when this permission check passes.
        if(CommonUtil.checkHaveSaasPermission("system:tenant:invite", true)){
            addMemberLine.setVisibility(View.VISIBLE);
            addMemberRl.setVisibility(View.VISIBLE);
        }else {
            addMemberLine.setVisibility(View.GONE);
            addMemberRl.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the URL list and caches the URL of the first row whose type is share_register. The
     * callback runs only when such a row is found. Errors, a null response or a missing row leave
     * mShareMemberUrl unchanged and run no callback.
     */
    private void getAllPropUrl(ApiSuccessCallback allPropUrlCallback){
        RemoteTask.getAllUrlList(getContext()).subscribe(new Subscriber<AllUrlRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AllUrlRespData data) {
                if(data != null && data.getRows() != null){
                    for(int i = 0; i < data.getRows().size(); ++i){
                        HelpUrlRespData helpUrlData = data.getRows().get(i);
                        if("share_register".equals(helpUrlData.getUrlType())){
                            mShareMemberUrl = helpUrlData.getUrl();
                            if(allPropUrlCallback != null){
                                allPropUrlCallback.onFinish(mShareMemberUrl);
                            }
                            // The first matching row wins; any later ones are ignored.
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Both branches hide the row and its divider, so the manage-subscription entry stays hidden
     * whatever the tenant status or admin check returns.
     */
    private void setShowSubscriptionView(){
        if("0".equals(mLoginRespData.getTenant().getStatus()) && CommonUtil.isAminUser(mLoginRespData)){
            manageSubRl.setVisibility(View.GONE);
            manageSubLine.setVisibility(View.GONE);
        }else {
            manageSubRl.setVisibility(View.GONE);
            manageSubLine.setVisibility(View.GONE);
        }
    }
}
