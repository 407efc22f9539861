/*
 * Provides substring search over char sequences. indexOf hands plain case-sensitive String
 * searches to the JVM. Otherwise it scans candidate start positions in indexOfCharSequence and
 * tests each one with a region comparison.
 */
package app.text

/**
 * Returns the last valid index for the char sequence.
 */
val CharSequence.lastIndex: Int
    get() = length - 1


/**
 * Compares length characters starting at each offset. Negative or out-of-bounds offsets return
 * false instead of throwing, so callers may probe start positions near or past the end.
 */
fun CharSequence.regionMatchesImpl(thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
    if ((otherOffset < 0) || (thisOffset < 0) || (thisOffset > this.length - length) || (otherOffset > other.length - length)) {
        return false
    }

    for (index in 0 until length) {
        if (!this[thisOffset + index].equals(other[otherOffset + index], ignoreCase)) {
            return false
        }
    }
    return true
}


fun CharSequence.indexOf(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    if (!ignoreCase && this is String)
        return (this as java.lang.String).indexOf(string, startIndex)
    else
        return indexOfCharSequence(string, startIndex, length, ignoreCase)

}

private
/**
 * Returns the first index in indices where other matches, or -1. The forward range includes length
 * itself, so an empty pattern can match at the end. For two Strings, the check uses the JVM-backed
 * regionMatches with other as the region read from offset 0.
 */
fun CharSequence.indexOfCharSequence(other: CharSequence, startIndex: Int, endIndex: Int, ignoreCase: Boolean, last: Boolean = false): Int {
    // Searching backwards walks from startIndex down to endIndex.
    val indices =
            if (!last) IntRange(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(length))
            else startIndex.coerceAtMost(lastIndex) downTo endIndex.coerceAtLeast(0)

    if (this is String && other is String) {
        for (index in indices) {
            if (regionMatches(other, 0, this, index, other.length, ignoreCase))
                return index
        }
    } else {
        for (index in indices) {
            if (other.regionMatchesImpl(0, this, index, other.length, ignoreCase))
                return index
        }
    }
    return -1
}
