/*
 * Shows a payment-term and delivery picker whose look depends on the market passed to initView.
 * For the China market it offers prepay or pay-on-receipt, together with buyer pickup or seller
 * delivery and a province-city address; for other markets it offers the CNF, CIF and FAS terms
 * together with a port. The view is not usable until initView runs, which stores the initial
 * choices, toggles the two groups of options, installs the click listeners and then paints the
 * current selection. Each click handler first checks the shared edit flag set by setCanEdit, then
 * updates one field (term, port, delivery tag or city) and calls the matching refresh method to
 * redraw dots, colors and visibility. Callers read results through the getters; the prepay rate
 * and the address detail come straight from their text boxes rather than from stored fields.
 */
package com.renbero.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.util.CommonUtil;
import com.renbero.util.DialogUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * 选择付款信息View
 */
public class ChoosePaymentInfoView extends FrameLayout {
    /**
     * Holder for the inflated child views; it is created in init, so it is ready before any
     * constructor returns.
     */
    private ViewHolder mViewHolder;
    /**
     * Currently chosen payment term. Its dictValue picks the highlighted international option and
     * its dictDataId or id picks the China option. On the international path a null value is
     * replaced with CNF; on the China path it may stay null until a term is tapped.
     */
    private CommonDicData mSelectPayType;
    /**
     * Port shown in portTv; null shows the choose-port prompt.
     */
    private CommonDicData mChoosePort;
    /**
     * Port applied when FAS is tapped; it may be null, and then tapping FAS clears the port.
     */
    private CommonDicData mFasDefault;
    //是否可以切换FAS
    private boolean mCanChangeFasType = true;
    /**
     * Prepay rate used only to prefill the rate box; an empty value leaves the box untouched.
     */
    private String mPreRate = "";
    //交货方式
    private int mDeliverTag = 0;


    /**
     * Province, city and district names joined without separators, set by initView or the city
     * picker; empty shows the empty-city hint.
     */
    private String mAddressCity = "";
    /**
     * Address detail used only to prefill the detail box when seller delivery is shown; typing in
     * the box does not update it.
     */
    private String mAddressDetail = "";
    private View mView;
    /**
     * City picker reused across clicks; initView initialises it with the context only on its China
     * branch.
     */
    private CityPickerView mPicker = new CityPickerView();
    private Context mContext;
    /**
     * Edit flag shared by all click handlers; when it is false, each handler returns before
     * changing anything.
     */
    private boolean mCanEditTag = true;

    /**
     * All three constructors store the context and inflate the layout, so the holder exists before
     * initView is called.
     */
    public ChoosePaymentInfoView(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public ChoosePaymentInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public ChoosePaymentInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }


    /**
     * Inflates the layout with this view as root and attaches it, so the returned view is this
     * FrameLayout itself; the holder then binds its fields from it.
     */
    private void init(AttributeSet attrs) {
        mView = inflate(getContext(), R.layout.view_buyer_payment_info, this);
        mViewHolder = new ViewHolder(mView);
    }

