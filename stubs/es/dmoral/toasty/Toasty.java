/*
 * Stand-in for es.dmoral.toasty.Toasty (com.github.GrenderG:Toasty), which Maven Central does not
 * serve. Only what util/ToastUtil calls: Config (a shared typeface) and custom(...), which builds a
 * real android.widget.Toast showing the text on a rounded background of the given colour, with the
 * icon on its left when asked.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static Typeface sTypeface;

    private Toasty() {
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(padH, padV, padH, padV);
        if (sTypeface != null) {
            textView.setTypeface(sTypeface);
        }
        if (withIcon && icon != null) {
            icon.setBounds(0, 0, (int) (20 * density), (int) (20 * density));
            textView.setCompoundDrawables(icon, null, null, null);
            textView.setCompoundDrawablePadding((int) (8 * density));
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(shouldTint ? tintColor : Color.DKGRAY);
        textView.setBackground(background);

        Toast toast = Toast.makeText(context, message, duration);
        toast.setView(textView);
        return toast;
    }

    /**
     * Settings shared by every toast made afterwards: a typeface set here takes effect on apply().
     */
    public static class Config {
        private Typeface typeface = sTypeface;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public void apply() {
            sTypeface = typeface;
        }
    }
}
