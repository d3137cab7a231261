/*
 * Binds the list_program_view layout, a ConstraintLayout holding a chip group, four chips, two
 * text views and three image views. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves every child by id and returns a binding only if all ten are present;
 * otherwise it throws, naming the first missing id. The root is taken by cast rather than by
 * lookup, so a layout whose top element is not a ConstraintLayout fails with ClassCastException
 * after the lookups succeed.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import taltelin.mback.R;

public final class ListProgramViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * lvpChips and the four chips are separate fields, and nothing here checks that the chips sit
     * inside this group; each one is found by id anywhere under the root's children.
     */
    @NonNull
    public final ChipGroup lvpChips;

    @NonNull
    public final Chip lvpDate;

    @NonNull
    public final TextView lvpDay;

    @NonNull
    public final Chip lvpExer;

    @NonNull
    public final ImageView lvpHard;

    @NonNull
    public final Chip lvpKcal;

    @NonNull
    public final ImageView lvpLock;

    @NonNull
    public final TextView lvpStatus;

    @NonNull
    public final Chip lvpTime;

    @NonNull
    public final ImageView lvpView;

    private ListProgramViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup lvpChips, @NonNull Chip lvpDate, @NonNull TextView lvpDay,
            @NonNull Chip lvpExer, @NonNull ImageView lvpHard, @NonNull Chip lvpKcal,
            @NonNull ImageView lvpLock, @NonNull TextView lvpStatus, @NonNull Chip lvpTime,
            @NonNull ImageView lvpView) {
        this.rootView = rootView;
        this.lvpChips = lvpChips;
        this.lvpDate = lvpDate;
        this.lvpDay = lvpDay;
        this.lvpExer = lvpExer;
        this.lvpHard = lvpHard;
        this.lvpKcal = lvpKcal;
        this.lvpLock = lvpLock;
        this.lvpStatus = lvpStatus;
        this.lvpTime = lvpTime;
        this.lvpView = lvpView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build layout parameters for the root, so
     * the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static ListProgramViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListProgramViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_program_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListProgramViewBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in the order the fields are declared. Each null jumps past the return to the
        // throw below, with id still holding the failed lookup.
        missingId: {
            id = R.id.lvpChips;
            ChipGroup lvpChips = ViewBindings.findChildViewById(rootView, id);
            if (lvpChips == null) {
                break missingId;
            }

            id = R.id.lvpDate;
            Chip lvpDate = ViewBindings.findChildViewById(rootView, id);
            if (lvpDate == null) {
                break missingId;
            }

            id = R.id.lvpDay;
            TextView lvpDay = ViewBindings.findChildViewById(rootView, id);
            if (lvpDay == null) {
                break missingId;
            }

            id = R.id.lvpExer;
            Chip lvpExer = ViewBindings.findChildViewById(rootView, id);
            if (lvpExer == null) {
                break missingId;
            }

            id = R.id.lvpHard;
            ImageView lvpHard = ViewBindings.findChildViewById(rootView, id);
            if (lvpHard == null) {
                break missingId;
            }

            id = R.id.lvpKcal;
            Chip lvpKcal = ViewBindings.findChildViewById(rootView, id);
            if (lvpKcal == null) {
                break missingId;
            }

            id = R.id.lvpLock;
            ImageView lvpLock = ViewBindings.findChildViewById(rootView, id);
            if (lvpLock == null) {
                break missingId;
            }

            id = R.id.lvpStatus;
            TextView lvpStatus = ViewBindings.findChildViewById(rootView, id);
            if (lvpStatus == null) {
                break missingId;
            }

            id = R.id.lvpTime;
            Chip lvpTime = ViewBindings.findChildViewById(rootView, id);
            if (lvpTime == null) {
                break missingId;
            }

            id = R.id.lvpView;
            ImageView lvpView = ViewBindings.findChildViewById(rootView, id);
            if (lvpView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null, which is what makes the
            // @NonNull fields hold.
            return new ListProgramViewBinding((ConstraintLayout) rootView, lvpChips, lvpDate,
                    lvpDay, lvpExer, lvpHard, lvpKcal, lvpLock, lvpStatus, lvpTime, lvpView);
        }
        // For example, a layout without lvpKcal produces a message ending in
        // taltelin.mback:id/lvpKcal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
