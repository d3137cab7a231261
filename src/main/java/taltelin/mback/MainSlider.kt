/*
 * Shows one program as a card with its name, current day, difficulty icon, background and a
 * progress bar of completed days against total, and wires its buttons to program actions. The init
 * factory packs these values into the arguments Bundle, and onViewCreated reads them back and
 * fills the binding. Whether this program is the active one and whether pro is enabled decide the
 * labels and what each button does. After an activation, or after ComplexAdd's name dialog reports
 * an update, the card asks its parent Home2 to refresh its programs.
 */
package taltelin.mback

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexAdd
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.program.DialogViewProgram
import taltelin.mback.databinding.FragmentMainSliderBinding

class MainSlider : Fragment() {

    /**
     * These defaults hold only until onViewCreated reads the arguments; without arguments nothing
     * on the view is filled or wired.
     */
    private var total = 1
    private var completedTotal = 0
    private var complexID = 1
    private var activeDay = 1
    private var isComplexActive = false
    private var _binding: FragmentMainSliderBinding? = null
    private val binding get() = _binding!!
    private var isOpened = true
    private var hasPro = false
    // Set by MainSlider_ViewBinding (ButterKnife) only.
    @JvmField var ms1Name: TextView? = null; @JvmField var ms1ProgressT: TextView? = null; @JvmField var ms1View: TextView? = null
    @JvmField var fhProgramActive: TextView? = null; @JvmField var fhDay: TextView? = null; @JvmField var ms1Hard: ImageView? = null
    @JvmField var ms1Icon: ImageView? = null; @JvmField var msEdit: ImageView? = null; @JvmField var ms1Progress: ProgressBar? = null
    @JvmField var ms1Start: Button? = null; @JvmField var ms1BG: ConstraintLayout? = null
    companion object {
        private const val totalE = "totalE"
        private const val completed = "completed"
        private const val nameE = "nameE"
        private const val complexIDE = "complexIDE"
        private const val activeDayE = "activeDayE"
        private const val IS_OPENED = "IS_OPENED"
        /**
         * Passes the values through arguments rather than constructor parameters so the framework
         * can recreate the fragment from the same Bundle; the keys are the private constants
         * above.
         */
        fun init(complexID: Int, completedN: Int, total: Int, activeDay: Int, name: String, isOpened: Boolean): MainSlider {
            val args = Bundle().apply {
                putInt(complexIDE, complexID)
                putInt(activeDayE, activeDay)
                putInt(completed, completedN)
                putString(nameE, name)
                putInt(totalE, total)
                putBoolean(IS_OPENED, isOpened)
            }
            val fragment = MainSlider()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if(args != null) {
            total = args.getInt(totalE, 1)
            val name = args.getString(nameE, "")
            complexID = args.getInt(complexIDE, 1)
            completedTotal = args.getInt(completed, 1)
            isOpened = args.getBoolean(IS_OPENED, true)
            // A missing or zero day is shown as day 1, so the day label never shows 0.
            activeDay = args.getInt(activeDayE, 0)
            if(activeDay == 0){
                activeDay = 1
            }
            hasPro = Money.isProEnabled(requireContext())
            binding.fhProgramName.text = name
            // The card counts as active only when its complexID equals the id Complex reports as
            // active; this flag drives the day label, the view button, both text labels and the
            // start action.
            isComplexActive = (complexID) == Complex.getActiveComplex(requireContext())
            binding.fhDay.visibility = if (isComplexActive) View.VISIBLE else View.INVISIBLE
            binding.fhDay.text = String.format(Locale.US, "%s: %d.", getString(R.string.day), activeDay)

            binding.fhProgramHard.setImageResource(ExerciseData.getHardIconWhite(complexID))
            Glide.with(requireContext()).load(ComplexInfo.getProgramIcon(requireContext(), complexID)).into(binding.fhProgramIcon)
            binding.fhProgramL.background = ContextCompat.getDrawable(requireContext(), ComplexInfo.programBG(complexID))
            // Float division: 3 completed of a total of 12 gives 25.0, shown as 3/12 and (25%).
            // With total 0 the division does not throw; 0f/0 is NaN, which toInt turns into 0.
            val perc = completedTotal * 100f / total
            binding.fhProgramDays.text = String.format(Locale.US, "%d/%d %s (%d%%)", completedTotal, total, getString(R.string.daysBig).lowercase(), perc.toInt())
            binding.fhProgramProgress.max = total
            binding.fhProgramProgress.progress = completedTotal

            binding.fhProgramView.visibility = if (isComplexActive) View.VISIBLE else View.GONE
            binding.fhProgramStart.text =
                getString(if (isComplexActive) R.string.start else R.string.startProgram)
            binding.fhProgramActive.text =
                getString(if (isComplexActive) R.string.lcActive else R.string.program)
            // An empty program replaces the start label set just above, and the start click
            // handler below sends this case to ViewComplex.Start.
            if(total == 0){
                binding.fhProgramStart.text = getString(R.string.sta_create)
            }
            // Locked program without pro: show the lock and offer to get it
            if(!isOpened){
                if(!hasPro) {
                    binding.fhProgramEdit.visibility = View.VISIBLE
                    binding.fhProgramEdit.setImageResource(R.drawable.ic_lock)
                    binding.fhProgramStart.text = getString(R.string.getProgram)
                }
            }

            binding.fhProgramView.setOnClickListener { ViewComplex.Start(requireActivity() as Activity, complexID) }
            // A program for which Complex.isCreated is false opens DialogViewProgram; for a
            // created one the name dialog opens only if the program is opened or pro is enabled,
            // and otherwise Money2.Start runs.
            binding.fhProgramEdit.setOnClickListener {
                if (!Complex.isCreated(complexID)){
                    DialogViewProgram(requireActivity() as Activity, complexID)
                }else{
                    if(isOpened || hasPro) {
                        ComplexAdd.createNameDialog((requireActivity() as Activity), complexID, object : ComplexAdd.ComplexUpdate {
                            override fun update() {
                                // The dialog can call back after the fragment has left its parent,
                                // so this returns early rather than touching parentFragment.
                                if(isDetached) return
                                if (parentFragment != null){
                                    (parentFragment as Home2?)?.updatePrograms()
                                }
                            }
                        })
                    }else{
                        Money2.Start(requireActivity() as Activity)
                    }

                }
            }
            // Checks run in order: total 0 goes to ViewComplex.Start before the lock is checked,
            // so it opens even when locked; an unlocked active program starts the next workout; an
            // unlocked inactive one becomes the active program; a locked one without pro runs
            // Money2.Start.
            binding.fhProgramStart.setOnClickListener {
                if(total == 0){
                    ViewComplex.Start(requireActivity() as Activity, complexID)
                }else if(isOpened || hasPro){
                    if (isComplexActive) {
                        TrainingStarter.StartNextWorkout(requireActivity() as Activity)
                    } else {
                        // isComplexActive keeps its old value here; only the button label changes
                        // before the parent Home2 is asked to refresh.
                        Complex.setActiveComplex(requireContext(), complexID)
                        binding.fhProgramStart.text = getString(R.string.start)
                        if(isDetached) return@setOnClickListener
                        if (parentFragment != null){
                            (parentFragment as Home2).updatePrograms()
                        }
                    }
                }else{
                    Money2.Start(requireActivity() as Activity)
                }

            }

            // Tapping the card background opens the same view as the view button.
            binding.fhProgramL.setOnClickListener { ViewComplex.Start(requireActivity() as Activity, complexID) }
        }
    }
}
