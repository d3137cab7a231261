/*
 * Binds the dialog_train_music layout to a close image, a RecyclerView, a SwitchCompat and a
 * SeekBar under a LinearLayout root. inflate inflates the layout and hands the root to bind. bind
 * finds the four views by id and only then calls the private constructor; a missing one ends
 * binding with an exception naming its id.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_train_music.
 */
public final class DialogTrainMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dtmClose;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView dtmRV;

  @NonNull
  public final SwitchCompat dtmSoundMusic;

  @NonNull
  public final SeekBar dtmVolume;

  private DialogTrainMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView dtmClose, @NonNull RecyclerView dtmRV, @NonNull SwitchCompat dtmSoundMusic, @NonNull SeekBar dtmVolume) {
    this.rootView = rootView;
    this.dtmClose = dtmClose;
    this.dtmRV = dtmRV;
    this.dtmSoundMusic = dtmSoundMusic;
    this.dtmVolume = dtmVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the inflated root. The root is added to parent only through
   * addView when attachToParent is true, and that requires parent to be non-null.
   */
  @NonNull
  public static DialogTrainMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_train_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dtmClose, dtmRV, dtmSoundMusic, dtmVolume, and the first one that returns null
    // decides which id the exception reports.
    missingId: {
      id = R.id.dtmClose;
      ImageView dtmClose = ViewBindings.findChildViewById(rootView, id);
      if (dtmClose == null) {
        break missingId;
      }

      id = R.id.dtmRV;
      RecyclerView dtmRV = ViewBindings.findChildViewById(rootView, id);
      if (dtmRV == null) {
        break missingId;
      }

      id = R.id.dtmSoundMusic;
      SwitchCompat dtmSoundMusic = ViewBindings.findChildViewById(rootView, id);
      if (dtmSoundMusic == null) {
        break missingId;
      }

      id = R.id.dtmVolume;
      SeekBar dtmVolume = ViewBindings.findChildViewById(rootView, id);
      if (dtmVolume == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views; the root cast still expects a
      // LinearLayout.
      return new DialogTrainMusicBinding((LinearLayout) rootView, dtmClose, dtmRV, dtmSoundMusic, dtmVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
