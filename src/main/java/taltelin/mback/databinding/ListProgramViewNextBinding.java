/*
 * Binds the list_program_view_next layout, a ConstraintLayout with an icon and three text views.
 * Unlike the child views, lvpnextBg is not looked up: the root itself is exposed under that name,
 * so getRoot and lvpnextBg return the same object. inflate produces the tree, and bind resolves
 * the remaining children by id, throwing with the resource name of the first missing id.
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

public final class ListProgramViewNextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, so changing its background or layout changes the whole item.
     */
    @NonNull
    public final ConstraintLayout lvpnextBg;

    @NonNull
    public final ImageView lvpnextIcon;

    @NonNull
    public final TextView lvpnextName;

    @NonNull
    public final TextView lvpnextNext;

    @NonNull
    public final TextView lvpnextStart;

    private ListProgramViewNextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout lvpnextBg, @NonNull ImageView lvpnextIcon,
            @NonNull TextView lvpnextName, @NonNull TextView lvpnextNext,
            @NonNull TextView lvpnextStart) {
        this.rootView = rootView;
        this.lvpnextBg = lvpnextBg;
        this.lvpnextIcon = lvpnextIcon;
        this.lvpnextName = lvpnextName;
        this.lvpnextNext = lvpnextNext;
        this.lvpnextStart = lvpnextStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListProgramViewNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListProgramViewNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added to parent
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_program_view_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListProgramViewNextBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only the root's children, never the root
            // itself, so the root is taken directly as lvpnextBg by casting. A root of another
            // type throws ClassCastException here, before any lookup.
            ConstraintLayout lvpnextBg = (ConstraintLayout) rootView;

            id = R.id.lvpnextIcon;
            ImageView lvpnextIcon = ViewBindings.findChildViewById(rootView, id);
            if (lvpnextIcon == null) {
                break missingId;
            }

            id = R.id.lvpnextName;
            TextView lvpnextName = ViewBindings.findChildViewById(rootView, id);
            if (lvpnextName == null) {
                break missingId;
            }

            id = R.id.lvpnextNext;
            TextView lvpnextNext = ViewBindings.findChildViewById(rootView, id);
            if (lvpnextNext == null) {
                break missingId;
            }

            id = R.id.lvpnextStart;
            TextView lvpnextStart = ViewBindings.findChildViewById(rootView, id);
            if (lvpnextStart == null) {
                break missingId;
            }

            return new ListProgramViewNextBinding((ConstraintLayout) rootView, lvpnextBg,
                    lvpnextIcon, lvpnextName, lvpnextNext, lvpnextStart);
        }
        // Only the four child lookups can reach here. id then holds the first of lvpnextIcon,
        // lvpnextName, lvpnextNext and lvpnextStart that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
