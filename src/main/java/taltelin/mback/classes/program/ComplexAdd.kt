/*
 * Creates, renames and soft-deletes user workout programs (table tcomplex) and appends workouts to
 * them (table tcomplextrain). The create flow is gated by checkProOk, shows a bottom sheet, and
 * then calls createActivitySayEdit, which inserts the row and opens ProgramViewActivity. The edit
 * flow loads a Complex by cid and either saves a new name or marks it deleted. Both flows then
 * call the caller's ComplexUpdate so its list can refresh. Each database routine opens and closes
 * its own PDBHelper.
 */
package taltelin.mback.classes.program

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import taltelin.mback.ProgramViewActivity
import taltelin.mback.R
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.train.Workout
import taltelin.mback.databinding.DialogAddProgramBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.Utils

object ComplexAdd {

    /**
     * Used both as the non-pro program limit and as the cid boundary in canEditName.
     */
    private const val programsHave = 3

    /**
     * Callback run after a program is created, renamed or deleted.
     */
    interface ComplexUpdate {
        fun update()
    }

    /**
     * The "new program" sheet for callers with nothing to refresh.
     */
    @JvmStatic
    fun createNameDialog(activity: Activity) = createNameDialog(activity, object : ComplexUpdate {
        override fun update() {}
    })

