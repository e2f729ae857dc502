/*
 * Lists contracts with the contract number and the company on the other side of the deal. When the
 * app version type is "Buyer" that is the supplier company, and otherwise it is the buyer company.
 * The name and code chosen at bind time go with the position to Callback on tap, so the listener
 * needs no lookup of its own.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ContractResponseBean;
import com.renbero.util.DataUtil;

import java.util.List;

public class ContractSearchAdapter extends RecyclerView.Adapter<ContractSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<ContractResponseBean> mDataList;
    private Callback mCallback;

    public ContractSearchAdapter(Context context, List<ContractResponseBean> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_company, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ContractResponseBean contractResponseBean = mDataList.get(position);
        holder.contractTv.setText(contractResponseBean.getContractNo());
        final String showCompanyName;
        final String companyCode;
        // Any value other than exactly "Buyer", null included, takes the buyer-company branch.
        if ("Buyer".equals(DataUtil.getInstance().getAppVersionType())) {
            // getSupplierCompanyResponse() must not be null here, or binding throws.
            showCompanyName = contractResponseBean.getSupplierCompanyResponse().getCompanyName();
            companyCode = contractResponseBean.getSupplierCompanyResponse().getCompanyCode();
            holder.companyNameTv.setText(showCompanyName);
        } else {
            // Likewise, getBuyCompanyResponse() must not be null in this branch.
            showCompanyName = contractResponseBean.getBuyCompanyResponse().getCompanyName();
            companyCode = contractResponseBean.getBuyCompanyResponse().getCompanyCode();
            holder.companyNameTv.setText(showCompanyName);
        }
        holder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // Sends the values captured at bind time. With no callback set, a tap does
                    // nothing.
                    mCallback.onItemClick(position, showCompanyName, companyCode);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contract_tv)
        TextView contractTv;

        @BindView(R.id.company_name_tv)
        TextView companyNameTv;

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The second and third arguments carry the shown company's name and code, which belong to the
     * buyer company when the app type is not "Buyer".
     */
    public interface Callback {
        void onItemClick(int pos, String suppliername, String supplierCode);
    }
}
