/*
 * Supplies the guide-overlay tip for a seller quote item. getView inflates the tip layout,
 * replaces three text markers in the introduction string with inline state icons, and wires the
 * next button to the FinishListener. The guide library also reads fixed placement values from
 * getAnchor, getFitPosition and the two offsets. The listener has to be set through
 * setFinishListener before the next button is tapped.
 */
package com.renbero.common;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;

public class SellerItemListComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout mRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item, null);
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they don't reach the views underneath the guide
            }
        });
        // Binding happens in the constructor, so introduceTv and nextTv are usable right after
        // this line.
        final ViewHolder viewHolder = new ViewHolder(mRelativeLayout);
        String introduce = viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce);
        // Each marker must occur in the string resource, because indexOf gives -1 otherwise and
        // setSpan rejects a negative start. The span ends below come from the marker lengths: 6
        // characters for this one and 9 for each of the next two.
        int active = introduce.indexOf("#还价标签#");
        int accept = introduce.indexOf("#还价接受的标签#");
        int denied = introduce.indexOf("#还价拒绝的标签#");
        SpannableString spannableString = new SpannableString(introduce);
        Drawable drawable1 = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
        // A freshly loaded drawable has empty bounds, so each icon is given its intrinsic size as
        // bounds before it is wrapped in a span.
        drawable1.setBounds(0, 0,
                drawable1.getIntrinsicWidth(),
                drawable1.getIntrinsicHeight());
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span, so the
        // icon covers only the marker characters.
        spannableString.setSpan(new AlignImageSpan(drawable1), active, active + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable2 = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        drawable2.setBounds(0, 0,
                drawable2.getIntrinsicWidth(),
                drawable2.getIntrinsicHeight());
        spannableString.setSpan(new AlignImageSpan(drawable2), accept, accept + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable drawable3 = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_pass_oringe);
        drawable3.setBounds(0, 0,
                drawable3.getIntrinsicWidth(),
                drawable3.getIntrinsicHeight());
        spannableString.setSpan(new AlignImageSpan(drawable3), denied, denied + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.introduceTv.setText(spannableString);
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so tapping next before setFinishListener throws a
                // NullPointerException.
                mFinishListener.onFinish();
            }
        });
        return mRelativeLayout;
    }

    @Override
    public int getAnchor() {
        // Placement values are fixed: anchor 4, fit position 32 and zero offsets, the same in the
        // two other seller components.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
