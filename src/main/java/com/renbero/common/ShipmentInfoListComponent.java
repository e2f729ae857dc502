/*
 * Supplies the guide-overlay tip for the shipment info step, with its text chosen by role. getView
 * inflates the layout, shows the buyer or seller introduction as plain text, and after
 * hideSubmitTv's first layout replaces the submit marker with a bitmap snapshot of that view. The
 * next button calls the FinishListener, which must be set first. Placement differs from the seller
 * tips only in fit position, which is 16 instead of 32.
 */
package com.renbero.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;

public class ShipmentInfoListComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_shipment_info_item, null);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they don't reach the views underneath the guide
            }
        });
        final ViewHolder viewHolder = new ViewHolder(mRelativeLayout);
        String introduce = viewHolder.introduceTv.getContext().getString(R.string.shipment_extra_guide_buyer_step2);
        String introduce2 = viewHolder.introduceTv.getContext().getString(R.string.shipment_extra_guide_seller_step2);
        // Both strings are always loaded, and the seller one replaces the buyer one when
        // CommonUtil.isBuyer() returns false.
        if (!CommonUtil.isBuyer()) introduce = introduce2;
        viewHolder.introduceTv.setText(introduce);
        // introduce is reassigned above, so the anonymous listener needs this final copy in order
        // to capture it.
        final String introduceText = introduce;
        // once the hidden submit view is laid out, render it to a bitmap and inline it into the text
        viewHolder.hideSubmitTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first keeps this a one-time callback, since the setText below
                // can cause another layout pass.
                if (Build.VERSION.SDK_INT >= 16)
                    viewHolder.hideSubmitTv.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                else viewHolder.hideSubmitTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // hideSubmitTv has no size before layout, so it is snapshotted here.
                Bitmap bitmap = ExplosionUtil.createBitmapFromView(viewHolder.hideSubmitTv);
                // The 8-character marker must be present; otherwise index is -1 and setSpan
                // rejects the negative start.
                int index = introduceText.indexOf("#Submit#");
                SpannableString spannableString = new SpannableString(introduceText);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                // Bounds are set to the bitmap's intrinsic size because a new drawable starts with
                // empty bounds.
                bitmapDrawable.setBounds(0, 0,
                        bitmapDrawable.getIntrinsicWidth(),
                        bitmapDrawable.getIntrinsicHeight());
                spannableString.setSpan(new AlignImageSpan(bitmapDrawable), index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.introduceTv.setText(spannableString);
            }
        });
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setFinishListener must be called before next is
                // tapped.
                mFinishListener.onFinish();
            }
        });
        return mRelativeLayout;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    private FinishListener mFinishListener;

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    public interface FinishListener {
        void onFinish();
    }

    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;
        @BindView(R.id.hide_submit_tv)
        TextView hideSubmitTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