    /**
     * Must be called before the getters are relied on. For example, with a market outside China,
     * choosePort null and a cached port JSON present, the cached port is restored and shown, and
     * if initSelectPayType is null the CNF term (1111) becomes the selection. Calling it again
     * reapplies all of this and replaces the click listeners, since each view keeps one click
     * listener.
     */
    public void initView(String market, CommonDicData choosePort, CommonDicData initSelectPayType, boolean canChangeFasType,
                         int initDeliverTag, String initCity, String initAddress, String preRate, CommonDicData fasDefaultPort) {
        mDeliverTag = initDeliverTag;
        mAddressCity = initCity;
        mAddressDetail = initAddress;
        mPreRate = preRate;
        mFasDefault = fasDefaultPort;
        mCanChangeFasType = canChangeFasType;

        // The market test is repeated further down with the same argument, so both branches agree
        // on China versus international.
        boolean isFromChina = CommonUtil.isChinaMarket(market);

        //设置样式
        mSelectPayType = initSelectPayType;
        if (isFromChina) {
            //中国
            mPicker.init(getContext());
            // China market: hide the international terms and the port row, and show the two
            // domestic terms and the delivery block.
            mViewHolder.cifLl.setVisibility(GONE);
            mViewHolder.cnfLl.setVisibility(GONE);
            mViewHolder.fasLl.setVisibility(GONE);

            mViewHolder.receivePayLl.setVisibility(VISIBLE);
            mViewHolder.prePayLl.setVisibility(VISIBLE);

            mViewHolder.portRl.setVisibility(GONE);
            mViewHolder.chinaDeliverInfoLl.setVisibility(VISIBLE);

            // Draws the delivery options from initDeliverTag; 1 and 2 select an option and any
            // other value selects none.
            refreshDeliverTypeUi();
            mViewHolder.paymentTypeFixTv.setText(R.string.seller_publish_payment);
        } else {
            mViewHolder.cifLl.setVisibility(VISIBLE);
            mViewHolder.cnfLl.setVisibility(VISIBLE);
            mViewHolder.fasLl.setVisibility(VISIBLE);

            mViewHolder.receivePayLl.setVisibility(GONE);
            mViewHolder.prePayLl.setVisibility(GONE);
            // The prepay rate row belongs only to the China layout; setChinaChooseTypeUi is the
            // only place that makes it visible.
            mViewHolder.prepayRateRl.setVisibility(GONE);

            mViewHolder.portRl.setVisibility(VISIBLE);
            mViewHolder.chinaDeliverInfoLl.setVisibility(GONE);
            mChoosePort = choosePort;
            // With no port passed in, fall back to the last port picked in the port dialog, which
            // is cached as JSON under this key; an empty cache leaves the port null.
            if (mChoosePort == null) {
                String lastPort = SharedPreferencesUtil.getString("last_port_1.0", "");
                if (!TextUtils.isEmpty(lastPort)) {
                    mChoosePort = new Gson().fromJson(lastPort, CommonDicData.class);
                }
            }
            refreshPortTvUi();
            mViewHolder.paymentTypeFixTv.setText(R.string.intl_payment_term);

            // This overrides the visibility set just above. When FAS can't be changed, its option
            // is INVISIBLE, so it keeps its layout space but cannot be tapped.
            if (!mCanChangeFasType) {
                mViewHolder.cifLl.setVisibility(VISIBLE);
                mViewHolder.cnfLl.setVisibility(VISIBLE);

                mViewHolder.fasLl.setVisibility(INVISIBLE);
            } else {
                mViewHolder.cifLl.setVisibility(VISIBLE);
                mViewHolder.cnfLl.setVisibility(VISIBLE);
                mViewHolder.fasLl.setVisibility(VISIBLE);
            }
        }

        //设置监听
        setlListener();

        //设置选中态
        if (CommonUtil.isChinaMarket(market)) {
            setChinaChooseTypeUi();
        } else {
            // May replace a null selected term with CNF before painting it.
            setIntlChooseTypeUi();
        }
    }

    /**
     * Wires every clickable row. The handlers read the fields at click time, so later changes made
     * through setCanEdit or changePort take effect without rewiring.
     */
    private void setlListener() {
        // One listener serves all five term rows and switches on the clicked view's id. Each case
        // builds a fresh CommonDicData instead of editing the old one, so an object returned
        // earlier by getSelectPayType is not changed.
        View.OnClickListener payTypeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanEditTag) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.cnf_ll:
                        mSelectPayType = new CommonDicData();
                        mSelectPayType.setDictValue("CNF");
                        mSelectPayType.setDictLabel("CNF");
                        // Data id 1111 is CNF. The port handler tests 1112 for FAS and
                        // setChinaChooseTypeUi tests 1101 for prepay, so these ids must stay in
                        // step with those checks.
                        mSelectPayType.setDictDataId(1111);

