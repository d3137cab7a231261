/*
 * Binds fourteen ExerciseViewer fields from a root view: labels, images, a ScrollView, a
 * LinearLayout and an ExoPlayer PlayerView. Each view is checked against its declared type. No
 * click listeners are attached, so fevMinus and fevPlus are bound here only as fields. unbind
 * nulls every bound field and throws on a second call.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class ExerciseViewer_ViewBinding implements Unbinder {
  private ExerciseViewer target;

  /**
   * The caller supplies the root, which must contain all fourteen ids, or the first missing one
   * throws.
   */
  @UiThread
  public ExerciseViewer_ViewBinding(ExerciseViewer target, View source) {
    this.target = target;

    target.aHard = Utils.findRequiredViewAsType(source, R.id.aHard, "field 'aHard'", ImageView.class);
    target.aDescr = Utils.findRequiredViewAsType(source, R.id.aDescr, "field 'aDescr'", TextView.class);
    target.avSV = Utils.findRequiredViewAsType(source, R.id.avSV, "field 'avSV'", ScrollView.class);
    target.aName = Utils.findRequiredViewAsType(source, R.id.aName, "field 'aName'", TextView.class);
    target.evIMG = Utils.findRequiredViewAsType(source, R.id.evIMG, "field 'evIMG'", ImageView.class);
    // The layout id fevVideo is bound to the field videoPlayer as an ExoPlayer PlayerView.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.fevVideo, "field 'videoPlayer'", PlayerView.class);
    target.aMuscles = Utils.findRequiredViewAsType(source, R.id.aMuscles, "field 'aMuscles'", TextView.class);
    target.aBreath = Utils.findRequiredViewAsType(source, R.id.aBreath, "field 'aBreath'", TextView.class);
    target.aSides = Utils.findRequiredViewAsType(source, R.id.aSides, "field 'aSides'", TextView.class);
    target.fevMinus = Utils.findRequiredViewAsType(source, R.id.fevMinus, "field 'fevMinus'", ImageView.class);
    target.fevTime = Utils.findRequiredViewAsType(source, R.id.fevTime, "field 'fevTime'", TextView.class);
    target.fevPlus = Utils.findRequiredViewAsType(source, R.id.fevPlus, "field 'fevPlus'", ImageView.class);
    // fevTimes is bound as a LinearLayout, separate from the fevTime label.
    target.fevTimes = Utils.findRequiredViewAsType(source, R.id.fevTimes, "field 'fevTimes'", LinearLayout.class);
    target.aMusclesT = Utils.findRequiredViewAsType(source, R.id.aMusclesT, "field 'aMusclesT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseViewer target = this.target;
    // A repeated unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared, since this binder holds no listeners to detach.
    target.aHard = null;
    target.aDescr = null;
    target.avSV = null;
    target.aName = null;
    target.evIMG = null;
    target.videoPlayer = null;
    target.aMuscles = null;
    target.aBreath = null;
    target.aSides = null;
    target.fevMinus = null;
    target.fevTime = null;
    target.fevPlus = null;
    target.fevTimes = null;
    target.aMusclesT = null;
  }
}
