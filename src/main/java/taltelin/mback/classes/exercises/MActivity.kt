/*
 * Loads every field of one exercise by its 1-based id from ExerciseData and Breath when the object
 * is constructed. The muscle and breathing text are then formatted as bulleted lists. photosOther
 * is -1 for one-sided exercises (sides == 1), and getYTLink looks the id up in the eLink string
 * array.
 */
package taltelin.mback.classes.exercises

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.core.content.ContextCompat
import taltelin.mback.R

class MActivity(val cont: Context, val id: Int){
    var name: String = ExerciseData.getName(cont,id)
    var descr: String = ExerciseData.getDescr(cont,id)
    var muscles: String = ExerciseData.getMuscles(cont,id)
    var photos: Int = ExerciseData.getPhoto(cont,id)
    var hard: Int = ExerciseData.getMHard(cont,id)
    var videoType: ExerciseData.VideoType = ExerciseData.getMVideoOrIMG(cont,id)
    var sides: Int = ExerciseData.getMType(cont,id)
    var photosOther: Int = if(sides == 1) -1 else ExerciseData.getPhotoOther(cont,id)
    var breath: String = Breath.getBreath(cont,id)

    fun getMusclesDescr(): SpannableStringBuilder {
        // An empty muscle string gives an empty result without creating any spans.
        if(muscles ==  "") return SpannableStringBuilder("")
        // For example, "Back, Core" becomes "Back;\nCore", which splits into "Back" and "Core".
        // Each item gets its own bullet span with a 16-pixel gap in the Body2 colour.
        val text = muscles.replace(", ", ";\n")
        val textarr = text.split(";\n".toRegex()).toTypedArray()
        val str = SpannableStringBuilder(text)
        val textColor = ContextCompat.getColor(cont, R.color.Body2)
        for (bullet in textarr) str.setSpan(
            BulletSpan(16, textColor),
            text.indexOf(bullet),
            text.indexOf(bullet) + bullet.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    /**
     * Uses the same splitting and bullets as getMusclesDescr, but has no early return for an empty
     * string.
     */
    fun getBreathText(): SpannableStringBuilder {
        val text = breath.replace(", ", ";\n")
        val textarr = text.split(";\n".toRegex()).toTypedArray()
        val str = SpannableStringBuilder(text)
        val textColor = ContextCompat.getColor(cont, R.color.Body2)
        for (bullet in textarr) str.setSpan(
            BulletSpan(16, textColor),
            text.indexOf(bullet),
            text.indexOf(bullet) + bullet.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return str
    }

    fun getYTLink(): String {
        val elinks = cont.resources.getStringArray(R.array.eLink)
        // Ids outside 1..90 map to "none". For example, id 5 reads elinks[4].
        val yt = if(id in 1..90 ) elinks[id - 1]
        else "none"
        // Both out-of-range ids and entries stored as "none" come back as an empty string.
        return if(yt == "none") ""
        else yt
    }

}
