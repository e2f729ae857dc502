/*
 * Drives an ask-price panel: a click on the ask button starts a price lookup, and the answer or
 * server error text appears in a result layout whose two buttons return to the ask button, the
 * right one also firing an ActionCallback. Callers set state through the setters (can-calculate
 * flag, discount, history mode, custom categories, selected item, similar picture), and
 * calculatePrice reads all of it at click time. Category ids come from the selected similar
 * picture when one is set, otherwise from custom categories when the selected item is in edit
 * mode, otherwise from the first two tag-list entries. In normal mode a computed price is
 * requested; in history mode the two most recent prices for the subcategory are requested.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.activity.AiRecognitionActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.ai.renbero.task.RemoteTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CalculateAndSaveUtil {
    //计算控件
    private Context mContext;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * The list is kept by reference: index 0 is read as the category, index 1 as the subcategory,
     * and every entry of category type 2 is sent as a shape.
     */
    private List<CategoryInfo> mCategoryTagList;
    private LinearLayout askPriceResultLayout;
    private TextView askResultTv;
    private TextView askLeftTv;
    private TextView askRightTv;
    private RelativeLayout askPriceRlLayout;

    /**
     * False by default, so a click on the ask button does nothing until setCanCalculate(true) is
     * called.
     */
    private boolean mCanCalculate = false;
    /**
     * Passed unchanged to the price request and may still be null if setDisCount was never called.
     */
    private String mDisCount;
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;
    private CategoryInfo mCustomCategoryInfo;
    private CategoryInfo mCustomSubCategoryInfo;
    /**
     * Built up by the history response handler and dealHistoryPriceInfo, then shown in
     * askResultTv.
     */
    private String mHistoryPriceInfo = "";

    private ActionCallback mActionCallback;
    /**
     * Chooses between the computed-price request and the recent-prices request in calculatePrice.
     */
    private boolean historyMode;

    public ManualAnalyzeRespData.SimilarityPictureResponseListBean getSelectSimilarPicInfo() {
        return mSelectSimilarPicInfo;
    }

    /**
     * A non-null value takes priority over custom categories and the tag list when ids are chosen;
     * set null to fall back to them.
     */
    public void setSelectSimilarPicInfo(ManualAnalyzeRespData.SimilarityPictureResponseListBean selectSimilarPicInfo) {
        mSelectSimilarPicInfo = selectSimilarPicInfo;
    }

    public interface ActionCallback {
        void onPublishAsk();
    }

    /**
     * Listeners are attached here, so every view argument must be non-null; later setter calls
     * only affect clicks made after them.
     */
    public CalculateAndSaveUtil(Context mContext, CommonProgressDialog commonProgressDialog, List<CategoryInfo> mCategoryTagList,
                                LinearLayout askPriceResultLayout, TextView askResultTv,
                                TextView askLeftTv, RelativeLayout askPriceRlLayout, TextView askRightTv) {
        this.mContext = mContext;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mCategoryTagList = mCategoryTagList;
        this.askPriceResultLayout = askPriceResultLayout;
        this.askResultTv = askResultTv;
        this.askLeftTv = askLeftTv;
        this.askRightTv = askRightTv;
        this.askPriceRlLayout = askPriceRlLayout;
        CommonUtil.setCsMove(mContext, askPriceRlLayout);

        initAskView();
    }

    private void initAskView() {
        askPriceRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof AiRecognitionActivity || mContext instanceof AiManualChooseActivity) {

                } else if (mContext instanceof AiPhotoCommonSaveActivity) {

                }
                // The ask button hides only when a lookup can start, so with mCanCalculate false
                // the button stays visible.
                if (mCanCalculate) {
                    askPriceRlLayout.setVisibility(View.GONE);
                }
                // Called even when lookups are disabled, and returns at once in that case.
                calculatePrice();
            }
        });
        // Returns to the ask state without notifying the callback.
        askLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
            }
        });
        askRightTv.setVisibility(View.VISIBLE);
        askRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
                // The callback is optional; without one, the right button only switches the panel
                // back.
                if (mActionCallback != null) {
                    mActionCallback.onPublishAsk();
                }
            }
        });
    }

    /**
     * Shows the progress dialog and leaves it to the response handlers to dismiss it; onCompleted
     * does nothing.
     */
    private void calculatePrice() {
        if (!mCanCalculate) {
            return;
        }

        mCommonProgressDialog.show();
        // Both ids stay 0 when no source supplies one, e.g. no similar picture and an empty tag
        // list send 0 and 0.
        int categoryId = 0;
        int subCategoryId = 0;

        if (mSelectSimilarPicInfo == null) {
            // Custom ids are used only if the selected item is in edit mode; otherwise the tag
            // list is used even when custom categories are set.
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomCategoryInfo != null) {
                //找到了用户自定义的
                categoryId = mCustomCategoryInfo.categoryId;
            } else {
                //未识别出品类的
                if (mCategoryTagList.size() > 0) {
                    categoryId = mCategoryTagList.get(0).categoryId;
                }
            }
            // Checked separately from the category, so with edit mode on, a custom category, no
            // custom subcategory and tags [A, B], the request gets the custom category and B.
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomSubCategoryInfo != null) {
                //找到了用户自定义的
                subCategoryId = mCustomSubCategoryInfo.categoryId;
            } else {
                //未识别出品类的
                if (mCategoryTagList.size() > 1) {
                    subCategoryId = mCategoryTagList.get(1).categoryId;
                }
            }
        } else {
            // A similar picture with null category or subcategory info leaves that id at 0 rather
            // than falling back to the tag list.
            if (mSelectSimilarPicInfo.getCategoryInfo() != null) {
                categoryId = mSelectSimilarPicInfo.getCategoryInfo().categoryId;
            }
            if (mSelectSimilarPicInfo.getSubCategoryInfo() != null) {
                subCategoryId = mSelectSimilarPicInfo.getSubCategoryInfo().categoryId;
            }
        }

        // Shapes always come from the full tag list, whichever source supplied the ids.
        List<CategoryInfo> shapeList = new ArrayList<>();
        for (CategoryInfo tag : mCategoryTagList) {
            if (tag.getCategoryType() == 2) {
                shapeList.add(tag);
            }
        }

        if (!historyMode) {
            RemoteTask.calculatePrice(mContext,
                    categoryId, subCategoryId, 0, mDisCount, shapeList)
                    .subscribe(new CommonSubscriber<AskPriceRespData>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                            // Only an HttpServerError opens the result panel; any other error just
                            // closes the dialog and leaves the ask button hidden.
                            if (e instanceof HttpServerError) {
                                HttpServerError httpServerError = (HttpServerError) e;
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(httpServerError.getMessage())) {
                                    askResultTv.setText(httpServerError.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(AskPriceRespData askPriceRespData) {
                            mCommonProgressDialog.dismiss();
                            if (askPriceRespData != null) {
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(askPriceRespData.getCalculateResultHint())) {
                                    // Strips that fixed sentence from the hint; an empty hint
                                    // leaves whatever text askResultTv showed before.
                                    String replaceContent = askPriceRespData.getCalculateResultHint().replace("Seems not right? Correct the category, subcategory, and try again!", "");
                                    askResultTv.setText(replaceContent);
                                }
                            }
                        }
                    });
        } else {
            // Only the subcategory id is sent, so a 0 from the fallback rules is sent as is.
            RemoteTask.getRecentlyTwoPrices(mContext, subCategoryId)
                    .subscribe(new CommonSubscriber<RecentTwoRespData>() {
                        @Override
                        public void onError(Throwable e) {
                            mCommonProgressDialog.dismiss();

                            if (e instanceof HttpServerError) {
                                HttpServerError httpServerError = (HttpServerError) e;
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(httpServerError.getMessage())) {
                                    askResultTv.setText(httpServerError.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(RecentTwoRespData recentTwoRespData) {
                            mCommonProgressDialog.dismiss();
                            if (recentTwoRespData != null) {
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (recentTwoRespData.getRows() != null && recentTwoRespData.getRows().size() > 0) {
                                    // The text is reset on each response. Rows with contents X and
                                    // Y give the market-price label, a newline, X, a newline, Y;
                                    // rows after the second are ignored.
                                    mHistoryPriceInfo = mContext.getString(R.string.ai_market_price) + "\n";
                                    dealHistoryPriceInfo(recentTwoRespData.getRows().get(0), true);
                                    if (recentTwoRespData.getRows().size() > 1) {
                                        dealHistoryPriceInfo(recentTwoRespData.getRows().get(1), false);
                                    }
                                    askResultTv.setText(mHistoryPriceInfo);
                                } else {
                                    // A null row list and an empty one both show the
                                    // no-recent-price text.
                                    askResultTv.setText(R.string.ai_no_recent_price);
                                }
                            }
                        }
                    });
        }
    }

    private String setPurchasePrice(RecentTwoRespData.RowsDTO row) {
        String content = "";
        if ("LME".equals(row.getPriceType())) {
            if (row.getPrice().contains("LME")) {
                content += row.getPrice();
            } else {
                content += String.format("%.2f", Double.parseDouble(row.getPrice())) + "% LME";
            }
        } else if ("CMX".equals(row.getPriceType())) {
            if (row.getPrice().contains("CMX")) {
                content += row.getPrice();
            } else {
                content += "CMX-" + String.format("%.2f", Double.parseDouble(row.getPrice()));
            }
        } else if ("MT".equals(AiProperty.getInstance().getSelectUnit())) {
            try {
                content += String.format("%.3f", new BigDecimal(row.getPrice()).multiply(new BigDecimal("2204.62")).doubleValue()) + " /MT";
            } catch (Exception e) {
                content += row.getPrice() + " /MT";
            }
        } else {
            content += row.getPrice() + " /LBS";
        }

        return content;
    }

    /**
     * Appends a row's content to mHistoryPriceInfo; isEnter false puts a newline before it so the
     * second row starts on its own line.
     */
    private void dealHistoryPriceInfo(RecentTwoRespData.RowsDTO row, boolean isEnter) {
        if (!isEnter) {
            mHistoryPriceInfo += "\n";
        }
        mHistoryPriceInfo += row.getContent();
    }

    public boolean isCanCalculate() {
        return mCanCalculate;
    }

    public void setCanCalculate(boolean canCalculate) {
        mCanCalculate = canCalculate;
    }

    public String getDisCount() {
        return mDisCount;
    }

    public void setDisCount(String disCount) {
        mDisCount = disCount;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        mActionCallback = actionCallback;
    }

    public boolean isHistoryMode() {
        return historyMode;
    }

    public void setHistoryMode(boolean historyMode) {
        this.historyMode = historyMode;
    }

    /**
     * Both values are read only when the selected item is in edit mode and no similar picture is
     * set; either may be null to fall back to the tag list.
     */
    public void setCustomCategory(CategoryInfo selectCateGoryInfo, CategoryInfo selectSubCateGoryInfo) {
        mCustomCategoryInfo = selectCateGoryInfo;
        mCustomSubCategoryInfo = selectSubCateGoryInfo;
    }

    /**
     * Its edit-mode flag decides whether custom categories are used.
     */
    public void selectItem(AiRecognitionRespDataDirect.ResultDTO searchMatchSelectItem) {
        mSelectItemData = searchMatchSelectItem;
    }
}
