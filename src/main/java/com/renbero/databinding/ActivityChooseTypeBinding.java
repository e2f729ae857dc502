/*
 * Binds a RelativeLayout inflated from R.layout.activity_choose_type to 13 required descendants,
 * including a NestedScrollView, each exposed as a final public field. The inflate overloads create
 * the tree and hand it to bind. bind checks each id in alphabetical order and returns a binding
 * only when every view exists; otherwise it throws with the missing id's resource name. The object
 * is immutable, so it always describes the tree that was passed to bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityChooseTypeBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView companyArrow;

  @NonNull
  public final RelativeLayout companyTypeRl;

  @NonNull
  public final TextView companyTypeTv;

  @NonNull
  public final ImageView invitationArrow;

  @NonNull
  public final TextView invitationTitleTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ImageView personArrow;

  @NonNull
  public final RelativeLayout personTypeRl;

  @NonNull
  public final TextView personTypeTv;

  @NonNull
  public final RelativeLayout registerInvitationRl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * bind is the only caller, so every instance holds all 13 views non-null. The parameter order
   * must match the call in bind.
   */
  private ActivityChooseTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView companyArrow, @NonNull RelativeLayout companyTypeRl,
      @NonNull TextView companyTypeTv, @NonNull ImageView invitationArrow,
      @NonNull TextView invitationTitleTv, @NonNull TextView nextTv, @NonNull ImageView personArrow,
      @NonNull RelativeLayout personTypeRl, @NonNull TextView personTypeTv,
      @NonNull RelativeLayout registerInvitationRl, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.companyArrow = companyArrow;
    this.companyTypeRl = companyTypeRl;
    this.companyTypeTv = companyTypeTv;
    this.invitationArrow = invitationArrow;
    this.invitationTitleTv = invitationTitleTv;
    this.nextTv = nextTv;
    this.personArrow = personArrow;
    this.personTypeRl = personTypeRl;
    this.personTypeTv = personTypeTv;
    this.registerInvitationRl = registerInvitationRl;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // addView below does the attaching and dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws, so a null field is impossible in a
   * returned object. The root must be a RelativeLayout because the constructor call casts it.
   */
  @NonNull
  public static ActivityChooseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed check lands after this block, where id still holds the id that was
    // just looked up.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.company_arrow;
      ImageView companyArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyArrow == null) {
        break missingId;
      }

      id = R.id.company_type_rl;
      RelativeLayout companyTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeRl == null) {
        break missingId;
      }

      id = R.id.company_type_tv;
      TextView companyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTv == null) {
        break missingId;
      }

      id = R.id.invitation_arrow;
      ImageView invitationArrow = ViewBindings.findChildViewById(rootView, id);
      if (invitationArrow == null) {
        break missingId;
      }

      id = R.id.invitation_title_tv;
      TextView invitationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (invitationTitleTv == null) {
        break missingId;
      }

      // Example: a root holding every view before next_tv, but not next_tv itself, breaks here.
      // The person ids and all later ids are never checked, and the message names next_tv.
      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.person_arrow;
      ImageView personArrow = ViewBindings.findChildViewById(rootView, id);
      if (personArrow == null) {
        break missingId;
      }

      id = R.id.person_type_rl;
      RelativeLayout personTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (personTypeRl == null) {
        break missingId;
      }

      id = R.id.person_type_tv;
      TextView personTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (personTypeTv == null) {
        break missingId;
      }

      id = R.id.register_invitation_rl;
      RelativeLayout registerInvitationRl = ViewBindings.findChildViewById(rootView, id);
      if (registerInvitationRl == null) {
        break missingId;
      }

      // The result is assigned to NestedScrollView, so a view under scroll_view of another class
      // fails with a ClassCastException rather than the missing-view message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. The cast of rootView is therefore checked last,
      // and a wrongly typed root that also misses an id reports the id instead.
      return new ActivityChooseTypeBinding((RelativeLayout) rootView, backImg, companyArrow,
          companyTypeRl, companyTypeTv, invitationArrow, invitationTitleTv, nextTv, personArrow,
          personTypeRl, personTypeTv, registerInvitationRl, scrollView, titleRl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
