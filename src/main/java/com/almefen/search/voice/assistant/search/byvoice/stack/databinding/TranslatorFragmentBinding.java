/*
 * Holds the views of the translator_fragment layout: a RelativeLayout root with twenty required
 * children, made up of an EditText, CardViews, TextViews, ImageViews, a LinearLayout, a nested
 * RelativeLayout and two CircleImageViews from the de.hdodenhof library. Callers inflate or bind
 * once, then use the public final fields instead of repeated findViewById calls. bind resolves the
 * children in a fixed order and only then calls the private constructor. So a binding exists only
 * when all twenty children are present, and the first absent one stops the search and is reported
 * by its resource name.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.search.voice.assistant.search.byvoice.stack.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TranslatorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final CardView bottomLayoutOutput;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView copyOut;

  /**
   * The layout must declare a CircleImageView at this id. A plain ImageView with the same id would
   * make the typed lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView inputLangImage;

  @NonNull
  public final CardView inputLangLayout;

  @NonNull
  public final TextView inputLangText;

  @NonNull
  public final CardView mainCard;

  /**
   * Of all these fields, only this one is typed EditText and so can take input. outPutText is a
   * plain TextView.
   */
  @NonNull
  public final EditText mainText;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final CardView outPutCard;

  @NonNull
  public final TextView outPutText;

  @NonNull
  public final CircleImageView outputLangImage;

  @NonNull
  public final CardView outputLangLayout;

  @NonNull
  public final TextView outputLangText;

  @NonNull
  public final ImageView searchOut;

  /**
   * Has the same type as the root but is a separate child, found by its own id, distinct from
   * rootView.
   */
  @NonNull
  public final RelativeLayout selectLangLayout;

  @NonNull
  public final TextView translateButton;

  /**
   * Private, so instances come only from bind. bind passes each child after checking that it is
   * non-null, in the same order as the fields.
   */
  private TranslatorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull CardView bottomLayout,
      @NonNull CardView bottomLayoutOutput, @NonNull ImageView centerImage,
      @NonNull ImageView copy, @NonNull ImageView copyOut,
      @NonNull CircleImageView inputLangImage, @NonNull CardView inputLangLayout,
      @NonNull TextView inputLangText, @NonNull CardView mainCard, @NonNull EditText mainText,
      @NonNull ImageView mic, @NonNull CardView outPutCard, @NonNull TextView outPutText,
      @NonNull CircleImageView outputLangImage, @NonNull CardView outputLangLayout,
      @NonNull TextView outputLangText, @NonNull ImageView searchOut,
      @NonNull RelativeLayout selectLangLayout, @NonNull TextView translateButton) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutOutput = bottomLayoutOutput;
    this.centerImage = centerImage;
    this.copy = copy;
    this.copyOut = copyOut;
    this.inputLangImage = inputLangImage;
    this.inputLangLayout = inputLangLayout;
    this.inputLangText = inputLangText;
    this.mainCard = mainCard;
    this.mainText = mainText;
    this.mic = mic;
    this.outPutCard = outPutCard;
    this.outPutText = outPutText;
    this.outputLangImage = outputLangImage;
    this.outputLangLayout = outputLangLayout;
    this.outputLangText = outputLangText;
    this.searchOut = searchOut;
    this.selectLangLayout = selectLangLayout;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root rather than parent. Any attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.translator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslatorFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in this order. Changing the order only affects which id gets reported when
      // several children are missing at once.
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_output;
      CardView bottomLayoutOutput = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutOutput == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_out;
      ImageView copyOut = ViewBindings.findChildViewById(rootView, id);
      if (copyOut == null) {
        break missingId;
      }

      id = R.id.input_lang_image;
      // The generic lookup returns whatever view has this id. If its class is not CircleImageView,
      // the assignment throws ClassCastException instead of going to the missing-id path.
      CircleImageView inputLangImage = ViewBindings.findChildViewById(rootView, id);
      if (inputLangImage == null) {
        break missingId;
      }

      id = R.id.input_lang_layout;
      CardView inputLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLangLayout == null) {
        break missingId;
      }

      id = R.id.input_lang_text;
      TextView inputLangText = ViewBindings.findChildViewById(rootView, id);
      if (inputLangText == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.main_text;
      EditText mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.out_put_card;
      CardView outPutCard = ViewBindings.findChildViewById(rootView, id);
      if (outPutCard == null) {
        break missingId;
      }

      id = R.id.out_put_text;
      TextView outPutText = ViewBindings.findChildViewById(rootView, id);
      if (outPutText == null) {
        break missingId;
      }

      id = R.id.output_lang_image;
      CircleImageView outputLangImage = ViewBindings.findChildViewById(rootView, id);
      if (outputLangImage == null) {
        break missingId;
      }

      id = R.id.output_lang_layout;
      CardView outputLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLangLayout == null) {
        break missingId;
      }

      id = R.id.output_lang_text;
      TextView outputLangText = ViewBindings.findChildViewById(rootView, id);
      if (outputLangText == null) {
        break missingId;
      }

      id = R.id.search_out;
      ImageView searchOut = ViewBindings.findChildViewById(rootView, id);
      if (searchOut == null) {
        break missingId;
      }

      id = R.id.select_lang_layout;
      // Found inside rootView by id like the other children, even though it is a RelativeLayout
      // that may itself contain views.
      RelativeLayout selectLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLangLayout == null) {
        break missingId;
      }

      id = R.id.translate_button;
      TextView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout.
      return new TranslatorFragmentBinding((RelativeLayout) rootView, bannerLayout, bottomLayout,
          bottomLayoutOutput, centerImage, copy, copyOut, inputLangImage, inputLangLayout,
          inputLangText, mainCard, mainText, mic, outPutCard, outPutText, outputLangImage,
          outputLangLayout, outputLangText, searchOut, selectLangLayout, translateButton);
    }
    // Worked example: a layout with every child except copy_out passes the first five checks and
    // breaks out at the sixth, leaving id equal to R.id.copy_out, so the message ends in
    // :id/copy_out.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
