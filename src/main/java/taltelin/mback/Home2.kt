/*
 * Shows a list backed by a HomeListAdapter that reads from a SQLite database opened through
 * PDBHelper; onViewCreated opens the database, onStart rebuilds and attaches the adapter on every
 * start, and onDestroy closes both.
 */
package taltelin.mback

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import taltelin.mback.databinding.FragmentHome2Binding
import taltelin.mback.db.PDBHelper
import taltelin.mback.helpers.HomeListAdapter

class Home2: Fragment() {
    var helper: PDBHelper?=null
    var sqlDB: SQLiteDatabase?=null
    var adapter: HomeListAdapter?=null
    private var _binding: FragmentHome2Binding?=null
    private val binding get() = _binding!!

    /**
     * Runs on each onStart, after onViewCreated has set sqlDB, so every return to the screen gets
     * a fresh adapter.
     */
    private fun updateUI(){
        Log.d("sosto","update")
        adapter = HomeListAdapter(requireActivity(), sqlDB)
        binding.fh2RList.adapter = adapter
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        sqlDB?.close()
        helper?.close()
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
        // Closes the connection from an earlier view of this instance before opening another.
        sqlDB?.close()
        helper?.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper!!.readableDatabase
    }

    /**
     * Called by the slider fragments through parentFragment; does nothing until onStart has
     * created the adapter.
     */
    fun updatePrograms(){
        adapter?.updatePrograms()
    }



}
