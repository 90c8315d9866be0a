/*
 * Holds typed references to the app management screen, which has a CoordinatorLayout root. The
 * screen includes an app bar, a toolbar, a progress bar, a send-photo button, rows for deleting
 * visits data and for downloading images and Palomna, and text views for their titles and states.
 * inflate builds the layout and hands the root to bind. bind resolves the thirteen child views in
 * a fixed order and throws on the first one missing. The constructor is private, so bind is the
 * only way to get an instance, and every public field is therefore non-null once one exists.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AtFragmentAppManagementBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return that type directly; bind's cast is what
   * guarantees it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ProgressBar circularBar;

  @NonNull
  public final LinearLayout deleteVisitsData;

  @NonNull
  public final LinearLayoutCompat downloadImages;

  @NonNull
  public final LinearLayoutCompat downloadPalomna;

  @NonNull
  public final MaterialTextView imagesState;

  @NonNull
  public final MaterialTextView imagesTitle;

  @NonNull
  public final MaterialTextView palomnaState;

  @NonNull
  public final MaterialTextView palomnaTitle;

  @NonNull
  public final AppCompatButton sendPhoto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView visitsDataVolume;

  /**
   * Arguments arrive in the same order bind looks them up; several share a type, so swapping two
   * MaterialTextView or LinearLayoutCompat arguments would still compile but wire the wrong view.
   */
  private AtFragmentAppManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView chevron,
      @NonNull ProgressBar circularBar, @NonNull LinearLayout deleteVisitsData,
      @NonNull LinearLayoutCompat downloadImages, @NonNull LinearLayoutCompat downloadPalomna,
      @NonNull MaterialTextView imagesState, @NonNull MaterialTextView imagesTitle,
      @NonNull MaterialTextView palomnaState, @NonNull MaterialTextView palomnaTitle,
      @NonNull AppCompatButton sendPhoto, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView visitsDataVolume) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chevron = chevron;
    this.circularBar = circularBar;
    this.deleteVisitsData = deleteVisitsData;
    this.downloadImages = downloadImages;
    this.downloadPalomna = downloadPalomna;
    this.imagesState = imagesState;
    this.imagesTitle = imagesTitle;
    this.palomnaState = palomnaState;
    this.palomnaTitle = palomnaTitle;
    this.sendPhoto = sendPhoto;
    this.toolbar = toolbar;
    this.visitsDataVolume = visitsDataVolume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentAppManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentAppManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below so that root stays the
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.at_fragment_app_management, parent, false);
    // addView runs only when asked, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentAppManagementBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the missing view, for
    // example R.id.circularBar if the progress bar is absent.
    int id;
    // Each lookup below follows the same pattern: set id, search under rootView, and break out on
    // null. The checks run in declared order, so when several views are missing only the earliest,
    // such as appbar before chevron, is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.circularBar;
      ProgressBar circularBar = ViewBindings.findChildViewById(rootView, id);
      if (circularBar == null) {
        break missingId;
      }

      id = R.id.deleteVisitsData;
      LinearLayout deleteVisitsData = ViewBindings.findChildViewById(rootView, id);
      if (deleteVisitsData == null) {
        break missingId;
      }

      id = R.id.downloadImages;
      LinearLayoutCompat downloadImages = ViewBindings.findChildViewById(rootView, id);
      if (downloadImages == null) {
        break missingId;
      }

      id = R.id.downloadPalomna;
      LinearLayoutCompat downloadPalomna = ViewBindings.findChildViewById(rootView, id);
      if (downloadPalomna == null) {
        break missingId;
      }

      id = R.id.imagesState;
      MaterialTextView imagesState = ViewBindings.findChildViewById(rootView, id);
      if (imagesState == null) {
        break missingId;
      }

      id = R.id.imagesTitle;
      MaterialTextView imagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (imagesTitle == null) {
        break missingId;
      }

      id = R.id.palomnaState;
      MaterialTextView palomnaState = ViewBindings.findChildViewById(rootView, id);
      if (palomnaState == null) {
        break missingId;
      }

      id = R.id.palomnaTitle;
      MaterialTextView palomnaTitle = ViewBindings.findChildViewById(rootView, id);
      if (palomnaTitle == null) {
        break missingId;
      }

      id = R.id.sendPhoto;
      AppCompatButton sendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitsDataVolume;
      MaterialTextView visitsDataVolume = ViewBindings.findChildViewById(rootView, id);
      if (visitsDataVolume == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new AtFragmentAppManagementBinding((CoordinatorLayout) rootView, appbar, chevron,
          circularBar, deleteVisitsData, downloadImages, downloadPalomna, imagesState, imagesTitle,
          palomnaState, palomnaTitle, sendPhoto, toolbar, visitsDataVolume);
    }
    // Converts the numeric id into its resource name, giving a readable NullPointerException
    // message that identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
