/*
 * Inflates or wraps fragment_ob8 under a LinearLayout root and exposes three required views: an
 * ImageView, a Material Slider and a TextView. Both inflate overloads end in bind. bind searches
 * for the three ids in that order and throws NullPointerException naming the first one not found.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import taltelin.mback.R;

/**
 * Binding for R.layout.fragment_ob8, written by hand like the generated ones.
 */
public final class FragmentOb8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ob8Img;

  /**
   * The view with this id must be a Slider or a subclass; the assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final Slider ob8Slider;

  @NonNull
  public final TextView ob8State;

  private FragmentOb8Binding(@NonNull LinearLayout rootView, @NonNull ImageView ob8Img, @NonNull Slider ob8Slider, @NonNull TextView ob8State) {
    this.rootView = rootView;
    this.ob8Img = ob8Img;
    this.ob8Slider = ob8Slider;
    this.ob8State = ob8State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives the LinearLayout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ob8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ob8Img;
      ImageView ob8Img = ViewBindings.findChildViewById(rootView, id);
      if (ob8Img == null) {
        break missingId;
      }

      id = R.id.ob8Slider;
      Slider ob8Slider = ViewBindings.findChildViewById(rootView, id);
      if (ob8Slider == null) {
        break missingId;
      }

      id = R.id.ob8State;
      TextView ob8State = ViewBindings.findChildViewById(rootView, id);
      if (ob8State == null) {
        break missingId;
      }

      return new FragmentOb8Binding((LinearLayout) rootView, ob8Img, ob8Slider, ob8State);
    }
    // id still holds the last id searched, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
