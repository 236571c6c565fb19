package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTableTest {
    @Test
    public void theThreeTablesAreKeptAfterLoading() {
        // Only five of the 25 byte values are checked: the first four and the last.
        assertEquals(25, ConstantTable.byteValues.length);
        assertArrayEquals(new byte[] {0, 1, 2, 1, 0}, new byte[] {ConstantTable.byteValues[0],
                ConstantTable.byteValues[1], ConstantTable.byteValues[2], ConstantTable.byteValues[3],
                ConstantTable.byteValues[24]});
        // firstInts holds 18 values rising from 0 to 370. secondInts holds 16 values.
        assertArrayEquals(new int[] {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
                307, 322, 345, 370}, ConstantTable.firstInts);
        assertArrayEquals(new int[] {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1},
                ConstantTable.secondInts);
    }
}
