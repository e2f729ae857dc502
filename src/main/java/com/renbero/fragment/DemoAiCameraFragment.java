package com.renbero.fragment;

import com.ai.renbero.fragment.AiCameraFragment;

/**
 * The AI module's camera page, as the demo screen (DemoAiCameraActivity) hosts it.
 */
public class DemoAiCameraFragment extends AiCameraFragment {

    public static DemoAiCameraFragment newInstance(int allowTakePhoto, int cameraMode) {
        DemoAiCameraFragment fragment = new DemoAiCameraFragment();
        fragment.setArguments(AiCameraFragment.newInstance(allowTakePhoto, cameraMode).getArguments());
        return fragment;
    }
}
