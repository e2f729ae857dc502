/*
 * Gives fragments static flags and extra-key constants that every instance shares, plus a back
 * handler that returns false unless a subclass overrides it.
 */
package com.renbero.fragment;

import androidx.fragment.app.Fragment;

import com.renbero.other.FragmentBackHandler;

public class BaseFragment extends Fragment implements FragmentBackHandler {
    public static int refreshListGroupId;
    public static boolean scrollPrevious;
    public static final String EXTRA_GALLERY_GROUP = "gallery_group";
    public static final String EXTRA_CURRENT_POSITION = "current_position";
    public static final String EXTRA_PICTURE_INFO_GROUP = "picture_info_group";
    public static boolean updateGroupData;

    @Override
    public boolean onMyBackPressed() {
        return false;
    }

}
