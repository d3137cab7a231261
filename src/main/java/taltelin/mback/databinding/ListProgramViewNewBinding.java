/*
 * Wraps the list_program_view_new layout, a ConstraintLayout with one icon and one text view, in a
 * binding that holds references to both. inflate creates the tree and delegates to bind, which
 * fails with a NullPointerException naming the missing id if either child is absent.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListProgramViewNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lvpnIcon;

    @NonNull
    public final TextView lvpnText;

    private ListProgramViewNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView lvpnIcon, @NonNull TextView lvpnText) {
        this.rootView = rootView;
        this.lvpnIcon = lvpnIcon;
        this.lvpnText = lvpnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProgramViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListProgramViewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root itself instead of the parent,
        // while the parent still supplies layout parameters. The root is added manually only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_program_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListProgramViewNewBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // lvpnIcon is checked first, so if both children are missing the message names lvpnIcon.
        missingId: {
            id = R.id.lvpnIcon;
            ImageView lvpnIcon = ViewBindings.findChildViewById(rootView, id);
            if (lvpnIcon == null) {
                break missingId;
            }

            id = R.id.lvpnText;
            TextView lvpnText = ViewBindings.findChildViewById(rootView, id);
            if (lvpnText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is made only after both children are found, so a wrong
            // root type surfaces as ClassCastException rather than as a missing-view error.
            return new ListProgramViewNewBinding((ConstraintLayout) rootView, lvpnIcon, lvpnText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
