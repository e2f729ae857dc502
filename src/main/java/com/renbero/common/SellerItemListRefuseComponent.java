/*
 * Supplies the guide-overlay tip for a rejected seller quote. getView inflates the layout and
 * shows the introduction as plain text. After actionTv's first layout it replaces the two
 * occurrences of the rejected marker: the first with the orange pass icon and the last with a
 * bitmap snapshot of actionTv. The next button calls the FinishListener, which has to be set
 * first, and the placement values are fixed constants.
 */
package com.renbero.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.renbero.util.ExplosionUtil;

public class SellerItemListRefuseComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_reject, null);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they don't reach the views underneath the guide
            }
        });
        final ViewHolder viewHolder = new ViewHolder(mRelativeLayout);
        final String introduceText = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce3);
        // Plain text is visible until the layout callback below swaps in the spanned version.
        viewHolder.introduceTv.setText(introduceText);
        // once the action view is laid out, render it to a bitmap and inline it into the text
        viewHolder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before anything else makes the callback run once, even
                // though the final setText can cause a new layout pass. The branch picks the
                // removal method that exists on the running API level.
                if (Build.VERSION.SDK_INT >= 16)
                    viewHolder.actionTv.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                else viewHolder.actionTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // actionTv has no size until it is laid out, so its snapshot is only taken here.
                Bitmap bitmap = ExplosionUtil.createBitmapFromView(viewHolder.actionTv);
                // The marker is 10 characters long and is expected twice. With a single
                // occurrence, first and last are equal and both spans cover the same characters;
                // with none, both are -1 and setSpan rejects them.
                int first = introduceText.indexOf("#Rejected#");
                int last = introduceText.lastIndexOf("#Rejected#");
                SpannableString spannableString = new SpannableString(introduceText);
                // The resource drawable starts with empty bounds, so it gets its intrinsic size
                // before being wrapped; the bitmap drawable below is sized the same way.
                Drawable drawable = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_pass_oringe);
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                spannableString.setSpan(new AlignImageSpan(drawable), first, first + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                bitmapDrawable.setBounds(0, 0,
                        bitmapDrawable.getIntrinsicWidth(),
                        bitmapDrawable.getIntrinsicHeight());
                spannableString.setSpan(new AlignImageSpan(bitmapDrawable), last, last + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.introduceTv.setText(spannableString);
            }
        });
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is called without a null check, so setFinishListener must run before next
                // is tapped.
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
        @BindView(R.id.action_tv)
        TextView actionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
