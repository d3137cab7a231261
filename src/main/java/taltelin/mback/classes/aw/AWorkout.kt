/*
 * Holds one workout's display data as mutable properties that start at fixed defaults.
 */
package taltelin.mback.classes.aw

import com.explorestack.protobuf.adcom.Context

import taltelin.mback.R

class AWorkout (context: Context.App.Content, id: Int) {
    var name: String = ""
        get() = field
        set(value) { field = value }
    var time = 0
    var hard = 1
    var icon = R.drawable.cww1
    var progress: String = ""
    var exercises: String = ""
}
