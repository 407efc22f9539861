/*
 * Wraps java.lang.String.regionMatches, picking the case-sensitive overload or the ignoreCase
 * overload, so callers pass a single flag either way.
 */
package app.text

fun regionMatches(
    thisRegion: String,
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean
):
        Boolean {
    return if (!ignoreCase)
        (thisRegion as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
    else
        (thisRegion as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)
}
