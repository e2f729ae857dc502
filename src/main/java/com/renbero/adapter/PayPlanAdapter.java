/*
 * Shows payment plans as cards in a RecyclerView, one card per RowsDTO in the list given to the
 * constructor. Each bind sizes the card to half the usable window width and fills in the plan
 * name, account text, monthly price, original price and description. It colours the name tag by
 * the plan's selection flag and shows the original price and discount label only when a nonzero
 * original price differs from the monthly price. Taps on a card report its position to the
 * callback set through setCallback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PayPlanData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * 支付计划选择Adapter
 */
public class PayPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    private List<PayPlanData.RowsDTO> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public PayPlanAdapter(Context context, List<PayPlanData.RowsDTO> infoList) {
        mContext = context;
        mDataList = infoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pay_plan, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //动态设置 套餐item的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemContentLl.getLayoutParams();
        // Two cards share a row. For example, a 1080 px window and a 45 dp dimension resolving to
        // 135 px give (1080 − 135) × 0.5 = 472.5, truncated to 472 px per card.
        int layoutWidth = (int) ((DensityUtil.getWindowWidth() - CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_45)) * 0.5);
        layoutParams.width = layoutWidth;
        final PayPlanData.RowsDTO vipPlanData = mDataList.get(position);

        //套餐信息
        viewHolder.planName.setText(vipPlanData.getShipName());
        viewHolder.planAccountTv.setText(vipPlanData.getAccountText());
        viewHolder.planTime.setText("$" + vipPlanData.getPriceStrReplaceZero(vipPlanData.getPriceMonth()) + "/月");
        //原价
        viewHolder.originPriceTv.setText("原价: $" + vipPlanData.getPriceStrReplaceZero(vipPlanData.getOriginalPrice()) + "/月");
        //描述
        viewHolder.planDesc.setText(vipPlanData.getShipText());
        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked without a null check, so setCallback must be called
                // before any card can be tapped. The position passed is the one captured at bind
                // time.
                mCallback.onItemClick(position);
            }
        });
        //套餐标签样式
        if (vipPlanData.isSelectTag()) {
            // Selected plans get the choose background with white text. The else branch sets both
            // colours back, because a recycled holder keeps the previous item's colours.
            viewHolder.planName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay_plan_choose_bg));
            viewHolder.planName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            viewHolder.planName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay_plan_unchoose_bg));
            viewHolder.planName.setTextColor(ContextCompat.getColor(mContext, R.color.pay_plan_price));
        }
        // A discount exists only when the original price is nonzero and differs from the monthly
        // price. The nonzero test also keeps the division below from using a zero divisor.
        if (vipPlanData.getOriginalPrice() != vipPlanData.getPriceMonth() && vipPlanData.getOriginalPrice() != 0) {
            viewHolder.originPriceRl.setVisibility(View.VISIBLE);
            //计算折扣值,优惠价/原价 的百分比
            int discount = (int) ((vipPlanData.getPriceMonth() / vipPlanData.getOriginalPrice()) * 100);
            //中文显示几折,其他语言显示 %off
            int showDiscountInt;
            // Continuing the example, a Chinese locale shows 60 / 10 = 6 with the 折 unit, and any
            // other locale shows 100 − 60 = 40 with %off.
            if (CommonUtil.isChineseLanguage()) {
                showDiscountInt = discount / 10;
            } else {
                showDiscountInt = (100 - discount);
            }
            String discountUnit = CommonUtil.isChineseLanguage() ? "折" : "%off";
            // A zero or negative result hides the label instead of showing it. Examples are a
            // Chinese discount under 10, such as 5 / 10 = 0, or, on other locales, a monthly price
            // above the original. The text set in that branch is not visible.
            if (showDiscountInt > 0) {
                viewHolder.discountTv.setVisibility(View.VISIBLE);
                viewHolder.discountTv.setText(showDiscountInt + discountUnit);
            } else {
                viewHolder.discountTv.setVisibility(View.INVISIBLE);
                viewHolder.discountTv.setText("10%off");
            }

        } else {
            //如果没有优惠价格,则 原价/月 文字 和折扣标签不显示
            viewHolder.originPriceRl.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE, so the card keeps the space these views would take.
            viewHolder.discountTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind through the matching generated binding class,
     * so every ID listed must exist in item_pay_plan.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_name)
        TextView planName;
        @BindView(R.id.plan_account_tv)
        TextView planAccountTv;
        @BindView(R.id.plan_time)
        TextView planTime;
        @BindView(R.id.origin_price_tv)
        TextView originPriceTv;
        @BindView(R.id.origin_price_rl)
        RelativeLayout originPriceRl;
        @BindView(R.id.plan_desc)
        TextView planDesc;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.discount_tv)
        TextView discountTv;
        @BindView(R.id.item_content_ll)
        LinearLayout itemContentLl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }
}
