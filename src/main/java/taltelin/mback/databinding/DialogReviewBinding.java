/*
 * Binds the dialog_review layout, whose root is a ScrollView, to typed fields: a LinearLayout
 * container, an image, a title, an edit field, a send button and four Material check boxes. Both
 * inflate forms inflate the layout and pass the root to bind. bind looks up the nine child views
 * in a fixed order and builds the instance only if each one is present. The fields are final and
 * set once in the private constructor, so an instance cannot be pointed at other views.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import taltelin.mback.R;

/**
 * Binding for R.layout.dialog_review, written by hand like the generated ones.
 */
public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This container is a field of its own beside drvV1 to drvV4. bind looks each check box up under
   * the root, not under this container.
   */
  @NonNull
  public final LinearLayout drvCheckBoxes;

  @NonNull
  public final ImageView drvImage;

  @NonNull
  public final Button drvSend;

  @NonNull
  public final EditText drvText;

  @NonNull
  public final TextView drvTitle;

  @NonNull
  public final MaterialCheckBox drvV1;

  @NonNull
  public final MaterialCheckBox drvV2;

  @NonNull
  public final MaterialCheckBox drvV3;

  @NonNull
  public final MaterialCheckBox drvV4;

  private DialogReviewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout drvCheckBoxes, @NonNull ImageView drvImage, @NonNull Button drvSend, @NonNull EditText drvText, @NonNull TextView drvTitle, @NonNull MaterialCheckBox drvV1, @NonNull MaterialCheckBox drvV2, @NonNull MaterialCheckBox drvV3, @NonNull MaterialCheckBox drvV4) {
    this.rootView = rootView;
    this.drvCheckBoxes = drvCheckBoxes;
    this.drvImage = drvImage;
    this.drvSend = drvSend;
    this.drvText = drvText;
    this.drvTitle = drvTitle;
    this.drvV1 = drvV1;
    this.drvV2 = drvV2;
    this.drvV3 = drvV3;
    this.drvV4 = drvV4;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout parameters, but attaching is left to addView. attachToParent
   * true with a null parent fails at that call.
   */
  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Each of the nine lookups writes id first, and the first null breaks out with id naming that
    // view. For example, a layout lacking drvTitle reports drvTitle even if drvV1 to drvV4 are
    // missing too, because those are never searched.
    int id;
    missingId: {
      id = R.id.drvCheckBoxes;
      LinearLayout drvCheckBoxes = ViewBindings.findChildViewById(rootView, id);
      if (drvCheckBoxes == null) {
        break missingId;
      }

      id = R.id.drvImage;
      ImageView drvImage = ViewBindings.findChildViewById(rootView, id);
      if (drvImage == null) {
        break missingId;
      }

      id = R.id.drvSend;
      Button drvSend = ViewBindings.findChildViewById(rootView, id);
      if (drvSend == null) {
        break missingId;
      }

      id = R.id.drvText;
      EditText drvText = ViewBindings.findChildViewById(rootView, id);
      if (drvText == null) {
        break missingId;
      }

      id = R.id.drvTitle;
      TextView drvTitle = ViewBindings.findChildViewById(rootView, id);
      if (drvTitle == null) {
        break missingId;
      }

      id = R.id.drvV1;
      MaterialCheckBox drvV1 = ViewBindings.findChildViewById(rootView, id);
      if (drvV1 == null) {
        break missingId;
      }

      id = R.id.drvV2;
      MaterialCheckBox drvV2 = ViewBindings.findChildViewById(rootView, id);
      if (drvV2 == null) {
        break missingId;
      }

      id = R.id.drvV3;
      MaterialCheckBox drvV3 = ViewBindings.findChildViewById(rootView, id);
      if (drvV3 == null) {
        break missingId;
      }

      id = R.id.drvV4;
      MaterialCheckBox drvV4 = ViewBindings.findChildViewById(rootView, id);
      if (drvV4 == null) {
        break missingId;
      }

      // The root is cast to ScrollView. A layout whose root is another type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogReviewBinding((ScrollView) rootView, drvCheckBoxes, drvImage, drvSend, drvText, drvTitle, drvV1, drvV2, drvV3, drvV4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
