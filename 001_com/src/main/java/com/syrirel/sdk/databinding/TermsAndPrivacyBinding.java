/*
 * Wraps the inflated terms_and_privacy layout and exposes its buttons, check icons, labels and
 * header containers as final fields. The inflate overloads create the view tree and delegate to
 * bind, which is the only path to a new instance. bind walks a fixed list of IDs and stops at the
 * first one it cannot resolve. A missing view becomes an exception carrying that view's resource
 * name; otherwise every found view goes to the constructor in one call. The check-icon set here
 * includes imgCheckPersonal where a privacy check icon might otherwise be expected, while
 * txtCheckPrivacy is still required.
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

public final class TermsAndPrivacyBinding implements ViewBinding {
  /**
   * Root view as passed to bind, stored after a cast to RelativeLayout. It is returned unchanged
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null after construction, since bind reaches the constructor
   * only when every lookup returned a view.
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

  /**
   * Required like every other field: a layout without an imgCheckPersonal ID fails in bind rather
   * than yielding a null field.
   */
  @NonNull
  public final AppCompatImageView imgCheckPersonal;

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
   * Reachable only through bind. The argument order must match the order of the fields it fills,
   * because several parameters share a type and the compiler cannot catch a swap.
   */
  private TermsAndPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFooter, @NonNull AppCompatButton btnPrivacy,
      @NonNull AppCompatButton btnTerms, @NonNull AppCompatImageView iconHeader,
      @NonNull AppCompatImageView imgCheckAd, @NonNull AppCompatImageView imgCheckAdNight,
      @NonNull AppCompatImageView imgCheckAll, @NonNull AppCompatImageView imgCheckPersonal,
      @NonNull AppCompatImageView imgCheckTerms, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatTextView txtCheckAd,
      @NonNull AppCompatTextView txtCheckAdNight, @NonNull AppCompatTextView txtCheckAll,
      @NonNull AppCompatTextView txtCheckPrivacy, @NonNull AppCompatTextView txtCheckTerms,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnFooter = btnFooter;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.iconHeader = iconHeader;
    this.imgCheckAd = imgCheckAd;
    this.imgCheckAdNight = imgCheckAdNight;
    this.imgCheckAll = imgCheckAll;
    this.imgCheckPersonal = imgCheckPersonal;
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
   * Gives callers the top-level view to attach or display. It is the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching. The caller must add getRoot() to a
   * container or dialog itself.
   */
  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches automatically. The view is added to parent only when attachToParent
   * is true, which requires parent to be non-null, because addView is invoked on it without a
   * check.
   */
  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, when requested, happens before binding. A failed lookup therefore throws after
    // the view has already joined the parent.
    return bind(root);
  }

  /**
   * Checks all seventeen required children beneath rootView in a fixed sequence. It returns a
   * binding only if every one is found.
   */
  @NonNull
  public static TermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, carrying id set to the failing lookup.
    // Reordering these steps changes which ID is reported when more than one view is missing.
    missingId: {
      id = R.id.btnFooter;
      AppCompatButton btnFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnFooter == null) {
        break missingId;
      }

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

      // For example, if every view through imgCheckAll resolves but imgCheckPersonal does not, id
      // is R.id.imgCheckPersonal when the block exits. The exception then names imgCheckPersonal.
      id = R.id.imgCheckPersonal;
      AppCompatImageView imgCheckPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPersonal == null) {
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

      // Only reached after all seventeen lookups succeed. The cast fails with ClassCastException
      // if the root is not a RelativeLayout, even when every child exists.
      return new TermsAndPrivacyBinding((RelativeLayout) rootView, btnFooter, btnPrivacy, btnTerms,
          iconHeader, imgCheckAd, imgCheckAdNight, imgCheckAll, imgCheckPersonal, imgCheckTerms,
          layoutHeader, layoutTitle, txtCheckAd, txtCheckAdNight, txtCheckAll, txtCheckPrivacy,
          txtCheckTerms, txtTitle);
    }
    // Converts the failing numeric ID into its package:id/name resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
