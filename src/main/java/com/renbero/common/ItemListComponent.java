/*
 * Builds a guide-overlay tip for a buyer quote item and reports constant placement values with no
 * offset. getView inflates the layout and binds it through ViewHolder. It then replaces two text
 * markers with inline icons and routes the next button to the FinishListener. That listener must
 * be set before the button is tapped.
 */
package com.renbero.common;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;

public class ItemListComponent implements Component {
    private FinishListener mFinishListener;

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

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_buyer_quote_item, null);
        // The empty listener makes the tip clickable, so taps on its area are consumed by it
        // instead of passing to views beneath.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ViewHolder viewHolder=new ViewHolder(layout);
        String introduceContent = viewHolder.introduceTv.getContext().getString(R.string.buyer_item_introduce);
        // Both markers must be in the string resource; otherwise indexOf gives -1 and setSpan
        // throws on the negative start.
        int first_letter = introduceContent.indexOf("#还价标签#");
        int two_letter = introduceContent.indexOf("#还价接受的标签#");

        SpannableString spannableStringBuilder=new SpannableString(introduceContent);
        Drawable one = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
        // An ImageSpan drawable needs bounds to be sized; the intrinsic size keeps the icon at its
        // natural dimensions.
        one.setBounds(0,0,one.getIntrinsicWidth(),one.getIntrinsicHeight());
        // The span length of 6 matches the first marker "#还价标签#", so exactly that marker is drawn
        // as the icon.
        ImageSpan imageSpan = new AlignImageSpan(one);
        //region 还价标签
        spannableStringBuilder.setSpan(imageSpan,first_letter,first_letter+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //endregion
        Drawable two = viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        two.setBounds(0,0,two.getIntrinsicWidth(),two.getIntrinsicHeight());
        // The span length of 9 matches the second marker "#还价接受的标签#".
        ImageSpan twoSpan = new AlignImageSpan(two);
        //region 还价接受的标签
        spannableStringBuilder.setSpan(twoSpan,two_letter,two_letter+9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //endregion

        viewHolder.introduceTv.setText(spannableStringBuilder);
        // onFinish is called without a null check, so setFinishListener must come before the user
        // can tap next.
        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinishListener.onFinish();
            }
        });
        return layout;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the matching generated binding
     * class.
     */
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

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }
}
