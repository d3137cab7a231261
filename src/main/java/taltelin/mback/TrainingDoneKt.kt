/*
 * Intent extra keys shared by TrainingDone.start and TrainingDone.onCreate for workout results.
 */
package taltelin.mback

const val CCID = "CCID"
const val EXERCISES = "EXERCISES"
const val CALORY = "CALORY"
const val TIME = "TIME"
const val isSilent = "isSilent"
const val TREADY = "TREADY"
const val ACTIDS = "ACTIDS"
const val TREST = "TREST"
