/*
 * Supplies a guide overlay whose hint text has a #Sold# marker from a string resource replaced by
 * an inline drawable, and reports completion when the next button is tapped. The guideview library
 * reads the layout and the getters; the anchor, fit position and offsets are constants.
 */
package com.renbero.common;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;

public class SellerItemListAcceptComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_accept, null);
        // An empty listener makes the overlay clickable, so taps on it are consumed and only
        // nextTv ends the guide.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ViewHolder viewHolder = new ViewHolder(layout);
        String str = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce2);
        // The string resource must contain #Sold#, because an indexOf result of -1 would make
        // setSpan throw. The span runs from start to start + 6, which covers the marker's six
        // characters.
        int start = str.indexOf("#Sold#");
        SpannableString sBuilder = new SpannableString(str);
        Drawable drawable = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        // ImageSpan draws within the drawable's bounds, so without setting them to the intrinsic
        // size the image would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        AlignImageSpan imageSpanOrange = new AlignImageSpan(drawable);
        sBuilder.setSpan(imageSpanOrange, start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.introduceTv.setText(sBuilder);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setFinishListener must be called before the user
                // can tap next.
                mFinishListener.onFinish();
            }
        });
        return layout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener listener) {
        mFinishListener = listener;
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
