/*
 * Binds and releases the views of StorageInfoAdapter.ViewHolder for ButterKnife: the constructor
 * looks up each view id in the row layout and assigns it to the matching holder field, and unbind
 * clears them all.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class StorageInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which marks the binding as cleared.
   */
  private StorageInfoAdapter.ViewHolder target;

  public StorageInfoAdapter$ViewHolder_ViewBinding(StorageInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // has another view type, so the layout and this list must change together.
    target.mustTagTv = Utils.findRequiredViewAsType(source, R.id.must_tag_tv, "field 'mustTagTv'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.blankContentLl = Utils.findRequiredViewAsType(source, R.id.blank_content_ll, "field 'blankContentLl'", LinearLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    target.editRl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.selectRadioGroup = Utils.findRequiredViewAsType(source, R.id.select_radio_group, "field 'selectRadioGroup'", RadioGroup.class);
    target.unitPriceOption = Utils.findRequiredViewAsType(source, R.id.unit_price_option, "field 'unitPriceOption'", RadioButton.class);
    target.allPriceOption = Utils.findRequiredViewAsType(source, R.id.all_price_option, "field 'allPriceOption'", RadioButton.class);
    target.percentTv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'percentTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.addNewTv = Utils.findRequiredViewAsType(source, R.id.add_new_tv, "field 'addNewTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views.
    target.mustTagTv = null;
    target.titleName = null;
    target.contentEdit = null;
    target.blankContentLl = null;
    target.arrowImg = null;
    target.editRl = null;
    target.contentText = null;
    target.imgRecyclerView = null;
    target.selectRadioGroup = null;
    target.unitPriceOption = null;
    target.allPriceOption = null;
    target.percentTv = null;
    target.contentRl = null;
    target.addNewTv = null;
  }
}