                        setIntlChooseTypeUi();
                        // Switching to CNF or CIF clears any chosen port, so a port picked under
                        // another term is not kept.
                        changePort(null);
                        break;
                    case R.id.cif_ll:
                        mSelectPayType = new CommonDicData();
                        mSelectPayType.setDictValue("CIF");
                        mSelectPayType.setDictLabel("CIF");
                        mSelectPayType.setDictDataId(1113);

                        setIntlChooseTypeUi();
                        changePort(null);
                        break;
                    case R.id.fas_ll:
                        mSelectPayType = new CommonDicData();
                        mSelectPayType.setDictValue("FAS");
                        mSelectPayType.setDictLabel("FAS");
                        mSelectPayType.setDictDataId(1112);

                        setIntlChooseTypeUi();
                        // FAS instead applies the default port passed to initView, which may
                        // itself be null.
                        changePort(mFasDefault);
                        break;
                    case R.id.pre_pay_ll:
                        mSelectPayType = new CommonDicData();
                        mSelectPayType.setDictValue("Prepay");
                        // The label is Chinese while the value stays English; only values and ids
                        // are compared elsewhere in this class.
                        mSelectPayType.setDictLabel("预付");
                        mSelectPayType.setDictDataId(1101);

                        // China terms repaint only the domestic dots and leave the port untouched.
                        setChinaChooseTypeUi();
                        break;
                    case R.id.receive_pay_ll:
                        mSelectPayType = new CommonDicData();
                        mSelectPayType.setDictValue("Receive Pay");
                        mSelectPayType.setDictLabel("到付");
                        mSelectPayType.setDictDataId(1102);

