/*
 * Looks up the ListView fqList in the given view and stores it in Questions.fQuestions; unbind
 * nulls that field again and may run only once.
 */
package taltelin.mback;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Questions_ViewBinding implements Unbinder {
  private Questions target;

  @UiThread
  public Questions_ViewBinding(Questions target, View source) {
    this.target = target;

    // Fails with an exception naming fQuestions if fqList is missing or is not a ListView.
    target.fQuestions = Utils.findRequiredViewAsType(source, R.id.fqList, "field 'fQuestions'", ListView.class);
  }

  @Override
  public void unbind() {
    Questions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fQuestions = null;
  }
}
