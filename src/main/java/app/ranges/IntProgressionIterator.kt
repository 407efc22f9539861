/*
 * Walks an integer progression from first by step, returning last as the final value and then
 * clearing hasMore; a range that points against the sign of step starts already exhausted.
 */
package app.ranges

import kotlin.collections.IntIterator

class IntProgressionIterator (first: Int, last: Int, private val step: Int) : IntIterator() {
    private val end = last
    private var hasMore = if (step > 0) first <= end else first >= end
    private var next = if (hasMore) first else end

    override fun hasNext() = hasMore

    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }

}
