/*
 * Fills a list widget with one row per AttentionCategoryData. Each row shows a category name in
 * Chinese or English depending on the device language, a count followed by a matching-text string,
 * and a push switch. Inflated rows are reused through a Holder kept in the view tag. Switch
 * changes made by the user are passed to the SwitchCallback together with the row position.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class AttentionCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<AttentionCategoryData> mListData;
    private SwitchCallback mSwitchCallback;

    public AttentionCategoryAdapter(Context context, List<AttentionCategoryData> list) {
        mContext = context;
        mListData = list;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A view is inflated only when none is offered for reuse; otherwise the Holder stored in
        // its tag saves repeated findViewById calls.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.getallwanted_listvew_item, null);
            holder.getall_item_tv1 = (TextView) convertView.findViewById(R.id.wanted_item_textview1);
            holder.getall_item_tv2 = (TextView) convertView.findViewById(R.id.wanted_item_textview2);
            holder.wanted_switch = (Switch) convertView.findViewById(R.id.wanted_switch);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final AttentionCategoryData model = mListData.get(position);
        // The listener is replaced before setChecked below, so binding a recycled row fires it.
        // The isPressed check drops those changes made in code and passes on only the user's taps.
        holder.wanted_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                } else {
                    if (mSwitchCallback != null) {
                        mSwitchCallback.onSwitch(position, isChecked);
                    }
                }
            }
        });
        if(CommonUtil.isChineseLanguage()){
            holder.getall_item_tv1.setText(model.getCategoryNameZh());
        }else{
            holder.getall_item_tv1.setText(model.getCategoryNameEn());
        }
        holder.getall_item_tv2.setText(model.getAskNum() + mContext.getResources().getText(R.string.wanted_matching_tv).toString());
        // 0 means on and 1 means off; any other value leaves the switch as the reused view had it.
        if (model.getPushSwitch() == 0) {// 0 打开 1 关闭
            holder.wanted_switch.setChecked(true);
        } else if (model.getPushSwitch() == 1) {
            holder.wanted_switch.setChecked(false);
        }

        return convertView;
    }

    class Holder {
        public TextView getall_item_tv1;
        public TextView getall_item_tv2;
        public Switch wanted_switch;
    }

    public SwitchCallback getSwitchCallback() {
        return mSwitchCallback;
    }

    public void setSwitchCallback(SwitchCallback switchCallback) {
        mSwitchCallback = switchCallback;
    }

    public interface SwitchCallback {
        void onSwitch(int pos, boolean isChecked);
    }
}
