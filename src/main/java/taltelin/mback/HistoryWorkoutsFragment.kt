/*
 * Lists rows of tdcomplex, newest mdate first, joined with matching data from tcomplextrain and
 * tcomplex. When there are no rows, it shows an empty-state image with a button that starts the
 * next workout. It has the same lifecycle as the measurements history: each onViewCreated closes
 * the earlier helper, database and cursor, then reopens them and gives the cursor to
 * SportListAdapter. All three are closed in onDestroy. Tapping a row opens
 * TrainingDoneInfoActivity with the id held in the tag of the row's lspDate view.
 */
package taltelin.mback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mback.classes.workouts.SportListAdapter
import taltelin.mback.databinding.FragmentHistoryWorkoutsBinding
import taltelin.mback.db.PDBHelper

class HistoryWorkoutsFragment : Fragment() {
    private var _binding: FragmentHistoryWorkoutsBinding? = null
    private val binding get() = _binding!!

    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryWorkoutsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cursor?.close()
        sqlDB?.close()
        helper?.close()
        helper = PDBHelper(context)
        sqlDB = helper?.readableDatabase
        // Every tdcomplex row is kept, even when nothing matches. Its c_id is joined to a
        // tcomplextrain row, which in turn brings name, level, cday and act_ids from tcomplex
        // through ccid. actids uses the row's own value and falls back to act_ids when that is
        // null. level and cday become 0 when missing. For example, a row whose c_id matches
        // nothing gets level 0, cday 0, a null name and a null ccid.
        cursor = sqlDB?.rawQuery(
            "select t1._id as _id, mdate, ldoing, case when actids is null then act_ids else actids end as actids, c_id, case when level is null then 0 else level end as level, " +
                    " case when cday is null then 0 else cday end as cday, name, lcalory, ccid from tdcomplex t1 left outer join " +
                    "(select t1._id as _id, ccid, level, cday, act_ids, name " +
                    "from tcomplextrain t1 " +
                    "left join tcomplex t2 on t1.ccid = t2.cid) t2 " +
                    "on t1.c_id = t2._id order by mdate desc",
            null
        )
        if (cursor != null && cursor!!.count > 0) {
            binding.fslList.adapter = SportListAdapter(requireContext(), cursor)
            binding.fslList.setOnItemClickListener { _, view1, _, _ ->
                val sid = view1.findViewById<View>(R.id.lspDate).tag as Int
                TrainingDoneInfoActivity.start(requireActivity(), sid)
            }
            binding.fslList.visibility = View.VISIBLE
            binding.fslNdL.visibility = View.GONE
        } else {
            binding.fslList.visibility = View.GONE
            binding.fslNdL.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.nd_workouts).into(binding.fslNdI)
            binding.fslAdd.setOnClickListener {
                TrainingStartActivity.startNextWorkout(requireActivity())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    companion object {
        fun init(): HistoryWorkoutsFragment {
            return HistoryWorkoutsFragment()
        }
    }
}
