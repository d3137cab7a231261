package taltelin.mback

import android.app.Activity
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
import taltelin.mback.classes.measure.MeasureListAdapter
import taltelin.mback.databinding.FragmentWeightListBinding
import taltelin.mback.db.PDBHelper

class MeasureList : Fragment() {
    private var _binding: FragmentWeightListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    var cursor: Cursor? = null
    // Set by MeasureList_ViewBinding (ButterKnife) only.
    @JvmField var fwlList: ListView? = null; @JvmField var fwlParent: FrameLayout? = null
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    companion object {
        fun init(): MeasureList {
            return MeasureList()
        }
    }
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragmentWeightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The cursor backs the list adapter, so it stays open until the view is recreated or the
     * fragment is destroyed. It is closed here, before the database and helper it came from.
     */
    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cursor?.close()
        sqlDB?.close()
        helper?.close()
        helper =  PDBHelper(requireContext())
        sqlDB = helper?.readableDatabase
        // Newest measure comes first.
        cursor = sqlDB?.rawQuery("select _id, weight, mdate, talia, bedra from tmeasures order by mdate desc", null)
        // A null cursor counts as zero rows, so both a failed query and an empty table show the
        // empty-state layout.
        if (cursor != null && cursor?.count?:0 > 0)
        {
            binding.fwlList.adapter = MeasureListAdapter(requireContext(), cursor)
            // the measure id is kept in the tag of the date view of each row
            binding.fwlList.setOnItemClickListener { _, v, _, _ ->
                AddMeasure.Start(requireActivity() as Activity, v.findViewById<View>(R.id.lsDate).tag as Int)
            }
            binding.fwlList.visibility = View.VISIBLE
            binding.fwlNdL.visibility = View.GONE
        } else {
            binding.fwlList.visibility = View.GONE
            binding.fwlNdL.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.nd2_stretch).into(binding.fwlNdI)
            // -1 opens the screen for a new measure
            binding.fwlAdd.setOnClickListener {
                AddMeasure.Start(requireActivity() as Activity, -1)
            }
        }
    }

}
