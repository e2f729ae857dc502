/*
 * Shows a price-entry dialog with two mutually exclusive inputs, a fixed price and a second price
 * field, plus pay-type and port pickers set up by CommonPayTypePortUtil. The second field's layout
 * and upper bound depend on the type code passed in. show() builds a plain Dialog from
 * dialog_input_price and binds views through ViewHolder, and then initView attaches the watchers
 * and button handlers. Text watchers keep only one field filled and trim input that goes past a
 * per-type maximum as it is typed. On confirm, the filled field becomes a price and a price-type
 * code, CommonUtil checks the range, and ChooseCallback receives the value with the current
 * pay-type and port picks before the dialog closes.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.CommonDicData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonPayTypePortUtil;
import com.renbero.util.CommonUtil;

/**
 * 提交客报价格输入框
 *
 */
public class InputPriceDialog extends DialogFragment {

    /**
     * Receives the outcome. priceType in onConfirm is 0 for the fixed field, and 1 or 2 for the
     * second field under type 135 or 134. The two dictionary entries are the latest pay-type and
     * port picks.
     */
    public interface ChooseCallback {
        void onConfirm(double priceNumber, int priceType, CommonDicData payTypeData, CommonDicData payPortData);
        void onCancel();
    }

    private Context mContext;
    private Dialog mDialog;
    private FragmentManager mFragmentManager;
    private ViewHolder mViewHolder;
    /**
     * Fraction of the window width given to the dialog content. With a 1080 px window the content
     * is (int)(1080 * 0.7) = 756 px wide.
     */
    private float rate = 0.7f;
    private ChooseCallback mChooseCallback;
    /**
     * Type code that picks the second field's layout and limit. 135 and 134 have their own
     * branches. Any other value gets no limit, and confirming with the second field gives type -1
     * and an error toast.
     */
    private int mType;
    private static final int BRASS_MAX_NUMBER = 120; // 黄铜最大数字
    private static final int COPPER_MAX_NUMBER = 500; // 紫铜最大数字
    private boolean isOfferedPrice; // 是否为客报价格
    /**
     * -1 is the sentinel for no previous price. initView pre-fills the second field only when the
     * value differs from it.
     */
    private double mOldPrice; // 如果是编辑，传递旧的价格
    private CommonDicData mPayTypeData; // 付款方式
    private CommonDicData mPayPortData; // 装卸货港口

    /**
     * Only stores the arguments. Nothing is inflated until show(), and the callback must be set
     * separately through setChooseCallback.
     */
    public InputPriceDialog(Context context, int type, FragmentManager fragmentManager, boolean isOfferedPrice,
                            CommonDicData payTypeData, CommonDicData payPortData, double oldPrice) {
        this.mContext = context;
        this.mType = type;
        this.mFragmentManager = fragmentManager;
        this.isOfferedPrice = isOfferedPrice;
        this.mPayTypeData = payTypeData;
        this.mPayPortData = payPortData;
        this.mOldPrice = oldPrice;
    }

