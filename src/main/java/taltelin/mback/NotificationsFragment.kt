/*
 * Shows the saved notification entries from the tnotif table as a list, or an empty-state picture
 * when the query returns no rows, and opens NotificationDialog either to add an entry (id -1, from
 * the floating button) or to edit the tapped one. The fragment keeps one helper, one readable
 * database and one cursor for its whole life, so they outlive view recreation. Each update()
 * closes the previous cursor before querying again, and onDestroy closes cursor, database and
 * helper in that order. After an add, update() refreshes the list and setAlarms() then asks for
 * notification permission when needed.
 */
package taltelin.mback

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import taltelin.mback.classes.notif.NotificationDialog
import taltelin.mback.classes.notif.NotificationsListAdapter
import taltelin.mback.databinding.FragmentNotificationsBinding
import taltelin.mback.db.PDBHelper

class NotificationsFragment : Fragment() {
    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; touching it outside that window throws.
     */
    private val binding get() = _binding!!
    var cursor:Cursor?=null
    var helper: PDBHelper?=null
    var sqlDB: SQLiteDatabase? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per fragment instance and closed only in onDestroy, so a recreated view
        // reuses the same database.
        if (helper == null) helper = PDBHelper(context)
        if (sqlDB == null) sqlDB = helper!!.readableDatabase

        requireActivity().setTitle(R.string.menunotif)
        update()
        binding.fnlFab.setOnClickListener { NotificationDialog(requireActivity(), -1, object : NotificationDialog.NotifResult{
            override fun resultant() {
                update()
                setAlarms()
            }
        })}
    }

    fun setAlarms() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                (requireActivity() as MainActivity).notificationPermission?.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
    fun update() {
        // time(mtime) sorts by time of day, so entries appear earliest-first within a day.
        val q: String = "select * from tnotif order by time(mtime) asc"
        // Every call runs a fresh query, so the old cursor must be closed here or it would leak.
        cursor?.close()
        cursor = sqlDB!!.rawQuery(q,null)
        if (cursor!=null&&cursor!!.count>0) {
            binding.fnlList.adapter = NotificationsListAdapter(requireActivity(), cursor)
            binding.fnlList.setOnItemClickListener { _, view, _, _ ->
                NotificationDialog(requireActivity(), view.findViewById<View>(R.id.lnName).tag as Int, object : NotificationDialog.NotifResult{
                    override fun resultant() {
                        update()
                    }
                })
            }
            binding.fnlList.visibility = View.VISIBLE
            binding.fnlNdL.visibility = View.GONE
        } else {
            binding.fnlList.visibility = View.GONE
            binding.fnlNdL.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.nd_notif).into(binding.fnlNdI)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) {
            sqlDB!!.close()
        }
        if (helper != null) helper!!.close()
    }
}
