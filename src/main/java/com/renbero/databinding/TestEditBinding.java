/*
 * Binds the test_edit layout, which exposes no child views by ID, so the binding holds only its
 * ConstraintLayout root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class TestEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestEditBinding bind(@NonNull View rootView) {
    // rootView is checked explicitly despite its annotation, so a null argument fails here with
    // the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no lookups to make, binding is just a cast. A root that is not a ConstraintLayout
    // throws ClassCastException.
    return new TestEditBinding((ConstraintLayout) rootView);
  }
}