    /**
     * Each call creates and shows a new Dialog and ViewHolder and replaces mDialog, so closeDialog
     * and isShowing track only the latest one.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_price, null);
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        // initView runs before the pay-type/port setup and the width change, and attaches the
        // listeners that need the bound views.
        initView(mViewHolder);

        // The picker callback overwrites the stored selection. onConfirm later receives what the
        // user picked, or the constructor values if nothing was changed.
        CommonPayTypePortUtil.initView(mContext, view, mPayTypeData, mPayPortData, new CommonPayTypePortUtil.TypePortCallback() {
            @Override
            public void onCallback(boolean isPayType, CommonDicData data) {
                if (isPayType) {
                    mPayTypeData = data;
                } else {
                    mPayPortData = data;
                }
            }
        });

        int screenWidth = DensityUtil.getWindowWidth();
        // Replaces the content's layout params with a FrameLayout width of rate times the window
        // width and a wrapped height.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (screenWidth * rate), LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        // Back presses and outside touches dismiss the dialog without calling either callback
        // method.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Sets up the second field per type code, pre-fills an earlier price, then wires the two
     * watchers and both buttons.
     */
    private void initView(final ViewHolder viewHolder) {
        // 动态给不同的输入框设置不同的前面的字符
        if (mType == 135) {
            // 黄铜
            viewHolder.preStrTv.setVisibility(View.VISIBLE);
            viewHolder.preStrTv.setText("LME ");
            viewHolder.endStrTv.setVisibility(View.VISIBLE);
            // Type 135 narrows the second field to 80 dp with centred text, 9 dp vertical padding
            // and no horizontal padding. The field sits between the "LME " prefix and the now
            // visible suffix view.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.dynamicPriceEdit.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(mContext, 80);
            viewHolder.dynamicPriceEdit.setGravity(Gravity.CENTER);
            int padding =  DensityUtil.dp2px(mContext, 9);
            viewHolder.dynamicPriceEdit.setPadding(0, padding, 0, padding);
            // For an offered price the fixed-price row is hidden, so only the second field can be
            // filled. An old price of 85 shows as "85.0" because a double is concatenated into the
            // string.
            if (isOfferedPrice) {
                if (mOldPrice != -1) {
                    viewHolder.dynamicPriceEdit.setText("" + mOldPrice);
                }
                viewHolder.fixPriceLl.setVisibility(View.GONE);
            }
        } else {
            // 其他
            viewHolder.preStrTv.setVisibility(View.VISIBLE);
            viewHolder.endStrTv.setVisibility(View.GONE);
            // Same pre-fill and hiding as the 135 branch, but without resizing the field.
            if (isOfferedPrice) {
                if (mOldPrice != -1) {
                    viewHolder.dynamicPriceEdit.setText("" + mOldPrice);
                }
                viewHolder.fixPriceLl.setVisibility(View.GONE);
            }
        }
        // Added after any pre-fill, so the old price is not range-checked and does not clear the
        // fixed field.
        viewHolder.dynamicPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing here empties the fixed field. That field's watcher then sees length 0 and
                // leaves this one alone, so the two watchers do not loop.
                if (viewHolder.dynamicPriceEdit.length() > 0) {
                    viewHolder.fixPriceEdit.setText("");
                }
                if (mType == 134) {
                    // 如果是紫铜的输入，则判断最大值
                    String inputStr = s.toString();
                    // Empty or blank text is let through untouched, so the field can be cleared.
                    if (TextUtils.isEmpty(inputStr) || TextUtils.isEmpty(inputStr.trim())) {
                    } else {
                        try {
                            double price = Double.parseDouble(inputStr);
                            // Drops only the last character. With the 500 limit, typing "501"
                            // leaves "50". setText runs this watcher again on the shorter text,
                            // which then passes.
                            if (price > COPPER_MAX_NUMBER) {
                                String modifiedInputStr = inputStr.substring(0, inputStr.length() - 1);
                                viewHolder.dynamicPriceEdit.setText(modifiedInputStr);
                                viewHolder.dynamicPriceEdit.setSelection(modifiedInputStr.length()); // 将光标移动到末尾
                                Toast.makeText(mContext, mContext.getString(R.string.copper_max_numb), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Text that is not a number, such as "." or "1.2.3", is cleared
                            // entirely. That setText re-enters this watcher with empty text.
                            viewHolder.dynamicPriceEdit.setText("");
                        }
                    }

                } else if (mType == 135) {
                    // 如果是黄铜的输入，则判断最大值
                    String inputStr = s.toString();
                    if (TextUtils.isEmpty(inputStr) || TextUtils.isEmpty(inputStr.trim())) {

                    } else {
                        try {
                            double price = Double.parseDouble(inputStr);
                            // Same rule with the 120 limit. "120.5" becomes "120.", which parses
                            // to 120 and is kept.
                            if (price > BRASS_MAX_NUMBER) {
                                String modifiedInputStr = inputStr.substring(0, inputStr.length() - 1);
                                viewHolder.dynamicPriceEdit.setText(modifiedInputStr);
                                viewHolder.dynamicPriceEdit.setSelection(modifiedInputStr.length()); // 将光标移动到末尾
                                Toast.makeText(mContext, mContext.getString(R.string.brass_max_numb), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            viewHolder.dynamicPriceEdit.setText("");
                        }
                    }
                }
            }
        });
        viewHolder.fixPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the second field's watcher: any fixed-price text empties the second
                // field.
                if (viewHolder.fixPriceEdit.length() > 0) {
                    viewHolder.dynamicPriceEdit.setText("");
                }
            }
        });
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the tap does nothing and the dialog stays open.
                if (mChooseCallback == null) {
                    return;
                }
                String price = "";
                int type = -1; // -1代表未指定，0代表固定单价，1代表黄铜和LME挂钩价格，2代表紫铜和LME挂钩价格
                // The fixed field wins when it is filled. The watchers normally leave at most one
                // field non-empty.
                if (viewHolder.fixPriceEdit.length() > 0) {
                    // 固定价格
                    price = viewHolder.fixPriceEdit.getText().toString();
                    type = 0;
                } else {
                    // 紫铜和黄铜
                    if (viewHolder.dynamicPriceEdit.length() > 0) {
                        // A filled second field with a type code other than 135 or 134 leaves type
                        // at -1, which ends in the input-error toast below.
                        if (mType == 135) {
                            // 黄铜
                            type = 1;
                        } else if (mType == 134) {
                            // 紫铜
                            type = 2;
                        }
                        price = viewHolder.dynamicPriceEdit.getText().toString();
                    }
                }

                if (type != -1) {
                    if (!TextUtils.isEmpty(price.trim())) {
                        // 输入数字是否在限定范围里面
                        try {
                            // CommonUtil.isInputNumberValid gets the same 0/1/2 code, so each
                            // price type has its own range and toast. A failed check returns early
                            // and keeps the dialog open.
                            if (type == 1) {
                                // 黄铜
                                if (!CommonUtil.isInputNumberValid(Double.parseDouble(price), 1)) {
                                    Toast.makeText(mContext, R.string.price_not_valid_brass, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (type == 2) {
                                // 紫铜
                                if (!CommonUtil.isInputNumberValid(Double.parseDouble(price), 2)) {
                                    Toast.makeText(mContext, R.string.price_not_valid_copper, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                // 固定价格
                                if (!CommonUtil.isInputNumberValid(Double.parseDouble(price), 0)) {
                                    Toast.makeText(mContext, R.string.price_not_valid_fix, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // The price is parsed again here, and the callback runs before the
                            // dialog closes. Any exception the callback throws lands in the catch
                            // below, which shows the not-a-number toast and leaves the dialog
                            // open.
                            mChooseCallback.onConfirm(Double.parseDouble(price), type, mPayTypeData, mPayPortData);
                            closeDialog();
                        } catch (Exception e) {
                            // 输入的不是数字
                            Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext()
                                    .getString(R.string.asklist_price_toast), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Whitespace-only text counts as no input.
                        Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext()
                                .getString(R.string.input_error_tip), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyApplication.getAppContext(), MyApplication.getAppContext()
                            .getString(R.string.input_error_tip), Toast.LENGTH_SHORT).show();
                }

            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like confirm, cancel needs a callback. Without one the dialog stays open.
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                    closeDialog();
                }
            }
        });
    }


    /**
     * Does nothing if show() was never called. Otherwise it dismisses the latest dialog.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // False until show() has been called.
        return mDialog != null && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    static class ViewHolder {
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;
        @BindView(R.id.fix_price_edit)
        EditText fixPriceEdit;
        @BindView(R.id.fix_price_ll)
        LinearLayout fixPriceLl;
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.dynamic_price_edit)
        EditText dynamicPriceEdit;
        @BindView(R.id.dynamic_price_rl)
        RelativeLayout dynamicPriceRl;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
