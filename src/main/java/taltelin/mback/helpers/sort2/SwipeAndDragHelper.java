/*
 * Turns ItemTouchHelper gestures on a RecyclerView into calls on an ActionCompletionContract,
 * which owns the list data. Vertical drags report source and target adapter positions. Horizontal
 * swipes in either direction report the swiped row's position.
 */
package taltelin.mback.helpers.sort2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag up/down reorders rows, a sideways swipe removes one. Drags start from the row's handle
 * (ItemTouchHelper.startDrag), not from a long press.
 */
public class SwipeAndDragHelper extends ItemTouchHelper.Callback {
    private final ActionCompletionContract contract;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // onMove can be called more than once during a single drag as the row passes other rows.
        // Returning true tells ItemTouchHelper the move was applied, so the contract must move the
        // item and notify the adapter on each call.
        contract.onViewMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The contract is expected to remove the item at this position; the direction of the swipe
        // is ignored.
        contract.onViewSwiped(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);
    }
}
