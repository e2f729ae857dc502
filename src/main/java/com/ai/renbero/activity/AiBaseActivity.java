package com.ai.renbero.activity;

import com.renbero.activity.BaseActivity;

/**
 * Base of the AI module's screens: the host app's BaseActivity, which registers a screen that has
 * @Subscribe methods with EventBus while it exists.
 */
public class AiBaseActivity extends BaseActivity {
}
