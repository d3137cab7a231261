/*
 * Shows the achievements screen: when the view is created it reads every row of the tach table,
 * counts the achieved rows per category and hands those maps to a list adapter whose click
 * callback opens a detail dialog. fillData must run before the adapter is built, because the
 * adapter receives the maps it fills. It also creates the verifier that viewAch later reads
 * comments from.
 */
package taltelin.mback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.classes.ach.Ach
import taltelin.mback.classes.ach.AchVerifier
import taltelin.mback.classes.ach.AchViewer
import taltelin.mback.classes.ach.AchievementsListAdapter
import taltelin.mback.databinding.FragmentAchievementsBinding
import taltelin.mback.db.PDBHelper

class AchievementsFragment : Fragment() {

    private var _binding: FragmentAchievementsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Keyed by zero-based category (mtype minus 1). Each value is how many rows in that category
     * have a non-empty mdate.
     */
    var achCatData: HashMap<Int, Int>? = null
    var achCatDataTotal: HashMap<Int, Int>? = null
    var achData: HashMap<Int, Ach>? = null
    var achVerifier: AchVerifier? = null
    /**
     * Holds the open detail dialog. The viewer's close callback sets it back to null so another
     * can open.
     */
    var dAch: Dialog? = null
    var achievementsListAdapter: AchievementsListAdapter? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        achievementsListAdapter?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.nav_achievements)
        fillData()
        achievementsListAdapter = AchievementsListAdapter(
            activity,
            achCatData,
            achCatDataTotal,
            achData
        ) { aid -> viewAch(aid) }
        binding.aList.adapter = achievementsListAdapter
    }
    fun fillData() {
        achCatData = HashMap()
        achCatDataTotal = HashMap()
        achData = HashMap()
        val dbHandler = PDBHelper(context)
        val db = dbHandler.readableDatabase
        val cursor = db.rawQuery("select * from tach", null)
        var tmpI: Int
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                achData!![cursor.getInt(cursor.getColumnIndex("aid"))] = Ach(
                    cursor.getInt(cursor.getColumnIndex("aid")),
                    cursor.getString(cursor.getColumnIndex("mdate"))
                )
                // mtype is stored one-based. For example, mtype 3 becomes key 2, matching the 0 to
                // 5 keys of achCatDataTotal.
                tmpI = cursor.getInt(cursor.getColumnIndex("mtype")) - 1
                // Seeds zero so a category with no achieved rows still gets an entry.
                if (!achCatData!!.containsKey(tmpI)) achCatData!![tmpI] = 0
                // Only a row with a non-null, non-empty mdate counts as achieved.
                if (!(cursor.getString(cursor.getColumnIndex("mdate")) == null || cursor.getString(
                        cursor.getColumnIndex("mdate")
                    ) == "")
                ) achCatData!![tmpI] = achCatData!![tmpI]!! + 1
                cursor.moveToNext()
            }
        }
        // Total number of achievements in each category
        achCatDataTotal!![0] = 8
        achCatDataTotal!![1] = 4
        achCatDataTotal!![2] = 6
        achCatDataTotal!![3] = 9
        achCatDataTotal!![4] = 5
        achCatDataTotal!![5] = 6
        cursor?.close()
        // The verifier is created while the database is still open.
        achVerifier = AchVerifier(activity, db)
        db.close()
        dbHandler.close()
    }
    private fun viewAch(aid: Int) {
        // The condition reduces to dAch being non-null and showing, so a second tap cannot stack a
        // dialog.
        if (dAch != null && (dAch == null || dAch!!.isShowing)) return
        dAch = Dialog(requireActivity())
        // achVerifier is set by fillData in onViewCreated, before the adapter that triggers this
        // call exists.
        AchViewer.init(dAch, activity, aid, achVerifier!!.getAchComment(aid)) { dAch = null }
    }
}
