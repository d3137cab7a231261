/*
 * Binds the nav_header_main layout, a ConstraintLayout with an icon and a title. inflate creates
 * the tree and hands it to bind. bind looks up both children by id and throws a
 * NullPointerException carrying the id's resource name if either is missing.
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

public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView nhIcon;

    @NonNull
    public final TextView nhTitle;

    private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nhIcon,
            @NonNull TextView nhTitle) {
        this.rootView = rootView;
        this.nhIcon = nhIcon;
        this.nhTitle = nhTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the returned view is the header root, not the
        // parent. The root is added by hand when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // nhIcon is looked up before nhTitle, so a header missing both reports nhIcon, as
        // taltelin.mback:id/nhIcon.
        missingId: {
            id = R.id.nhIcon;
            ImageView nhIcon = ViewBindings.findChildViewById(rootView, id);
            if (nhIcon == null) {
                break missingId;
            }

            id = R.id.nhTitle;
            TextView nhTitle = ViewBindings.findChildViewById(rootView, id);
            if (nhTitle == null) {
                break missingId;
            }

            // The root type is checked only here, by the cast; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new NavHeaderMainBinding((ConstraintLayout) rootView, nhIcon, nhTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
