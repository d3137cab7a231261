package taltelin.mback.classes.money

import android.content.Context
import android.widget.ProgressBar

/** Round spinner shown while the store's products load. */
class SpinnerLoaderView(context: Context) : ProgressBar(context) {
    init {
        isIndeterminate = true
    }
}
