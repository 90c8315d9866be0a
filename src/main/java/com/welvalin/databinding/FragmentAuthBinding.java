/*
 * Holds typed references to every widget of the fragment_auth registration form, so callers never
 * look views up by id themselves. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. The private
 * constructor is reached only through bind. bind resolves nineteen ids below the root in a fixed
 * order and throws on the first one that is absent, so an instance exists only when all of them
 * were found, including the nested toolbar binding. Every field is final and set once, so the
 * references stay tied to that one tree.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a root of any other class fails with
   * a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox agreementCheck;

  /**
   * Kept as a nested binding rather than a raw view: bind finds the view with id appbar and passes
   * it to LayoutToolbarBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailView;

  /**
   * Each TextInputLayout field is looked up by its own id, separately from the TextInputEditText
   * field with the same prefix, so both ids must be present in the layout.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameView;

  @NonNull
  public final MaterialCheckBox noEmailCheck;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneView;

  @NonNull
  public final AppCompatTextView policyView;

  @NonNull
  public final TextView regIdLabelView;

  @NonNull
  public final TextInputLayout regIdLayout;

  @NonNull
  public final TextView regIdMaskView;

  @NonNull
  public final TextInputEditText regIdView;

  @NonNull
  public final MaterialButton registrationButton;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final TextInputEditText repeatPasswordView;

  private FragmentAuthBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox agreementCheck, @NonNull LayoutToolbarBinding appbar,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailView,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameView,
      @NonNull MaterialCheckBox noEmailCheck, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordView, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneView, @NonNull AppCompatTextView policyView,
      @NonNull TextView regIdLabelView, @NonNull TextInputLayout regIdLayout,
      @NonNull TextView regIdMaskView, @NonNull TextInputEditText regIdView,
      @NonNull MaterialButton registrationButton, @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull TextInputEditText repeatPasswordView) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.appbar = appbar;
    this.emailLayout = emailLayout;
    this.emailView = emailView;
    this.nameLayout = nameLayout;
    this.nameView = nameView;
    this.noEmailCheck = noEmailCheck;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.phoneLayout = phoneLayout;
    this.phoneView = phoneView;
    this.policyView = policyView;
    this.regIdLabelView = regIdLabelView;
    this.regIdLayout = regIdLayout;
    this.regIdMaskView = regIdMaskView;
    this.regIdView = regIdView;
    this.registrationButton = registrationButton;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.repeatPasswordView = repeatPasswordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, which for the inflate paths is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here even when the caller asks to attach. Passing parent
    // still lets the inflater build layout params for it, and attaching by hand below keeps the
    // result the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as an existing one, so a layout
    // missing any id fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The return inside this block is the only normal way out. Every break leaves id set to the
    // lookup that just failed and falls through to the throw below. Because lookups run in this
    // order, if both emailLayout and phoneView are absent, only emailLayout is reported.
    missingId: {
      id = R.id.agreementCheck;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here.
      MaterialCheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.appbar;
      // The toolbar is fetched as a plain View because only its nested binding is kept. The null
      // check must come first, since the view is handed straight to LayoutToolbarBinding.bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing form field.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextInputEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noEmailCheck;
      MaterialCheckBox noEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (noEmailCheck == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordView;
      TextInputEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextInputEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.policyView;
      AppCompatTextView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.regIdLabelView;
      TextView regIdLabelView = ViewBindings.findChildViewById(rootView, id);
      if (regIdLabelView == null) {
        break missingId;
      }

      id = R.id.regIdLayout;
      TextInputLayout regIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (regIdLayout == null) {
        break missingId;
      }

      id = R.id.regIdMaskView;
      TextView regIdMaskView = ViewBindings.findChildViewById(rootView, id);
      if (regIdMaskView == null) {
        break missingId;
      }

      id = R.id.regIdView;
      TextInputEditText regIdView = ViewBindings.findChildViewById(rootView, id);
      if (regIdView == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      MaterialButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLayout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordView;
      TextInputEditText repeatPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new FragmentAuthBinding((LinearLayout) rootView, agreementCheck, binding_appbar,
          emailLayout, emailView, nameLayout, nameView, noEmailCheck, passwordLayout, passwordView,
          phoneLayout, phoneView, policyView, regIdLabelView, regIdLayout, regIdMaskView, regIdView,
          registrationButton, repeatPasswordLayout, repeatPasswordView);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. A missing
    // emailLayout therefore yields a message ending in id/emailLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind and of both
    // inflate overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
