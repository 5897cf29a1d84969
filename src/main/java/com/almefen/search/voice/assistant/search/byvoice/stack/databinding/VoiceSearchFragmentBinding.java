/*
 * Holds the views of the voice_search_fragment layout: a LinearLayout root with six required
 * children, which are a CircleImageView, a CardView, a TextView, an EditText, a RecyclerView and
 * an AppCompatImageView. inflate builds the view tree and passes it to bind. bind checks each
 * child in turn and then hands them all to the private constructor. After that, the public final
 * fields give direct access to the views without further lookups.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.search.voice.assistant.search.byvoice.stack.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VoiceSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView inputLangImage;

  @NonNull
  public final CardView inputLangLayout;

  @NonNull
  public final TextView inputLangText;

  @NonNull
  public final EditText searchEditText;

  /**
   * This binding only locates the RecyclerView. It shows nothing until the caller sets an adapter
   * and a layout manager on it.
   */
  @NonNull
  public final RecyclerView searchEngine;

  /**
   * Typed as AppCompatImageView, so the view at this id must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView voiceSearch;

  private VoiceSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView inputLangImage, @NonNull CardView inputLangLayout,
      @NonNull TextView inputLangText, @NonNull EditText searchEditText,
      @NonNull RecyclerView searchEngine, @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.inputLangImage = inputLangImage;
    this.inputLangLayout = inputLangLayout;
    this.inputLangText = inputLangText;
    this.searchEditText = searchEditText;
    this.searchEngine = searchEngine;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root. When
    // attachToParent is true it is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.voice_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSearchFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.input_lang_image;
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

      id = R.id.search_edit_text;
      // As with each lookup here, a view with this id that is not an EditText fails at this
      // assignment with ClassCastException rather than going to the missing-id path.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_engine;
      RecyclerView searchEngine = ViewBindings.findChildViewById(rootView, id);
      if (searchEngine == null) {
        break missingId;
      }

      id = R.id.voice_search;
      AppCompatImageView voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the layout's root to be
      // a LinearLayout.
      return new VoiceSearchFragmentBinding((LinearLayout) rootView, inputLangImage, inputLangLayout,
          inputLangText, searchEditText, searchEngine, voiceSearch);
    }
    // For example, if only search_engine is absent, the fifth check breaks out with id still set
    // to R.id.search_engine, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
