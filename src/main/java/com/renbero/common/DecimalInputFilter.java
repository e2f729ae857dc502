/*
 * Input filter that rejects any edit whose resulting text would hold more characters after its
 * first dot than the limit given at construction. Text without a dot is never limited.
 */
package com.renbero.common;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private final int maxDecimalPlaces;

    public DecimalInputFilter(int maxDecimalPlaces) {
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 获取输入框内容
        String oldString = dest.toString();
        // 合并新旧字符串
        String newString = oldString.substring(0, dstart) + source.toString() + oldString.substring(dend);

        // 检查是否包含小数点
        if (newString.contains(".")) {
            int decimalPosition = newString.indexOf(".");
            // 检查小数点后位数是否超过限制
            if (newString.length() - decimalPosition - 1 > maxDecimalPlaces) {
                return ""; // 返回空字符串，阻止输入
            }
        }

        return null; // 允许输入
    }
}
