/*
 * Binds PriceListActivity's annotated view fields to the views with matching IDs in a given root
 * view, and clears those fields again in unbind. Each lookup is required, so a missing or wrongly
 * typed view fails at bind time rather than later.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.MyPagerSlidingTabStrip;

public class PriceListActivity_ViewBinding implements Unbinder {
  private PriceListActivity target;

  public PriceListActivity_ViewBinding(PriceListActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PriceListActivity_ViewBinding(PriceListActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.indicatorPst = Utils.findRequiredViewAsType(source, R.id.indicator_pst, "field 'indicatorPst'", MyPagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.clearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PriceListActivity target = this.target;
    // unbind may be called only once; a second call throws because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.indicatorPst = null;
    target.viewPager = null;
    target.searchEdit = null;
    target.clearImg = null;
  }
}
