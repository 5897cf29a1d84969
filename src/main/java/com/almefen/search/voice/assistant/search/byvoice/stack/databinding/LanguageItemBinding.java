/*
 * Holds the views of the language_item layout: a RelativeLayout root with two ImageViews and a
 * TextView as children, exposed as final fields. Both inflate overloads lead to bind. bind finds
 * every child before the constructor runs, so a finished binding never holds a null view. A layout
 * that lacks any of these children fails in bind, and the error names the missing id.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.search.voice.assistant.search.byvoice.stack.R;

public final class LanguageItemBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. getRoot returns it with that narrower type in place
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final ImageView selectedImage;

  private LanguageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagImage,
      @NonNull TextView languageName, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.languageName = languageName;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent,
    // if given, still supplies the layout params. Attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of any other type
      // throws ClassCastException here.
      return new LanguageItemBinding((RelativeLayout) rootView, flagImage, languageName,
          selectedImage);
    }
    // id still holds the last lookup tried. For example, if only language_name were absent, the
    // message ends with its full resource name in the form package:id/language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
