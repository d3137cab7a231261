/*
 * Wraps the views of the list_train_sort layout, which has a RelativeLayout root, in ten typed
 * fields. Both inflate overloads inflate the tree and pass its root to bind. bind finds each child
 * by ID in a fixed order and builds the binding only when all ten are present. Otherwise it throws
 * a NullPointerException that names the first missing ID. Fields are final and non-null once an
 * instance exists.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListTrainSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ltsChecked;

  @NonNull
  public final ImageView ltsHard;

  @NonNull
  public final ImageView ltsIcon;

  @NonNull
  public final ImageView ltsMinus;

  @NonNull
  public final TextView ltsName;

  @NonNull
  public final ImageView ltsPlus;

  @NonNull
  public final TextView ltsSides;

  @NonNull
  public final ImageView ltsSort;

  @NonNull
  public final TextView ltsTime;

  @NonNull
  public final LinearLayout ltsTimes;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ListTrainSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ltsChecked,
      @NonNull ImageView ltsHard, @NonNull ImageView ltsIcon, @NonNull ImageView ltsMinus,
      @NonNull TextView ltsName, @NonNull ImageView ltsPlus, @NonNull TextView ltsSides,
      @NonNull ImageView ltsSort, @NonNull TextView ltsTime, @NonNull LinearLayout ltsTimes) {
    this.rootView = rootView;
    this.ltsChecked = ltsChecked;
    this.ltsHard = ltsHard;
    this.ltsIcon = ltsIcon;
    this.ltsMinus = ltsMinus;
    this.ltsName = ltsName;
    this.ltsPlus = ltsPlus;
    this.ltsSides = ltsSides;
    this.ltsSort = ltsSort;
    this.ltsTime = ltsTime;
    this.ltsTimes = ltsTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrainSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is left to the addView
    // below. Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_train_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrainSortBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with ltsHard and ltsTimes both absent, ltsHard is the one
      // reported.
      id = R.id.ltsChecked;
      ImageView ltsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ltsChecked == null) {
        break missingId;
      }

      id = R.id.ltsHard;
      ImageView ltsHard = ViewBindings.findChildViewById(rootView, id);
      if (ltsHard == null) {
        break missingId;
      }

      id = R.id.ltsIcon;
      ImageView ltsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltsIcon == null) {
        break missingId;
      }

      id = R.id.ltsMinus;
      ImageView ltsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ltsMinus == null) {
        break missingId;
      }

      id = R.id.ltsName;
      TextView ltsName = ViewBindings.findChildViewById(rootView, id);
      if (ltsName == null) {
        break missingId;
      }

      id = R.id.ltsPlus;
      ImageView ltsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ltsPlus == null) {
        break missingId;
      }

      id = R.id.ltsSides;
      TextView ltsSides = ViewBindings.findChildViewById(rootView, id);
      if (ltsSides == null) {
        break missingId;
      }

      id = R.id.ltsSort;
      ImageView ltsSort = ViewBindings.findChildViewById(rootView, id);
      if (ltsSort == null) {
        break missingId;
      }

      id = R.id.ltsTime;
      TextView ltsTime = ViewBindings.findChildViewById(rootView, id);
      if (ltsTime == null) {
        break missingId;
      }

      id = R.id.ltsTimes;
      // A view under this ID that is not a LinearLayout makes the assignment throw
      // ClassCastException rather than count as missing.
      LinearLayout ltsTimes = ViewBindings.findChildViewById(rootView, id);
      if (ltsTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ListTrainSortBinding((RelativeLayout) rootView, ltsChecked, ltsHard, ltsIcon,
          ltsMinus, ltsName, ltsPlus, ltsSides, ltsSort, ltsTime, ltsTimes);
    }
    // id still holds the ID whose lookup failed. getResourceName gives it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
