/*
 * Fills a horizontal RecyclerView with one card per exercise of a Workout, showing the exercise
 * icon, its work time and the rest time, with a connector hidden on the last card. show2 and
 * showResult build the same adapter from the workout's exercise ids and timing lists and differ
 * only in what a tapped card opens: ExerciseViewActivity's startView or startResult, given the
 * workout's exercises and the tapped position. The adapter keeps the lists it is given and reads
 * the exercise-time list at the same positions as the exercise ids, so that list needs at least as
 * many entries.
 */
package taltelin.mback.classes.workouts;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import taltelin.mback.ExerciseViewActivity;
import taltelin.mback.R;
import taltelin.mback.classes.exercises.ExerciseData;
import taltelin.mback.classes.train.Workout;

public class ShowSpinner2 {

    public static void show2(Activity context, RecyclerView rv, Workout workout, String workouttype ){
        if (context == null) return;
        // With a null activity or no exercises nothing is attached, so the RecyclerView keeps any
        // layout manager and adapter it already had.
        if (workout.getExerIds().size() == 0) return;
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(context, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        adapter.setClickListener((view, position) -> {
            // getExercies is called when the card is tapped, so the opened screen receives the
            // workout's exercises as they are at that moment.
            ExerciseViewActivity.Companion.startView(context, workout.getExercies(), position, workouttype);
        });
        rv.setAdapter(adapter);
    }

    public static void showResult(Activity context, RecyclerView rv, Workout workout, String workouttype ){
        if (context == null) return;
        if (workout.getExerIds().size() == 0) return;
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(context, workout.getExerIds(), workout.getTimeRest(), workout.getTimePrepare(), workout.getExerTimes());
        adapter.setClickListener((view, position) -> {
            ExerciseViewActivity.Companion.startResult(context, workout.getExercies(), position, workouttype);
        });
        rv.setAdapter(adapter);
    }

    public static class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

        private List<Integer> exercises;
        List<Integer> timeDo;
        /**
         * One rest and one preparation time for the whole workout, shown alike on every card.
         */
        private int tRest, tReady;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;
        String sec;
        Context context;
        // data is passed into the constructor
        MyRecyclerViewAdapter(Context context, List<Integer> exercies, int tRest, int tReady, List<Integer> exercisesTime) {
            // The seconds unit label is fetched once here instead of on every bind.
            sec = context.getResources().getString(R.string.ShowSpinnerSec);
            this.mInflater = LayoutInflater.from(context);
            this.exercises = exercies;
            this.tRest = tRest;
            this.tReady = tReady;
            this.timeDo = exercisesTime;
            this.context = context;
        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.show_spinner2, parent, false);
            return new ViewHolder(view);
        }

        // binds the data to the views in each row
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A work time of 0 hides the work-time label, removing its space from the card.
            holder.sspT1.setVisibility(timeDo.get(position) == 0 ? View.GONE : View.VISIBLE);
            holder.sspT2.setVisibility(tReady == 0 && tRest == 0 ? View.GONE : View.VISIBLE);
            // For example a work time of 30 is shown as 30, a space and the seconds label.
            holder.sspT1.setText(String.format(Locale.US, "%d %s", timeDo.get(position), sec));
            // This replaces the visibility set two lines above: with a rest time of 0 the label
            // becomes INVISIBLE, keeping its space, otherwise VISIBLE, so tReady does not affect
            // the final state.
            holder.sspT2.setVisibility(tRest == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.sspT2.setText(String.format(Locale.US, "%d %s", tRest, sec));
            // The icon for this exercise id comes from ExerciseData.getIcon and is loaded into the
            // card through Glide.
            Glide.with(context).load(ExerciseData.getIcon(context, exercises.get(position))).into(holder.sspI1);
            // Views are recycled, so the connector must be set both ways: hidden on the last card
            // only, shown on all others.
            if (position == getItemCount()-1){
                holder.ssNext.setVisibility(View.GONE);
            } else holder.ssNext.setVisibility(View.VISIBLE);
        }

        // total number of rows
        @Override
        public int getItemCount() {
            // The card count follows the exercise id list, not the time list.
            return exercises.size();
        }


        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView sspT1;
            TextView sspT2;
            ImageView sspI1;
            LinearLayout ssNext;
            ViewHolder(View itemView) {
                super(itemView);
                sspT1 = itemView.findViewById(R.id.sspT1);
                sspT2 = itemView.findViewById(R.id.sspT2);
                sspI1 = itemView.findViewById(R.id.sspI1);
                ssNext = itemView.findViewById(R.id.ssNext);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it reflects where the card is
                // bound now rather than where it was first bound.
                if (mClickListener != null) mClickListener.onItemClick(view, getBindingAdapterPosition());
            }
        }

        // convenience method for getting data at click position
        public Integer getItem(int id) {
            // Returns the exercise id stored at that position.
            return exercises.get(id);
        }

        // allows clicks events to be caught
        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        // callback for item clicks
        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

}
