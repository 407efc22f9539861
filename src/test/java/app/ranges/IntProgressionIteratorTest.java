/*
 * Checks that an iterator from 1 to 7 with step 3 gives 1, 4 and 7, then reports no next item and
 * throws NoSuchElementException on a further nextInt.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.NoSuchElementException;

import org.junit.Test;

public class IntProgressionIteratorTest {

    @Test
    public void walksASteppedRangeThenThrows() {
        IntProgressionIterator it = new IntProgressionIterator(1, 7, 3);
        assertEquals(1, it.nextInt());
        assertEquals(4, it.nextInt());
        assertEquals(7, it.nextInt());
        assertFalse(it.hasNext());
        try {
            it.nextInt();
            fail("expected NoSuchElementException");
        } catch (NoSuchElementException expected) {
        }
    }
}
