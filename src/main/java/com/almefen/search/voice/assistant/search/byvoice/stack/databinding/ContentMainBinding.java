/*
 * Gives typed access to the menu button inside the content_main layout, which the main screen
 * binds through AppBarMainBinding. bind throws NullPointerException naming the id if menu_options
 * is missing, and casts the root to LinearLayout.
 */
package com.almefen.search.voice.assistant.search.byvoice.stack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.search.voice.assistant.search.byvoice.stack.R;

/**
 * Binding for R.layout.content_main: a LinearLayout root and its menu button.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuOptions;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull TextView menuOptions) {
    this.rootView = rootView;
    this.menuOptions = menuOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and leaves id set to the missing view's id for the message below.
    missingId: {
      id = R.id.menu_options;
      TextView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ContentMainBinding((LinearLayout) rootView, menuOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
