/*
 * Holds three fixed product id strings; the getter builds a fresh list on each read.
 */
package taltelin.mback.classes.money

object MRSCodes {

    val SKUList: List<String> get() = listOf(
        "taltelin.mback.rs.sub1.3",
        "taltelin.mback.rs.sub1.12",
        "taltelin.mback.rs.sub1.lt"
    )
}
