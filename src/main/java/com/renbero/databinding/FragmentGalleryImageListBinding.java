/*
 * Binds the gallery image list layout to typed, final references to its root RelativeLayout and 23
 * named descendants, so callers use fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind, which is the only code that calls the private
 * constructor. bind looks up every id in a fixed order inside one labeled block. The first lookup
 * that returns null leaves the block, and that missing view becomes a NullPointerException naming
 * its id. The emptyLayout field holds a nested ViewEmptyContentBinding built from the included
 * view rather than the raw view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.PullLoadMoreRecyclerView;

/**
 * Instances never change after construction: every field is final and is set once from values that
 * bind has already checked for null.
 */
public final class FragmentGalleryImageListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomActionMenu;

  @NonNull
  public final ImageView bottomMenuDelete;

  @NonNull
  public final ImageView bottomMenuMoveto;

  @NonNull
  public final ImageView bottomMenuShare;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView editSelectIcon;

  /**
   * Holds the binding of the included empty-content view, not the view itself, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewEmptyContentBinding emptyLayout;

  @NonNull
  public final LinearLayout galleryDetailInfoLl;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerview;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView talkPrices;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final RelativeLayout toolbarEdit;

  @NonNull
  public final RelativeLayout toolbarLeftEmpty;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolbarUpload;

  @NonNull
  public final LinearLayout topInfoLl;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments without checks
   * because bind has already rejected every null.
   */
  private FragmentGalleryImageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomActionMenu, @NonNull ImageView bottomMenuDelete,
      @NonNull ImageView bottomMenuMoveto, @NonNull ImageView bottomMenuShare,
      @NonNull RelativeLayout customToolbar, @NonNull TextView descTv,
      @NonNull ImageView editIcon, @NonNull ImageView editImg, @NonNull ImageView editSelectIcon,
      @NonNull ViewEmptyContentBinding emptyLayout, @NonNull LinearLayout galleryDetailInfoLl,
      @NonNull RecyclerView infoRecyclerView,
      @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerview, @NonNull LinearLayout selectLl,
      @NonNull ImageView shareIcon, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView talkPrices, @NonNull RelativeLayout toolbarBack,
      @NonNull RelativeLayout toolbarEdit, @NonNull RelativeLayout toolbarLeftEmpty,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout toolbarUpload,
      @NonNull LinearLayout topInfoLl) {
    this.rootView = rootView;
    this.bottomActionMenu = bottomActionMenu;
    this.bottomMenuDelete = bottomMenuDelete;
    this.bottomMenuMoveto = bottomMenuMoveto;
    this.bottomMenuShare = bottomMenuShare;
    this.customToolbar = customToolbar;
    this.descTv = descTv;
    this.editIcon = editIcon;
    this.editImg = editImg;
    this.editSelectIcon = editSelectIcon;
    this.emptyLayout = emptyLayout;
    this.galleryDetailInfoLl = galleryDetailInfoLl;
    this.infoRecyclerView = infoRecyclerView;
    this.pullLoadMoreRecyclerview = pullLoadMoreRecyclerview;
    this.selectLl = selectLl;
    this.shareIcon = shareIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.talkPrices = talkPrices;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarLeftEmpty = toolbarLeftEmpty;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpload = toolbarUpload;
    this.topInfoLl = topInfoLl;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params for.
   * Use the three-argument overload when the target container is known.
   */
  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards. That way bind receives
   * the layout root itself rather than the parent, which inflate would return when attaching. A
   * non-null parent still lets the inflater create layout params of the parent's type. Passing
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only the root of this layout, because every lookup searches below rootView. The final
   * cast to RelativeLayout fails with ClassCastException for any other root type, and that failure
   * comes only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentGalleryImageListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Leaving this labeled block early skips the return and falls through to the throw below, so
    // one exit path reports every missing view.
    missingId: {
      // id is assigned before each lookup so that, when the block is left early, it still holds
      // the id that failed. For example, a layout without desc_tv stops at that step, with id set
      // to the desc_tv id.
      id = R.id.bottom_action_menu;
      RelativeLayout bottomActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_delete;
      ImageView bottomMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuDelete == null) {
        break missingId;
      }

      id = R.id.bottom_menu_moveto;
      ImageView bottomMenuMoveto = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuMoveto == null) {
        break missingId;
      }

      id = R.id.bottom_menu_share;
      ImageView bottomMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuShare == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.edit_select_icon;
      ImageView editSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSelectIcon == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then handed to
      // ViewEmptyContentBinding.bind. The nested binding is therefore built before any of the
      // later ids in this method are checked.
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyContentBinding binding_emptyLayout = ViewEmptyContentBinding.bind(emptyLayout);

      id = R.id.gallery_detail_info_ll;
      LinearLayout galleryDetailInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryDetailInfoLl == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.pull_load_more_recyclerview;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_prices;
      ImageView talkPrices = ViewBindings.findChildViewById(rootView, id);
      if (talkPrices == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      RelativeLayout toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_left_empty;
      RelativeLayout toolbarLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_upload;
      RelativeLayout toolbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpload == null) {
        break missingId;
      }

      id = R.id.top_info_ll;
      LinearLayout topInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many of them share a type, such as the
      // seven ImageViews, and a swap would still compile.
      return new FragmentGalleryImageListBinding((RelativeLayout) rootView, bottomActionMenu,
          bottomMenuDelete, bottomMenuMoveto, bottomMenuShare, customToolbar, descTv, editIcon,
          editImg, editSelectIcon, binding_emptyLayout, galleryDetailInfoLl, infoRecyclerView,
          pullLoadMoreRecyclerview, selectLl, shareIcon, swipeRefreshLayout, talkPrices,
          toolbarBack, toolbarEdit, toolbarLeftEmpty, toolbarTitle, toolbarUpload, topInfoLl);
    }
    // Turns the numeric id into its resource name, of the form package:id/top_info_ll, so the
    // exception text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every public field is non-null whenever bind
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
