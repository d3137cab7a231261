/*
 * Wraps the fragment_advice layout: a ScrollView root with one ImageView, avNew, and three
 * TextViews, avNumber, avText and avTitle. inflate builds the tree and passes it to bind. bind
 * looks up the four children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class FragmentAdviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView avNew;

  @NonNull
  public final TextView avNumber;

  @NonNull
  public final TextView avText;

  @NonNull
  public final TextView avTitle;

  private FragmentAdviceBinding(@NonNull ScrollView rootView, @NonNull ImageView avNew, @NonNull TextView avNumber, @NonNull TextView avText, @NonNull TextView avTitle) {
    this.rootView = rootView;
    this.avNew = avNew;
    this.avNumber = avNumber;
    this.avText = avText;
    this.avTitle = avTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the detached tree; the parent is used only for layout
    // params, and attaching happens afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdviceBinding bind(@NonNull View rootView) {
    // Lookups run avNew, avNumber, avText, avTitle; for example, with avNumber and avTitle both
    // absent, the block is left at avNumber and the message names only that one.
    int id;
    missingId: {
      id = R.id.avNew;
      ImageView avNew = ViewBindings.findChildViewById(rootView, id);
      if (avNew == null) {
        break missingId;
      }

      id = R.id.avNumber;
      TextView avNumber = ViewBindings.findChildViewById(rootView, id);
      if (avNumber == null) {
        break missingId;
      }

      id = R.id.avText;
      TextView avText = ViewBindings.findChildViewById(rootView, id);
      if (avText == null) {
        break missingId;
      }

      id = R.id.avTitle;
      TextView avTitle = ViewBindings.findChildViewById(rootView, id);
      if (avTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of another type fails with a ClassCastException.
      return new FragmentAdviceBinding((ScrollView) rootView, avNew, avNumber, avText, avTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
