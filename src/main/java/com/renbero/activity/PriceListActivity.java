/*
 * Shows a price table split into category tabs with a search box that filters the visible tab.
 * Price rows come first from the saved copy in SharedPreferences or the bundled market_price.json
 * asset, and then from the network. Categories are fetched separately and become one
 * PriceListInfoFragment per tab. finishPriceDataAndCategory runs only once both the prices and the
 * categories are present, whichever arrives last. It sorts the rows, moves recently updated items
 * to the front, drops items with no buy or sell price, and posts LoadPriceFinishEvent so fragments
 * can read getSortResultData.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.FragmentTabAdapter;
import com.renbero.bean.AllPriceListData;
import com.renbero.bean.CategoryRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.LoadPriceFinishEvent;
import com.renbero.fragment.PriceListInfoFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.view.MyPagerSlidingTabStrip;
import com.google.gson.Gson;
import com.lljjcoder.utils.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PriceListActivity extends BaseActivity {

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, PriceListActivity.class));
    }
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.indicator_pst)
    MyPagerSlidingTabStrip indicatorPst;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear_img)
    ImageView clearImg;


    /**
     * Shown in onCreate and dismissed once both data sets are ready or when either request fails.
     */
    private CommonProgressDialog mCommonProgressDialog; //加载弹窗
    /**
     * Receives search text; it starts as the "All" tab's fragment and follows page selection.
     */
    private PriceListInfoFragment mPriceListInfoFragment;//当前展示的fragment
    /**
     * Makes the search analytics event fire at most once per activity instance.
     */
    private boolean mHaveSearchTag;
    /**
     * Both sources must be present before finishPriceDataAndCategory proceeds: this field for
     * prices and mFinishCategoryTag for categories.
     */
    private AllPriceListData mAllData; //所有的价格表格信息
    private boolean mFinishCategoryTag; //检查分类数据有没有加载成功
    /**
     * Refers to the same list as mAllData.getRows() after processing, not a separate copy.
     */
    private List<AllPriceListData.RowsDTO> mSortResultData; //最后排序的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_price_list);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        // manageAllPriceData runs before loadCategoryTag, so its first call to
        // finishPriceDataAndCategory returns early because mFinishCategoryTag is still false; the
        // category response then triggers processing.
        mCommonProgressDialog.show();
        manageAllPriceData();
        loadCategoryTag();
    }

    private void initIntentData() {

    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
                // Only the first text change of the session is counted, including the change made
                // by clearing the box on a tab switch.
                if (!mHaveSearchTag) {
                    mHaveSearchTag = true;
                    StatisticUtil.eventClick("search_category_price");
                }
                // Whitespace-only input trims to empty, so both branches end up searching with ""
                // and the fragment shows its full list.
                String searchText = s.toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    if (mPriceListInfoFragment != null) {
                        mPriceListInfoFragment.searchCategoryData(searchText);
                    }
                } else {
                    if (mPriceListInfoFragment != null) {
                        mPriceListInfoFragment.searchCategoryData("");
                    }
                }
            }
        });

        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * status is not read inside this method.
     */
    private void loadLatestData(int status) {
        RemoteTask.getAllPrice(this).subscribe(new Subscriber<AllPriceListData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog even though the rows already loaded from the cache or the
                // asset stay in mAllData.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(AllPriceListData data) {
               mAllData = data;
               // Processes the fresh rows before stamping the request time and saving them, so the
               // saved JSON already carries the latest tags and the new order.
               finishPriceDataAndCategory();
               data.setLastRequestTime(System.currentTimeMillis());
               // The next launch's manageAllPriceData reads from this same key.
               SharedPreferencesUtil.putString("all_price_data_147", new Gson().toJson(data));
            }
        });
    }

    private void loadCategoryTag() {
        RemoteTask.getAllPriceCategory(this).subscribe(new Subscriber<CategoryRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(CategoryRespData categoryRespData) {
                // Must be set before finishPriceDataAndCategory at the end of this method, or that
                // call would return without processing.
                mFinishCategoryTag = true;
                final List<Fragment> fragments = new ArrayList<>();
                CategoryRespData.RowsDTO allTag = new CategoryRespData.RowsDTO();
                allTag.setCategoryGroupName("All");
                // The synthetic "All" entry at index 0 keeps fragment index i in step with tab i;
                // for example, three server groups give four tabs with "All" at position 0.
                categoryRespData.getRows().add(0, allTag);
                for (int i = 0; i < categoryRespData.getRows().size(); i++) {
                    PriceListInfoFragment priceListInfoFragment =
                            PriceListInfoFragment.newInstance(i, categoryRespData.getRows().get(i));
                    fragments.add(priceListInfoFragment);
                }
                // The first page is "All", so it receives search text until the user changes tabs.
                mPriceListInfoFragment = (PriceListInfoFragment) fragments.get(0);
                FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), categoryRespData.getRows(), fragments);
                viewPager.setAdapter(tabAdapter);
                indicatorPst.setViewPager(viewPager);
                indicatorPst.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("hjm","onPageSelected=="+position);
                        StatisticUtil.eventClick("change_price_category");
                        mPriceListInfoFragment = (PriceListInfoFragment) fragments.get(position);
                        // Clearing the box fires afterTextChanged, which sends "" to the newly
                        // selected fragment and resets its filter.
                        searchEdit.setText("");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                finishPriceDataAndCategory();
            }
        });
    }

    private void finishPriceDataAndCategory() {
        // Returns quietly until both the price rows and the category tabs have arrived.
        if (mAllData == null || !mFinishCategoryTag) return;
        mCommonProgressDialog.dismiss();
        // Sorts by ascending orderNum; for example, rows with 3, 1, 2 become 1, 2, 3.
        Collections.sort(mAllData.getRows(), new Comparator<AllPriceListData.RowsDTO>() {
            @Override
            public int compare(AllPriceListData.RowsDTO o1, AllPriceListData.RowsDTO o2) {
                return o1.getOrderNum() - o2.getOrderNum(); //升序排序
            }
        });
        List<AllPriceListData.RowsDTO> needResetOrderData = new ArrayList<>();
        // An explicit iterator is used so rows can be removed while walking the list.
        Iterator<AllPriceListData.RowsDTO> dtoIterator = mAllData.getRows().iterator();
        while (dtoIterator.hasNext()) {
            AllPriceListData.RowsDTO item = dtoIterator.next();
            boolean needChange = false;
            if (item.getPurchasePrice() != null && CommonUtil.manageLatestTag(item.getPurchasePrice().getUpdateTime())) {
                item.getPurchasePrice().setLatestTag(true);
                needChange = true;
            }
            if (item.getSalePrice() != null && CommonUtil.manageLatestTag(item.getSalePrice().getUpdateTime())) {
                item.getSalePrice().setLatestTag(true);
                needChange = true;
            }
            // Recently updated rows are moved into a separate list in sorted order and re-inserted
            // at the front later; for example, A(1), B(2, latest), C(3) end up as B, A, C.
            if (needChange) { //把最新的都拎出来
                needResetOrderData.add(item);
                dtoIterator.remove();
            }

            // A row counts as empty on a side when that price object is missing or its price text
            // is empty.
            boolean isDeletePurchase = item.getPurchasePrice() == null || TextUtils.isEmpty(item.getPurchasePrice().getPurchasePrice());
            boolean isDeleteSale = item.getSalePrice() == null || TextUtils.isEmpty(item.getSalePrice().getSalePrice());
            if (isDeletePurchase && isDeleteSale) { //如果买、卖都没有
                Log.e("hjm","hjm----remove---"+item.getItemName());
                // A latest row was already removed from the iterator and was the last one
                // appended, so dropping the tail of needResetOrderData discards it without a
                // second iterator removal, which would throw.
                if (needChange) {
                    // already taken out of the iterator above
                    needResetOrderData.remove(needResetOrderData.size() - 1);
                } else {
                    dtoIterator.remove();
                }
            }
        }
        mAllData.getRows().addAll(0, needResetOrderData); //把最新的价格数据放在最前面
        mSortResultData = mAllData.getRows();
        // Fragments listening for this event can now read the processed rows through
        // getSortResultData.
        EventBus.getDefault().post(new LoadPriceFinishEvent());
    }

    public void hideKeyboard() {
        CommonUtil.hideKeyboard(searchEdit);
    }

    public List<AllPriceListData.RowsDTO> getSortResultData() {
        return mSortResultData;
    }

    /**
     * Fills mAllData from the saved JSON, or from the bundled asset when nothing is saved or the
     * saved JSON fails to parse, then always requests fresh prices from the network.
     */
    private void manageAllPriceData() {
        String originData = SharedPreferencesUtil.getString("all_price_data_147", "");
        if (!TextUtils.isEmpty(originData)) {
            try {
                mAllData = new Gson().fromJson(originData, AllPriceListData.class);
                finishPriceDataAndCategory();
                loadLatestData(0);
            } catch (Exception e) {
                // Parsing failed, so the bundled asset is used instead.
                String json = utils.getJson(this, "market_price.json");
                mAllData = new Gson().fromJson(json, AllPriceListData.class);
                finishPriceDataAndCategory();
                loadLatestData(1);
            }
        } else {
            String json = utils.getJson(this, "market_price.json");
            mAllData = new Gson().fromJson(json, AllPriceListData.class);
            finishPriceDataAndCategory();
            loadLatestData(2);
        }
    }

}
