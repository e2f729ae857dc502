/*
 * Base fragment that by default reports it did not handle the back press, and keeps shared extra
 * keys and static gallery flags.
 */
package com.ai.renbero.fragment;

import androidx.fragment.app.Fragment;

import com.ai.renbero.other.FragmentBackHandler;

/**
 * Description : 基类 处理后退事件传递给FragmentmActivity
 */
public class AiBaseFragment extends Fragment implements FragmentBackHandler {
    public static final String EXTRA_PICTURE_INFO_GROUP = "picture_info_group";
    public static final String EXTRA_GALLERY_GROUP = "gallery_group";
    public static final String EXTRA_CURRENT_POSITION = "current_position";

    /**
     * These are static, so every fragment instance and subclass shares one value.
     */
    public static boolean updateGroupData;//是否刷新图库图片
    public static int refreshListGroupId;//刷新图库相册
    public static boolean scrollPrevious;

    @Override
    public boolean onMyBackPressed() {
        return false;
    }
}
