/*
 * Binds the home screen's program slider from msc.complexesData. Every entry but the last becomes
 * a program card, and the last position gets a card for creating a new program. A program card
 * shows name, difficulty icon, artwork, progress and day. Its buttons depend on whether it is the
 * active program and whether it is locked (not opened and no pro). Clicks lead to the program
 * view, the purchase screen, the rename or preview dialogs, or the next workout. Choosing a new
 * active program, or renaming one, calls updateMe, which recomputes the data and rebinds every
 * card.
 */
package taltelin.mback.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.mback.MoneyActivity
import taltelin.mback.ProgramViewActivity
import taltelin.mback.R
import taltelin.mback.TrainingStartActivity
import taltelin.mback.classes.exercises.ExerciseData
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex
import taltelin.mback.classes.program.ComplexAdd
import taltelin.mback.classes.program.ComplexInfo
import taltelin.mback.classes.program.DialogViewProgram
import taltelin.mback.databinding.FragmentHomeSliderBinding
import taltelin.mback.databinding.FragmentHomeSliderNewBinding

class HomeProgramsListAdapter(
    private val mContext: Activity,
    val msc: MainSliderClass
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once in init; updateMe refreshes the program data and the active program but not this
     * flag.
     */
    val hasPro: Boolean
    /**
     * The last index maps to the create card and every other index to a program card. With 4
     * entries, positions 0–2 give 0 and position 3 gives 1, so only entries before the last are
     * cast to ComplexFData.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < msc.complexesData.size - 1) 0 else 1
    }

    var activeComplex: Int
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val dataBinding =
                    FragmentHomeSliderNewBinding.inflate(LayoutInflater.from(mContext), parent, false)
                VH1(dataBinding)
            }
            else -> {
                val dataBinding =
                    FragmentHomeSliderBinding.inflate(LayoutInflater.from(mContext), parent, false)
                VH0(dataBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val h = holder as VH1
                // The callback here is empty, so creating a program from this card does not
                // refresh this adapter.
                h.binding.msnCreate.setOnClickListener {
                    ComplexAdd.createNameDialog(
                        mContext,
                        object : ComplexAdd.ComplexUpdate {
                            override fun update() {}

                        })
                }

            }
            else -> {
                val h = holder as VH0
                val binding = h.binding
                val total = (msc.complexesData[position] as MainSliderClass.ComplexFData).total
                val name = (msc.complexesData[position] as MainSliderClass.ComplexFData).name
                val id = (msc.complexesData[position] as MainSliderClass.ComplexFData).id
                val completed =
                    (msc.complexesData[position] as MainSliderClass.ComplexFData).completed
                val currentDay =
                    (msc.complexesData[position] as MainSliderClass.ComplexFData).activeDay
                val opened = (msc.complexesData[position] as MainSliderClass.ComplexFData).isOpened
                var activeDay = (msc.complexesData[position] as MainSliderClass.ComplexFData).activeDay
                // A stored day of 0 is shown as day 1.
                activeDay = if(activeDay == 0) 1 else activeDay
                // The active id is fetched from Complex on every bind, so after updateMe each
                // card's active look follows the current choice.
                val isActiveCompl = (id == Complex.getActiveComplex(mContext))

                binding.fhProgramName.text = name
                binding.fhDay.visibility = if(isActiveCompl) View.VISIBLE else View.INVISIBLE
                binding.fhDay.text =
                    String.format(Locale.US, "%s: %d.", mContext.getString(R.string.day), activeDay)
                binding.fhProgramHard.setImageResource(ExerciseData.getHardIconWhite(id))


                Glide.with(mContext)
                    .load(ComplexInfo.getProgramIcon(mContext, id))
                    .into(binding.fhProgramIcon)

                val c = ContextCompat.getDrawable(mContext, ComplexInfo.programBG(id))
                binding.fhProgramL.background = c
                // With completed 3 and total 12, this reads 3/12, then the lowercased daysBig
                // string, then (25%); toInt truncates the percentage.
                binding.fhProgramDays.text = String.format(
                    Locale.US,
                    "%d/%d %s (%d%%)",
                    completed,
                    total,
                    mContext.getString(R.string.daysBig).lowercase(Locale.ROOT),
                    (completed * 100.0f / total).toInt()
                )
                binding.fhProgramProgress.max = total
                binding.fhProgramProgress.progress = completed
                binding.fhProgramView.visibility =
                    if (isActiveCompl) View.VISIBLE else View.GONE
                binding.fhProgramStart.text =
                    mContext.getString(if (isActiveCompl) R.string.start else R.string.startProgram)
                binding.fhProgramActive.text =
                    mContext.getString(if (isActiveCompl) R.string.lcActive else R.string.program)
                // An empty program asks to be created. The lock branch below runs later and
                // replaces this text when the program is locked.
                if (total == 0) binding.fhProgramStart.text = mContext.getString(R.string.sta_create)

                // Locked means not opened and no pro. The edit button shows a lock, and the edit
                // and start clicks lead to the purchase screen; an open program's shows the edit image.
                if (!opened && !hasPro) {
                    binding.fhProgramEdit.visibility = View.VISIBLE
                    binding.fhProgramEdit.setImageResource(R.drawable.ic_lock)
                    binding.fhProgramStart.text = mContext.getString(R.string.getProgram)
                } else binding.fhProgramEdit.setImageResource(R.drawable.ic_program_edit)
                binding.fhProgramView.setOnClickListener { v: View? ->
                    ProgramViewActivity.start(mContext, id)
                }
                binding.fhProgramEdit.setOnClickListener {
                    // A program for which Complex.isCreated is false opens DialogViewProgram
                    // whether or not it is locked. The lock check and the rename dialog apply only
                    // to created programs.
                    if (!Complex.isCreated(id)) DialogViewProgram(
                        mContext,
                        id
                    ) else {
                        if (!opened && !hasPro) {
                            MoneyActivity.start(mContext)
                        } else
                            ComplexAdd.createNameDialog(
                                mContext,
                                id,
                                object : ComplexAdd.ComplexUpdate {
                                    override fun update() {
                                        updateMe()
                                    }

                                })
                    }
                }
                // The checks run in order: an empty program goes to its view even when locked, a
                // locked one goes to purchase, the active one starts its next workout, and any
                // other becomes active.
                binding.fhProgramStart.setOnClickListener {
                    if (total == 0) {
                        ProgramViewActivity.start(mContext, id)
                    } else
                        if (!opened && !hasPro)
                            MoneyActivity.start(mContext)
                        else {
                            if (isActiveCompl) {
                                TrainingStartActivity.startNextWorkout(mContext)
                            } else {
                                // The text is set at once, then updateMe rebinds all cards so that
                                // the previously active card loses its active look.
                                Complex.setActiveComplex(mContext, id)
                                binding.fhProgramStart.text = mContext.getString(R.string.start)
                                updateMe()
                            }
                        }
                }
                binding.fhProgramL.setOnClickListener { v: View? ->
                    ProgramViewActivity.start(mContext, id)
                }
            }
        }
    }

    /**
     * Refreshes completion data in msc, re-reads the active program and rebinds the whole list,
     * because changing the active program affects more than one card.
     */
    fun updateMe() {
        msc.setComplexCompletedData()
        activeComplex = Complex.getActiveComplex(mContext)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return msc.complexesData.size
    }

    inner class VH0(val binding: FragmentHomeSliderBinding) : RecyclerView.ViewHolder(
        binding.root
    )
    inner class VH1(val binding: FragmentHomeSliderNewBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    init {
        hasPro = Money.isProEnabled(mContext)
        activeComplex = Complex.getActiveComplex(mContext)
    }
}
