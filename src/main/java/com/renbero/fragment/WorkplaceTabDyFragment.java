/*
 * Draws the tab from two sources: the stored user-info JSON in MyApplication and the workplace
 * JSON. The workplace JSON is read from PropUtil when the view is made and replaced by each
 * WorkplaceRefreshEvent. showUserInfo redraws everything from both, so it runs on view creation,
 * on UserInfoChanged and on a new workplace JSON. Pull-to-refresh fetches the user info from the
 * server, stores it and posts UserInfoChanged, which comes back to this fragment's own handler to
 * redraw. The EventBus registration runs from onCreate to onDestroy, so the handlers check
 * mBinding first.
 */
package com.renbero.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.activity.AiGalleryActivity;
import com.binioter.guideview.Guide;
import com.google.gson.Gson;
import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PriceListActivity;
import com.renbero.adapter.HomeIndexAdapter;
import com.renbero.base.MyApplication;
import com.renbero.bean.BoardListRespData;
import com.renbero.bean.HomeInfoBean;
import com.renbero.bean.LoginRespData;
import com.renbero.common.SubItemClickCallback;
import com.renbero.databinding.FragmentTabWorkplaceDyBinding;
import com.renbero.event.UserInfoChanged;
import com.renbero.event.WorkplaceRefreshEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.MyRongUtil;
import com.renbero.util.PropUtil;
import com.renbero.util.StatisticUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Workplace tab of MainTabActivity: the organisation's name, the free-trial banner and the grid of
 * features read from release_workplace.json (PropUtil), grey where the user lacks the item's
 * permission. A tap follows the item's route; pulling down reloads the user info.
 */
public class WorkplaceTabDyFragment extends Fragment {

    private FragmentTabWorkplaceDyBinding mBinding;
    private HomeIndexAdapter mAdapter;
    /**
     * The adapter holds this list, and showUserInfo clears and refills it in place.
     */
    private final List<HomeInfoBean.RowsDTO> mDataList = new ArrayList<>();
    /**
     * This is the raw workplace JSON. When it is null or empty, Gson returns null and the grid
     * stays empty.
     */
    private String mWorkplaceJson;

