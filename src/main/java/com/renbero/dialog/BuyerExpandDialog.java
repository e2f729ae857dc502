/*
 * Shows a bottom-anchored dialog with a read-only detail view of one buyer goods item. When a
 * quote price type is chosen, it also shows a price entry row whose value is copied back to a
 * caller's EditText on confirm. The constructor only stores its inputs; show() builds the Dialog,
 * inflates the layout, binds a ViewHolder and fills it through setViewHolder, then sizes and
 * displays the window. setViewHolder delegates to setEditViewStyle for the price row, setViewPager
 * for the image pager and its page counter, and setGoodsItemView for the item fields and the
 * confirm action. The chosen quote type, the market and the two quotes are fields shared by these
 * steps.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.adapter.ImageDetailPageAdapter;
import com.renbero.bean.BuyerGoodsListBean;
import com.renbero.bean.BuyerGoodsQuoteBean;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerExpandDialog {
    /**
     * Null until show() runs, so closeDialog and isShowing check for null and can be called before
     * the dialog is ever shown.
     */
    private Dialog mDialog;
    private Context mContext;
    private ViewHolder mViewHolder;
    private float rate = 0.9f;

    private String mMarket;

    private BuyerGoodsListBean mMultiBuyerGoodsData;

    private BuyerGoodsQuoteBean mGoodsMyQuote;
    private BuyerGoodsQuoteBean mCargoTradeQuote;

    /**
     * Caller-owned field that receives the text of priceEdit when confirm is tapped; the dialog
     * does not read it otherwise.
     */
    private EditText mOutEditText;

    /**
     * When this is null the price row is hidden and no price text is prepared. Otherwise its
     * deduction value picks the prefix and suffix shown around the price input.
     */
    private QuotePriceTypeOptionData mChooseQuotePriceType;

    public BuyerExpandDialog(Context context, BuyerGoodsListBean multiBuyerGoodsData,
                             QuotePriceTypeOptionData chooseQuotePriceType, String market,
                             EditText outEditText, BuyerGoodsQuoteBean mGoodsMyQuote, BuyerGoodsQuoteBean mCargoTradeQuote) {
        mContext = context;
        mMultiBuyerGoodsData = multiBuyerGoodsData;
        mChooseQuotePriceType = chooseQuotePriceType;
        mMarket = market;
        mOutEditText = outEditText;
        this.mGoodsMyQuote = mGoodsMyQuote;
        this.mCargoTradeQuote = mCargoTradeQuote;
    }

    public void show() {
        // A fresh Dialog and ViewHolder are made on each call, so calling show() again replaces
        // mDialog and mViewHolder with new ones.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buyer_multi_goods_item, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        // Content is filled before sizing and showing. By then mViewHolder is already assigned, so
        // the confirm listener set inside reads this call's holder.
        setViewHolder(mViewHolder, mMultiBuyerGoodsData);
        int screenWidth = DensityUtil.getWindowWidth();
        // The content area is fixed to full window width and 1.5 times that as height; for
        // example, 1080 px wide gives 1620 px tall. expandView keeps the full width but wraps its
        // content height.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) screenWidth
                , (int) (screenWidth * 1.5)));
        mViewHolder.expandView.setLayoutParams(new FrameLayout.LayoutParams((int) screenWidth
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mDialog.getWindow();
        // The window sits at the bottom, centred horizontally, and the zero offsets below keep it
        // flush with that edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Fills the whole holder from one item. The bottom price row stays visible only when a price
     * type is chosen and the cargo trade quote is not in the deal state.
     */
    public void setViewHolder(ViewHolder viewHolder, BuyerGoodsListBean itemData) {
        if (mChooseQuotePriceType != null) {
            viewHolder.bottomRl.setVisibility(View.VISIBLE);
            setEditViewStyle(itemData, viewHolder.preStrTv, viewHolder.priceEdit, viewHolder.endStrTv);
            // Runs after setEditViewStyle, so a buyer-entered value on the item replaces the
            // quoted price that method filled in. The string form is only tested for emptiness;
            // the numeric value is what gets shown.
            if (!TextUtils.isEmpty(itemData.getBuyerEditInputNumberStr())) {
                viewHolder.priceEdit.setText("" + itemData.getBuyerEditInputNumber());
            }
            // A cargo trade quote already in the deal state hides the price row even though a type
            // is chosen, so no new price can be confirmed.
            if (mCargoTradeQuote != null && "deal".equals(mCargoTradeQuote.getQuoteState())) {
                viewHolder.bottomRl.setVisibility(View.GONE);
            }
        } else {
            viewHolder.bottomRl.setVisibility(View.GONE);
        }

        setViewPager(viewHolder, itemData);

        setGoodsItemView(viewHolder, itemData, false);

        // Details are always shown expanded here, which is why the expand toggle is hidden.
        viewHolder.expandView.setVisibility(View.VISIBLE);
        viewHolder.expQuoteTv.setVisibility(View.GONE);//隐藏展开按钮
    }

    /**
     * Sizes the pager to a square of window width and turns each image URL into a PublishItemBean
     * for the page adapter. It then keeps picNumbTv in step with the selected page. A null image
     * list gives an empty pager.
     */
    private void setViewPager(ViewHolder viewHolder, BuyerGoodsListBean itemData) {
        RelativeLayout.LayoutParams viewPagerLp = (RelativeLayout.LayoutParams) viewHolder.viewPager.getLayoutParams();
        viewPagerLp.height = DensityUtil.getWindowWidth();
        viewHolder.viewPager.setLayoutParams(viewPagerLp);
        List<PublishItemBean> pictures = new ArrayList<>();
        if (itemData.getImageList() != null) {
            for (String imageUrl : itemData.getImageList()) {
                PublishItemBean picture = new PublishItemBean();
                picture.setImageUrl(imageUrl);
                pictures.add(picture);
            }
        }
        viewHolder.viewPager.setAdapter(new ImageDetailPageAdapter(mContext, pictures, false));
        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                setPicNumbTv(viewHolder, itemData, index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The listener only fires on later page changes, so the counter for the first page is set
        // directly.
        setPicNumbTv(viewHolder, itemData, 0);
    }

    /**
     * Turns the zero-based page index into a one-based counter over the image list; for example,
     * index 2 of five images shows 3/5. With no image list the counter is blank.
     */
    private void setPicNumbTv(ViewHolder viewHolder, BuyerGoodsListBean itemData, int index) {
        index += 1;
        if (itemData.getImageList() != null) {
            viewHolder.picNumbTv.setText(index + "/" + itemData.getImageList().size());
        } else {
            viewHolder.picNumbTv.setText("");
        }
    }

    /**
     * All three text fields take enabled and focusable from isEdit. setViewHolder passes false, so
     * here they act as display-only.
     */
    private void setGoodsItemView(ViewHolder viewHolder, BuyerGoodsListBean goods, boolean isEdit) {
        viewHolder.productNameEdt.setEnabled(isEdit);
        viewHolder.productNameEdt.setFocusable(isEdit);
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.productNameEdt.setText(goods.getDetailNameZh());
        } else {
            viewHolder.productNameEdt.setText(goods.getDetailName());
        }

        viewHolder.weightEdt.setEnabled(isEdit);
        viewHolder.weightEdt.setFocusable(isEdit);
        // The weight value and its unit label are chosen together from the market, so the shown
        // number matches the label beside it.
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {//使用lbs为单位
            viewHolder.weightEdt.setText("" + goods.getWeightLbs());
            viewHolder.weightUnitTv.setText("LBS");
        } else {
            viewHolder.weightEdt.setText("" + goods.getWeight());
            viewHolder.weightUnitTv.setText("MT");
        }

        viewHolder.descriptionEdt.setEnabled(isEdit);
        viewHolder.descriptionEdt.setFocusable(isEdit);
        if (CommonUtil.isChineseLanguage()) {
            viewHolder.descriptionEdt.setText(goods.getDescriptionsZh());
        } else {
            viewHolder.descriptionEdt.setText(goods.getDescriptions());
        }

        // A missing category or subcategory falls back to the generic label strings instead of
        // leaving the text empty.
        if (goods.getCategoryDict() != null) {
            viewHolder.myCategoryTv.setText(goods.getCategoryDict().toString());
        } else {
            viewHolder.myCategoryTv.setText(mContext.getString(R.string.master_category));
        }
        if (goods.getSubCategoryDict() != null) {
            viewHolder.mySubcategoryTv.setText(goods.getSubCategoryDict().toString());
        } else {
            viewHolder.mySubcategoryTv.setText(mContext.getString(R.string.sub_category));
        }

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever is in the price field, even an empty one, into the caller's
                // EditText and then closes the dialog. No parsing or validation happens here.
                mOutEditText.setText(mViewHolder.priceEdit.getText());
                mDialog.dismiss();
            }
        });
    }

    /**
     * The hint depends only on the market. The deduction value of the chosen type then decides the
     * text around the input: 0 gives a currency prefix with a per-weight suffix, 1 puts the type
     * name plus a dash in front, 2 appends a space, a percent sign and the type name, and any
     * other value leaves both blank.
     */
    private void setEditViewStyle(BuyerGoodsListBean goods, TextView preStrTv, EditText edit, TextView endStrTv) {
        if (CommonUtil.isChinaMarket(mMarket)) {
            edit.setHint(R.string.hint_input_price_conclude_tax);
        } else {
            edit.setHint("");
        }

        String preStr = "";
        String endStr = "";

        // Returning here skips the label and price updates, leaving preStrTv, edit and endStrTv as
        // they were apart from the hint.
        if (mChooseQuotePriceType == null) {
            return;
        }

        if (mChooseQuotePriceType.getDeduction() == 0) {
            // Only the market code cn gets yuan per metric ton. Every other market gets dollars,
            // with the suffix unit taken from the user's unit setting rather than from the market.
            if ("cn".equals(mMarket)) {//使用人民币
                preStr = "¥";
                endStr = "/MT";
            } else {
                if (CommonUtil.isUserSelectLbsUnit()) {
                    endStr = " /LBS";
                } else {
                    endStr = " /MT";
                }
                preStr = "$";
            }
        } else if (mChooseQuotePriceType.getDeduction() == 1) {
            if (CommonUtil.isChineseLanguage()) {
                preStr = mChooseQuotePriceType.getQuoteTypeZh();
            } else {
                preStr = mChooseQuotePriceType.getQuoteTypeEn();
            }
            // With a type name of X the prefix becomes X-, placed before the entered figure.
            preStr += "-";
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            if (CommonUtil.isChineseLanguage()) {
                endStr = " %" + mChooseQuotePriceType.getQuoteTypeZh();
            } else {
                endStr = " %" + mChooseQuotePriceType.getQuoteTypeEn();
            }
        }

        preStrTv.setText(preStr);
        // The edit is filled from my existing quote's price when there is one and cleared
        // otherwise, so an older value never carries over.
        if (mGoodsMyQuote != null && mGoodsMyQuote.getPriceVo() != null) {
            edit.setText("" + CommonUtil.getPriceNumberStrFromPriceVo(mMarket, mGoodsMyQuote.getPriceVo(), true));
        } else {
            edit.setText("");
        }
        endStrTv.setText(endStr);
    }

    /**
     * Holds the views of the dialog layout. ButterKnife.bind fills the annotated fields through
     * the matching generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.pic_numb_tv)
        TextView picNumbTv;

        @BindView(R.id.product_name_edt)
        EditText productNameEdt;
        @BindView(R.id.my_product_name_rl)
        RelativeLayout myProductNameRl;

        @BindView(R.id.my_category_tv)
        TextView myCategoryTv;
        @BindView(R.id.my_category_rl)
        RelativeLayout myCategoryRl;

        @BindView(R.id.my_subcategory_tv)
        TextView mySubcategoryTv;
        @BindView(R.id.my_subcategory_rl)
        RelativeLayout mySubcategoryRl;

        @BindView(R.id.weight_edt)
        EditText weightEdt;
        @BindView(R.id.weight_unit_tv)
        TextView weightUnitTv;
        @BindView(R.id.my_weight_rl)
        RelativeLayout myWeightRl;

        @BindView(R.id.ask_date_tv)
        TextView askDateTv;
        @BindView(R.id.my_date_rl)
        RelativeLayout myDateRl;

        @BindView(R.id.ask_country_tv)
        TextView askCountryTv;
        @BindView(R.id.my_country_rl)
        RelativeLayout myCountryRl;

        @BindView(R.id.description_edt)
        EditText descriptionEdt;
        @BindView(R.id.my_description_rl)
        RelativeLayout myDescriptionRl;

        @BindView(R.id.exp_quote_tv)
        TextView expQuoteTv;
        @BindView(R.id.exp_buyer_price_tv)
        TextView expBuyerPriceTv;

        @BindView(R.id.expand_view)
        LinearLayout expandView;

        @BindView(R.id.scroll_view)
        NestedScrollView scrollView;//滚动布局

        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;

        @BindView(R.id.confirm_tv)
        TextView confirmTv;//确定

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
