/*
 * Wraps the inflated terms dialog layout and holds direct references to its buttons, check icons,
 * labels and header containers, so callers avoid repeated view lookups. Both inflate entry points
 * build the view tree from R.layout.dialog_terms and pass it to bind. bind resolves every required
 * child by ID in a fixed order. It then either builds the binding or throws an exception that
 * names the first view it could not find. Instances never change: every reference is set once in
 * the private constructor.
 */
package com.syrirel.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrirel.sdk.R;

public final class DialogTermsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind constructs an
   * instance only after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton btnFooter;

  @NonNull
  public final AppCompatButton btnPrivacy;

  @NonNull
  public final AppCompatButton btnTerms;

  @NonNull
  public final AppCompatImageView iconHeader;

  @NonNull
  public final AppCompatImageView imgCheckAd;

  @NonNull
  public final AppCompatImageView imgCheckAdNight;

  @NonNull
  public final AppCompatImageView imgCheckAll;

  @NonNull
  public final AppCompatImageView imgCheckPrivacy;

  @NonNull
  public final AppCompatImageView imgCheckTerms;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView txtCheckAd;

  @NonNull
  public final AppCompatTextView txtCheckAdNight;

  @NonNull
  public final AppCompatTextView txtCheckAll;

  @NonNull
  public final AppCompatTextView txtCheckPrivacy;

  @NonNull
  public final AppCompatTextView txtCheckTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root. The constructor itself only stores references and validates
   * nothing.
   */
  private DialogTermsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnFooter,
      @NonNull AppCompatButton btnPrivacy, @NonNull AppCompatButton btnTerms,
      @NonNull AppCompatImageView iconHeader, @NonNull AppCompatImageView imgCheckAd,
      @NonNull AppCompatImageView imgCheckAdNight, @NonNull AppCompatImageView imgCheckAll,
      @NonNull AppCompatImageView imgCheckPrivacy, @NonNull AppCompatImageView imgCheckTerms,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutTitle,
      @NonNull AppCompatTextView txtCheckAd, @NonNull AppCompatTextView txtCheckAdNight,
      @NonNull AppCompatTextView txtCheckAll, @NonNull AppCompatTextView txtCheckPrivacy,
      @NonNull AppCompatTextView txtCheckTerms, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnFooter = btnFooter;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.iconHeader = iconHeader;
    this.imgCheckAd = imgCheckAd;
    this.imgCheckAdNight = imgCheckAdNight;
    this.imgCheckAll = imgCheckAll;
    this.imgCheckPrivacy = imgCheckPrivacy;
    this.imgCheckTerms = imgCheckTerms;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.txtCheckAd = txtCheckAd;
    this.txtCheckAdNight = txtCheckAdNight;
    this.txtCheckAll = txtCheckAll;
    this.txtCheckPrivacy = txtCheckPrivacy;
    this.txtCheckTerms = txtCheckTerms;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root on every call. This is the view to hand to a dialog or a parent
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container during inflation and
   * stays detached.
   */
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view manually only when requested, while a
   * non-null parent still supplies layout params during inflation. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each of the seventeen required children and returns a binding only
   * when all of them are present.
   */
  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block early and skips the return, with id still holding the ID
    // whose lookup failed. The order of the lookups therefore decides which view is reported when
    // several are missing.
    missingId: {
      id = R.id.btnFooter;
      AppCompatButton btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
        break missingId;
      }

      // For example, if btnFooter is found but btnPrivacy is not, id equals R.id.btnPrivacy at the
      // break. The exception then names btnPrivacy even if later views are also absent.
      id = R.id.btnPrivacy;
      AppCompatButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      AppCompatButton btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.iconHeader;
      AppCompatImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.imgCheckAd;
      AppCompatImageView imgCheckAd = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAd == null) {
        break missingId;
      }

      id = R.id.imgCheckAdNight;
      AppCompatImageView imgCheckAdNight = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAdNight == null) {
        break missingId;
      }

      id = R.id.imgCheckAll;
      AppCompatImageView imgCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAll == null) {
        break missingId;
      }

      id = R.id.imgCheckPrivacy;
      AppCompatImageView imgCheckPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPrivacy == null) {
        break missingId;
      }

      id = R.id.imgCheckTerms;
      AppCompatImageView imgCheckTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTerms == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txtCheckAd;
      AppCompatTextView txtCheckAd = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAd == null) {
        break missingId;
      }

      id = R.id.txtCheckAdNight;
      AppCompatTextView txtCheckAdNight = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAdNight == null) {
        break missingId;
      }

      id = R.id.txtCheckAll;
      AppCompatTextView txtCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckAll == null) {
        break missingId;
      }

      id = R.id.txtCheckPrivacy;
      AppCompatTextView txtCheckPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckPrivacy == null) {
        break missingId;
      }

      id = R.id.txtCheckTerms;
      AppCompatTextView txtCheckTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckTerms == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, a check separate from the ID lookups.
      return new DialogTermsBinding((RelativeLayout) rootView, btnFooter, btnPrivacy, btnTerms,
          iconHeader, imgCheckAd, imgCheckAdNight, imgCheckAll, imgCheckPrivacy, imgCheckTerms,
          layoutHeader, layoutTitle, txtCheckAd, txtCheckAdNight, txtCheckAll, txtCheckPrivacy,
          txtCheckTerms, txtTitle);
    }
    // getResourceName turns the integer ID into its qualified package:id/name form, so the message
    // identifies the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
