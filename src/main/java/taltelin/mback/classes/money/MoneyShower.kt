/*
 * Decides when to offer the pro purchase, following a stepped schedule of ShowState values kept in
 * the "myprefs" SharedPreferences. A caller arms the offer with conditionToShowCompleted, then
 * asks willShow. After displaying the offer it calls showed, which disarms it, advances the stored
 * state and records a time under timeSaver. The state is read once in the constructor, so an
 * advance written by showed is seen only by a later instance.
 */
package taltelin.mback.classes.money

import android.content.Context
import android.util.Log

import taltelin.mback.helpers.MUtils2
import taltelin.mback.helpers.Utils

class MoneyShower(val context: Context) {

    enum class ShowState {
        OB, FIRST, H1, H4, H8, H16, D1, D3, D5, D7, D14
    }

    /**
     * Loaded from prefs at construction and never reassigned afterwards.
     */
    private lateinit var showState: ShowState
    private val timeSaver = "needToShowBuyPro"

    init {
        showState = getNextShowState()
    }

    /**
     * Returns false first for pro users, for no connection or when the flag is not armed. After
     * that, OB and FIRST show at once. Each later state waits the listed number of hours, as
     * judged by Utils.timaPassedFromStart using the key that the last showed wrote; for example,
     * H4 passes 4.
     */
    fun willShow(): Boolean{
        if(Money.isProEnabled(context)) return false
        if(!MUtils2.isInternetConnected(context)) return false
        if(!isConditionToShowCompleted()) return false
        Log.d("sosm3", "show m3 state = "+showState.name)
        return when(showState) {
            ShowState.OB -> true
            ShowState.FIRST -> true
            ShowState.H1 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 1)
            ShowState.H4 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 4)
            ShowState.H8 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 8)
            ShowState.H16 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 16)
            ShowState.D1 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 24)
            ShowState.D3 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 48)
            ShowState.D5 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 72)
            ShowState.D7 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 120)
            ShowState.D14 -> Utils.timaPassedFromStart(context, timeSaver, Utils.TimaPassedFromStart.hours, 144)
        }
    }

    private fun isConditionToShowCompleted(): Boolean{
        return (context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean("canShowProDialog", false))
    }
    fun conditionToShowClear(){
        Log.d("sosm3", "clear show m3")
        val pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        pref.edit()
            .putBoolean("canShowProDialog",false)
            .apply()
    }
    fun conditionToShowCompleted(){
        Log.d("sosm3", "will show m3")
        val pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        pref.edit()
            .putBoolean("canShowProDialog",true)
            .apply()
    }

    /**
     * Defaults to FIRST when nothing is stored. A stored string that is not a ShowState name makes
     * valueOf throw IllegalArgumentException.
     */
    private fun getNextShowState(): ShowState {
        val pref  = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        val state = pref.getString("getNextShowState", ShowState.FIRST.name)
        return ShowState.valueOf(state ?: ShowState.FIRST.name)
    }

    /**
     * Advances one step from the in-memory state and writes only to prefs. D14 maps to itself, so
     * the schedule stays there once it is reached.
     */
    private fun moveToNextShowState(){
        val nextState = when(showState) {
            ShowState.OB -> ShowState.FIRST
            ShowState.FIRST -> ShowState.H1
            ShowState.H1 -> ShowState.H4
            ShowState.H4 -> ShowState.H8
            ShowState.H8 -> ShowState.H16
            ShowState.H16 -> ShowState.D1
            ShowState.D1 -> ShowState.D3
            ShowState.D3 -> ShowState.D5
            ShowState.D5 -> ShowState.D7
            ShowState.D7 -> ShowState.D14
            ShowState.D14 -> ShowState.D14
        }
        val pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
        pref.edit()
            .putString("getNextShowState",nextState.name)
            .apply()
    }

    fun showed(){
        conditionToShowClear()
        moveToNextShowState()
        Utils.setTimaPassedFromStart(context, timeSaver)
    }

}
