/*
 * Supplies the guide-overlay tip for countering a seller quote, where one inline image is a
 * snapshot of a live view. getView inflates the layout, shows the introduction as plain text, and
 * waits for actionTv's first layout. That callback turns actionTv into a bitmap, puts it in place
 * of the confirm/counter marker, puts the orange active icon in place of the pending marker, and
 * sets the spanned text. The next button calls the FinishListener, which must be set beforehand.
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

public class SellerItemListCounterComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_counter, null);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they don't reach the views underneath the guide
            }
        });
        final ViewHolder viewHolder = new ViewHolder(mRelativeLayout);
        // This is final so the layout callback can capture it. Both markers must occur in it,
        // since indexOf returns -1 otherwise and setSpan rejects a negative start.
        final String introduceText = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce1);
        // once the action view is laid out, render it to a bitmap and inline it into the text
        viewHolder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs only once; otherwise the setText
                // below, which can trigger another layout pass, would rerun this callback.
                // removeOnGlobalLayoutListener exists from API 16, and older releases only have
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= 16)
                    viewHolder.actionTv.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                else viewHolder.actionTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // The snapshot is taken inside the layout callback because actionTv has no size
                // before it is laid out.
                Bitmap bitmap = ExplosionUtil.createBitmapFromView(viewHolder.actionTv);
                int actionIndex = introduceText.indexOf("#Confirm/Counter#");
                int pendingIndex = introduceText.indexOf("#pending#");
                SpannableString spannableString = new SpannableString(introduceText);
                BitmapDrawable drawable1 = new BitmapDrawable(bitmap);
                drawable1.setBounds(0, 0,
                        drawable1.getIntrinsicWidth(),
                        drawable1.getIntrinsicHeight());
                // 17 and 9 are the lengths of the two markers, so each image replaces exactly its
                // marker text.
                spannableString.setSpan(new AlignImageSpan(drawable1), actionIndex, actionIndex + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable drawable2 = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
                drawable2.setBounds(0, 0,
                        drawable2.getIntrinsicWidth(),
                        drawable2.getIntrinsicHeight());
                spannableString.setSpan(new AlignImageSpan(drawable2), pendingIndex, pendingIndex + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.introduceTv.setText(spannableString);
            }
        });
        // Plain text is shown until the layout callback replaces it with the spanned version.
        viewHolder.introduceTv.setText(introduceText);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setFinishListener must have been called before
                // next is tapped.
                mFinishListener.onFinish();
            }
        });
        return mRelativeLayout;
    }

    @Override
    public int getAnchor() {
        // Same fixed placement as the other seller components.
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
