/*
 * Shows one exercise in a fragment: its name, description, muscles, sides, difficulty icon and
 * breathing text, plus either a photo loaded with Glide or a video played through VideoPlayer. The
 * two init factories write the exercise id, the list position and the time-editing flag into the
 * arguments, and onViewCreated reads them back. When editing is on, the exercise's time is kept in
 * the host SwipeViewOfExercises at that position, and this fragment reads and writes it there. An
 * exercise with no time shows an add button, which sets 30 seconds and switches to the plus/minus
 * controls. The binding and the video player exist only between onCreateView and onDestroyView.
 */
package taltelin.mback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView

import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.exercises.MActivity
import taltelin.mback.classes.exercises.SpanMaker
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.train.VideoPlayer
import taltelin.mback.databinding.FragmentExerciseViewerBinding
import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class ExerciseViewer : Fragment() {
    private var _binding: FragmentExerciseViewerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may touch it.
     */
    private val binding get() = _binding!!



    private var videoPlayerMain: VideoPlayer? = null
    /**
     * Set to true by the add button or by setExerciseEnabled; it is held only in this instance and
     * is not written to the arguments.
     */
    private var isExerciseEnabled = false
    // Set by ExerciseViewer_ViewBinding (ButterKnife) only.
    @JvmField var aName: TextView? = null; @JvmField var aDescr: TextView? = null; @JvmField var aMuscles: TextView? = null
    @JvmField var aMusclesT: TextView? = null; @JvmField var aBreath: TextView? = null; @JvmField var aSides: TextView? = null
    @JvmField var fevTime: TextView? = null; @JvmField var aHard: ImageView? = null; @JvmField var evIMG: ImageView? = null
    @JvmField var fevPlus: ImageView? = null; @JvmField var fevMinus: ImageView? = null; @JvmField var fevTimes: LinearLayout? = null
    @JvmField var avSV: ScrollView? = null; @JvmField var videoPlayer: PlayerView? = null

    /**
     * Exactly one of the video surface and the image view is visible; any type other than video
     * counts as a picture.
     */
    private fun setSurfaceVisible(videoType: ExerciseData.VideoType) {
        binding.fevVideo.visibility =
                if (videoType == ExerciseData.VideoType.video) View.VISIBLE else GONE
        binding.evIMG.visibility =
                if (videoType == ExerciseData.VideoType.video) GONE else View.VISIBLE
    }

    /**
     * The host activity must be SwipeViewOfExercises, because the first read of the time casts it
     * directly. Each call re-reads the position and replaces both click listeners.
     */
    private fun setTimeModify() {
        val i = arguments?.getInt(EXERCISE_POS, 0) ?: 0
        binding.fevTimes.visibility = View.VISIBLE
        binding.fevTime.text =
            Utils.getTimeWrite((activity as SwipeViewOfExercises).getExerciseTime(i))
        binding.fevPlus.setOnClickListener {
            if (requireActivity() is SwipeViewOfExercises) {
                val act = requireActivity() as SwipeViewOfExercises
                // Example: a stored time of 30 becomes 35, the label shows 35, and the animation
                // counts up from 30 to 35.
                val t = act.getExerciseTime(i) + 5
                act.setExerciseTime(i, t)
                binding.fevTime.text = Utils.getTimeWrite(act.getExerciseTime(i))
                Utils.animateTextTime(
                    binding.fevTime,
                    act.getExerciseTime(i) - 5,
                    act.getExerciseTime(i)
                )
            }
        }
        binding.fevMinus.setOnClickListener {
            if (requireActivity() is SwipeViewOfExercises) {
                val act = requireActivity() as SwipeViewOfExercises
                // Each tap subtracts 5 seconds, and the animation runs from the old time down to
                // the stored time.
                val timeOld = act.getExerciseTime(i)
                // This listener sets no lower bound of its own; the label and the end of the
                // animation use the value read back from the activity.
                act.setExerciseTime(i, timeOld - 5)
                binding.fevTime.text = Utils.getTimeWrite(act.getExerciseTime(i))
                Utils.animateTextTime(
                    binding.fevTime,
                    timeOld,
                    act.getExerciseTime(i)
                )
            }
        }
    }

    /**
     * The id passed in is the exercise's photos value. The player is bound to fevVideo and
     * released in onDestroyView.
     */
    private fun setVideo(videoID: Int) {
        videoPlayerMain = VideoPlayer(binding.fevVideo, requireActivity())
        videoPlayerMain!!.showVideoV(videoID)
    }

    fun isExerciseEnabled(): Boolean {
        return isExerciseEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container here; the fragment manager adds the returned root.
        _binding = FragmentExerciseViewerBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held, and the player is
        // released alongside it.
        _binding = null
        videoPlayerMain?.releasePlayer()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An id of -1, whether passed in or missing, leaves every field of the view unfilled.
        val id = arguments?.getInt(EXERCISE_ID, -1) ?: -1
        if (id != -1) {
            // Reached only when the id is present, so the default of 1 never applies here.
            val act = MActivity(requireContext(), arguments?.getInt(EXERCISE_ID, 1)?: 1)
            binding.aName.text = MUtils2.formatExerciseName(act.name)

            binding.aDescr.text = SpanMaker.getSpan(context, act.descr)

            // When the resource flag is off, both the muscle text and its title are hidden.
            if (resources.getBoolean(R.bool.hasMuscles)) {
                binding.aMuscles.text = act.getMusclesDescr()
            } else {
                binding.aMuscles.visibility = GONE
                binding.aMusclesT.visibility = GONE
            }

            // Shown only when the exercise has exactly 2 sides.
            binding.aSides.visibility = if (act.sides == 2) View.VISIBLE else GONE
            binding.aHard.setImageResource(ExerciseData.getHardIcon(act.hard))

            // Without pro, a fixed prompt string replaces the breathing text.
            binding.aBreath.text = if (Money.isProEnabled(requireContext()))
                act.getBreathText() else getString(R.string.evBreathPro)

            setSurfaceVisible(act.videoType)
            // photos holds either an image for Glide or a video id for setVideo, depending on the
            // video type.
            if (act.videoType == ExerciseData.VideoType.photo) {
                Glide.with(this).load(act.photos).into(binding.evIMG)
            } else {
                setVideo(act.photos)
            }

            // getBoolean gives null only when there are no arguments, and that case becomes false,
            // so the !! below cannot fail.
            val isTimeModify = if (arguments?.getBoolean(CAN_MODIFY_TIME) != null) arguments?.getBoolean(
                CAN_MODIFY_TIME
            ) else false
            if (isTimeModify!!) {
                val i = arguments?.getInt(EXERCISE_POS, 0) ?: 0
                val time: Int = (activity as SwipeViewOfExercises).getExerciseTime(i)
                // Example: a stored time of 0 shows the add button; one tap stores 30 and shows
                // the time row reading 30.
                if (time > 0) {
                    binding.fevAdd.visibility = GONE
                    setTimeModify()
                } else {
                    binding.fevTimes.visibility = GONE
                    binding.fevAdd.visibility = View.VISIBLE
                    binding.fevAdd.setOnClickListener {
                        isExerciseEnabled = true
                        binding.fevAdd.visibility = GONE
                        // a newly added exercise starts with 30 seconds
                        if (requireActivity() is SwipeViewOfExercises) {
                            (requireActivity() as SwipeViewOfExercises).setExerciseTime(i, 30)
                        }
                        // setTimeModify reads the 30 just stored back from the activity.
                        setTimeModify()
                    }
                }
            } else {
                // Read-only mode hides both the time controls and the add button.
                binding.fevTimes.visibility = GONE
                binding.fevAdd.visibility = GONE
            }


        }

    }

    fun setExerciseEnabled(exerciseEnabled: Boolean) {
        isExerciseEnabled = exerciseEnabled
    }

    companion object {
        private const val EXERCISE_ID = "EXERCISE_ID"
        private const val EXERCISE_POS = "EXERCISE_POS"
        private const val CAN_MODIFY_TIME = "CAN_MODIFY_TIME"


        /**
         * Read-only viewer: position 0 and time editing off.
         */
        fun init(exerciseID: Int): ExerciseViewer {
            val fragment = ExerciseViewer()
            val args = Bundle()
            args.putInt(EXERCISE_ID, exerciseID)
            args.putInt(EXERCISE_POS, 0)
            args.putBoolean(CAN_MODIFY_TIME, false)
            fragment.arguments = args
            return fragment
        }

        /**
         * Editable viewer: position indexes the host activity's exercise times.
         */
        fun init(exerciseID: Int, position: Int): ExerciseViewer {
            val fragment = ExerciseViewer()
            val args = Bundle()
            args.putInt(EXERCISE_ID, exerciseID)

            args.putInt(EXERCISE_POS, position)
            args.putBoolean(CAN_MODIFY_TIME, true)
            fragment.arguments = args
            return fragment
        }


    }

}
