/*
 * EventBus registration is decided once per screen in onCreate by scanning the subclass chain for
 * @Subscribe methods, and it is undone in onDestroy. A back press is first offered to visible
 * fragments, and the activity handles it only when none of them consumes it.
 */
package com.renbero.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renbero.other.FragmentBackHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: registers a screen that has @Subscribe methods with EventBus while
 * it exists, and lets a shown fragment that implements FragmentBackHandler take a back press first.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object that has no @Subscribe methods, or registering it
        // twice, so both conditions are checked first.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in the fragment manager's order, and the first one that returns true
        // consumes the press.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentBackHandler && fragment.isVisible()
                    && ((FragmentBackHandler) fragment).onMyBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    private boolean hasSubscriber() {
        // Walks from the runtime class up to, but not including, BaseActivity; e.g. an activity
        // whose own class and parents declare no @Subscribe method gets false and is never
        // registered.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
