/*
 * Lists one row per FeedbackItemBean with the element name and an edit box, and writes what the
 * user types straight back into that bean. The caller reads the input from its own list, not from
 * the views. Each holder has one watcher, and that watcher always writes to whichever bean the
 * holder is bound to at that moment.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.FeedbackItemBean;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

/**
 * 线缆反馈：每个元素一行，填写含量（百分数），写回 FeedbackItemBean
 */
public class FeedbackItemListAdapter extends RecyclerView.Adapter<FeedbackItemListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<FeedbackItemBean> mDataList;

    public FeedbackItemListAdapter(Context context, List<FeedbackItemBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This must be set before the setText below. setText fires the watcher, which then writes
        // to this row's bean and not to the bean the recycled holder showed before.
        holder.item = mDataList.get(position);
        holder.nameTv.setText(CommonUtil.isChineseLanguage() ? holder.item.getNameCn() : holder.item.getNameEn());
        // The watcher reruns here. A null content is shown as empty text and stored back as "", so
        // after its first bind a bean never holds null.
        holder.inputEdit.setText(holder.item.getInputContent());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        EditText inputEdit;
        /**
         * This is the bean the watcher writes to. It changes on every bind.
         */
        FeedbackItemBean item;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            inputEdit = itemView.findViewById(R.id.input_edit);
            // The watcher is added once, in the constructor and not in onBindViewHolder, so
            // recycled holders never pile up watchers.
            inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // item is null only between creation and the first bind. The text is trimmed,
                    // so " 12.5 " is stored as "12.5".
                    if (item != null) {
                        item.setInputContent(s.toString().trim());
                    }
                }
            });
        }
    }
}
