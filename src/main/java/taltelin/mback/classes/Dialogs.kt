/*
 * Opens the money screen as soon as it is constructed if MoneyShower says it will show, and
 * otherwise starts the review request.
 */
package taltelin.mback.classes

import android.app.Activity
import taltelin.mback.MoneyActivity
import taltelin.mback.classes.money.MoneyShower
import taltelin.mback.classes.rating.ReviewAction

class Dialogs (activity: Activity) {
    init {
        if(MoneyShower(activity).willShow()) MoneyActivity.start(activity)
        else ReviewAction.doReview(activity)
    }
}
