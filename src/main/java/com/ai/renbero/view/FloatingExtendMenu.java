/*
 * Vertical LinearLayout: both constructors end in the two-argument one, which sets VERTICAL after
 * inflation, overriding any orientation from XML.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 图片详情的悬浮菜单：一列操作按钮（删除、收藏、移动、分享）
 */
public class FloatingExtendMenu extends LinearLayout {

    public FloatingExtendMenu(Context context) {
        this(context, null);
    }

    public FloatingExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
