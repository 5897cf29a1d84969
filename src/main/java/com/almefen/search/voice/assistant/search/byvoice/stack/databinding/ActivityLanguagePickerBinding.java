/*
 * Gives typed access to the views of the language picker layout. Either inflate the layout through
 * inflate or wrap an existing view with bind; both paths end in bind, which looks up every child
 * by id and throws if one is absent. Once a binding exists, every field therefore holds a view,
 * and getRoot returns the LinearLayout at the top of the layout.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.search.voice.assistant.search.byvoice.stack.R;

/**
 * Binding for R.layout.activity_language_picker: a LinearLayout root with the title bar, the
 * language list and the native ad slot.
 */
public final class ActivityLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final FrameLayout nativeTemplateView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tempAddText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLanguagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addContainer, @NonNull TextView appName, @NonNull ImageView back,
      @NonNull RecyclerView languageList, @NonNull FrameLayout nativeTemplateView,
      @NonNull ImageView search, @NonNull EditText searchView, @NonNull TextView tempAddText) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.appName = appName;
    this.back = back;
    this.languageList = languageList;
    this.nativeTemplateView = nativeTemplateView;
    this.search = search;
    this.searchView = searchView;
    this.tempAddText = tempAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The parent is passed only so the root gets layout
   * params from it, and the view is added afterwards when attachToParent is true, which therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just looked up, so
    // the code after the block knows which view was missing. Reaching the return means all eight
    // lookups succeeded.
    missingId: {
      id = R.id.add_container;
      FrameLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.native_template_view;
      FrameLayout nativeTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.temp_add_text;
      TextView tempAddText = ViewBindings.findChildViewById(rootView, id);
      if (tempAddText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLanguagePickerBinding((LinearLayout) rootView, addContainer, appName, back,
          languageList, nativeTemplateView, search, searchView, tempAddText);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
