package com.renbero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.renbero.R;

/**
 * Tab that acts as a host: its layout supplies fragment_container, and it places a
 * GalleryHomeFragment inside it.
 */
public class GalleryFragment extends BaseFragment {

    public GalleryFragment() {
        // Required empty public constructor
    }
    public static GalleryFragment newInstance() {

        return new GalleryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getFragmentManager() is the manager this fragment belongs to, not its child manager.
        // The GalleryHomeFragment is added there only once; a restored one is kept.
        if (getFragmentManager().findFragmentByTag("GalleryHomeFragment") != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        GalleryHomeFragment toFragment = GalleryHomeFragment.newInstance();
        // commitAllowingStateLoss avoids a crash if the state is already saved, but this add can
        // be lost if the state is restored.
        fragmentTransaction.add(R.id.fragment_container, toFragment, "GalleryHomeFragment").show(toFragment).commitAllowingStateLoss();
    }
}
