/*
 * Binds a pay type row and a port destination row in the given view to chooser dialogs and reports
 * each pick through TypePortCallback. The current choices live in one-element arrays so the click
 * listeners can read and replace them. Picking a pay type drops the port choice and opens the port
 * chooser at once with the new pay type, so the port is picked again against that type.
 */
package com.renbero.util;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbero.R;
import com.renbero.bean.CommonDicData;

public class CommonPayTypePortUtil {

    public static void initView(
            final Context context,
            final View view,
            CommonDicData payTypeData,
            CommonDicData portData,
            final TypePortCallback callback
    ) {
        // One-element arrays act as mutable holders that the anonymous listeners can update, since
        // captured locals must be effectively final.
        final CommonDicData[] dealTypeData = {payTypeData};
        final CommonDicData[] dealPortData = {portData};

        final RelativeLayout portTypeRl = (RelativeLayout) view.findViewById(R.id.port_type_rl);
        final RelativeLayout portDestinationRl = (RelativeLayout) view.findViewById(R.id.port_destination_rl);
        final TextView portTypeTv = (TextView) view.findViewById(R.id.port_type_tv);
        final TextView portDesTv = (TextView) view.findViewById(R.id.port_destination_tv);

        // Initial texts are set only for non-null data; otherwise the layout's own text stays.
        if (payTypeData != null) {
            portTypeTv.setText(payTypeData.getDictValue());
        }
        if (portData != null) {
            portDesTv.setText(portData.toString());
        }

        portTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showChoosePortType(context, new DialogUtil.DialogCallback() {
                    @Override
                    public void onChooseCallback(int index, Object obj) {
                        CommonDicData payTypeData = (CommonDicData) obj;
                        dealTypeData[0] = payTypeData;
                        portTypeTv.setText(payTypeData.getDictValue());
                        callback.onCallback(true, payTypeData);
                        // The old port is tied to the previous pay type, so it is cleared and the
                        // destination row is clicked in code to open the port chooser straight
                        // away.
                        dealPortData[0] = null;
                        portDestinationRl.performClick();
                    }
                }, dealTypeData[0]);
            }
        });

        portDestinationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser gets the current pay type and port so it can list ports for that
                // type and mark the current one.
                DialogUtil.chooseBuyerPort(context, new DialogUtil.DialogCallback() {
                    @Override
                    public void onChooseCallback(int index, Object obj) {
                        CommonDicData portData = (CommonDicData) obj;
                        dealPortData[0] = portData;
                        portDesTv.setText(portData.toString());
                        callback.onCallback(false, portData);
                    }
                }, dealTypeData[0], dealPortData[0], false);
            }
        });
    }

    /**
     * resetPort is true for a pay type pick, telling the caller the port choice was dropped, and
     * false for a port pick.
     */
    public interface TypePortCallback {
        void onCallback(boolean resetPort, CommonDicData data);
    }

}
