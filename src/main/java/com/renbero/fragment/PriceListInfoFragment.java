/*
 * Keeps two lists. mCategoryData holds this tab's rows copied from the activity, and mShowData
 * holds the subset matching mSearchText, which the adapter draws. loadCategoryData refills the
 * first and then reruns the search, so a reload keeps the current filter; searchCategoryData
 * refills only the second. Both lists are cleared and refilled in place and never replaced,
 * because the adapter holds mShowData itself. The EventBus registration runs from onCreate to
 * onDestroy, longer than the view, so the code checks mAdapter before using it.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbero.activity.PriceListActivity;
import com.renbero.adapter.PriceItemAdapter;
import com.renbero.bean.AllPriceListData;
import com.renbero.bean.CategoryRespData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.databinding.FragmentPriceListBinding;
import com.renbero.event.LoadPriceFinishEvent;
import com.renbero.event.RefreshMarketEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One category tab of PriceListActivity: the rows of its category group (the tab at index 0,
 * "All", shows every row), narrowed to the item names that contain the search text. The rows are
 * read from the activity's sorted table when the view is made and again on each
 * LoadPriceFinishEvent; a RefreshMarketEvent (weight unit changed, server code 5104) redraws them.
 */
public class PriceListInfoFragment extends Fragment {

    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_CATEGORY_GROUP_ID = "category_group_id";

    private FragmentPriceListBinding mBinding;
    private PriceItemAdapter mAdapter;
    private int mIndex;
    private int mCategoryGroupId;
    private String mSearchText = "";
    private final List<AllPriceListData.RowsDTO> mCategoryData = new ArrayList<>(); //本分类的数据
    private final List<AllPriceListData.RowsDTO> mShowData = new ArrayList<>(); //搜索后展示的数据

    public static PriceListInfoFragment newInstance(int index, CategoryRespData.RowsDTO category) {
        PriceListInfoFragment fragment = new PriceListInfoFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_INDEX, index);
        // Only the group id is stored, not the whole category object.
        args.putInt(EXTRA_CATEGORY_GROUP_ID, category.getCategoryGroupId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments both values stay 0, so the tab behaves like index 0 and shows
            // every row.
            mIndex = getArguments().getInt(EXTRA_INDEX);
            mCategoryGroupId = getArguments().getInt(EXTRA_CATEGORY_GROUP_ID);
        }
        // Registering in onCreate rather than onCreateView means events that arrive while the view
        // is gone still refresh the lists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPriceListBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets mShowData itself, so later clear and add calls on that list are what it
        // shows.
        mAdapter = new PriceItemAdapter(getContext(), mShowData);
        mAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int postion) {
                // A row tap only hides the activity's keyboard, and only when the host is
                // PriceListActivity.
                if (getActivity() instanceof PriceListActivity) {
                    ((PriceListActivity) getActivity()).hideKeyboard();
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // The lists are filled before the view is returned, so a re-created view shows the current
        // rows and search at once.
        loadCategoryData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // The adapter is cleared together with the binding, so events between onDestroyView and
        // onDestroy skip the notify.
        mAdapter = null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadPriceFinishEvent event) {
        loadCategoryData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMarketEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes this tab's rows from the activity's sorted table, keeping the current search.
     */
    private void loadCategoryData() {
        mCategoryData.clear();
        // If the host is not PriceListActivity, or its table is null, the tab ends up empty.
        List<AllPriceListData.RowsDTO> allData = getActivity() instanceof PriceListActivity
                ? ((PriceListActivity) getActivity()).getSortResultData() : null;
        if (allData != null) {
            for (AllPriceListData.RowsDTO item : allData) {
                // For example, with mIndex 2 and mCategoryGroupId 7 only rows of group 7 are kept,
                // while mIndex 0 keeps every row whatever its group.
                if (mIndex == 0 || item.getCategoryGroupId() == mCategoryGroupId) {
                    mCategoryData.add(item);
                }
            }
        }
        // The stored text is applied again, so a reload keeps the user's filter.
        searchCategoryData(mSearchText);
    }

    /**
     * Shows the rows whose item name contains searchText, ignoring case; "" shows them all.
     */
    public void searchCategoryData(String searchText) {
        mSearchText = searchText == null ? "" : searchText;
        // Both sides are lower-cased with Locale.ROOT, so the match does not depend on the device
        // language. For example "ALU" becomes "alu" and matches "Aluminium". Rows with a null name
        // show only when the key is empty.
        String key = mSearchText.toLowerCase(Locale.ROOT);
        mShowData.clear();
        for (AllPriceListData.RowsDTO item : mCategoryData) {
            if (TextUtils.isEmpty(key) || (item.getItemName() != null && item.getItemName().toLowerCase(Locale.ROOT).contains(key))) {
                mShowData.add(item);
            }
        }
        // With no view the adapter is null, but the list is still updated for the next view.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
