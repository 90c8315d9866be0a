/*
 * Binds the dialog_onboarding layout to a holder for its root LinearLayout, a TabLayout, a
 * ViewPager2 and two material buttons. Both inflate overloads end in bind. bind resolves the four
 * children by id in field order and returns the holder only when all exist; otherwise it throws
 * with the first missing id. No link between the tab layout and the pager is made in this code.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

/**
 * Fields are assigned once in the private constructor and never change, so the holder returns the
 * same views for its whole life.
 */
public final class DialogOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dotsTabLayout;

  @NonNull
  public final ViewPager2 itemsViewPager;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton startButton;

  private DialogOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout dotsTabLayout, @NonNull ViewPager2 itemsViewPager,
      @NonNull MaterialButton skipButton, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.dotsTabLayout = dotsTabLayout;
    this.itemsViewPager = itemsViewPager;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through parent.addView only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked before the pager and the buttons, so a layout missing several of them reports
      // dotsTabLayout first.
      id = R.id.dotsTabLayout;
      TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsTabLayout == null) {
        break missingId;
      }

      id = R.id.itemsViewPager;
      ViewPager2 itemsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemsViewPager == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new DialogOnboardingBinding((LinearLayout) rootView, dotsTabLayout, itemsViewPager,
          skipButton, startButton);
    }
    // id is the value set just before the failing lookup; it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
