/*
 * Performs the view binding for SettingActivity. The constructor looks up every view the activity
 * declares, casts it where a type is given, and assigns it to the activity's field. For the seven
 * clickable rows it also attaches a DebouncingOnClickListener that forwards to target.onClick, and
 * keeps each of those views in a private field. unbind undoes all of this exactly once: it nulls
 * the activity's fields, then removes the seven listeners.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Holds the activity until unbind; a null target marks the binding as already cleared.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view7f0a013e;

  private View view7f0a01d8;

  private View view7f0a020e;

  private View view7f0a062e;

  private View view7f0a0269;

  private View view7f0a04c1;

  private View view7f0a02ab;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * content view must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredView throws if an id is missing from source, with a
   * message naming the field, and the method where one is bound. A layout edit that drops an id
   * therefore fails here at bind time.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // For clickable rows, the plain View is found first so it can be cast into the field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a013e = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not open two
    // dialogs. All seven rows reach the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.settingTitleTv = Utils.findRequiredViewAsType(source, R.id.setting_title_tv, "field 'settingTitleTv'", TextView.class);
    target.changeLanguageTv = Utils.findRequiredViewAsType(source, R.id.change_language_tv, "field 'changeLanguageTv'", TextView.class);
    target.changeLanguageArrow = Utils.findRequiredViewAsType(source, R.id.change_language_arrow, "field 'changeLanguageArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_language_rl, "field 'changeLanguageRl' and method 'onClick'");
    target.changeLanguageRl = Utils.castView(view, R.id.change_language_rl, "field 'changeLanguageRl'", RelativeLayout.class);
    view7f0a01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Divider lines are bound as plain View, so no cast is needed.
    target.changeLanguageLine = Utils.findRequiredView(source, R.id.change_language_line, "field 'changeLanguageLine'");
    target.clearCacheTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_tv, "field 'clearCacheTv'", TextView.class);
    target.clearCacheArrow = Utils.findRequiredViewAsType(source, R.id.clear_cache_arrow, "field 'clearCacheArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_rl, "field 'clearCacheRl' and method 'onClick'");
    target.clearCacheRl = Utils.castView(view, R.id.clear_cache_rl, "field 'clearCacheRl'", RelativeLayout.class);
    view7f0a020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clearCacheLine = Utils.findRequiredView(source, R.id.clear_cache_line, "field 'clearCacheLine'");
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
    target.privacyArrow = Utils.findRequiredViewAsType(source, R.id.privacy_arrow, "field 'privacyArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacyRl' and method 'onClick'");
    target.privacyRl = Utils.castView(view, R.id.privacy_rl, "field 'privacyRl'", RelativeLayout.class);
    view7f0a062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_rl, "field 'contractRl' and method 'onClick'");
    target.contractRl = Utils.castView(view, R.id.contract_rl, "field 'contractRl'", RelativeLayout.class);
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_tv, "field 'logOutTv' and method 'onClick'");
    target.logOutTv = Utils.castView(view, R.id.log_out_tv, "field 'logOutTv'", TextView.class);
    view7f0a04c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentLanguageTv = Utils.findRequiredViewAsType(source, R.id.current_language_tv, "field 'currentLanguageTv'", TextView.class);
    target.personSuggestSwitch = Utils.findRequiredViewAsType(source, R.id.person_suggest_switch, "field 'personSuggestSwitch'", Switch.class);
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.delete_account_rl, "field 'deleteAccountRl' and method 'onClick'");
    target.deleteAccountRl = Utils.castView(view, R.id.delete_account_rl, "field 'deleteAccountRl'", RelativeLayout.class);
    view7f0a02ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deleteAccountStateTv = Utils.findRequiredViewAsType(source, R.id.delete_account_state_tv, "field 'deleteAccountStateTv'", TextView.class);
    target.deleteAccountIcon = Utils.findRequiredViewAsType(source, R.id.delete_account_icon, "field 'deleteAccountIcon'", ImageView.class);
  }

  /**
   * May run only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.settingTitleTv = null;
    target.changeLanguageTv = null;
    target.changeLanguageArrow = null;
    target.changeLanguageRl = null;
    target.changeLanguageLine = null;
    target.clearCacheTv = null;
    target.clearCacheArrow = null;
    target.clearCacheRl = null;
    target.clearCacheLine = null;
    target.privacyTv = null;
    target.privacyArrow = null;
    target.privacyRl = null;
    target.contractRl = null;
    target.logOutTv = null;
    target.currentLanguageTv = null;
    target.personSuggestSwitch = null;
    target.pushSwitch = null;
    target.deleteAccountRl = null;
    target.deleteAccountStateTv = null;
    target.deleteAccountIcon = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f0a013e.setOnClickListener(null);
    view7f0a013e = null;
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
    view7f0a062e.setOnClickListener(null);
    view7f0a062e = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a04c1.setOnClickListener(null);
    view7f0a04c1 = null;
    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;
  }
}
