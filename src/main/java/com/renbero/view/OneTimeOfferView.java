/*
 * A price-entry widget for a one-time offer: a horizontal list of quote types above a price field
 * framed by a prefix label and a suffix label. The caller first hands over the domestic list, the
 * international list and a default type with setDataInfo. It then picks a market with
 * chooseMarket, which fills the shown list and resets the choice to the default. Choosing a type,
 * by tap or by setEditInfo, rewrites the prefix, suffix and hint and empties the price field.
 * getInputStr and getQuoteTypeData then read back the result.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.BuyerDetailQuoteTypeAdapter;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OneTimeOfferView extends FrameLayout {
    private View mView;
    private BuyerDetailQuoteTypeAdapter mBuyerDetailQuoteTypeAdapter;
    /**
     * The adapter is built over this same list object, so the list is cleared and refilled in
     * place and never reassigned.
     */
    private List<QuotePriceTypeOptionData> mCurrentListData = new ArrayList<>();//当前展示的报价方式
    /**
     * Replaced by the caller's lists in setDataInfo; their items are copied into mCurrentListData
     * only when a market is chosen.
     */
    private List<QuotePriceTypeOptionData> mCnListData = new ArrayList<>();
    private List<QuotePriceTypeOptionData> mIntlListData = new ArrayList<>();
    private boolean mChooseIntlTag = false;
    private QuotePriceTypeOptionData mChooseQuoteType;
    /**
     * Restored as the current choice on every market switch.
     */
    private QuotePriceTypeOptionData mFixQuoteType;
    private ViewHolder mViewHolder;
    private Context mContext;

    public OneTimeOfferView(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public OneTimeOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public OneTimeOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_seller_one_time_offer, this);
        mViewHolder = new ViewHolder(mView);
    }

    /**
     * Must run before chooseMarket, which returns early while the adapter is null. The adapter
     * starts on the still-empty current list, so nothing shows until a market is chosen.
     */
    public void setDataInfo(List<QuotePriceTypeOptionData> cnListData, List<QuotePriceTypeOptionData> intlListData, QuotePriceTypeOptionData fixQuoteType) {
        mCnListData = cnListData;
        mIntlListData = intlListData;
        mFixQuoteType = fixQuoteType;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewHolder.quotePriceTypeRecyclerView.setLayoutManager(linearLayoutManager);
        mBuyerDetailQuoteTypeAdapter = new BuyerDetailQuoteTypeAdapter(getContext(), mCurrentListData, null, "");
        mBuyerDetailQuoteTypeAdapter.setSelectCallback(new BuyerDetailQuoteTypeAdapter.SelectCallback() {
            @Override
            public void onSelected(QuotePriceTypeOptionData quotePriceTypeOptionData) {
                // 选择报价方式
                mChooseQuoteType = quotePriceTypeOptionData;
                // A tap on a type also clears whatever price was typed, because setEditViewStyle
                // empties the field.
                setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
            }
        });
        mViewHolder.quotePriceTypeRecyclerView.setAdapter(mBuyerDetailQuoteTypeAdapter);
    }

    public void chooseMarket(boolean intlTag) {
        if (mBuyerDetailQuoteTypeAdapter == null) {
            return;
        }
        // Example: chooseMarket(true) empties the shown list and refills it from the international
        // list. It selects the default type and, through setEditViewStyle, clears the hint; a
        // default with deduction 0 also gets the $ prefix.
        mCurrentListData.clear();
        if (intlTag) {
            mChooseIntlTag = true;
            mCurrentListData.addAll(mIntlListData);
            mChooseQuoteType = mFixQuoteType;
            mBuyerDetailQuoteTypeAdapter.changeMarket(mChooseQuoteType, "intl");
        } else {
            // 国内
            mChooseIntlTag = false;
            mCurrentListData.addAll(mCnListData);
            mChooseQuoteType = mFixQuoteType;
            mBuyerDetailQuoteTypeAdapter.changeMarket(mChooseQuoteType, "cn");
        }
        setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
    }

    /**
     * Only the currently shown list is searched, so a market must already be chosen. type must be
     * non-null, since equals is called on it. When no entry has that quote type, nothing changes
     * and price is dropped.
     */
    public void setEditInfo(String type, String price) {
        QuotePriceTypeOptionData currentTypeData = null;
        for (QuotePriceTypeOptionData data : mCurrentListData) {
            if (type.equals(data.getQuoteType())) {
                currentTypeData = data;
                break;
            }
        }
        // 存在该数据
        if (currentTypeData != null) {
            for (QuotePriceTypeOptionData data : mCurrentListData) {
                data.setSelectTag(false);
            }
            currentTypeData.setSelectTag(true);
            mChooseQuoteType = currentTypeData;
            setEditViewStyle(mViewHolder.preStrTv, mViewHolder.priceEdit, mViewHolder.endStrTv, mChooseIntlTag);
            mBuyerDetailQuoteTypeAdapter.notifyDataSetChanged();
            // The price is set last because setEditViewStyle has just emptied the field; in the
            // other order it would be wiped.
            mViewHolder.priceEdit.setText(price);
        }
    }

    /**
     * The hint depends only on the market and is set even when no type is chosen. The labels
     * follow the chosen type's deduction: 0 gives a currency prefix and a per-unit suffix. 1 puts
     * the localized type name and a dash before the price. 2 puts a percent sign and the name
     * after it. Any other value leaves both labels empty. The price field is emptied on every call
     * that gets past the null check.
     */
    private void setEditViewStyle(TextView preStrTv, EditText priceEdit, TextView endStrTv, boolean selectIntlTag) {
        if (!selectIntlTag) {// 国内市场
            priceEdit.setHint(R.string.hint_input_price_conclude_tax);
        } else {// 国际市场
            priceEdit.setHint("");
        }
        if (mChooseQuoteType == null) {
            return;
        }
        String preStr = "";
        String endStr = "";
        if (mChooseQuoteType.getDeduction() == 0) {// 常规报价
            if (!selectIntlTag) {// 国内市场
                endStr = "/MT";
                preStr = "\u00a5";
            } else {// 国际市场
                // Example: with the international market and the LBS unit chosen, the field shows
                // $ before it and /LBS after it.
                endStr = CommonUtil.isUserSelectLbsUnit() ? " /LBS" : " /MT";
                preStr = "$";
            }
        } else if (mChooseQuoteType.getDeduction() == 1) {
            // 扣价
            preStr = (CommonUtil.isChineseLanguage() ? mChooseQuoteType.getQuoteTypeZh() : mChooseQuoteType.getQuoteTypeEn()) + "-";
            endStr = "";
        } else if (mChooseQuoteType.getDeduction() == 2) {
            // 扣品位
            preStr = "";
            endStr = " %" + (CommonUtil.isChineseLanguage() ? mChooseQuoteType.getQuoteTypeZh() : mChooseQuoteType.getQuoteTypeEn());
        }
        preStrTv.setText(preStr);
        priceEdit.setText("");
        endStrTv.setText(endStr);
    }

    /**
     * Returns an empty string rather than null when nothing is typed.
     */
    public String getInputStr() {
        if (!TextUtils.isEmpty(mViewHolder.priceEdit.getText())) {
            return mViewHolder.priceEdit.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Null until a market is chosen or a type is picked, and also after a market switch when the
     * default type passed to setDataInfo was null.
     */
    public QuotePriceTypeOptionData getQuoteTypeData() {
        return mChooseQuoteType;
    }

    static class ViewHolder {
        @BindView(R.id.quote_price_type_recycler_view)
        RecyclerView quotePriceTypeRecyclerView;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
