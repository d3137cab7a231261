/*
 * Lists the exercises in a RecyclerView where the user can select several of them and start a
 * custom workout. The adapter reports each selection change back to setProgress. setProgress
 * updates the host activity's title with the count and shows or hides the start button. Tapping a
 * row opens the exercise, or the purchase screen when the exercise needs the pro version.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.exercises.ExercisesListAdapterRV
import taltelin.mback.classes.money.Money
import taltelin.mback.databinding.FragmentExerciseListBinding
import taltelin.mback.helpers.AnimateHelper
import java.util.Locale

class ExerciseListFragment : Fragment() {
    private var _binding: FragmentExerciseListBinding? = null
    private val binding get() = _binding!!
    var adapter: ExercisesListAdapterRV? = null
    /**
     * Tracks whether the start button is shown, so the appear and hide animations run only when
     * the state actually changes.
     */
    var isMeVisible = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExerciseListBinding.inflate(inflater, container, false)
        val r = binding.root
        return r
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts hidden; setProgress reveals it once at least one exercise is selected.
        binding.faStart.visibility = View.GONE
        binding.faStart.setOnClickListener { startTrain() }
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_empty)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding.faRV.addItemDecoration(decoration)
        fillList()
    }

    /**
     * With no adapter or an empty selection, the title shows the plain heading; otherwise it shows
     * the count, e.g. "Selected: 3".
     */
    fun setProgress() {
        if (adapter == null || adapter!!.selected.size == 0) {
            if (isMeVisible) {
                AnimateHelper.buttonHide(requireContext(), binding.faStart)
            }
            isMeVisible = false
            setTitle(getString(R.string.faTitle))
        } else {
            if (!isMeVisible) {
                AnimateHelper.buttonAppear(requireContext(), binding.faStart)
            }
            isMeVisible = true
            setTitle(String.format(Locale.US, "%s: %d", getString(R.string.selected), (adapter?.selected?.size ?: 0)))
        }
    }

    override fun onStart() {
        // Refreshes the button and title each time the fragment starts, because the title belongs
        // to the host activity.
        super.onStart()
        setProgress()
    }

    private fun setTitle(title: String) {
        requireActivity().title = title
    }

    private fun fillList() {
        adapter = ExercisesListAdapterRV(requireActivity(), object : ExercisesListAdapterRV.SelectExercises {
            override fun selected() {
                setProgress()
            }
        })
        val clickListener = object : ExercisesListAdapterRV.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The check uses a 1-based number, so the row at position 0 is checked as
                // isPayed(1).
                if (!Money.isProEnabled(requireContext()) && ExerciseData.isPayed(position + 1)) {
                    MoneyActivity.start(requireActivity())
                } else {
                    ExerciseViewActivity.startViewAll(requireActivity(), position)
                }
            }
        }
        adapter!!.setClickListener(clickListener)
        binding.faRV.adapter = adapter
    }

    private fun startTrain() {
        // Starting requires a non-empty selection; the selected exercises are passed on as the
        // string from getSelectedExercisesA.
        if ((adapter?.selected?.size ?: 0) > 0) {
            TrainingStartActivity.startCustomWorkout(requireActivity(), adapter?.getSelectedExercisesA() ?: "")
        }
    }
}
