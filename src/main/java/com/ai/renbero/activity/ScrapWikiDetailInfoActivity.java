/*
 * Shows a knowledge page for one scrap category: title, parent name, description, reference and
 * recent price tables, user experiences and sample images. onCreate first renders the
 * AiWikiSimplifyRespData passed in the intent. It then asks RemoteTask for a fresh copy and
 * renders that through the same setWikiDataView, which clears and refills each adapter-backed
 * list, so the second render replaces the first. Tapping a price row opens a popup listing that
 * row's future prices. The request subscription is cancelled in onDestroy.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiScrapFeedbackListAdapter;
import com.ai.renbero.adapter.AiScrapWikiPriceListAdapter;
import com.ai.renbero.adapter.AiWikiFuturesListAdapter;
import com.ai.renbero.adapter.AiWikiSampleImageAdapter;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.common.BaseRecyclerViewCallback;
import com.ai.renbero.common.DividerItemDecoration;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ScrapWikiDetailInfoActivity extends AiBaseActivity implements View.OnClickListener {

    /**
     * Public intent keys that newInstance writes and onCreate and initIntentData read.
     */
    public static final String EXTRA_CATEGORY_ID = "category";
    public static final String EXTRA_SUBCATEGORY_ID = "subcategory";
    public static final String EXTRA_WIKI_INFO = "wiki_info";
    public static final String EXTRA_ASK_ID = "extra_ask_id";

    ImageView backImg;
    RelativeLayout titleRl;
    TextView wikiCategoryTitle;
    TextView wikiCategorySubTitle;
    TextView wikiCategoryContent;
    RecyclerView referencePriceRecyclerView;
    RecyclerView recentPriceRecyclerView;
    RecyclerView feedbackRecyclerView;
    RecyclerView sampleImgRecyclerView;
    TextView referencePriceEmptyTv;
    TextView recentPriceEmptyTv;
    TextView feedbackEmptyTv;

    /**
     * Holds the latest popup so its row click can dismiss it; showPopWindow creates a new window
     * on every call.
     */
    private PopupWindow mMarketPopWindow;
    /**
     * The ids default to 0 when the extra is missing; mSubCategoryId and mAskId are the values
     * sent in loadData.
     */
    private int mCategoryId;
    private int mSubCategoryId;
    private int mAskId;
    private AiScrapWikiPriceListAdapter mReferencePriceListAdapter;
    private AiScrapWikiPriceListAdapter mRecentPriceListAdapter;
    private AiScrapFeedbackListAdapter mScrapFeedbackListAdapter;
    private AiWikiSampleImageAdapter mWikiSampleImageAdapter;

    /**
     * The price lists are the backing lists of their adapters and are refilled in place; each
     * non-empty one starts with tableHeadData.
     */
    private List<AiWikiSimplifyRespData.PricesDTO> mReferencePriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.PricesDTO> mRecentPriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.ExperiencesDTO> mFeedbackList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> mSampleImgList = new ArrayList<>();
    /**
     * A PricesDTO built with true and placed at index 0 of each non-empty price list as the table
     * head. The same instance goes into both lists, and its presence means a list holds real rows
     * only when its size is above 1.
     */
    private AiWikiSimplifyRespData.PricesDTO tableHeadData = new AiWikiSimplifyRespData.PricesDTO(true);
    /**
     * Backing list for the popup adapter. It is cleared and refilled each time a popup opens.
     */
    private List<AiWikiSimplifyRespData.FuturePricesDTO> mFuturesDataList = new ArrayList<>();

    private CommonProgressDialog mCommonProgressDialog;
    private Subscription mSubscription;

    /**
     * wikiSimplifyData travels as a Serializable extra and is shown before any network data
     * arrives.
     */
    public static void newInstance(Context context, int level1Id, int level2Id, AiWikiSimplifyRespData wikiSimplifyData, int askId) {
        Intent intent = new Intent(context, ScrapWikiDetailInfoActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, level1Id);
        intent.putExtra(EXTRA_SUBCATEGORY_ID, level2Id);
        intent.putExtra(EXTRA_WIKI_INFO, wikiSimplifyData);
        intent.putExtra(EXTRA_ASK_ID, askId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.ai_activity_scrap_wiki_detail);
        findView();
        initIntentData();
        initView();
        // Renders the passed data first so the page is filled at once; a missing extra gives null,
        // which setWikiDataView ignores.
        AiWikiSimplifyRespData origin = (AiWikiSimplifyRespData) getIntent().getSerializableExtra(EXTRA_WIKI_INFO);
        setWikiDataView(origin);
        loadData();
        backImg.setOnClickListener(this);
        wikiCategoryContent.setOnClickListener(this);
    }

    private void findView() {
        backImg = (ImageView) findViewById(R.id.back_img);
        titleRl = (RelativeLayout) findViewById(R.id.title_rl);
        wikiCategoryTitle = (TextView) findViewById(R.id.wiki_category_title);
        wikiCategorySubTitle = (TextView) findViewById(R.id.wiki_category_sub_title);
        wikiCategoryContent = (TextView) findViewById(R.id.wiki_category_content);
        referencePriceRecyclerView = (RecyclerView) findViewById(R.id.reference_price_recycler_view);
        recentPriceRecyclerView = (RecyclerView) findViewById(R.id.recent_price_recycler_view);
        feedbackRecyclerView = (RecyclerView) findViewById(R.id.feedback_recycler_view);
        sampleImgRecyclerView = (RecyclerView) findViewById(R.id.sample_img_recycler_view);
        referencePriceEmptyTv = (TextView) findViewById(R.id.reference_price_empty_tv);
        recentPriceEmptyTv = (TextView) findViewById(R.id.recent_price_empty_tv);
        feedbackEmptyTv = (TextView) findViewById(R.id.feedback_empty_tv);
    }

    private void initIntentData() {
        mCategoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);
        mSubCategoryId = getIntent().getIntExtra(EXTRA_SUBCATEGORY_ID, 0);
        mAskId = getIntent().getIntExtra(EXTRA_ASK_ID, 0);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        referencePriceRecyclerView.setLayoutManager(layoutManager);
        // The two price tables use the same adapter class and differ only in their backing list
        // and the last argument, 0 or 1.
        mReferencePriceListAdapter = new AiScrapWikiPriceListAdapter(this, mReferencePriceList, 0);
        mReferencePriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View anchorView, int position) {
                // position counts the header row at index 0, so it indexes the same list the
                // adapter shows.
                showPopWindow(anchorView, mReferencePriceList.get(position).getFuturePrices(), mReferencePriceList.get(position).getItemName());
            }
        });
        // Adds a thin divider sized by cm_dp_1 in the gray colour between price rows.
        referencePriceRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, CommonUtil.getDimensionPx(this, R.dimen.cm_dp_1), ContextCompat.getColor(this, R.color.ai_gray_color_BB)));
        referencePriceRecyclerView.setAdapter(mReferencePriceListAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        recentPriceRecyclerView.setLayoutManager(layoutManager2);
        mRecentPriceListAdapter = new AiScrapWikiPriceListAdapter(this, mRecentPriceList, 1);
        mRecentPriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View anchorView, int position) {
                showPopWindow(anchorView, mRecentPriceList.get(position).getFuturePrices(), mRecentPriceList.get(position).getItemName());
            }
        });
        recentPriceRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, CommonUtil.getDimensionPx(this, R.dimen.cm_dp_1), ContextCompat.getColor(this, R.color.ai_gray_color_BB)));
        recentPriceRecyclerView.setAdapter(mRecentPriceListAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        feedbackRecyclerView.setLayoutManager(layoutManager3);
        mScrapFeedbackListAdapter = new AiScrapFeedbackListAdapter(this, mFeedbackList);
        feedbackRecyclerView.setAdapter(mScrapFeedbackListAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        // The sample images scroll sideways, unlike the other vertical lists.
        layoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        sampleImgRecyclerView.setLayoutManager(layoutManager4);
        mWikiSampleImageAdapter = new AiWikiSampleImageAdapter(this, mSampleImgList);
        sampleImgRecyclerView.setAdapter(mWikiSampleImageAdapter);
    }

    private void loadData() {
        // Errors are ignored, so on a failed request the page keeps the data from the intent.
        mSubscription = RemoteTask.getCategoryWikiSimplify(ScrapWikiDetailInfoActivity.this, mSubCategoryId, mAskId).subscribe(new CommonSubscriber<AiWikiSimplifyRespData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AiWikiSimplifyRespData result) {
                setWikiDataView(result);
            }
        });
    }

    /**
     * With no knowledge block this returns early and the texts stay as they were. With no parent,
     * the subtitle keeps its earlier value.
     */
    private void topInfoData(AiWikiSimplifyRespData origin) {
        if (origin.getCategoryKnowledge() == null) {
            return;
        }
        wikiCategoryTitle.setText(origin.getCategoryKnowledge().getCategoryInfoByLanguage());
        if (origin.getCategoryKnowledge().getParent() != null) {
            wikiCategorySubTitle.setText(origin.getCategoryKnowledge().getParent().getCategoryInfoByLanguage());
        }
        wikiCategoryContent.setText(origin.getCategoryKnowledge().getDescription());
    }

    /**
     * A null list opens nothing; an empty list still opens an empty popup.
     */
    private void showPopWindow(View anchorView, List<AiWikiSimplifyRespData.FuturePricesDTO> dataList, String itemName) {
        if (dataList == null) {
            return;
        }
        mMarketPopWindow = new PopupWindow(this);
        View popColor = LayoutInflater.from(this).inflate(R.layout.ai_layout_wiki_futures, null);
        mMarketPopWindow.setContentView(popColor);
        CommonUtil.measureView(popColor);
        RecyclerView recyclerView = (RecyclerView) popColor.findViewById(R.id.wiki_futures_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Copies the rows into the reused backing list so the new adapter shows only this row's
        // prices.
        mFuturesDataList.clear();
        mFuturesDataList.addAll(dataList);
        AiWikiFuturesListAdapter adapter = new AiWikiFuturesListAdapter(this, mFuturesDataList, itemName);
        adapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int position) {
                mMarketPopWindow.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // A background of colour 0, which is fully transparent, together with setOutsideTouchable
        // lets a touch outside close the popup.
        mMarketPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mMarketPopWindow.setOutsideTouchable(true);
        // Focusable so the popup takes key events, such as back, while it is open.
        mMarketPopWindow.setFocusable(true);
        mMarketPopWindow.showAsDropDown(anchorView, 0, 0);
        mMarketPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Called twice, first with the intent data and then with the network result. A null argument
     * changes nothing; otherwise each section is cleared and rebuilt from this argument alone.
     */
    private void setWikiDataView(AiWikiSimplifyRespData currentWikiInfo) {
        if (currentWikiInfo == null) {
            return;
        }
        topInfoData(currentWikiInfo);

        mReferencePriceList.clear();
        if (!CommonUtil.isListEmpty(currentWikiInfo.getReferencePrices())) {
            // For example, three reference prices give a four-entry list with the header first and
            // size > 1 shows the table; no prices leaves size 0 and shows the empty text.
            mReferencePriceList.add(0, tableHeadData);
            mReferencePriceList.addAll(currentWikiInfo.getReferencePrices());
        }
        mReferencePriceListAdapter.notifyDataSetChanged();
        if (mReferencePriceList.size() > 1) {
            referencePriceRecyclerView.setVisibility(View.VISIBLE);
            referencePriceEmptyTv.setVisibility(View.GONE);
        } else {
            referencePriceRecyclerView.setVisibility(View.GONE);
            referencePriceEmptyTv.setVisibility(View.VISIBLE);
        }

        mRecentPriceList.clear();
        if (!CommonUtil.isListEmpty(currentWikiInfo.getRecentPrices())) {
            mRecentPriceList.add(0, tableHeadData);
            mRecentPriceList.addAll(currentWikiInfo.getRecentPrices());
        }
        mRecentPriceListAdapter.notifyDataSetChanged();
        if (mRecentPriceList.size() > 1) {
            recentPriceRecyclerView.setVisibility(View.VISIBLE);
            recentPriceEmptyTv.setVisibility(View.GONE);
        } else {
            recentPriceRecyclerView.setVisibility(View.GONE);
            recentPriceEmptyTv.setVisibility(View.VISIBLE);
        }

        mFeedbackList.clear();
        if (currentWikiInfo.getExperiences() != null) {
            mFeedbackList.addAll(currentWikiInfo.getExperiences());
        }
        mScrapFeedbackListAdapter.notifyDataSetChanged();
        // The feedback list has no header row, so any entry at all shows the list.
        if (mFeedbackList.size() > 0) {
            feedbackRecyclerView.setVisibility(View.VISIBLE);
            feedbackEmptyTv.setVisibility(View.GONE);
        } else {
            feedbackRecyclerView.setVisibility(View.GONE);
            feedbackEmptyTv.setVisibility(View.VISIBLE);
        }

        mSampleImgList.clear();
        // Sample images need both the knowledge block and its picture list; there is no empty text
        // for this section.
        if (currentWikiInfo.getCategoryKnowledge() != null && currentWikiInfo.getCategoryKnowledge().getSysCategoryPictureList() != null) {
            mSampleImgList.addAll(currentWikiInfo.getCategoryKnowledge().getSysCategoryPictureList());
        }
        mWikiSampleImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onNext from updating views after the activity is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_img) {
            finish();
        } else if (viewId == R.id.wiki_category_content) {

        }
    }
}
