/*
 * Binds the views of one program card onto a MainSlider object, and unbind clears those
 * references; this class attaches no click listeners, so there is nothing to detach.
 */
package taltelin.mback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainSlider_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind finds it null and throws.
   */
  private MainSlider target;

  @UiThread
  public MainSlider_ViewBinding(MainSlider target, View source) {
    this.target = target;

    // Most fields here have ms1 names while their ids use the fhProgram prefix. For example,
    // ms1ProgressT is read from fhProgramDays and ms1BG from fhProgramL, so renaming a layout id
    // means editing the id here, not the field.
    target.ms1Name = Utils.findRequiredViewAsType(source, R.id.fhProgramName, "field 'ms1Name'", TextView.class);
    target.ms1Hard = Utils.findRequiredViewAsType(source, R.id.fhProgramHard, "field 'ms1Hard'", ImageView.class);
    target.ms1ProgressT = Utils.findRequiredViewAsType(source, R.id.fhProgramDays, "field 'ms1ProgressT'", TextView.class);
    target.ms1Progress = Utils.findRequiredViewAsType(source, R.id.fhProgramProgress, "field 'ms1Progress'", ProgressBar.class);
    target.ms1Icon = Utils.findRequiredViewAsType(source, R.id.fhProgramIcon, "field 'ms1Icon'", ImageView.class);
    target.ms1Start = Utils.findRequiredViewAsType(source, R.id.fhProgramStart, "field 'ms1Start'", Button.class);
    target.msEdit = Utils.findRequiredViewAsType(source, R.id.fhProgramEdit, "field 'msEdit'", ImageView.class);
    target.ms1View = Utils.findRequiredViewAsType(source, R.id.fhProgramView, "field 'ms1View'", TextView.class);
    target.ms1BG = Utils.findRequiredViewAsType(source, R.id.fhProgramL, "field 'ms1BG'", ConstraintLayout.class);
    // These last two fields have the same names as their layout ids.
    target.fhProgramActive = Utils.findRequiredViewAsType(source, R.id.fhProgramActive, "field 'fhProgramActive'", TextView.class);
    target.fhDay = Utils.findRequiredViewAsType(source, R.id.fhDay, "field 'fhDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, MainSlider code that reads the fields gets null, so UI updates must
    // not run after unbind.
    target.ms1Name = null;
    target.ms1Hard = null;
    target.ms1ProgressT = null;
    target.ms1Progress = null;
    target.ms1Icon = null;
    target.ms1Start = null;
    target.msEdit = null;
    target.ms1View = null;
    target.ms1BG = null;
    target.fhProgramActive = null;
    target.fhDay = null;
  }
}
