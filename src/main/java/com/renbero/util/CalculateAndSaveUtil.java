/*
 * Attaches click handlers to an ask-price panel whose views the caller passes in. Tapping the
 * price area runs a calculation step guarded by a flag. The left text hides the result layout. For
 * VIP users, the right text is shown, and tapping it hides the result and, once the user-info
 * check passes, notifies an ActionCallback. The caller must set the calculate flag to true before
 * price taps do anything. The discount string is only stored and returned.
 */
package com.renbero.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbero.bean.CategoryInfo;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class CalculateAndSaveUtil {

    private boolean mCanCalculate = false;

    private Context mContext;

    private List<CategoryInfo> mCategoryTagList;

    private CommonProgressDialog mCommonProgressDialog;

    private LinearLayout askPriceResultLayout;

    private TextView askResultTv;
    private TextView askLeftTv;

    private TextView askRightTv;

    private RelativeLayout askPriceRlLayout;

    private String mDisCount;

    private ActionCallback mActionCallback;

    /**
     * initAskView runs here and dereferences askPriceRlLayout and askLeftTv at once, and
     * askRightTv for VIP users, so these views must be non-null when the object is constructed.
     */
    public CalculateAndSaveUtil(Context context, CommonProgressDialog commonProgressDialog, List<CategoryInfo> tags,
                                LinearLayout calculateResultLayout, TextView askResultTv, TextView askLeftTv,
                                RelativeLayout askPriceRlLayout, TextView askRightTv) {
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mCategoryTagList = tags;
        this.askPriceResultLayout = calculateResultLayout;
        this.askResultTv = askResultTv;
        this.askLeftTv = askLeftTv;
        this.askRightTv = askRightTv;
        this.askPriceRlLayout = askPriceRlLayout;

        initAskView();
    }

    private void initAskView() {
        askPriceRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculatePrice();
            }
        });
        askLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPriceResultLayout.setVisibility(View.GONE);
            }
        });
        // VIP status is read only once, at construction. If it changes later, the right text keeps
        // whatever visibility and listener it had at that point.
        if (CommonUtil.isVipUser(false)) {
            askRightTv.setVisibility(View.VISIBLE);
            askRightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    askPriceResultLayout.setVisibility(View.GONE);

                    // onPublishAsk fires only when needAddUserInfo calls actionNext. If
                    // setActionCallback was never called, the tap only hides the result layout.
                    CommonUtil.needAddUserInfo(mContext, new NeedFillUserInfoCallback() {
                        @Override
                        public void actionNext() {
                            if (null != mActionCallback) {
                                mActionCallback.onPublishAsk();
                            }
                        }
                    });
                }
            });
        }
    }

    //计算价格
    private void calculatePrice() {
        // Returning before show() means no progress dialog appears while calculation is disabled.
        if (!mCanCalculate) return;
        mCommonProgressDialog.show();
        int firstCategoryId;
        int secondCategoryId;
        // The size checks guard against short lists. With one tag, only the first id is read, and
        // with none, neither is. The list itself must be non-null.
        if (mCategoryTagList.size() > 0) {
            firstCategoryId = mCategoryTagList.get(0).dictDataId;
        }
        if (mCategoryTagList.size() > 1) {
            secondCategoryId = mCategoryTagList.get(1).dictDataId;
        }
        List<CategoryInfo> mBuyedInfos = new ArrayList<CategoryInfo>();
        // Keeps only tags whose category type is 2. For example, types [1, 2, 2] give two entries.
        for (CategoryInfo t : mCategoryTagList) {
            if (t.getCategoryType() == 2) {
                mBuyedInfos.add(t);
            }
        }
        // The dialog is dismissed within the same synchronous call that showed it.
        mCommonProgressDialog.dismiss();
    }

    public boolean isCanCalculate() {
        return mCanCalculate;
    }

    public void setCanCalculate(boolean canCalculate) {
        this.mCanCalculate = canCalculate;
    }

    public String getDisCount() {
        return mDisCount;
    }

    public void setDisCount(String disCount) {
        this.mDisCount = disCount;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.mActionCallback = actionCallback;
    }

    /**
     * The owner implements this to handle publishing the ask, and registers it with
     * setActionCallback.
     */
    public interface ActionCallback {
        void onPublishAsk();
    }
}