    fun createNameDialog(activity: Activity, complexUpdate: ComplexUpdate) {
        // Non-pro users who are over the limit get the upgrade dialog instead of the sheet.
        if (!checkProOk(activity)){
            Money.showProDialogue(activity)
            return
        }
        val binding = DialogAddProgramBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        binding.dapeok.setOnClickListener {
            // Only an exactly empty name is rejected, and the sheet stays open. A name of spaces
            // passes.
            if (binding.dapet1.text.toString() == "") {
                Utils.toast(activity, activity.getString(R.string.complexAddEmptyName))
                return@setOnClickListener
            }
            // The insert and the start of ProgramViewActivity happen before the caller refreshes
            // and the sheet closes.
            createActivitySayEdit(
                activity, binding.dapet1.text.toString()
            )
            complexUpdate.update()
            dialog.dismiss()
        }
        // A program that does not exist yet has nothing to delete.
        binding.dapeDelete.visibility = View.GONE
        dialog.setOnShowListener {
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // Posting defers focus until the view is laid out, so the soft keyboard can attach to
            // the field.
            binding.dapet1.post {
                binding.dapet1.requestFocus()
                val imm = binding.dapet1.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(binding.dapet1, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
    @JvmStatic
    fun createNameDialog(activity: Activity, cid: Int, complexUpdate: ComplexUpdate) {
        // -1 means no program. Complex also reports cid -1 when it cannot load the row, and then
        // no sheet is shown.
        if (cid == -1) return
        val complex = Complex(activity, cid)
        if (complex.cid == -1) return
        val binding = DialogAddProgramBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        binding.dapet1.setText(complex.name)
        binding.dapeok.text = activity.getString(R.string.save)
        // The delete button is only made visible for cids above programsHave.
        if (canEditName(cid))binding.dapeDelete.visibility = View.VISIBLE
        binding.dapeDelete.setOnClickListener {
            val alertDialogBuilder = MaterialAlertDialogBuilder(activity)
            alertDialogBuilder.setTitle(R.string.dapeDeleteT)
            alertDialogBuilder.setPositiveButton(
                R.string.delete
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                // Soft delete: the row stays in tcomplex with deleted = 1, and checkProOk no
                // longer counts it.
                complex.deleted = 1
                complex.save()
                // If the deleted program was the active one, another program is made active.
                if (Complex.getActiveComplex(activity) == complex.cid) Complex.setTopComplexToActive(activity)
                complexUpdate.update()
                dialog.dismiss()
            }
            alertDialogBuilder.setNegativeButton(
                R.string.cancel
            ) { dialogInterface, i -> dialogInterface.dismiss() }
            alertDialogBuilder.show()
        }
        binding.dapeok.setOnClickListener {
            if (binding.dapet1.text.toString() == "") {
                Utils.toast(activity, activity.getString(R.string.complexAddEmptyName))
                return@setOnClickListener
            }
            // Renaming is saved for any loaded cid, including those that canEditName rejects.
            complex.name = binding.dapet1.text.toString()
            complex.save()
            complexUpdate.update()
            dialog.dismiss()
        }
        dialog.setOnShowListener { dialog1: DialogInterface? ->
            val behavior =
                BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
    /**
     * Pro users always pass. Otherwise the check counts programs that are not deleted and allows
     * creation while that count is at most programsHave. For example, 3 gives true (a fourth may
     * be made) and 4 gives false. If the cursor has no row, current keeps its start value of 3 and
     * the check passes.
     */
    private fun checkProOk(activity: Activity): Boolean{
        if (Money.isProEnabled(activity)) return true
        var current = programsHave
        val dbHelper = PDBHelper(activity)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(
            "select count(*) as mn from tcomplex where deleted is null or deleted!=1",
            null
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            current = cursor.getInt(cursor.getColumnIndex("mn"))
        }
        cursor?.close()
        db.close()
        dbHelper.close()
        return current <= programsHave
    }

    /**
     * Appends a workout as the next day of the program and returns its _id. For example, a highest
     * cday of 4 makes the new workout day 5.
     */
    fun addNewWorkout(activity: Activity?, program_id: Int, workout: Workout): Int {
        val dbHelper = PDBHelper(activity)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery(
            "select max(cday) as mx from tcomplextrain where ccid = $program_id",
            null
        )
        // The value 1 is kept only when the cursor is empty.
        var maxDay = 1
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            maxDay = cursor.getInt(cursor.getColumnIndex("mx"))
            maxDay++
        }
        cursor?.close()
        val cv = ContentValues()
        cv.put("ccid", program_id)
        // A new workout starts at level 1, with cdonet and payed at 0.
        cv.put("level", 1)
        cv.put("cday", maxDay)
        cv.put("act_ids", workout.exercies)
        cv.put("tready", workout.timePrepare)
        cv.put("tdo", workout.timeDo)
        cv.put("trest", workout.timeRest)
        cv.put("cdonet", 0)
        cv.put("hard", workout.hard)
        cv.put("payed", 0)
        db.insert("tcomplextrain", null, cv)
        var added_workout_id = -1
        // The new row's id is taken as the highest _id within this program, and the row count
        // shows whether it is the only workout.
        val cc = db.rawQuery(
            "select count(*) as cn, max(_id) as added_workout_id from tcomplextrain where ccid = $program_id",
            null
        )
        if (cc != null && cc.count > 0) {
            cc.moveToFirst()
            added_workout_id = cc.getInt(cc.getColumnIndex("added_workout_id"))
            val c = cc.getInt(cc.getColumnIndex("cn"))
            // the first workout of a program becomes its active one
            if (c == 1){
                val cvc = ContentValues()
                cvc.put("activetrain", added_workout_id)
                db.update("tcomplex", cvc, "cid = $program_id", null)
            }
        }
        cc?.close()
        db.close()
        dbHelper.close()
        // This is -1 when the second query returns no row.
        return added_workout_id
    }


    /**
     * Calls AchVerifier, then takes the next cid as max(cid) + 1. For example, a highest cid of 7
     * gives 8, and 5 is used only if the cursor is empty. The row starts with activetrain -1 until
     * addNewWorkout sets the first workout.
     */
    private fun createActivitySayEdit(activity: Activity, cname: String) {
        AchVerifier.AchHapenned(activity, 4)
        val dbHelper = PDBHelper(activity)
        val db = dbHelper.readableDatabase
        var cid = 5
        val cursor = db.rawQuery("select max(cid) as mn from tcomplex", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            cid = cursor.getInt(cursor.getColumnIndex("mn"))
            cid++
        }
        cursor?.close()
        // The name is a bound argument, so quotes in it are stored as typed.
        db.execSQL(
            "insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values(?, ?, 0, -1,0,0);",
            arrayOf<Any>(cid, cname)
        )
        db.close()
        dbHelper.close()
        // The new program opens right away, before the dialog's callback runs.
        ProgramViewActivity.start(activity, cid)
    }

    @JvmStatic
    fun canEditName(copmplexID: Int): Boolean {
        return copmplexID > programsHave
    }
}
