/*
 * Binds the header views that the at_view_palomna_report_header layout adds into a caller's
 * parent: an ImageView, a SwitchCompat and the RelativeLayout that contains them by id. inflate
 * attaches the layout content to parent and then calls bind on parent, so parent serves as the
 * binding's root. bind checks each id in order and throws with the resource name of the first
 * missing view.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewPalomnaReportHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView palomnaIcon;

  @NonNull
  public final SwitchCompat palomnaSwitch;

  @NonNull
  public final RelativeLayout palomnaSwitchLayout;

  private AtViewPalomnaReportHeaderBinding(@NonNull View rootView, @NonNull ImageView palomnaIcon,
      @NonNull SwitchCompat palomnaSwitch, @NonNull RelativeLayout palomnaSwitchLayout) {
    this.rootView = rootView;
    this.palomnaIcon = palomnaIcon;
    this.palomnaSwitch = palomnaSwitch;
    this.palomnaSwitchLayout = palomnaSwitchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewPalomnaReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime; this check fails early with the message
    // "parent" instead of a failure deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the views are
    // already in place when bind runs.
    inflater.inflate(R.layout.at_view_palomna_report_header, parent);
    // parent is both the search scope and the returned root; nothing new is returned from
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static AtViewPalomnaReportHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // palomna_icon is checked first, then palomna_switch, then palomnaSwitchLayout. The first
    // absent one stops the block with id set to it.
    missingId: {
      id = R.id.palomna_icon;
      ImageView palomnaIcon = ViewBindings.findChildViewById(rootView, id);
      if (palomnaIcon == null) {
        break missingId;
      }

      id = R.id.palomna_switch;
      SwitchCompat palomnaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (palomnaSwitch == null) {
        break missingId;
      }

      id = R.id.palomnaSwitchLayout;
      RelativeLayout palomnaSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (palomnaSwitchLayout == null) {
        break missingId;
      }

      // rootView is stored as the plain View it was given, with no cast.
      return new AtViewPalomnaReportHeaderBinding(rootView, palomnaIcon, palomnaSwitch,
          palomnaSwitchLayout);
    }
    // Converts id to its package:type/entry name so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
