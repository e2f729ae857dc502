/*
 * Holds a RelativeLayout inflated from R.layout.activity_check_in together with 27 views found
 * beneath it, each kept as a final public field so callers can read views directly. Both inflate
 * overloads end in bind. bind resolves every required id in a fixed order and builds the object
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
 * Nothing changes after construction, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as RelativeLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout callLl;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView checkInArrow;

  @NonNull
  public final TextView checkInSuccessTv;

  @NonNull
  public final RelativeLayout clockInRl;

  @NonNull
  public final LinearLayout contactInfoLl;

  @NonNull
  public final LinearLayout contactTypeContentLl;

  @NonNull
  public final RelativeLayout contactTypeRl;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RelativeLayout contentEditRl;

  @NonNull
  public final LinearLayout dealLl;

  @NonNull
  public final TextView editNumbTv;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView makeDealImg;

  @NonNull
  public final RelativeLayout makeDealRl;

  @NonNull
  public final TextView publishTv;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ImageView visitImg;

  @NonNull
  public final LinearLayout visitLl;

  @NonNull
  public final TextView visitTv;

  @NonNull
  public final LinearLayout visitTypeLl;

  @NonNull
  public final TextView visitTypeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches the field order and the single call in bind, so adding a view
   * means changing all three together.
   */
  private ActivityCheckInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView callImg, @NonNull LinearLayout callLl, @NonNull TextView callTv,
      @NonNull ImageView checkInArrow, @NonNull TextView checkInSuccessTv,
      @NonNull RelativeLayout clockInRl, @NonNull LinearLayout contactInfoLl,
      @NonNull LinearLayout contactTypeContentLl, @NonNull RelativeLayout contactTypeRl,
      @NonNull EditText contentEdit, @NonNull RelativeLayout contentEditRl,
      @NonNull LinearLayout dealLl, @NonNull TextView editNumbTv, @NonNull ImageView emailImg,
      @NonNull LinearLayout emailLl, @NonNull TextView emailTv, @NonNull ImageView makeDealImg,
      @NonNull RelativeLayout makeDealRl, @NonNull TextView publishTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRl,
      @NonNull ImageView visitImg, @NonNull LinearLayout visitLl, @NonNull TextView visitTv,
      @NonNull LinearLayout visitTypeLl, @NonNull TextView visitTypeTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.callImg = callImg;
    this.callLl = callLl;
    this.callTv = callTv;
    this.checkInArrow = checkInArrow;
    this.checkInSuccessTv = checkInSuccessTv;
    this.clockInRl = clockInRl;
    this.contactInfoLl = contactInfoLl;
    this.contactTypeContentLl = contactTypeContentLl;
    this.contactTypeRl = contactTypeRl;
    this.contentEdit = contentEdit;
    this.contentEditRl = contentEditRl;
    this.dealLl = dealLl;
    this.editNumbTv = editNumbTv;
    this.emailImg = emailImg;
    this.emailLl = emailLl;
    this.emailTv = emailTv;
    this.makeDealImg = makeDealImg;
    this.makeDealRl = makeDealRl;
    this.publishTv = publishTv;
    this.recyclerView = recyclerView;
    this.titleRl = titleRl;
    this.visitImg = visitImg;
    this.visitLl = visitLl;
    this.visitTv = visitTv;
    this.visitTypeLl = visitTypeLl;
    this.visitTypeTv = visitTypeTv;
  }

  /**
   * Returns exactly the view bind was given. The return type is narrowed from ViewBinding's View
   * to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params derived from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets LayoutInflater build layout params from that
   * parent while the tree stays detached. Attaching happens only through addView, and that call
   * dereferences parent, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all non-null or throws. rootView must itself be a
   * RelativeLayout or the cast before the constructor call fails.
   */
  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the exit for any failed lookup: break jumps past the return to the code
    // that builds the error. At that point id still holds the value assigned just before the
    // failing lookup, which is how the message names the right view.
    missingId: {
      // Lookups run in alphabetical order of the id names, so if several views are missing, only
      // the alphabetically first of them is reported.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Example: a root containing back_img but not call_img breaks here with id equal to
      // R.id.call_img. The exception then names call_img, and later ids such as call_ll are never
      // checked.
      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.call_ll;
      LinearLayout callLl = ViewBindings.findChildViewById(rootView, id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.check_in_arrow;
      ImageView checkInArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkInArrow == null) {
        break missingId;
      }

      id = R.id.check_in_success_tv;
      TextView checkInSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInSuccessTv == null) {
        break missingId;
      }

      id = R.id.clock_in_rl;
      RelativeLayout clockInRl = ViewBindings.findChildViewById(rootView, id);
      if (clockInRl == null) {
        break missingId;
      }

      id = R.id.contact_info_ll;
      LinearLayout contactInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLl == null) {
        break missingId;
      }

      id = R.id.contact_type_content_ll;
      LinearLayout contactTypeContentLl = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeContentLl == null) {
        break missingId;
      }

      id = R.id.contact_type_rl;
      RelativeLayout contactTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeRl == null) {
        break missingId;
      }

      // The result is assigned straight to EditText, so a view with this id of an unrelated class
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.content_edit_rl;
      RelativeLayout contentEditRl = ViewBindings.findChildViewById(rootView, id);
      if (contentEditRl == null) {
        break missingId;
      }

      id = R.id.deal_ll;
      LinearLayout dealLl = ViewBindings.findChildViewById(rootView, id);
      if (dealLl == null) {
        break missingId;
      }

      id = R.id.edit_numb_tv;
      TextView editNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (editNumbTv == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.make_deal_img;
      ImageView makeDealImg = ViewBindings.findChildViewById(rootView, id);
      if (makeDealImg == null) {
        break missingId;
      }

      id = R.id.make_deal_rl;
      RelativeLayout makeDealRl = ViewBindings.findChildViewById(rootView, id);
      if (makeDealRl == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.visit_img;
      ImageView visitImg = ViewBindings.findChildViewById(rootView, id);
      if (visitImg == null) {
        break missingId;
      }

      id = R.id.visit_ll;
      LinearLayout visitLl = ViewBindings.findChildViewById(rootView, id);
      if (visitLl == null) {
        break missingId;
      }

      id = R.id.visit_tv;
      TextView visitTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTv == null) {
        break missingId;
      }

      id = R.id.visit_type_ll;
      LinearLayout visitTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeLl == null) {
        break missingId;
      }

      // This is the last required lookup; getting past it means all 27 descendants were found.
      id = R.id.visit_type_tv;
      TextView visitTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeTv == null) {
        break missingId;
      }

      // This is the only success path. The cast of rootView happens after every lookup, so a
      // wrongly typed root that also lacks an id reports the missing id instead.
      return new ActivityCheckInBinding((RelativeLayout) rootView, backImg, callImg, callLl, callTv,
          checkInArrow, checkInSuccessTv, clockInRl, contactInfoLl, contactTypeContentLl,
          contactTypeRl, contentEdit, contentEditRl, dealLl, editNumbTv, emailImg, emailLl, emailTv,
          makeDealImg, makeDealRl, publishTv, recyclerView, titleRl, visitImg, visitLl, visitTv,
          visitTypeLl, visitTypeTv);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the full name of call_img
    // in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
