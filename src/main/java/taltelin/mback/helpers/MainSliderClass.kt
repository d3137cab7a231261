/*
 * Builds the slider data for workout programs by reading every non-deleted program and its day
 * counts from SQLite into complexesData. It also records the list index of the active program and
 * whether a pro prompt should show. The constructor reads the pro state first and then fills the
 * list, and setComplexCompletedData can be called again later to rebuild it. Every build ends with
 * one extra entry that has id -1.
 */
package taltelin.mback.helpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import taltelin.mback.classes.money.Money
import taltelin.mback.classes.program.Complex

class MainSliderClass(private val context: Context, var sqlDB: SQLiteDatabase) {
    val hasPro: Boolean
    var needShowProBar = false
    var complexesData: MutableList<ComplexFData> = ArrayList()

    /**
     * Index in complexesData of the active program; it keeps its previous value, initially 0, when
     * no row matches the active id.
     */
    var activeCOmplexPos = 0

    /**
     * completed counts the program's days that have a non-empty mdate, total counts all of its day
     * rows, and activeDay counts its day rows whose _id is at most activetrain.
     */
    class ComplexFData(
        var id: Int,
        var completed: Int,
        var total: Int,
        var name: String,
        var isOpened: Boolean,
        var activeDay: Int,
        var isCreated: Boolean
    )

    fun setComplexCompletedData() {
        /**
         * Clearing first makes a repeat call rebuild the list instead of appending a second copy.
         */
        complexesData.clear()
        needShowProBar = false
        val activeID = Complex.getActiveComplex(context)
        /**
         * The left joins keep programs with no day rows, and each null aggregate is turned into 0;
         * rows come back ordered by cid, so the list order and activeCOmplexPos follow cid.
         */
        val complexIOCursor = sqlDB.rawQuery(
            "select   " +
                    " t1.cid as program_id," +
                    " t1.name as name," +
                    " t1.activetrain as activetrain," +
                    " t1.payed as payed," +
                    " case when t2.totalDays is null then 0 else t2.totalDays end as totalDays," +
                    " case when t2.totalDaysCompleted is null then 0 else t2.totalDaysCompleted end as totalDaysCompleted," +
                    " case when t2.minPayed is null then 0 else t2.minPayed end as minPayed," +
                    " case when t2.workoutsOpenedFree is null then 0 else t2.workoutsOpenedFree end as workoutsOpenedFree," +
                    " case when t3.cnt is null then 0 else t3.cnt end as activeDay from" +
                    " (select   " +
                    " cid," +
                    " name," +
                    " activetrain," +
                    " payed from tcomplex where deleted = 0 or deleted is null) t1 left join" +
                    " (select " +
                    " ccid," +
                    " count(*) as totalDays," +
                    " sum(case when mdate is null or mdate = '' then 0 else 1 end) as totalDaysCompleted," +
                    " min(case when payed = 0 then 999 else _id end) as minPayed," +
                    " sum(case when payed = 0 then 1 else 0 end) as workoutsOpenedFree from tcomplextrain group by ccid) t2 " +
                    " on t1.cid = t2.ccid " +
                    "    left join (select cid, count(*) as cnt from tcomplex t1 left join tcomplextrain t2 on t1.cid = t2.ccid where t2._id <= t1.activetrain group by cid) t3 on t1.cid = t3.cid" +
                    " order by t1.cid", null
        )
        needShowProBar = false
        if (complexIOCursor != null && complexIOCursor.getCount() > 0) {
            complexIOCursor.moveToFirst()
            while (!complexIOCursor.isAfterLast()) {
                val programID = complexIOCursor.getInt(complexIOCursor.getColumnIndex("program_id"))
                if (programID == activeID) {
                    // Read before the add, so the size equals the index this entry is about to
                    // take.
                    activeCOmplexPos = complexesData.size
                }
                val programNameDB = complexIOCursor.getString(complexIOCursor.getColumnIndex("name"))
                val programName = Complex.getName(context, programNameDB, programID)
                val programCompleted = complexIOCursor.getInt(complexIOCursor.getColumnIndex("totalDaysCompleted"))
                val programTotal = complexIOCursor.getInt(complexIOCursor.getColumnIndex("totalDays"))
                // program 3 is locked without pro
                val programIsOpened = hasPro || programID != 3
                val programActiveDay = complexIOCursor.getInt(complexIOCursor.getColumnIndex("activeDay"))
                val programIsCreated = Complex.isCreateByNameForOldUser(programNameDB, programID)
                val programData = ComplexFData(
                    programID,
                    programCompleted,
                    programTotal,
                    programName!!,
                    programIsOpened,
                    programActiveDay,
                    programIsCreated
                )
                // Only while pro is off and the active program is 1 or 2, each row's completed
                // count is compared with that program's free count; for example, if the free count
                // were 3, any row with 3 or more completed days sets the flag.
                if (!hasPro &&
                    (activeID == 1 && Money.getFreeWorkoutsCount(hasPro, activeID) <= programData.completed
                            ||
                            activeID == 2 && Money.getFreeWorkoutsCount(
                        hasPro,
                        activeID
                    ) <= programData.completed)
                ) {
                    needShowProBar = true
                }
                complexesData.add(programData)
                complexIOCursor.moveToNext()
            }
        }
        complexIOCursor?.close()
        /**
         * Added even when the query returns no rows, so the list always has at least one entry and
         * callers must treat the last one as the id -1 item, not as a program.
         */
        complexesData.add(ComplexFData(-1, 0, 0, "", true, 0, true))
    }

    /**
     * Runs after the property initializers above it, so complexesData already exists, and hasPro
     * is set before the query reads it.
     */
    init {
        hasPro = Money.isProEnabled(context)
        setComplexCompletedData()
    }
}
