/*
 * Shows the saved workout history in a list, or an empty-state screen with a start button when
 * there is none. Each time the view is created it closes the previous helper, database and cursor,
 * opens new ones and runs one joined query. The cursor then goes to SportListAdapter, and tapping
 * a row opens ViewTrainDone. The cursor stays open while the list reads it and is closed in
 * onDestroy or on the next view creation.
 */
package taltelin.mback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.mback.classes.workouts.SportListAdapter
import taltelin.mback.databinding.FragmentSportListBinding
import taltelin.mback.db.PDBHelper

class SportList : Fragment() {
    companion object {
        fun init(): SportList {
            return SportList()
        }
    }

    private var _binding: FragmentSportListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    // Set by SportList_ViewBinding (ButterKnife) only.
    @JvmField var fslList: ListView? = null; @JvmField var fslParent: FrameLayout? = null

    /**
     * The Fragment attaches the root view itself, so attachToParent is false; storing the binding
     * here lets onViewCreated read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentSportListBinding.inflate(inflater, container, false).apply { _binding = this }.root

    /**
     * Closes the cursor first, then the database it reads from, then the helper that opened it.
     * The adapter holds this cursor, so it stays open until the view is recreated or the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone; binding must not be read after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is recreated, for example on return from the back stack, the previous
        // cursor, database and helper are still open, so they are closed before new ones replace
        // them.
        cursor?.close()
        sqlDB?.close()
        helper?.close()
        helper = PDBHelper(context)
        sqlDB = helper!!.getReadableDatabase()
        // The inner query matches each tcomplextrain row to its tcomplex by ccid = cid. The outer
        // left join keeps tdcomplex rows that have no match, with null name and ccid. CASE turns a
        // null level or cday into 0, and uses act_ids from the complex when the row's own actids
        // is null. Rows come out newest mdate first.
        cursor = sqlDB!!.rawQuery("select t1._id as _id, mdate, ldoing, " +
                "case when actids is null then act_ids else actids end as actids, " +
                "c_id, case when level is null then 0 else level end as level, " +
                " case when cday is null then 0 else cday end as cday, name, lcalory, ccid from tdcomplex t1 " +
                "left outer join (" +
                "select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid" +
                ") t2 on t1.c_id = t2._id order by mdate desc", null)
        // With no rows the list is hidden, the placeholder image is loaded through Glide, and the
        // add button starts the next workout.
        if (cursor==null || cursor!!.getCount()==0){
            binding.fslList.visibility = View.GONE
            binding.fslNdL.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.nd_workouts).into(
                binding.fslNdI
            )
            binding.fslAdd.setOnClickListener { TrainingStarter.StartNextWorkout(requireActivity()) }
        }
        else {
            binding.fslList.visibility = View.VISIBLE
            binding.fslNdL.visibility = View.GONE
            binding.fslList.adapter = SportListAdapter(requireContext(), cursor!!)
            // Reads the Int tag on the row's lspDate view and passes it to ViewTrainDone; a
            // missing or non-Int tag makes the cast throw.
            binding.fslList.setOnItemClickListener { _, view, _, _ -> ViewTrainDone.Start(requireActivity(), (view.findViewById<View>(R.id.lspDate)).tag as Int) }
        }
    }

}
