/*
 * Binds the preferences_style_comment layout, a LinearLayout holding title and summary text views.
 * These views use the platform ids android.R.id.title and android.R.id.summary rather than app
 * ids. inflate builds the tree, and bind resolves both views, failing with a NullPointerException
 * that names the first missing one.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class PreferencesStyleCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    private PreferencesStyleCommentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.summary = summary;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferencesStyleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferencesStyleCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root because it is not asked to attach. attachToParent
        // true then adds the root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.preferences_style_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferencesStyleCommentBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // getResourceName resolves framework ids to names in the android package, so a missing
            // summary is reported as android:id/summary.
            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached with both views found; the root must be a LinearLayout or the cast
            // throws.
            return new PreferencesStyleCommentBinding((LinearLayout) rootView, summary, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
