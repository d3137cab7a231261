/*
 * Fragment that lists achievements grouped by category. fillData reads every row of the tach table
 * into achData, keyed by aid. It also counts, per zero-based category, how many rows have a date,
 * and stores fixed per-category totals. onViewCreated runs fillData and then passes the three maps
 * to AchievementsListAdapter, with a click callback that opens the chosen achievement in a dialog.
 * binding may only be used between onCreateView and onDestroyView.
 */
package taltelin.mback.classes.ach

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.R
import taltelin.mback.databinding.FragmentAchievementsAllBinding
import taltelin.mback.db.PDBHelper

class AchievementsAll : Fragment() {
    private var _binding: FragmentAchievementsAllBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    var achievementsListAdapter: AchievementsListAdapter? = null
    /**
     * Keyed by aid.
     */
    var achData: HashMap<Int, Ach>? = null
    /**
     * Maps a zero-based category index to the number of achievements earned in it.
     */
    var achCatData: HashMap<Int, Int>? = null
    var achCatDataTotal: HashMap<Int, Int>? = null
    var achVerifier: AchVerifier? = null
    /**
     * The achievement dialog currently open, or null once its close callback has run.
     */
    var dAch: Dialog? = null

    fun fillData() {
        achCatData = HashMap()
        achCatDataTotal = HashMap()
        achData = HashMap()
        val dbhelper = PDBHelper(context)
        val ch = dbhelper.readableDatabase
        val cur3 = ch.rawQuery("select * from tach", null)
        if (cur3 != null && cur3.count > 0) {
            cur3.moveToFirst()
            while (!cur3.isAfterLast) {
                achData!![cur3.getInt(cur3.getColumnIndex("aid"))] =
                    Ach(cur3.getInt(cur3.getColumnIndex("aid")), cur3.getString(cur3.getColumnIndex("mdate")))
                // Categories in the table start at 1, so mtype 3 becomes key 2.
                val mt: Int = cur3.getInt(cur3.getColumnIndex("mtype")) - 1
                // Every category present in the table gets an entry, even when nothing in it is
                // earned.
                if (!achCatData!!.containsKey(mt)) achCatData!![mt] = 0
                // An achievement counts as earned only when its mdate is neither null nor empty.
                if (cur3.getString(cur3.getColumnIndex("mdate")) != null &&
                    cur3.getString(cur3.getColumnIndex("mdate")) != "") {
                    achCatData!![mt] = achCatData!![mt]!! + 1
                }
                cur3.moveToNext()
            }
        }
        // Totals for the six categories, keys 0 to 5, are fixed here and are not read from the
        // table.
        achCatDataTotal!![0] = 8
        achCatDataTotal!![1] = 4
        achCatDataTotal!![2] = 6
        achCatDataTotal!![3] = 9
        achCatDataTotal!![4] = 5
        achCatDataTotal!![5] = 6
        cur3?.close()
        // AchVerifier is given the database while it is still open; the database is closed right
        // after.
        achVerifier =  AchVerifier(activity, ch)
        ch.close()
        dbhelper.close()
    }

    private fun viewAch(achId: Int) {
        // A new dialog opens only when none exists or the previous one is no longer showing, so
        // repeated taps do not stack dialogs.
        if (dAch == null || dAch!= null && !dAch!!.isShowing) {
            dAch = Dialog(requireActivity())
            AchViewer.init(dAch!!, activity, achId, achVerifier!!.getAchComment(achId)){
                dAch = null
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAchievementsAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The adapter is cleared together with the view it fed.
        achievementsListAdapter?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.requireActivity().setTitle(R.string.nav_achievements)
        // Must run before the adapter is built, since the adapter receives the maps filled here.
        fillData()
        achievementsListAdapter =
            AchievementsListAdapter(
                activity, achCatData, achCatDataTotal, achData
            ) { aid: Int -> viewAch(aid) }
        binding.aList.adapter = achievementsListAdapter
    }
}
