/*
 * Shows contacts with a checkbox each and keeps at most one chosen. The choice lives in each
 * bean's chooseTag, not in the views. A user tap clears every bean, sets the tapped one and
 * redraws the whole list from the beans.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ContactListRespData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list; chooseTag values are written directly on its beans.
     */
    private List<ContactListRespData.RowsBean> mDataList;
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;

    public ContactListAdapter(Context context, List<ContactListRespData.RowsBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_contact_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContactListRespData.RowsBean itemData = mDataList.get(position);
        // Set from the bean on every bind, because recycled checkboxes keep their previous state.
        if (itemData.isChooseTag()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // A new listener is attached on each bind so it refers to this row's bean.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch. Programmatic setChecked calls during
                // binding, even with an older listener still attached, therefore change no data.
                if (buttonView.isPressed()) {
                    // Clearing all first keeps the choice single. Checking B while A is chosen
                    // leaves only B; unchecking B leaves none.
                    for (ContactListRespData.RowsBean bean : mDataList) {
                        bean.setChooseTag(false);
                    }
                    itemData.setChooseTag(isChecked);
                    // Every row is rebound so the previously checked box updates too.
                    notifyDataSetChanged();
                }

            }
        });
        viewHolder.contactNameTv.setText(itemData.getContactName());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.contact_name_tv)
        TextView contactNameTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }
}
