/*
 * Lists the stored notifications ordered by time of day, or shows an empty-state picture when
 * there are none. onViewCreated opens the helper and readable database, then update runs the query
 * and rebinds the list adapter. The add button and each row click open NotificationDialog, whose
 * resultant callback calls update again so the list shows the change. The cursor, database and
 * helper are shared fields that outlive view recreation and are closed in onDestroy.
 */
package taltelin.mback

import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mback.classes.notif.NotificationDialog
import taltelin.mback.classes.notif.NotificationsListAdapter
import taltelin.mback.databinding.FragmentNotificationsBinding
import taltelin.mback.db.PDBHelper

class NotificationsF : Fragment() {
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!
    var cursor: Cursor? = null
    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * The cursor feeds the list adapter, so it is closed only when update replaces it or the
     * fragment is destroyed, before the database and helper that produced it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null checks create the helper and database only once per fragment instance, so a
        // recreated view reuses the open connection.
        if (helper == null) helper = PDBHelper(context)
        if (sqlDB == null) sqlDB= helper?.readableDatabase
        requireActivity().setTitle(R.string.menunotif)
        update()
        // -1 opens the dialog for a new notification
        binding.fnlFab.setOnClickListener {
            NotificationDialog(requireActivity() as Activity,  -1, object: NotificationDialog.NotifResult{
                override fun resultant() {
                    update()
                }
            })
        }
    }
    /**
     * Must run after onViewCreated has set sqlDB and while the view binding exists, since it uses
     * both directly.
     */
    fun update(){
        // The previous cursor is closed before it is replaced, so repeated updates from the dialog
        // callbacks do not leave cursors open.
        cursor?.close()
        // SQLite time() keeps only the clock part of mtime, so rows sort by hour and minute and
        // ignore any date.
        cursor = sqlDB!!.rawQuery("select * from tnotif order by time(mtime) asc", null)
        if (cursor!=null&&cursor!!.count>0){
            binding.fnlList.adapter = NotificationsListAdapter(requireActivity() as Activity, cursor)
            // the notification id is kept in the tag of the name view of each row
            binding.fnlList.setOnItemClickListener { _, v, _, _ ->
                val ide = v.findViewById<View>(R.id.lnName).tag as Int
                NotificationDialog(requireActivity() as Activity, ide, object: NotificationDialog.NotifResult{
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
            Glide.with(requireContext()).load(R.drawable.nd2_notif).into(binding.fnlNdI)
        }
    }

}
