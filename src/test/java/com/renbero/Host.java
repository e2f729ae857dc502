package com.renbero;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its host does: Robolectric creates the Application that the manifest
 * names, the manifest's launcher activity is started, and each screen that a finishing screen
 * opens is followed. Then it prints what the screen shows. Run it with the README's start command;
 * the tests use launch() and describe() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    public void start() {
        Activity activity = launch();
        System.out.println(describe(activity));
    }

    /** Starts the launcher and follows the screens it opens; returns the screen left showing. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent));
    }

    /** Follows the screens that the given one opens while it finishes. */
    public static Activity follow(Activity activity) {
        for (int hop = 0; hop < 10; hop++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            if (next == null || !activity.isFinishing()) {
                return activity;
            }
            Shadows.shadowOf(activity).getNextStartedActivity();
            activity = start(next);
        }
        return activity;
    }

    /** Starts the screen that an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such screen in the build: " + intent.getComponent(), e);
        }
    }

    /** The visible texts and controls of a screen and of the dialogs shown over it. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder("== screen " + activity.getClass().getSimpleName() + "\n");
        walk(activity.getWindow().getDecorView(), sb, "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                sb.append("== dialog ").append(dialog.getClass().getSimpleName()).append('\n');
                walk(dialog.getWindow().getDecorView(), sb, "  ");
            }
        }
        return sb.toString();
    }

    private static void walk(View view, StringBuilder sb, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            sb.append(indent).append(view.getClass().getSimpleName()).append(id);
            if (view instanceof CompoundButton) {
                sb.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            }
            if (tv.getText().length() > 0) {
                sb.append(" \"").append(tv.getText()).append('"');
            } else if (view instanceof EditText && tv.getHint() != null) {
                sb.append(" hint \"").append(tv.getHint()).append('"');
            }
            sb.append(view.isClickable() ? " (tap)" : "").append('\n');
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            sb.append(indent).append(view.getClass().getSimpleName()).append(id).append(" (tap)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), sb, indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
