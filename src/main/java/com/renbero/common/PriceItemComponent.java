/*
 * Builds a guide overlay panel that explains a price item. The guide library inflates it through
 * getView, which fills three text views: a plain intro line, a row with a white-on-black " cn "
 * badge, and a row whose leading placeholder is replaced by an image. Each setter picks Chinese or
 * English text from CommonUtil.isChineseLanguage at the moment it is called.
 * setContractOrAgreement puts the same pieces into one TextView. RadiusBackgroundSpan is a
 * replacement span that draws text inside a rounded, coloured box.
 */
package com.renbero.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.util.CommonUtil;

/**
 * Handed to the guide library as a Component, which asks it for the view and for the anchor, fit
 * position and offsets that place it.
 */
public class PriceItemComponent implements Component {

    /**
     * Held from construction and used to load the tag drawable. The Context parameters of the
     * setters are used only to resolve the highlight colour.
     */
    private Context mContext;
    private FinishListener mFinishListener;

    public PriceItemComponent(Context context) {
        mContext = context;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout's root comes back detached for the guide library
        // to attach; the cast needs that root to be a RelativeLayout.
        RelativeLayout mLayout = (RelativeLayout) inflater.inflate(R.layout.layout_price_item, null);
        TextView introduceTv = mLayout.findViewById(R.id.introduce_tv);
        // Each setter fills exactly one TextView of the inflated layout, so the ids looked up here
        // must exist in layout_price_item or the setters get null.
        setTopMsg(mContext, introduceTv);
        TextView countryTv=mLayout.findViewById(R.id.country_tip_tv);
        setCountryTv(mContext,countryTv);
        TextView soldTv=mLayout.findViewById(R.id.sold_tip_tv);
        setSoldTv(mContext,soldTv);
        return mLayout;
    }

    @Override
    public int getAnchor() {
        // Fixed anchor value, the same for every instance.
        return 4;
    }