    public static WorkplaceTabDyFragment newInstance() {
        return new WorkplaceTabDyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTabWorkplaceDyBinding.inflate(inflater, container, false);
        mBinding.baseFgContentRl.initInfo(this);
        mBinding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeIndexAdapter(getContext(), mDataList);
        mAdapter.setSubItemClickCallback(new SubItemClickCallback() {
            @Override
            public void onClick(HomeInfoBean.RowsDTO.SubRowsDTO data, GridLayoutManager gridLayoutManager, int position) {
                onItemClick(data);
            }
        });
        mBinding.homeRecyclerView.setAdapter(mAdapter);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // One listener serves both the text and the icon, so both log the same statistic and open
        // the same dialog.
        View.OnClickListener upgrade = v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_WORKPLACE_UPGRADE);
            CommonUtil.showWatchVideoOrContactDialog(getContext(), null);
        };
        mBinding.upgradeTv.setOnClickListener(upgrade);
        mBinding.tipUpgradeIcon.setOnClickListener(upgrade);
        mBinding.customerRl.setOnClickListener(v ->
                MyRongUtil.helpTranslateToChat(getContext(), MyRongUtil.RONG_ID_CUSTOM_SERVICE, ""));

        // This is read from PropUtil on every view creation, which replaces any JSON that an
        // earlier event stored.
        mWorkplaceJson = PropUtil.getPropInfo(getContext(), PropUtil.WORK_PROP_NAME);
        showUserInfo();
        loadBoardCount();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The company, the greeting, the trial banner (not on a paid plan) and the grid with each
     * item's permission, from the stored user info.
     */
    private void showUserInfo() {
        // The user info is parsed again on each call. If the stored string is null, Gson returns
        // null, and the company name, banner and greeting keep what they showed before.
        LoginRespData loginRespData = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        if (loginRespData != null && loginRespData.getTenant() != null) {
            mBinding.companyNameTv.setText(loginRespData.getTenant().getTenantName());
            // Tenant status "0" hides the trial banner; any other value, null included, shows it.
            if ("0".equals(loginRespData.getTenant().getStatus())) {
                mBinding.expireRl.setVisibility(View.GONE);
            } else {
                mBinding.expireRl.setVisibility(View.VISIBLE);
                // The remaining time is divided by 3600 and then by 24, so it is taken as seconds,
                // and rounded up to whole days. For example 90000 gives about 1.04, which shows as
                // 2, and 0 shows as 0.
                int days = (int) Math.ceil(loginRespData.getTenant().getTrialRemainingTime() / 3600.0 / 24);
                mBinding.expireTv.setText(getString(R.string.choose_pay_expire_tip, "" + days));
            }
        }
        if (loginRespData != null && loginRespData.getUser() != null) {
            mBinding.welcomeTv.setText(getString(R.string.workplace_welcome, loginRespData.getUser().getNickName()));
        }
        // The list is cleared even when the JSON does not parse, which leaves an empty grid.
        mDataList.clear();
        HomeInfoBean homeInfoBean = new Gson().fromJson(mWorkplaceJson, HomeInfoBean.class);
        if (homeInfoBean != null && homeInfoBean.getRows() != null) {
            for (HomeInfoBean.RowsDTO row : homeInfoBean.getRows()) {
                for (HomeInfoBean.RowsDTO.SubRowsDTO item : row.getRows()) {
                    // The permission is worked out again and stored on the item at each redraw, so
                    // new user info changes which items are grey.
                    item.setHavePermission(CommonUtil.checkHaveSaasPermission(item.getPermission(), true));
                }
                mDataList.add(row);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The unread notices, shown on the "Board" item.
     */
    private void loadBoardCount() {
        // This requests page 0 of the board list and uses only its total. Errors are ignored, and
        // the badge keeps its last value.
        RemoteTask.getBoardList(getContext(), 0).subscribe(new CommonSubscriber<BoardListRespData>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BoardListRespData data) {
                if (data != null && mAdapter != null) {
                    mAdapter.setBoardNumb(data.getTotal());
                }
            }
        });
    }

    private void refresh() {
        // The spinner stops whether or not the request succeeds. On success the new info is stored
        // before UserInfoChanged is posted, because showUserInfo reads the stored string.
        CommonUtil.getUserInfoByToken(getContext(), (isSuccess, loginRespData, errMsg) -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && loginRespData != null) {
                MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(loginRespData));
                EventBus.getDefault().post(new UserInfoChanged());
            }
        });
        // This runs alongside the user-info request, not after it finishes.
        loadBoardCount();
    }

    /**
     * Follows the item's route: renbero://to_marketPrice, to_expert, to_ai?type=1|2|3 and
     * to_aiGallery open the app's screens; a routerPath opens that page of the web bundle, and a
     * web address opens in the web page screen.
     */
    void onItemClick(HomeInfoBean.RowsDTO.SubRowsDTO item) {
        // The statistic key includes the item name and is logged even for items without
        // permission.
        StatisticUtil.eventClick(StatisticUtil.CLICK_WORKPLACE_ + item.getItemName());
        if (!item.isHavePermission()) {
            Toast.makeText(getContext(), R.string.workplace_no_permission, Toast.LENGTH_SHORT).show();
            return;
        }
        // A null route becomes "", which parses to a Uri with no scheme. With no routerPath that
        // falls through every branch, so the tap does nothing.
        String route = item.getRoute() == null ? "" : item.getRoute();
        Uri uri = Uri.parse(route);
        if ("renbero".equals(uri.getScheme())) {
            String host = uri.getHost() == null ? "" : uri.getHost();
            // Hosts not listed here are ignored.
            switch (host) {
                case "to_marketPrice":
                    PriceListActivity.newInstance(getContext());
                    break;
                case "to_expert":
                    MyRongUtil.helpTranslateToChat(getContext(), MyRongUtil.RONG_ID_CUSTOM_SERVICE, "");
                    break;
                case "to_ai":
                    AiCameraActivity.newInstance(getContext(), Integer.parseInt(uri.getQueryParameter("type")));
                    break;
                case "to_aiGallery":
                    AiGalleryActivity.newInstance(getContext());
                    break;
                default:
                    break;
            }
        } else if (!TextUtils.isEmpty(item.getRouterPath())) {
            MyJsWebViewActivity.newInstance(getContext(), route, item.getRouterPath());
        } else if (route.startsWith("http")) {
            MyJsWebViewActivity.newInstance(getContext(), route);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoChanged event) {
        // Events can arrive while the view is gone, because the registration outlives the view.
        if (mBinding != null) {
            showUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkplaceRefreshEvent event) {
        // With no view the JSON is only stored, and the next onCreateView replaces it with
        // PropUtil's copy.
        mWorkplaceJson = event.getJson();
        if (mBinding != null) {
            showUserInfo();
        }
    }

    /**
     * The guides over the workplace and whether each is showing: MyScrollManager stops vertical
     * scrolling while one shows. This version of the tab shows none of them.
     */
    public Guide mMarketPriceGuide;
    public boolean mMarketPriceShowTag;
    public Guide mScrapWikiGuide;
    public boolean mScrapWikiShowTag;
    public Guide mAiCableGuide;
    public boolean mAiCableShowTag;
    public Guide mAiGalleryGuide;
    public boolean mAiGalleryShowTag;
}
