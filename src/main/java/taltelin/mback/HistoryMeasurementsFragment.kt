/*
 * Lists saved body measurements from the tmeasures table, newest mdate first. When there are none,
 * it shows an empty-state illustration with an add button instead. The fragment owns a PDBHelper,
 * its readable database and the query cursor. All three are opened in onViewCreated, and the
 * cursor is handed to MeasureListAdapter. They are closed on the next view rebuild or in
 * onDestroy. Tapping a row or the add button opens AddMeasureActivity with an id.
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
import taltelin.mback.classes.measure.MeasureListAdapter
import taltelin.mback.databinding.FragmentHistoryMeasurementsBinding
import taltelin.mback.db.PDBHelper

class HistoryMeasurementsFragment : Fragment() {
    private var _binding: FragmentHistoryMeasurementsBinding? = null
    private val binding get() = _binding!!
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryMeasurementsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment kept on the back stack can get a new view while its fields survive. Any
        // earlier cursor, database and helper are therefore closed first, in the reverse of the
        // order they were opened.
        cursor?.close()
        sqlDB?.close()
        helper?.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper?.readableDatabase
        cursor = sqlDB?.rawQuery(
            "select _id, weight, mdate, talia, bedra from tmeasures order by mdate desc",
            null
        )
        if (cursor != null && cursor!!.count > 0) {
            binding.fwlList.adapter = MeasureListAdapter(requireContext(), cursor)
            // The row id is read from the tag on the row's lsDate view and cast to Int. The
            // empty-state add button passes -1 instead.
            binding.fwlList.setOnItemClickListener { _, view1, _, _ ->
                val sid = view1.findViewById<View>(R.id.lsDate).tag as Int
                AddMeasureActivity.start(requireActivity(), sid)
            }
            binding.fwlList.visibility = View.VISIBLE
            binding.fwlNdL.visibility = View.GONE
        } else {
            binding.fwlList.visibility = View.GONE
            binding.fwlNdL.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.nd_lean).into(binding.fwlNdI)
            binding.fwlAdd.setOnClickListener {
                AddMeasureActivity.start(requireActivity(), -1)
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
        fun init(): HistoryMeasurementsFragment {
            return HistoryMeasurementsFragment()
        }
    }
}
