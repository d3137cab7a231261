/*
 * Holds typed references to the icon, name, repeat and time views of the list_notifications
 * layout, whose root is a RelativeLayout. The inflate overloads build the view tree and hand it to
 * bind, which looks up each child by id and constructs the binding once all four are found.
 * Callers that already have an inflated view can call bind directly. The binding only keeps
 * references, so its fields stay tied to the one tree it was built from.
 */
package taltelin.mback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mback.R;

public final class ListNotificationsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView lnIcon;

    @NonNull
    public final TextView lnName;

    @NonNull
    public final TextView lnRepeat;

    @NonNull
    public final TextView lnTime;

    private ListNotificationsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView lnIcon, @NonNull TextView lnName, @NonNull TextView lnRepeat,
            @NonNull TextView lnTime) {
        this.rootView = rootView;
        this.lnIcon = lnIcon;
        this.lnName = lnName;
        this.lnRepeat = lnRepeat;
        this.lnTime = lnTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters and
     * the root is added here by hand when asked; attachToParent true therefore needs a non-null
     * parent, because parent.addView is called on it.
     */
    @NonNull
    public static ListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNotificationsBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup runs in order and the first null breaks out of this block, so when several
        // views are missing only the first in the order lnIcon, lnName, lnRepeat, lnTime is
        // reported.
        missingId: {
            id = R.id.lnIcon;
            ImageView lnIcon = ViewBindings.findChildViewById(rootView, id);
            if (lnIcon == null) {
                break missingId;
            }

            id = R.id.lnName;
            TextView lnName = ViewBindings.findChildViewById(rootView, id);
            if (lnName == null) {
                break missingId;
            }

            id = R.id.lnRepeat;
            TextView lnRepeat = ViewBindings.findChildViewById(rootView, id);
            if (lnRepeat == null) {
                break missingId;
            }

            id = R.id.lnTime;
            TextView lnTime = ViewBindings.findChildViewById(rootView, id);
            if (lnTime == null) {
                break missingId;
            }

            return new ListNotificationsBinding((RelativeLayout) rootView, lnIcon, lnName,
                    lnRepeat, lnTime);
        }
        // getResourceName turns the id into package:type/entry form; for example, a missing lnTime
        // yields a message ending in taltelin.mback:id/lnTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