    @Override
    public int getFitPosition() {
        // Fixed fit position, with zero X and Y offsets below.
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

    public interface FinishListener {
        void onFinish();
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }
    /**
     * Builds four parts in one TextView: an intro line, the badge, the badge explanation, and the
     * image-led sold line. The Context parameter is used only for the highlight colour.
     */
    public void setContractOrAgreement(Context context, TextView contractTv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The spaces on each side of "cn" are inside the coloured span, so the black background
        // extends one character past the letters on both sides.
        String strCountryTip = " cn ";
        SpannableString spanCountryTip = new SpannableString(strCountryTip);
        spanCountryTip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                0, strCountryTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanCountryTip.setSpan(new BackgroundColorSpan(Color.parseColor("#000000")),
                0, strCountryTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Both language variants begin with the placeholder, so startIndex is 0 either way.
        String strSoldTip=CommonUtil.isChineseLanguage()?"#country#此价格已成交":"#country#Sold price";
        int startIndex=strSoldTip.indexOf("#country#");
        SpannableString spanReLogin=new SpannableString(strSoldTip);
        // The drawable is loaded from mContext, not from the parameter. A newly loaded drawable
        // has empty bounds, so they are set to its intrinsic width and height before it is wrapped
        // in the span.
        Drawable drawable = mContext.getDrawable(R.mipmap.white_sold_tag);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        AlignImageSpan align = new AlignImageSpan(drawable);
        // 用图片替换 "#country#" 占位符
        spanReLogin.setSpan(align, startIndex, startIndex + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is appended in order: intro, badge, country line, sold line. The "\n" endings
        // put the badge with its explanation and the sold line on separate rows.
        builder.append(CommonUtil.isChineseLanguage()?"实时搜集市场成交和买家报价信息，点击可查看详情。\n":"Fresh prices updated when deal happens and buyers quote, click to more details.\n");
        builder.append(spanCountryTip);
        builder.append(CommonUtil.isChineseLanguage()?"最近一次报价的国家名称缩写。\n":"The country abbreviation of latest quoted price.\n");
        builder.append(spanReLogin);

        // The same movement method and transparent highlight are set as in the other setters, so
        // pressing the text shows no highlight colour.
        contractTv.setMovementMethod(LinkMovementMethod.getInstance());
        contractTv.setText(builder);
        contractTv.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }
    public void setTopMsg(Context context, TextView topMsgTv) {
        // Plain text with no spans, chosen by language at call time.
        String topMsg=CommonUtil.isChineseLanguage()?"实时搜集市场成交和买家报价信息，点击可查看详情":"Fresh prices updated when deal happens and buyers quote, click to more details.";
        topMsgTv.setText(topMsg);
    }
    /**
     * The badge is styled in the same way as in setContractOrAgreement: white text on black across
     * all four characters of " cn ". The explanation is appended after it as unstyled text.
     */
    public void setCountryTv(Context context, TextView countryTv){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String strCountryTip = " cn ";
        SpannableString spanCountryTip = new SpannableString(strCountryTip);
        spanCountryTip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                0, strCountryTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanCountryTip.setSpan(new BackgroundColorSpan(Color.parseColor("#000000")),
                0, strCountryTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String strCountryMsg=CommonUtil.isChineseLanguage()?"最近一次报价的国家名称缩写。":"The country abbreviation of latest quoted price.";
        builder.append(spanCountryTip);
        builder.append(strCountryMsg);
        countryTv.setMovementMethod(LinkMovementMethod.getInstance());
        countryTv.setText(builder);
        countryTv.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }
    public void setSoldTv(Context context, TextView soldTv){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Both variants start with "#sold#", so indexOf returns 0 and the span covers indices 0 to
        // 6, the six placeholder characters. The text after it is left visible.
        String strSoldTip=CommonUtil.isChineseLanguage()?"#sold#已售出。":"#sold#Sold price.";
        int startIndex=strSoldTip.indexOf("#sold#");
        SpannableString spanReLogin=new SpannableString(strSoldTip);
        Drawable drawable = mContext.getDrawable(R.mipmap.white_sold_tag);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        AlignImageSpan align = new AlignImageSpan(drawable);
        // 用图片替换 "#sold#" 占位符
        spanReLogin.setSpan(align, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spanReLogin);
        soldTv.setMovementMethod(LinkMovementMethod.getInstance());
        soldTv.setText(builder);
        soldTv.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }


    /**
     * Draws its text range inside a rounded rectangle, using its own text colour, background
     * colour and an optional font size. getSize reserves room for the text plus a margin on each
     * side.
     */
    public class RadiusBackgroundSpan extends ReplacementSpan {

        /**
         * 字体大小
         */
        private int fontSize = -1;

        /**
         * 字体大小单位是否是sp
         */
        private boolean isSp = true;

        /**
         * 单词之间的间距 (单位px)
         */
        private int margin;

        /**
         * 文字和背景间的间距 (单位px)
         */
        private int padding;

        /**
         * 圆角半径 (单位px)
         */
        private int radius;

        /**
         * 文字颜色
         */
        private int textColor;

        /**
         * 背景颜色
         */
        private int bgColor;

        /**
         * @param fontSize 字体大小
         * @param margin   微调 间距margin 属性上面也有说明
         * @param radius   微调 背景圆角半径
         */
        public RadiusBackgroundSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
            // A fontSize of -1 keeps the caller's text size; any other value is applied in
            // getCustomTextPaint.
            this.fontSize = fontSize;
            this.margin = margin;
            this.radius = radius;
            this.textColor = textColor;
            this.bgColor = bgColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width is measured with the custom-size paint so that it matches what draw
            // renders. For example, text 40px wide with margin 4 reserves 48px.
            TextPaint textPaint = getCustomTextPaint(paint);
            //margin * 2 = 开始的间距和结尾的间距
            return (int) textPaint.measureText(text, start, end) + margin * 2;
        }

        /**
         * The box is inset by margin from the top and bottom of the line. The baseline y is then
         * moved so that the midpoint of ascent and descent lies on the line's midpoint. For
         * example, top 0, bottom 40, y 32, ascent -28 and descent 8 give (64-20)/2 - 20 = 2, so
         * the text is drawn at y 30.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

            TextPaint textPaint = getCustomTextPaint(paint);
            //获取当前内容文字的宽度
            int mWidth = (int) textPaint.measureText(text, start, end);

            RectF rectF = new RectF();
            // The box starts at x+margin and is mWidth+margin wide. For example, x 0, width 40 and
            // margin 4 give a box from 4 to 48.
            rectF.top = top + margin;
            rectF.bottom = bottom - margin;
            //rectF 宽度 加上 文字的宽度
            rectF.left = (int) (x + margin);
            rectF.right = rectF.left + (int) mWidth + margin;


            // 绘制背景
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The background uses the caller's paint with its colour changed. The text uses the
            // separate TextPaint copy.
            paint.setColor(bgColor);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            textPaint.setColor(textColor);
            //居中
            float textWidth = rectF.right - rectF.left;
            // The box is only margin wider than the text, so the offset works out to margin/2 +
            // margin. With margin 4 that is 2 + 4 = 6, and the text starts at x+6.
            int centerOffset = (int) ((textWidth - (int) mWidth) / 2);
            //边距
            centerOffset = centerOffset + margin;
            //居中行 这里求的是行的坐标 canvas绘制以左下角为基准点
            y = y - (int) ((y + fm.ascent + y + fm.descent) / 2.0f - (top + bottom) / 2);

            //绘制文字
            canvas.drawText(text, start, end, x + centerOffset, y, textPaint);
        }

        /**
         * 获取自定义字体大小及是否跟随系统字体大小的画笔
         */
        private TextPaint getCustomTextPaint(Paint paint) {
            // Copies the caller's paint so that size and colour changes stay off it. Because isSp
            // is true, fontSize is scaled by density: for example, 12 at density 3 gives 36px.
            TextPaint textPaint = new TextPaint(paint);

            if (fontSize != -1) {
                textPaint.setTextSize(isSp ? fontSize * textPaint.density : fontSize);
            }

            return textPaint;
        }
    }
}
