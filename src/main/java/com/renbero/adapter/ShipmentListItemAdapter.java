/*
 * Shows shipments as RecyclerView rows, one for each SearchShipmentItem in the caller's list, and
 * passes row taps, upload taps and confirmed deletions back through three optional listeners. Each
 * bind resets the upload row and fills in the counterparty company name, the contract number and
 * the container number. It also maps the container status to a label and a color. Whether the
 * upload row appears depends on the status and on which side the app runs as, decided by the
 * static isBuyerCanUploadImg and isSellerCanUploadImg checks.
 */
package com.renbero.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SearchShipmentItem;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

public class ShipmentListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored as given, not copied. Every bind and every getItemCount reads it
     * as it stands at that moment.
     */
    private List<SearchShipmentItem> mDataList;
    /**
     * Each listener may stay null; every handler checks for null before calling it.
     */
    private BaseRecyclerViewCallback mCallback;
    private OnLongClick mOnLongClick;
    private UploadImgCallback mUploadImgCallback;

    /**
     * These are the status values compared with getContainerStatus(). The label mapping in
     * onBindViewHolder only recognises the EN forms, while the upload checks accept either the EN
     * or the CN form.
     */
    public static final String PENDING_EN = "Pending";  //待装运-供应商
    private static final String PENDING_CN = "待装运";  //待装运-供应商
    public static final String LOAD_EN = "Load";  //装运中-供应商
    private static final String LOAD_CN = "装运中";  //装运中-供应商
    public static final String SHIPPED_EN = "Shipped";  //已装运-买家
    private static final String SHIPPED_CN = "已装运";  //已装运-买家
    public static final String UNLOAD_EN = "Unload";  //卸货中-买家
    private static final String UNLOAD_CN = "卸货中";  //卸货中-买家
    public static final String RECEIVE_EN = "Received";  //已卸货
    public static final String RECEIVE_CN = "已卸货";  //已卸货

    public ShipmentListItemAdapter(Context context, List<SearchShipmentItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shipment_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SearchShipmentItem itemData = mDataList.get(position);

        // Holders are reused, so the upload row is hidden here first and shown again below only
        // when the status allows it. Without this, a row recycled from an uploadable shipment
        // would keep its upload row.
        viewHolder.uploadRl.setVisibility(View.GONE);
        // The position captured here is the bind-time position, and it is what onItemClick
        // receives.
        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
            }
        });

        //匹配不同的状态，设定不同的颜色
        String status = itemData.getContainerResponse().getContainerStatus();

        // In the buyer build the supplier company is shown. Example: status "Unload" passes
        // isBuyerCanUploadImg, so the upload row appears, while "Pending" does not.
        if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
            //买家端
            viewHolder.companyNameTv.setText(itemData.getContractResponse().getSupplierCompanyResponse().getCompanyName());

            if (isBuyerCanUploadImg(status)) {
                viewHolder.uploadRl.setVisibility(View.VISIBLE);
                viewHolder.itemRl.setClickable(true);
            }
        } else {
            //供应商端
            viewHolder.companyNameTv.setText(itemData.getContractResponse().getBuyCompanyResponse().getCompanyName());

            // On the seller side the buyer company is shown, and the upload row appears for
            // "Pending" or "Load" or their Chinese forms.
            if (isSellerCanUploadImg(status)) {
                viewHolder.uploadRl.setVisibility(View.VISIBLE);
                viewHolder.itemRl.setClickable(true);
            }
        }
        viewHolder.contractIdTv.setText(itemData.getContractResponse().getContractNo());

        // The container number line is hidden when the number is null or empty. It is shown again
        // for rows that have one, because holders are reused.
        if (!TextUtils.isEmpty(itemData.getContainerResponse().getContainerNo())) {
            viewHolder.shippingIdTv.setVisibility(View.VISIBLE);
            viewHolder.shippingIdTv.setText(itemData.getContainerResponse().getContainerNo());
        } else {
            viewHolder.shippingIdTv.setVisibility(View.GONE);
        }

        // Upload taps report the bind-time position. The row can only be tapped once uploadRl has
        // been made visible above.
        viewHolder.uploadRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUploadImgCallback != null) {
                    mUploadImgCallback.onUploadImg(position);
                }
            }
        });

        // Each known EN status shows the Chinese label when the device language is Chinese and the
        // raw status otherwise. The colors are orange for Pending and Load, white for Shipped and
        // Unload, and green for Received. Example: "Shipped" on an English device shows "Shipped"
        // in white.
        boolean isChinese = CommonUtil.isChineseLanguage();
        if (PENDING_EN.equals(status)) {
            if (isChinese) {
                viewHolder.shipmentStateTv.setText(PENDING_CN);
            } else {
                viewHolder.shipmentStateTv.setText(status);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.shipment_orange));
        } else if (LOAD_EN.equals(status)) {
            if (isChinese) {
                viewHolder.shipmentStateTv.setText(LOAD_CN);
            } else {
                viewHolder.shipmentStateTv.setText(status);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.shipment_orange));
        } else if (SHIPPED_EN.equals(status)) {
            if (isChinese) {
                viewHolder.shipmentStateTv.setText(SHIPPED_CN);
            } else {
                viewHolder.shipmentStateTv.setText(status);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (UNLOAD_EN.equals(status)) {
            if (isChinese) {
                viewHolder.shipmentStateTv.setText(UNLOAD_CN);
            } else {
                viewHolder.shipmentStateTv.setText(status);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (RECEIVE_EN.equals(status)) {
            if (isChinese) {
                viewHolder.shipmentStateTv.setText(RECEIVE_CN);
            } else {
                viewHolder.shipmentStateTv.setText(status);
            }
            viewHolder.shipmentStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.shipment_green));
        }

        // The placeholder is set first so a reused holder never shows the previous shipment's
        // cover. It stays in place for a buyer when the status is "Load", because no cover is
        // loaded in that case.
        viewHolder.shipmentImg.setImageResource(R.mipmap.camera_galllery_empty);

        if (!(CommonUtil.isBuyer() && LOAD_EN.equals(status))) {
            ImageLoadUtil.loadImageWithHolder2(mContext, itemData.getContainerResponse().getCoverUrl(), viewHolder.shipmentImg);
        }
        // Only the buyer side gets the delete dialog on long press. The text of the upload row
        // also differs by side.
        if (CommonUtil.isBuyer()) {
            //删除的操作，只能是在订单的状态为INIT的时候进行
            viewHolder.itemRl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(mContext.getString(R.string.dialog_notice));
                    builder.setMessage(mContext.getString(R.string.shipment_delete_confirm));
                    builder.setPositiveButton(mContext.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The contract status is read when the user confirms, not when the
                            // dialog opens. Only "INIT" passes the position to mOnLongClick; any
                            // other status just shows a toast.
                            if ("INIT".equals(itemData.getContractResponse().getContractStatus())) {
                                if (mOnLongClick != null) {
                                    mOnLongClick.onLongClick(position);
                                }
                            } else {
                                Toast.makeText(mContext, R.string.shipment_can_not_delete, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Cancel only closes the dialog.
                    builder.setNegativeButton(mContext.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog dialog = builder.create();
                    // Tapping outside the dialog or pressing back dismisses it without calling any
                    // listener.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    // Returning true consumes the long press, so the row's click listener does not
                    // fire as well.
                    return true;
                }
            });
            viewHolder.uploadTv.setText(R.string.shipment_detail_unloading);
        } else {
            viewHolder.uploadTv.setText(R.string.shipment_detail_loading);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills in these row views. The fields are not private so
     * the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shipment_img)
        ImageView shipmentImg;
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.contract_id_tv)
        TextView contractIdTv;
        @BindView(R.id.shipping_id_tv)
        TextView shippingIdTv;
        @BindView(R.id.shipment_state_tv)
        TextView shipmentStateTv;
        @BindView(R.id.upload_rl)
        LinearLayout uploadRl;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.upload_tv)
        TextView uploadTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    //判断状态，买家可以在什么时候上传图片
    public static boolean isBuyerCanUploadImg(String status) {
        // Accepts both the Chinese and the English forms. A null status gives false, because each
        // equals is called on a constant.
        return SHIPPED_CN.equals(status) || SHIPPED_EN.equals(status) || UNLOAD_CN.equals(status) || UNLOAD_EN.equals(status);
    }

    //判断状态，卖家可以在什么时候上传图片
    public static boolean isSellerCanUploadImg(String status) {
        // Same shape as the buyer check, but for the pending and loading states; null gives false.
        return PENDING_CN.equals(status) || PENDING_EN.equals(status) || LOAD_CN.equals(status) || LOAD_EN.equals(status);
    }

    /**
     * This listener receives the position only after a buyer confirms deletion and the contract
     * status is "INIT".
     */
    public void setOnLongClick(OnLongClick onLongClick) {
        mOnLongClick = onLongClick;
    }

    /**
     * Called with the row position when a visible upload row is tapped.
     */
    public void setUploadImgCallback(UploadImgCallback uploadImgCallback) {
        mUploadImgCallback = uploadImgCallback;
    }

    public interface OnLongClick {
        void onLongClick(int position);
    }

    public interface UploadImgCallback {
        void onUploadImg(int position);
    }

}
