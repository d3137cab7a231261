/*
 * Exposes the dialog_train_settings layout as a close image and five SwitchCompat toggles under a
 * LinearLayout root. bind looks up the six views by id in a fixed order. It either returns an
 * instance holding all of them or throws with the first id it could not find. Both inflate forms
 * inflate the layout and end in bind. The fields are final and public, so callers read the toggles
 * directly and the references stay fixed for the life of the instance.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_train_settings.
 */
public final class DialogTrainSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dtsClose;

  /**
   * All five switches share one type, so bind tells them apart only by id. If two ids were swapped
   * in the layout, each field would be bound to the other toggle without any error.
   */
  @NonNull
  public final SwitchCompat dtsSoundBreathe;

  @NonNull
  public final SwitchCompat dtsSoundHelperPhase;

  @NonNull
  public final SwitchCompat dtsSoundOther;

  @NonNull
  public final SwitchCompat dtsSoundTts;

  @NonNull
  public final SwitchCompat dtsSoundVibrate;

  private DialogTrainSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dtsClose, @NonNull SwitchCompat dtsSoundBreathe, @NonNull SwitchCompat dtsSoundHelperPhase, @NonNull SwitchCompat dtsSoundOther, @NonNull SwitchCompat dtsSoundTts, @NonNull SwitchCompat dtsSoundVibrate) {
    this.rootView = rootView;
    this.dtsClose = dtsClose;
    this.dtsSoundBreathe = dtsSoundBreathe;
    this.dtsSoundHelperPhase = dtsSoundHelperPhase;
    this.dtsSoundOther = dtsSoundOther;
    this.dtsSoundTts = dtsSoundTts;
    this.dtsSoundVibrate = dtsSoundVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogTrainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_train_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainSettingsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if dtsSoundTts is missing, the first four
    // lookups succeed, the break leaves id at R.id.dtsSoundTts, and dtsSoundVibrate is never
    // searched.
    int id;
    missingId: {
      id = R.id.dtsClose;
      ImageView dtsClose = ViewBindings.findChildViewById(rootView, id);
      if (dtsClose == null) {
        break missingId;
      }

      id = R.id.dtsSoundBreathe;
      SwitchCompat dtsSoundBreathe = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundBreathe == null) {
        break missingId;
      }

      id = R.id.dtsSoundHelperPhase;
      SwitchCompat dtsSoundHelperPhase = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundHelperPhase == null) {
        break missingId;
      }

      id = R.id.dtsSoundOther;
      SwitchCompat dtsSoundOther = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundOther == null) {
        break missingId;
      }

      id = R.id.dtsSoundTts;
      SwitchCompat dtsSoundTts = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundTts == null) {
        break missingId;
      }

      id = R.id.dtsSoundVibrate;
      SwitchCompat dtsSoundVibrate = ViewBindings.findChildViewById(rootView, id);
      if (dtsSoundVibrate == null) {
        break missingId;
      }

      return new DialogTrainSettingsBinding((LinearLayout) rootView, dtsClose, dtsSoundBreathe, dtsSoundHelperPhase, dtsSoundOther, dtsSoundTts, dtsSoundVibrate);
    }
    // The exception message is the fixed text followed by the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
