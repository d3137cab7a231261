/*
 * Maps built-in program ids to icons, names and descriptions. The result depends on a stored BACK
 * or SPINE type and on the boolean from MParameters.getSex. The type is read from
 * SharedPreferences "myprefs" under the key "ProgramHelper" when the object is built. SPINE swaps
 * the resources of programs 1 and 2. Id 3 is the same under both types. setType only writes the
 * preference, so phType changes only in a helper built afterwards.
 */
package taltelin.mback.classes.program

import android.content.Context

import taltelin.mback.R
import taltelin.mback.classes.MParameters

class ProgramHelper (val context: Context){

    /**
     * Starts as BACK and is only ever switched to SPINE by getType.
     */
    var phType: PHType = PHType.BACK

    enum class PHType {
        BACK, SPINE
    }

    init {
        getType()
    }

    /**
     * For example, with getSex true and SPINE, id 2 gives cmm1 and id 3 gives cmm3. Any other id,
     * such as 0 or a user program, gives cmm4.
     */
    fun getProgramIcon(programId: Int): Int{
        when (MParameters.getSex(context)){
            true -> {
                return when {
                    phType == PHType.BACK && programId == 1 -> R.drawable.cmm1
                    phType == PHType.SPINE && programId == 1 -> R.drawable.cmm2
                    phType == PHType.BACK && programId == 2 -> R.drawable.cmm2
                    phType == PHType.SPINE && programId == 2 -> R.drawable.cmm1
                    programId == 3 -> R.drawable.cmm3
                    else -> R.drawable.cmm4
                }
            }
            false -> {
                return when {
                    phType == PHType.BACK && programId == 1 -> R.drawable.cww1
                    phType == PHType.SPINE && programId == 1 -> R.drawable.cww2
                    phType == PHType.BACK && programId == 2 -> R.drawable.cww2
                    phType == PHType.SPINE && programId == 2 -> R.drawable.cww1
                    programId == 3 -> R.drawable.cww3
                    else -> R.drawable.cww4
                }
            }
        }
    }

    /**
     * This matches getProgramIcon except that id 3 with getSex false gives cww31.
     */
    fun getProgramIconAts(programId: Int): Int{
        when (MParameters.getSex(context)){
            true -> {
                return when {
                    phType == PHType.BACK && programId == 1 -> R.drawable.cmm1
                    phType == PHType.SPINE && programId == 1 -> R.drawable.cmm2
                    phType == PHType.BACK && programId == 2 -> R.drawable.cmm2
                    phType == PHType.SPINE && programId == 2 -> R.drawable.cmm1
                    programId == 3 -> R.drawable.cmm3
                    else -> R.drawable.cmm4
                }
            }
            false -> {
                return when {
                    phType == PHType.BACK && programId == 1 -> R.drawable.cww1
                    phType == PHType.SPINE && programId == 1 -> R.drawable.cww2
                    phType == PHType.BACK && programId == 2 -> R.drawable.cww2
                    phType == PHType.SPINE && programId == 2 -> R.drawable.cww1
                    programId == 3 -> R.drawable.cww31
                    else -> R.drawable.cww4
                }
            }
        }
    }

    /**
     * Ids other than 1 to 3 get an empty string.
     */
    fun getProgramDescr(programId: Int): String{
        if (programId == 1 && phType == PHType.BACK) return context.getString(R.string.pDescr11)
        if (programId == 1 && phType == PHType.SPINE) return context.getString(R.string.pDescr12)
        if (programId == 2 && phType == PHType.BACK) return context.getString(R.string.pDescr21)
        if (programId == 2 && phType == PHType.SPINE) return context.getString(R.string.pDescr22)
        if (programId == 3) return context.getString(R.string.pDescr3)
        return ""
    }

    fun getProgramName(programId: Int): String{
        // Array index by case: BACK id 1 and SPINE id 2 read [0], SPINE id 1 and BACK id 2 read
        // [1], and id 3 reads [2]. The array must hold at least three items.
        if (programId == 1 && phType == PHType.BACK) return context.resources.getStringArray(R.array.pName)[0]
        if (programId == 1 && phType == PHType.SPINE) return context.resources.getStringArray(R.array.pName)[1]
        if (programId == 2 && phType == PHType.BACK) return context.resources.getStringArray(R.array.pName)[1]
        if (programId == 2 && phType == PHType.SPINE) return context.resources.getStringArray(R.array.pName)[0]
        if (programId == 3) return context.resources.getStringArray(R.array.pName)[2]
        return ""
    }

    fun getType(){
        val pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        // Only the exact enum name "SPINE" matches. Any other stored value, or none, leaves phType
        // unchanged, and it is never reset to BACK.
        if (pref.getString("ProgramHelper", "") == PHType.SPINE.toString())
            phType = PHType.SPINE
    }
    fun setType(type: PHType){
        // apply() writes in the background, and this instance's phType is not updated.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("ProgramHelper", type.toString()).apply()
    }

}
