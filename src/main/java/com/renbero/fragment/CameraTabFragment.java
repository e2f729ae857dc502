/*
 * Hosts a CameraFragment as a child in the my_content container of activity_camera, passing it the
 * mode from its arguments and an empty string. Back presses are forwarded to that child.
 */
package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renbero.R;

/**
 * The camera tab of the older HomeActivity: a CameraFragment in the given gallery mode, for no
 * particular album. A back press goes to the camera first.
 */
public class CameraTabFragment extends BaseFragment {

    /**
     * The mode is kept in the arguments under inner_gallery_mode, so it survives re-creation of
     * the fragment.
     */
    public static CameraTabFragment newInstance(int mode) {
        CameraTabFragment fragment = new CameraTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("inner_gallery_mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_camera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera is added only when the container is empty. After a configuration change the
        // child manager restores the earlier one, and adding again would stack two cameras.
        if (getChildFragmentManager().findFragmentById(R.id.my_content) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.my_content, CameraFragment.newInstance(requireArguments().getInt("inner_gallery_mode"), ""))
                    .commit();
        }
    }

    @Override
    public boolean onMyBackPressed() {
        Fragment camera = getChildFragmentManager().findFragmentById(R.id.my_content);
        // This returns false, leaving the back press to the host, when the container holds no
        // CameraFragment or the camera does not consume the press.
        return camera instanceof CameraFragment && ((CameraFragment) camera).onMyBackPressed();
    }
}
