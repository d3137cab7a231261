/*
 * Binds the mrs_dialog_restore layout, whose root is a ScrollView, and exposes its button and its
 * title and text views. inflate builds the tree and passes it to bind. bind returns a binding only
 * after finding all three children and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class MrsDialogRestoreBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The button and both text views are found below the ScrollView's single child, because
     * findChildViewById searches through the root's children.
     */
    @NonNull
    public final Button mrsdfqSave;

    @NonNull
    public final TextView mrsdfqText;

    @NonNull
    public final TextView mrsdfqTitle;

    private MrsDialogRestoreBinding(@NonNull ScrollView rootView, @NonNull Button mrsdfqSave,
            @NonNull TextView mrsdfqText, @NonNull TextView mrsdfqTitle) {
        this.rootView = rootView;
        this.mrsdfqSave = mrsdfqSave;
        this.mrsdfqText = mrsdfqText;
        this.mrsdfqTitle = mrsdfqTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MrsDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MrsDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the ScrollView itself.
        // Attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.mrs_dialog_restore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MrsDialogRestoreBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Checked in the order save, text, title; for example, a layout missing both text views
        // reports mrsdfqText.
        missingId: {
            id = R.id.mrsdfqSave;
            Button mrsdfqSave = ViewBindings.findChildViewById(rootView, id);
            if (mrsdfqSave == null) {
                break missingId;
            }

            id = R.id.mrsdfqText;
            TextView mrsdfqText = ViewBindings.findChildViewById(rootView, id);
            if (mrsdfqText == null) {
                break missingId;
            }

            id = R.id.mrsdfqTitle;
            TextView mrsdfqTitle = ViewBindings.findChildViewById(rootView, id);
            if (mrsdfqTitle == null) {
                break missingId;
            }

            // The cast happens after all lookups, so a root other than ScrollView fails as
            // ClassCastException, not as a missing view.
            return new MrsDialogRestoreBinding((ScrollView) rootView, mrsdfqSave, mrsdfqText,
                    mrsdfqTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
