/*
 * Checks StringsKt.indexOf: with ignoreCase true, "bills" matches "BILLS" at index 4; with false
 * it does not; an absent needle gives -1.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringsTest {

    @Test
    public void indexOfFindsTheNeedleIgnoringCaseAndReportsAMissingOne() {
        assertEquals(4, StringsKt.indexOf("Pay BILLS now", "bills", 0, true));
        assertEquals(-1, StringsKt.indexOf("Pay BILLS now", "bills", 0, false));
        assertEquals(-1, StringsKt.indexOf("Pay BILLS now", "fees", 0, true));
        // A StringBuilder takes the char-by-char path.
        assertEquals(4, StringsKt.indexOf(new StringBuilder("Pay BILLS now"), "Bills", 0, true));
    }
}
