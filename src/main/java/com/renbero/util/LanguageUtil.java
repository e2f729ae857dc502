package com.renbero.util;

import android.content.Context;

import java.util.Locale;

/**
 * Language of the pages shown by a Context.
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * True when the context's locale is Chinese; CommonUtil.switchLanguage puts the user's chosen
     * language into that locale.
     */
    public static boolean isChinese(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null && "zh".equals(locale.getLanguage());
    }
}
