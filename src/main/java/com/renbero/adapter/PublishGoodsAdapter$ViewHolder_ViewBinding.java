/*
 * Binds the view fields of a publish-form holder by looking up each layout id inside the item
 * view, and clears them on unbind. The constructor assigns all thirteen fields, including two
 * nested RecyclerViews and the three EditTexts. Butterknife's required lookup throws when an id is
 * missing or the view is of another class. unbind nulls the stored target first and then each
 * field, so a second call throws instead of repeating the work.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PublishGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Set until unbind, then null, which is how a repeated unbind is detected.
   */
  private PublishGoodsAdapter.ViewHolder target;

  public PublishGoodsAdapter$ViewHolder_ViewBinding(PublishGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description appears only in the exception raised when this view cannot be found
    // or cast.
    target.itemFl = Utils.findRequiredViewAsType(source, R.id.item_fl, "field 'itemFl'", FrameLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recycler_view, "field 'imgRecyclerView'", RecyclerView.class);
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.productNameLl = Utils.findRequiredViewAsType(source, R.id.product_name_ll, "field 'productNameLl'", LinearLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.publishUnitTv = Utils.findRequiredViewAsType(source, R.id.publish_unit_tv, "field 'publishUnitTv'", TextView.class);
    target.weightLl = Utils.findRequiredViewAsType(source, R.id.weight_ll, "field 'weightLl'", LinearLayout.class);
    target.descriptionEdt = Utils.findRequiredViewAsType(source, R.id.description_edt, "field 'descriptionEdt'", EditText.class);
    target.infoContentLl = Utils.findRequiredViewAsType(source, R.id.info_content_ll, "field 'infoContentLl'", LinearLayout.class);
    target.myContentLl = Utils.findRequiredViewAsType(source, R.id.my_content_ll, "field 'myContentLl'", LinearLayout.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishGoodsAdapter.ViewHolder target = this.target;
    // Rejects a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the item views after unbinding.
    target.itemFl = null;
    target.imgRecyclerView = null;
    target.productNameEdt = null;
    target.productNameLl = null;
    target.categoryRecyclerView = null;
    target.categoryLl = null;
    target.weightEdt = null;
    target.publishUnitTv = null;
    target.weightLl = null;
    target.descriptionEdt = null;
    target.infoContentLl = null;
    target.myContentLl = null;
    target.deleteImg = null;
  }
}
