/*
 * Inflates a detail layout and fills it from an AiWikiSimplifyRespData through setWikiDataView. It
 * shows a category title, parent subtitle and description, two price tables, a feedback list and a
 * horizontal strip of sample images. Each RecyclerView gets its adapter once in initView, bound to
 * a field list that setWikiDataView clears, refills and then notifies. Both price tables start
 * with a shared header row, and each section with an empty label switches between list and label.
 * Tapping a price row opens a popup under it listing that row's future prices.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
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
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ScrapWikiDetailInfoView extends FrameLayout implements View.OnClickListener{
    private View mView;

    public static final String EXTRA_WIKI_INFO = "wiki_info";
    public static final String EXTRA_CATEGORY_ID = "category";
    public static final String EXTRA_SUBCATEGORY_ID = "subcategory";
    public static final String EXTRA_ASK_ID = "extra_ask_id";

    TextView wikiCategoryTitle;
    TextView wikiCategorySubTitle;
    TextView wikiCategoryContent;
    RecyclerView referencePriceRecyclerView;
    RecyclerView recentPriceRecyclerView;
    RecyclerView sampleImgRecyclerView;
    RecyclerView feedbackRecyclerView;
    TextView referencePriceEmptyTv;
    TextView recentPriceEmptyTv;
    TextView feedbackEmptyTv;


    private AiScrapWikiPriceListAdapter mReferencePriceListAdapter;
    private AiScrapWikiPriceListAdapter mRecentPriceListAdapter;
    private AiScrapFeedbackListAdapter mScrapFeedbackListAdapter;

    private PopupWindow mMarketPopWindow;

    private List<AiWikiSimplifyRespData.PricesDTO> mReferencePriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.PricesDTO> mRecentPriceList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.ExperiencesDTO> mFeedbackList = new ArrayList<>();
    private List<AiWikiSimplifyRespData.CategoryKnowledgeDTO.SysCategoryPictureListDTO> mSampleImgList = new ArrayList<>();
    private AiWikiSampleImageAdapter mWikiSampleImageAdapter;

    /**
     * A single header row object, built with the true flag, and placed at index 0 of both price
     * lists whenever they have data.
     */
    private AiWikiSimplifyRespData.PricesDTO tableHeadData = new AiWikiSimplifyRespData.PricesDTO(true);

    /**
     * Backing list for the futures popup, refilled on each showPopWindow call.
     */
    private List<AiWikiSimplifyRespData.FuturePricesDTO> mFuturesDataList = new ArrayList<>();

    private Context mContext;

    private Subscription mSubscription;

    public ScrapWikiDetailInfoView(Context context) {
        super(context);
        mContext = context;
        init();

    }

    public ScrapWikiDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ScrapWikiDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }

    /**
     * Order matters: the layout must be inflated before findView looks up children, and findView
     * must run before initView and the click listener use those fields.
     */
    protected void init() {
        CommonUtil.switchLanguage(mContext);
        mView = inflate(getContext(), R.layout.ai_scrap_wiki_detail, this);

        findView();
        initView();

        // Taps on the description go to onClick below.
        wikiCategoryContent.setOnClickListener(this);
    }

    private void findView() {
        wikiCategoryTitle = (TextView) mView.findViewById(R.id.wiki_category_title);
        wikiCategorySubTitle = (TextView) mView.findViewById(R.id.wiki_category_sub_title);
        wikiCategoryContent = (TextView) mView.findViewById(R.id.wiki_category_content);
        referencePriceRecyclerView = (RecyclerView) mView.findViewById(R.id.reference_price_recycler_view);
        recentPriceRecyclerView = (RecyclerView) mView.findViewById(R.id.recent_price_recycler_view);
        feedbackRecyclerView = (RecyclerView) mView.findViewById(R.id.feedback_recycler_view);
        sampleImgRecyclerView = (RecyclerView) mView.findViewById(R.id.sample_img_recycler_view);
        referencePriceEmptyTv = (TextView) mView.findViewById(R.id.reference_price_empty_tv);
        recentPriceEmptyTv = (TextView) mView.findViewById(R.id.recent_price_empty_tv);
        feedbackEmptyTv = (TextView) mView.findViewById(R.id.feedback_empty_tv);

    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        referencePriceRecyclerView.setLayoutManager(linearLayoutManager);
        // The third argument is 0 for the reference table and 1 for the recent table, passed to
        // the same adapter class.
        mReferencePriceListAdapter = new AiScrapWikiPriceListAdapter(mContext, mReferencePriceList, 0);
        mReferencePriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View v, int pos) {
                // pos counts the header row too, so it indexes mReferencePriceList directly.
                showPopWindow(v, mReferencePriceList.get(pos).getFuturePrices(), mReferencePriceList.get(pos).getItemName());
            }
        });
        // A 1 dp gray divider between rows.
        referencePriceRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1), ContextCompat.getColor(mContext, R.color.ai_gray_color_BB)));
        referencePriceRecyclerView.setAdapter(mReferencePriceListAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recentPriceRecyclerView.setLayoutManager(linearLayoutManager1);
        mRecentPriceListAdapter = new AiScrapWikiPriceListAdapter(mContext, mRecentPriceList, 1);
        mRecentPriceListAdapter.setCallback(new AiScrapWikiPriceListAdapter.SelectWikiFuturesCallback() {
            @Override
            public void onSelect(View v, int pos) {
                // As with the reference table, pos indexes the list that includes the header at 0.
                showPopWindow(v, mRecentPriceList.get(pos).getFuturePrices(), mRecentPriceList.get(pos).getItemName());
            }
        });
        recentPriceRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 0, CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1), ContextCompat.getColor(mContext, R.color.ai_gray_color_BB)));
        recentPriceRecyclerView.setAdapter(mRecentPriceListAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        feedbackRecyclerView.setLayoutManager(linearLayoutManager2);
        mScrapFeedbackListAdapter = new AiScrapFeedbackListAdapter(mContext, mFeedbackList);
        feedbackRecyclerView.setAdapter(mScrapFeedbackListAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        // Sample images scroll sideways, unlike the three vertical lists above.
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        sampleImgRecyclerView.setLayoutManager(linearLayoutManager3);
        mWikiSampleImageAdapter = new AiWikiSampleImageAdapter(mContext, mSampleImgList);
        sampleImgRecyclerView.setAdapter(mWikiSampleImageAdapter);
    }


    private void loadData() {

        // Each response emitted by the request is passed to setWikiDataView; the completion and
        // error callbacks leave the view unchanged.
        mSubscription = RemoteTask.getCategoryWikiSimplify(mContext, 142, 10016982).subscribe(new CommonSubscriber<AiWikiSimplifyRespData>() {
            @Override
            public void onNext(AiWikiSimplifyRespData data) {
                setWikiDataView(data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Returns early, leaving the old title, subtitle and description, when the response has no
     * category knowledge.
     */
    private void topInfoData(AiWikiSimplifyRespData data) {
        if (data.getCategoryKnowledge() == null) {
            return;
        }
        wikiCategoryTitle.setText(data.getCategoryKnowledge().getCategoryInfoByLanguage());
        // The subtitle shows the parent category and is hidden when there is none.
        if (data.getCategoryKnowledge().getParent() != null) {
            wikiCategorySubTitle.setText(data.getCategoryKnowledge().getParent().getCategoryInfoByLanguage());
            wikiCategorySubTitle.setVisibility(VISIBLE);
        } else {
            wikiCategorySubTitle.setVisibility(GONE);
        }

        wikiCategoryContent.setText(data.getCategoryKnowledge().getDescription());


        // The description is hidden when it is null or empty, so no blank gap remains.
        if (!TextUtils.isEmpty(data.getCategoryKnowledge().getDescription())) {
            wikiCategoryContent.setVisibility(VISIBLE);
        } else {
            wikiCategoryContent.setVisibility(GONE);
        }
    }

    /**
     * 弹窗
     *
     * @param view
     */
    private void showPopWindow(View view, List<AiWikiSimplifyRespData.FuturePricesDTO> futurePricesDTOS, String name) {
        // A null list opens no popup; an empty list still opens one with no rows.
        if (futurePricesDTOS == null) {
            return;
        }
        // A new popup is built on every tap, and the field then points to the newest one.
        mMarketPopWindow = new PopupWindow(getContext());
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ai_layout_wiki_futures, null);
        mMarketPopWindow.setContentView(contentView);
        CommonUtil.measureView(contentView);
        RecyclerView rv_futures = contentView.findViewById(R.id.wiki_futures_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_futures.setLayoutManager(linearLayoutManager);
        // Every popup adapter shares this one list, so refilling it also changes what any earlier
        // popup still on screen would show.
        mFuturesDataList.clear();
        mFuturesDataList.addAll(futurePricesDTOS);
        AiWikiFuturesListAdapter dataAnalysisAdapter = new AiWikiFuturesListAdapter(mContext, mFuturesDataList, name);
        dataAnalysisAdapter.setCallback(new BaseRecyclerViewCallback() {
            @Override
            public void onItemClick(int index) {
                // Selecting a row dismisses the popup the field points to, which is the most
                // recent one.
                mMarketPopWindow.dismiss();
            }
        });
        rv_futures.setAdapter(dataAnalysisAdapter);

        // The transparent background, outside touch and focus settings together let a tap outside
        // the popup or the back key dismiss it.
        mMarketPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置外部可点击
        mMarketPopWindow.setOutsideTouchable(true);
        // 设置可以获取点击事件
        mMarketPopWindow.setFocusable(true);
        // Anchored directly below the tapped row, with no offset.
        mMarketPopWindow.showAsDropDown(view, 0, 0);
        mMarketPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * A null response leaves everything as it was.
     */
    public void setWikiDataView(AiWikiSimplifyRespData data) {
        if (data == null) {
            return;
        }

        topInfoData(data);

        mReferencePriceList.clear();
        // The header is added only when there are data rows, so a table with data always has more
        // than one entry; e.g. 3 prices give 4 entries.
        if (!CommonUtil.isListEmpty(data.getReferencePrices())) {
            mReferencePriceList.add(0, tableHeadData);
            mReferencePriceList.addAll(data.getReferencePrices());
        }
        mReferencePriceListAdapter.notifyDataSetChanged();
        // More than one entry means at least one real price row; otherwise the table is hidden and
        // the empty label shown.
        if (mReferencePriceList.size() > 1) {
            referencePriceRecyclerView.setVisibility(VISIBLE);
            referencePriceEmptyTv.setVisibility(GONE);
        } else {
            referencePriceRecyclerView.setVisibility(GONE);
            referencePriceEmptyTv.setVisibility(VISIBLE);
        }

        mRecentPriceList.clear();
        // Same header and empty-state rule as the reference table, using the same header object.
        if (!CommonUtil.isListEmpty(data.getRecentPrices())) {
            mRecentPriceList.add(0, tableHeadData);
            mRecentPriceList.addAll(data.getRecentPrices());
        }
        mRecentPriceListAdapter.notifyDataSetChanged();
        if (mRecentPriceList.size() > 1) {
            recentPriceRecyclerView.setVisibility(VISIBLE);
            recentPriceEmptyTv.setVisibility(GONE);
        } else {
            recentPriceRecyclerView.setVisibility(GONE);
            recentPriceEmptyTv.setVisibility(VISIBLE);
        }

        mFeedbackList.clear();
        // Feedback has no header row, so any single entry counts as content; null experiences show
        // the empty label.
        if (data.getExperiences() != null) {
            mFeedbackList.addAll(data.getExperiences());
        }
        mScrapFeedbackListAdapter.notifyDataSetChanged();
        if (mFeedbackList.size() > 0) {
            feedbackRecyclerView.setVisibility(VISIBLE);
            feedbackEmptyTv.setVisibility(GONE);
        } else {
            feedbackRecyclerView.setVisibility(GONE);
            feedbackEmptyTv.setVisibility(VISIBLE);
        }

        mSampleImgList.clear();
        // Sample images have no empty label; the strip just empties when there are no pictures.
        if (data.getCategoryKnowledge() != null && data.getCategoryKnowledge().getSysCategoryPictureList() != null) {
            mSampleImgList.addAll(data.getCategoryKnowledge().getSysCategoryPictureList());
        }
        mWikiSampleImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Branches by view id; in this view only the description has this class set as its click
        // listener.
        int viewId = v.getId();
        if (viewId == R.id.back_img) {

        }else if (viewId == R.id.wiki_category_content) {

        }

    }
}
