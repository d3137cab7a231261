/*
 * Hosts the home list, whose HomeListAdapter is given a readable database. The fragment opens that
 * database once in onViewCreated and closes it in onDestroy. A new adapter is built and attached
 * on every onStart, so the list is rebuilt each time the fragment starts.
 */
package taltelin.mback

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mback.databinding.FragmentHomeBinding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.HomeListAdapter

class HomeFragment : Fragment() {
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null

    var adapter: HomeListAdapter? = null
    /**
     * Refreshes only position 3. It does nothing until the first onStart has created an adapter.
     */
    fun showAdsUpdate() {
        if (adapter == null) return
        adapter!!.notifyItemChanged(3)
    }

    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null checks keep one helper and one database across view rebuilds instead of opening
        // new ones each time.
        if (helper == null) helper = PDBHelper(requireContext())
        if (sqlDB == null) sqlDB = helper?.readableDatabase
    }

    private fun updateUI() {
        adapter = HomeListAdapter(requireActivity(), sqlDB)
        binding.fh2RList.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }
}
