/*
 * Shows a modal dialog for a seller confirming a buyer's price. The constructor stores a
 * bargaining response, a dictionary id and a price. show inflates the layout, binds its views
 * through ViewHolder and sizes the content container to a share of the window width. It then
 * displays a dialog that ignores the back key and outside touches, so it stays open until
 * closeDialog is called.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.li.DickerPriceResponse;
import com.renbero.common.DensityUtil;

public class SellerConfirmBuyerPriceDialog {

    private Dialog mDialog;
    private Context mContext;
    /**
     * Share of the window width given to the content. A 720 px window gives (int)(720 * 0.7) = 504
     * px.
     */
    private float rate = 0.7f;
    private ViewHolder mViewHolder;
    private DickerPriceResponse mDickerData;
    private double mConfirmTypePrice;
    private int mDictDataId;
    private ChooseCallback mChooseCallback;

    public SellerConfirmBuyerPriceDialog(Context context, DickerPriceResponse dickerPriceResponse,int dictDataId, double confirmTypePrice) {
        mContext = context;
        mDickerData = dickerPriceResponse;
        mDictDataId = dictDataId;
        mConfirmTypePrice = confirmTypePrice;
    }

    /**
     * Each call creates a new Dialog and overwrites mDialog, so closeDialog dismisses only the
     * latest one.
     */
    public void show() {

        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_confirm_buyer_price, null);
        mDialog.setContentView(contentView);
        mViewHolder = new ViewHolder(contentView);
        initView(mViewHolder);
        // 内容宽度为屏宽的一定比例
        int windowWidth = DensityUtil.getWindowWidth();
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int)(windowWidth * rate),ViewGroup.LayoutParams.WRAP_CONTENT));

        //设置是否可以取消（true点击屏幕或物理返回键，dialog消失）
        mDialog.setCancelable(false);
        //设置点击屏幕Dialog不消失
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void initView(ViewHolder holder) {

    }


    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false until show has run, because mDialog is still null.
        return (mDialog != null && mDialog.isShowing());
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.content_rl)
        LinearLayout contentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm();

        void onCancel();
    }
}
