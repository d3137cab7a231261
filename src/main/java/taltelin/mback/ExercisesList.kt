/*
 * Lists exercises in a RecyclerView through ExercisesListAdapterRV. Tapping a row opens
 * SwipeViewOfExercises at that position, or the Money2 screen when the exercise is paid and pro is
 * off. Any change in selection calls setProgress, which shows or hides the start button and puts
 * the selected count in the activity title. isMeVisible records whether the button is shown, so
 * the show or hide animation runs only when the state flips. The start button launches a custom
 * workout from the adapter's selected exercises.
 */
package taltelin.mback

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration

import java.util.Locale

import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.exercises.ExercisesListAdapterRV
import taltelin.mback.classes.money.Money
import taltelin.mback.databinding.FragmentExercisesListBinding
import taltelin.mback.helpers.AnimateHelper

class ExercisesList : Fragment() {
    private var _binding: FragmentExercisesListBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until fillList runs in onViewCreated; it is rebuilt each time the view is created.
     */
    var adapter: ExercisesListAdapterRV? = null
    private fun fillList() {
        adapter = ExercisesListAdapterRV(
            requireActivity() as Activity,
            object : ExercisesListAdapterRV.SelectExercises {
                override fun selected() {
                    setProgress()
                }
            })
        adapter!!.setClickListener(object : ExercisesListAdapterRV.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The paid check takes a 1-based exercise number, so row 0 is checked as exercise
                // 1.
                if (!Money.isProEnabled(requireContext()) && ExerciseData.isPayed(position + 1)) {
                    Money2.Start(requireActivity() as Activity)
                } else {
                    SwipeViewOfExercises.StartViewAll(requireActivity() as Activity, position)
                }
            }
        })
        binding.faRV.adapter = adapter
    }

    /**
     * Tracks whether the start button is currently shown.
     */
    private var isMeVisible = false



    private fun setTitle(title: String) {
        requireActivity().title = title
    }

    private fun startTrain() {
        // Only a non-empty selection starts a workout; with selected above 0 the adapter is
        // non-null, so the empty-string branch is not taken.
        val selected: Int = if (adapter == null || adapter!!.selected == null) 0 else adapter!!.selected.size
        if (selected > 0) {
            TrainingStarter.StartCustomWorkout(
                requireActivity() as Activity,
                if (adapter == null) "" else adapter!!.getSelectedExercisesA()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExercisesListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * Brings the title and button up to date whenever the fragment starts again, using the adapter
     * created in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        setProgress()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden with isMeVisible false, so the first non-empty selection animates the
        // button in.
        binding.faStart.visibility = GONE
        binding.faStart.setOnClickListener{
            startTrain()
        }

        val itemDecoration: DividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val myDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_empty)
        // If the drawable cannot be found, the decoration keeps its default divider.
        if (myDrawable != null) itemDecoration.setDrawable(myDrawable)
        binding.faRV.addItemDecoration(itemDecoration)

        fillList()
    }

    fun isMeVisible(): Boolean {
        return isMeVisible
    }

    /**
     * Changes only the flag; the button itself is not shown or hidden.
     */
    fun setMeVisible(visible: Boolean) {
        isMeVisible = visible
    }


    /**
     * Example: with 3 rows selected, the title becomes the selected string followed by ": 3", and
     * the button animates in only if it was hidden. Locale.US keeps the count in Western digits.
     */
    fun setProgress() { //checked / length
        if (adapter != null && adapter!!.selected.size != 0) {
            if (!isMeVisible) {
                AnimateHelper.buttonAppear(requireContext(), binding.faStart)
            }
            isMeVisible = true
            setTitle(String.format(
                Locale.US, "%s: %d",
                getString(R.string.selected), if (adapter == null || adapter!!.selected == null) 0 else adapter!!.selected.size
            ))
        } else {
            // Hides the button only if it was shown, then restores the plain title.
            if (isMeVisible) {
                AnimateHelper.buttonHide(requireContext(), binding.faStart)
            }
            isMeVisible = false
            setTitle(getString(R.string.faTitle))
        }
    }

}