                        setChinaChooseTypeUi();
                        break;
                }
            }
        };
        mViewHolder.cnfLl.setOnClickListener(payTypeListener);
        mViewHolder.cifLl.setOnClickListener(payTypeListener);
        mViewHolder.fasLl.setOnClickListener(payTypeListener);
        mViewHolder.prePayLl.setOnClickListener(payTypeListener);
        mViewHolder.receivePayLl.setOnClickListener(payTypeListener);

        //选择港口
        mViewHolder.portRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanEditTag) {
                    return;
                }
                // Without a selected term the dialog does not open, and a toast asks for the price
                // term first.
                if (mSelectPayType == null) {
                    Toast.makeText(getContext(), R.string.toast_choose_price_term, Toast.LENGTH_SHORT).show();
                    return;
                }
                // When FAS changes are disabled, a FAS term (id 1112) locks the port, so the click
                // is ignored.
                if (mSelectPayType.getDictDataId() == 1112 && !mCanChangeFasType) {
                    return;
                }
                // The current term and port are passed to the dialog. If its callback delivers
                // null, the shown port is cleared but the cached one stays.
                DialogUtil.chooseBuyerPort(mContext, new DialogUtil.DialogCallback() {
                    @Override
                    public void onChooseCallback(int type, Object data) {
                        CommonDicData port = (CommonDicData) data;
                        mChoosePort = port;
                        // Only a non-null port is cached, and this cache is what initView falls
                        // back to the next time.
                        if (mChoosePort != null) {
                            //缓存选择的港口
                            SharedPreferencesUtil.putString("last_port_1.0", new Gson().toJson(mChoosePort));
                        }
                        refreshPortTvUi();
                    }
                }, mSelectPayType, mChoosePort, true);
            }
        });

        mViewHolder.buyerPickLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanEditTag) {
                    return;
                }
                // Tag 1 is buyer pickup and 2 is seller delivery, matching the branches in
                // refreshDeliverTypeUi.
                mDeliverTag = 1;
                refreshDeliverTypeUi();
            }
        });

        mViewHolder.sellerSentLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanEditTag) {
                    return;
                }
                mDeliverTag = 2;
                refreshDeliverTypeUi();
            }
        });

        mViewHolder.addressDistrictRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanEditTag) {
                    return;
                }
                // The keyboard is hidden through the rate box before the wheel opens.
                CommonUtil.hideKeyboard(mViewHolder.prepayRateEdit);
                // The config is rebuilt and the listener replaced on every click, so the picker
                // always uses province-city wheels and writes into this view's current fields.
                CityConfig cityConfig = new CityConfig.Builder()
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                        .build();
                mPicker.setConfig(cityConfig);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Names are joined with no separator: province A, city B and district C
                        // give ABC.
                        mAddressCity = province.getName() + city.getName() + district.getName();
                        refreshDeliverTypeUi();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mPicker.showCityPicker(mViewHolder.termPortRl);
            }
        });
    }


    /**
     * 设置国际市场选择样式
     */
    private void setIntlChooseTypeUi() {
        // Every international option is reset to white first. Afterwards exactly one is green when
        // the value is CNF, CIF or FAS, and none is green for any other value.
        mViewHolder.cnfDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.cifDot.setImageResource(R.drawable.dot_white);
        mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.fasDot.setImageResource(R.drawable.dot_white);
        mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (mSelectPayType != null) {
            if ("CNF".equals(mSelectPayType.getDictValue())) {
                mViewHolder.cnfDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cnfTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if ("CIF".equals(mSelectPayType.getDictValue())) {
                mViewHolder.cifDot.setImageResource(R.drawable.dot_green);
                mViewHolder.cifTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            } else if ("FAS".equals(mSelectPayType.getDictValue())) {
                mViewHolder.fasDot.setImageResource(R.drawable.dot_green);
                mViewHolder.fasTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            }
        } else {
            // A null term defaults to CNF with id 1111, the same values the CNF row sets. The
            // recursive call then sees a non-null term and paints it, so it recurses only once.
            mSelectPayType = new CommonDicData();
            mSelectPayType.setDictValue("CNF");
            mSelectPayType.setDictLabel("CNF");
            mSelectPayType.setDictDataId(1111);
            setIntlChooseTypeUi();
        }
    }

    /**
     * 设置中国市场选择样式
     */
    private void setChinaChooseTypeUi() {
        // Both domestic options are reset to white before one of them is highlighted.
        mViewHolder.prePayDot.setImageResource(R.drawable.dot_white);
        mViewHolder.prePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        mViewHolder.receivePayDot.setImageResource(R.drawable.dot_white);
        mViewHolder.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (mSelectPayType != null) {
            // Either the data id or the plain id may carry 1101, so a term with only its id set
            // still counts as prepay. Any other non-null term, including an international one,
            // highlights pay-on-receipt and hides the rate row.
            if (1101 == mSelectPayType.getDictDataId() || 1101 == mSelectPayType.getId()) {
                mViewHolder.prePayDot.setImageResource(R.drawable.dot_green);
                mViewHolder.prePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
                mViewHolder.prepayRateRl.setVisibility(VISIBLE);
            } else {
                mViewHolder.receivePayDot.setImageResource(R.drawable.dot_green);
                mViewHolder.receivePayTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
                mViewHolder.prepayRateRl.setVisibility(GONE);
            }
        } else {
            mViewHolder.prepayRateRl.setVisibility(GONE);
        }

        // mPreRate is not updated from the box, so a non-empty stored rate overwrites the box
        // contents each time this repaint runs.
        if (!TextUtils.isEmpty(mPreRate)) {
            mViewHolder.prepayRateEdit.setText(mPreRate);
        }
    }

    /**
     * 刷新港口UI
     */
    private void refreshPortTvUi() {
        // A chosen port is shown in white through its toString; null shows the choose-port prompt
        // in the unchosen color.
        if (mChoosePort != null) {
            mViewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.portTv.setText(mChoosePort.toString());
        } else {
            mViewHolder.portTv.setTextColor(ContextCompat.getColor(mContext, R.color.unchoose_port_color));
            mViewHolder.portTv.setText(R.string.choose_port);
        }
    }

    /**
     * May be null on the China path until a term is passed to initView or tapped.
     */
    public CommonDicData getSelectPayType() {
        return mSelectPayType;
    }

    /**
     * Null when no port was passed, cached or picked, and after CNF or CIF is tapped.
     */
    public CommonDicData getChoosePort() {
        return mChoosePort;
    }

    /**
     * Each declared view class must match the layout element with that id, or binding throws when
     * the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.cnf_dot)
        ImageView cnfDot;
        @BindView(R.id.cnf_ll)
        LinearLayout cnfLl;
        @BindView(R.id.cif_dot)
        ImageView cifDot;
        @BindView(R.id.cif_ll)
        LinearLayout cifLl;
        @BindView(R.id.fas_dot)
        ImageView fasDot;
        @BindView(R.id.fas_ll)
        LinearLayout fasLl;
        @BindView(R.id.pre_pay_dot)
        ImageView prePayDot;
        @BindView(R.id.receive_pay_dot)
        ImageView receivePayDot;
        @BindView(R.id.payment_type_rl)
        RelativeLayout paymentTypeRl;
        @BindView(R.id.prepay_rate_edit)
        EditText prepayRateEdit;
        @BindView(R.id.prepay_rate_rl)
        RelativeLayout prepayRateRl;
        @BindView(R.id.port_arrow)
        ImageView portArrow;
        @BindView(R.id.port_tv)
        TextView portTv;
        @BindView(R.id.buyer_pick_dot)
        ImageView buyerPickDot;
        @BindView(R.id.buyer_pick_ll)
        LinearLayout buyerPickLl;
        @BindView(R.id.seller_sent_dot)
        ImageView sellerSentDot;
        @BindView(R.id.seller_sent_ll)
        LinearLayout sellerSentLl;
        @BindView(R.id.deliver_type_rl)
        RelativeLayout deliverTypeRl;
        @BindView(R.id.address_arrow)
        ImageView addressArrow;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.address_district_rl)
        RelativeLayout addressDistrictRl;
        @BindView(R.id.address_detail_edit)
        EditText addressDetailEdit;
        @BindView(R.id.china_deliver_info_ll)
        LinearLayout chinaDeliverInfoLl;
        @BindView(R.id.term_port_rl)
        LinearLayout termPortRl;
        @BindView(R.id.port_rl)
        RelativeLayout portRl;
        @BindView(R.id.receive_pay_ll)
        LinearLayout receivePayLl;
        @BindView(R.id.pre_pay_ll)
        LinearLayout prePayLl;
        @BindView(R.id.cnf_tv)
        TextView cnfTv;
        @BindView(R.id.cif_tv)
        TextView cifTv;
        @BindView(R.id.fas_tv)
        TextView fasTv;
        @BindView(R.id.pre_pay_tv)
        TextView prePayTv;
        @BindView(R.id.receive_pay_tv)
        TextView receivePayTv;
        @BindView(R.id.seller_sent_tv)
        TextView sellerSentTv;
        @BindView(R.id.buyer_pick_tv)
        TextView buyerPickTv;
        @BindView(R.id.deliver_divider_line)
        TextView deliverDividerLine;
        @BindView(R.id.payment_type_fix_tv)
        TextView paymentTypeFixTv;

        /**
         * Binding runs in the constructor, so by the time init stores the holder, every field is
         * either set or binding has thrown.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Redraws the delivery block from mDeliverTag and, for seller delivery, from the stored city
     * and detail strings.
     */
    private void refreshDeliverTypeUi() {
        if (mDeliverTag == 1) {
            //买家自取
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_green);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_white);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.addressDistrictRl.setVisibility(GONE);
            mViewHolder.addressDetailEdit.setVisibility(GONE);
            mViewHolder.deliverDividerLine.setVisibility(GONE);
        } else if (mDeliverTag == 2) {
            //卖家快递
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_white);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_green);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_base_green));
            mViewHolder.addressDistrictRl.setVisibility(VISIBLE);
            mViewHolder.addressDetailEdit.setVisibility(VISIBLE);

            // An empty city shows a hint in the unchosen color instead of a name.
            if (!TextUtils.isEmpty(mAddressCity)) {
                mViewHolder.addressTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.addressTv.setText(mAddressCity);
            } else {
                mViewHolder.addressTv.setTextColor(ContextCompat.getColor(mContext, R.color.unchoose_port_color));
                mViewHolder.addressTv.setText(R.string.publish_cn_city_empty_tip);
            }
            // setTextSize with a bare number uses sp: 13 when the language is Chinese and 12
            // otherwise.
            if (CommonUtil.isChineseLanguage()) {
                mViewHolder.addressTv.setTextSize(13);
            } else {
                mViewHolder.addressTv.setTextSize(12);
            }

            // The detail box is filled only when a stored detail exists, so an empty stored value
            // keeps any text already typed.
            if (!TextUtils.isEmpty(mAddressDetail)) {
                mViewHolder.addressDetailEdit.setText(mAddressDetail);
            }

            mViewHolder.deliverDividerLine.setVisibility(VISIBLE);
        } else {
            //默认未选择
            mViewHolder.buyerPickDot.setImageResource(R.drawable.dot_white);
            mViewHolder.buyerPickTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.sellerSentDot.setImageResource(R.drawable.dot_white);
            mViewHolder.sellerSentTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewHolder.addressDistrictRl.setVisibility(GONE);
            mViewHolder.addressDetailEdit.setVisibility(GONE);
            mViewHolder.deliverDividerLine.setVisibility(GONE);
        }
    }


    /**
     * Returns the stored joined city name, not text read from a view.
     */
    public String getAddressCity() {
        return mAddressCity;
    }

    /**
     * Reads the detail box directly, so the result reflects typing even though mAddressDetail is
     * never updated from it.
     */
    public String getAddressDetailStr() {
        return mViewHolder.addressDetailEdit.getEditableText().toString();
    }

    /**
     * 获取预付金比例，非数字时返回空串
     */
    public String getPreRate() {
        // Double.valueOf is used only to reject non-numbers, and the text is returned as typed.
        // For example, 12.5 returns "12.5"; "abc" throws NumberFormatException, which is caught
        // and gives an empty string; an empty box returns an empty string without parsing.
        try {
            String str = mViewHolder.prepayRateEdit.getText().toString();
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            Double.valueOf(str);
            return str;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Public so callers can set or clear the port; null shows the choose-port prompt. Unlike the
     * dialog callback, this does not cache the port.
     */
    public void changePort(CommonDicData portInfo) {
        mChoosePort = portInfo;
        refreshPortTvUi();
    }

    /**
     * Stays 0 until a delivery option is tapped, unless initView supplied another value.
     */
    public int getDeliverTag() {
        return mDeliverTag;
    }

    /**
     * Applies the edit flag to every click handler and to both text boxes.
     */
    public void setCanEdit(boolean canEditTag) {
        mCanEditTag = canEditTag;
        mViewHolder.prepayRateEdit.setEnabled(mCanEditTag);
        mViewHolder.prepayRateEdit.setFocusable(mCanEditTag);

        mViewHolder.addressDetailEdit.setEnabled(mCanEditTag);
        mViewHolder.addressDetailEdit.setFocusable(mCanEditTag);

        // The arrows are only hidden here; calling with true later leaves their visibility as it
        // is.
        if (!mCanEditTag) {
            mViewHolder.portArrow.setVisibility(INVISIBLE);
            mViewHolder.addressArrow.setVisibility(INVISIBLE);
        }
    }
}
