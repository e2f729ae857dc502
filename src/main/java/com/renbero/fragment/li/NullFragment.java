package com.renbero.fragment.li;

import androidx.fragment.app.Fragment;

/**
 * description: 空
 */
public class NullFragment extends Fragment {

}
