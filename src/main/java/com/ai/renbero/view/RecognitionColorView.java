/*
 * Inflates the ai_color_view layout into itself and shows a list of ColorInfo items in a
 * RecyclerView. A FlexboxLayoutManager lays the items out in rows from the start edge. The view
 * owns mColorDataList and passes that same list to the adapter once; setColorInfo later replaces
 * its contents and notifies the adapter. init runs CommonUtil.switchLanguage before inflating,
 * then looks up the RecyclerView, then configures it.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.ColorItemAdapter;
import com.ai.renbero.bean.ColorInfo;
import com.ai.renbero.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class RecognitionColorView extends FrameLayout {

    private View mView;
    private RecyclerView mColorRecyclerView;

    /**
     * This list instance is never reassigned, so the adapter built in initView always sees its
     * current contents.
     */
    private List<ColorInfo> mColorDataList = new ArrayList<>();
    private ColorItemAdapter mColorItemAdapter;

    private Context mContext;

    public RecognitionColorView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RecognitionColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RecognitionColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    protected void init() {
        CommonUtil.switchLanguage(mContext);
        // With this view as root, the layout is attached to it and the returned view is this view
        // itself.
        mView = inflate(getContext(), R.layout.ai_color_view, this);

        findView();
        initView();
    }

    private void findView() {
        mColorRecyclerView = mView.findViewById(R.id.color_recycler_view);
    }

    private void initView() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        mColorRecyclerView.setLayoutManager(manager);
        mColorItemAdapter = new ColorItemAdapter(mContext, mColorDataList);

        // Guards against adding a second spacing decoration if initView runs again on the same
        // RecyclerView.
        if (mColorRecyclerView.getItemDecorationCount() == 0) {
            int dp_1 = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // 12 dp above and below and 6 dp on each side; neighbours in a row end up 12
                    // dp apart, and rows end up 24 dp apart.
                    outRect.top = 12 * dp_1;
                    outRect.bottom = 12 * dp_1;
                    outRect.left = 6 * dp_1;
                    outRect.right = 6 * dp_1;
                }
            };
            mColorRecyclerView.addItemDecoration(itemDecoration);
        }
        mColorRecyclerView.setAdapter(mColorItemAdapter);
    }

    public void setColorInfo(List<ColorInfo> dataList) {
        // A null list is ignored and the old items stay; an empty list clears the view.
        if (dataList == null) {
            return;
        }
        mColorDataList.clear();
        mColorDataList.addAll(dataList);
        // The adapter is created in init, so this check only matters if setColorInfo runs before
        // that.
        if (mColorItemAdapter != null) {
            mColorItemAdapter.notifyDataSetChanged();
        }
    }

}
