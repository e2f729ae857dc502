/*
 * Shows a list of items with a purchase price and a sale price side by side in a RecyclerView.
 * onBindViewHolder first resets every tag, country label and price text, because row views are
 * reused. It then fills the purchase half and the sale half independently from the item's data,
 * and gets each price text from setPurchasePrice or setSalePrice. Those helpers format by price
 * type and read the app-wide unit. Row taps are passed to the callback given to setCallback, so it
 * must be set before any row can be tapped.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllPriceListData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.math.BigDecimal;
import java.util.List;

public class PriceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held by reference and read on every bind, so changes to it must be
     * followed by a notify call.
     */
    private List<AllPriceListData.RowsDTO> mDataList;

    /**
     * Receives the adapter position of a tapped row. It is null until setCallback is called.
     */
    private BaseRecyclerViewCallback mCallback;

    public PriceItemAdapter(Context context, List<AllPriceListData.RowsDTO> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's layout_* attributes from the XML are
        // not applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_price_list, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AllPriceListData.RowsDTO rowsDTO = mDataList.get(position);
        // Recycled holders still show the previous item's state, so all optional views are hidden
        // and both prices cleared before the new item is applied.
        viewHolder.purchaseNewTagTv.setVisibility(View.GONE);
        viewHolder.purchaseSoldTag.setVisibility(View.GONE);
        viewHolder.purchasePriceTv.setText("");

        viewHolder.countryTv.setVisibility(View.GONE);
        viewHolder.soldNewTagTv.setVisibility(View.GONE);
        viewHolder.soldTag.setVisibility(View.GONE);
        viewHolder.soldPriceTv.setText("");

        viewHolder.commodityTv.setText(rowsDTO.getItemName());
        // The purchase half is filled only when the item has a purchase price object. Otherwise
        // the else branch leaves it blank and hidden.
        if (rowsDTO.getPurchasePrice() != null) {
            boolean latestTag = rowsDTO.getPurchasePrice().isLatestTag();
            boolean sold = rowsDTO.getPurchasePrice().isSold();
            if (latestTag) {
                viewHolder.purchaseNewTagTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.purchaseNewTagTv.setVisibility(View.GONE);
            }
            if (sold) {
                viewHolder.purchaseSoldTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.purchaseSoldTag.setVisibility(View.GONE);
            }
            setPurchasePrice(rowsDTO.getPurchasePrice(), viewHolder.purchasePriceTv);
        } else {
            viewHolder.purchaseNewTagTv.setVisibility(View.GONE);
            viewHolder.purchaseSoldTag.setVisibility(View.GONE);
            viewHolder.purchasePriceTv.setText("");
        }

        // The sale half follows the same pattern, plus a country label taken from one of two
        // locations depending on the terms.
        if (rowsDTO.getSalePrice() != null) {
            viewHolder.countryTv.setVisibility(View.GONE);
            AllPriceListData.RowsDTO.SalePriceDTO.LocationGlobalDTO locationDTO = null;
            if ("pickup".equals(rowsDTO.getSalePrice().getTerms())) {
                //terms为pickup时取location的国家，否则取locationGlobal的国家信息
                locationDTO = rowsDTO.getSalePrice().getLocation();
            } else {
                locationDTO = rowsDTO.getSalePrice().getLocationGlobal();
            }

            // The country ISO text is shown only when the chosen location and its country both
            // exist. Otherwise the label stays hidden from the reset above.
            if (locationDTO != null && locationDTO.getCountry() != null) {
                String iso = locationDTO.getCountry().getIso();
                viewHolder.countryTv.setVisibility(View.VISIBLE);
                viewHolder.countryTv.setText(iso);
            }
            boolean latestTag = rowsDTO.getSalePrice().isLatestTag();
            boolean sold = rowsDTO.getSalePrice().isSold();
            if (latestTag) {
                viewHolder.soldNewTagTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.soldNewTagTv.setVisibility(View.GONE);

            }
            if (sold) {
                viewHolder.soldTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.soldTag.setVisibility(View.GONE);
            }
            setSalePrice(rowsDTO.getSalePrice(), viewHolder.soldPriceTv);
        } else {
            viewHolder.countryTv.setVisibility(View.GONE);
            viewHolder.soldNewTagTv.setVisibility(View.GONE);
            viewHolder.soldTag.setVisibility(View.GONE);
            viewHolder.soldPriceTv.setText("");
        }

        // A new listener replaces the old one on every bind and captures this bind's position,
        // which is what the callback receives.
        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Fields are assigned by ButterKnife.bind through the generated binding class, using the ids
     * in the annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_tv)
        TextView commodityTv;
        @BindView(R.id.purchase_new_tag_tv)
        TextView purchaseNewTagTv;
        @BindView(R.id.purchase_sold_tag)
        ImageView purchaseSoldTag;
        @BindView(R.id.purchase_top_info_ll)
        LinearLayout purchaseTopInfoLl;
        @BindView(R.id.purchase_price_tv)
        TextView purchasePriceTv;
        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.sold_new_tag_tv)
        TextView soldNewTagTv;
        @BindView(R.id.sold_tag)
        ImageView soldTag;
        @BindView(R.id.top_info_ll)
        LinearLayout topInfoLl;
        @BindView(R.id.sold_price_tv)
        TextView soldPriceTv;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Formats by price type. For "LME", "95" becomes "95% LME"; for "CMX", "0.10" becomes
     * "CMX-0.10". Text that already contains the index name is shown unchanged. Any other type is
     * shown raw unless the app unit is "MT", in which case it is converted.
     */
    private void setPurchasePrice(AllPriceListData.RowsDTO.PurchasePriceDTO purchasePriceDTO, TextView tv) {
        if ("LME".equals(purchasePriceDTO.getPriceType())) {
            if (purchasePriceDTO.getPurchasePrice().contains("LME")) {
                tv.setText(purchasePriceDTO.getPurchasePrice());
            } else {
                tv.setText(purchasePriceDTO.getPurchasePrice() + "% LME");
            }

        } else if ("CMX".equals(purchasePriceDTO.getPriceType())) {
            if (purchasePriceDTO.getPurchasePrice().contains("CMX")) {
                tv.setText(purchasePriceDTO.getPurchasePrice());
            } else {
                tv.setText("CMX-" + purchasePriceDTO.getPurchasePrice());
            }
        } else {
            // Any unit other than "MT", including null, leaves the price text as received.
            String selectUnit = MyApplication.getApplication().getSelectUnit();
            if ("MT".equals(selectUnit)) {
                try {
                    // The exact decimal product is formatted to three places. For example, "12.5"
                    // × 2204.62 = 27557.75 is shown as "27557.750". String.format uses the default
                    // locale, so the decimal separator may differ.
                    double price = new BigDecimal(purchasePriceDTO.getPurchasePrice()).multiply(new BigDecimal("2204.62")).doubleValue();
                    tv.setText(String.format("%.3f", price));
                } catch (Exception e) {
                    tv.setText(purchasePriceDTO.getPurchasePrice());
                }
            } else {
                tv.setText(purchasePriceDTO.getPurchasePrice());
            }
        }
    }

    /**
     * Sale-side twin of setPurchasePrice, with the same type branches, unit conversion and
     * fallback applied to the sale price string.
     */
    private void setSalePrice(AllPriceListData.RowsDTO.SalePriceDTO salePriceDTO, TextView tv) {
        if ("LME".equals(salePriceDTO.getPriceType())) {
            if (salePriceDTO.getSalePrice().contains("LME")) {
                tv.setText(salePriceDTO.getSalePrice());
            } else {
                tv.setText(salePriceDTO.getSalePrice() + "% LME");
            }
        } else if ("CMX".equals(salePriceDTO.getPriceType())) {
            if (salePriceDTO.getSalePrice().contains("CMX")) {
                tv.setText(salePriceDTO.getSalePrice());
            } else {
                tv.setText("CMX-" + salePriceDTO.getSalePrice());
            }
        } else {
            String selectUnit = MyApplication.getApplication().getSelectUnit();
            if ("MT".equals(selectUnit)) {
                try {
                    double price = new BigDecimal(salePriceDTO.getSalePrice()).multiply(new BigDecimal("2204.62")).doubleValue();
                    tv.setText(String.format("%.3f", price));
                } catch (Exception e) {
                    tv.setText(salePriceDTO.getSalePrice());
                }
            } else {
                tv.setText(salePriceDTO.getSalePrice());
            }
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    /**
     * The callback is stored without a null check. Clearing it leaves row clicks calling a null
     * reference.
     */
    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }
}
