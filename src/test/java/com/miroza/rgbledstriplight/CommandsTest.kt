/*
 * Checks that one command's array is its leader, its 32 bit pairs in order, then the closing mark.
 */
package com.miroza.rgbledstriplight

import org.junit.Assert.assertEquals
import org.junit.Test

class CommandsTest {
    @Test
    fun patternIsTheNecFrameOfItsCode() {
        val pattern = Commands.on
        // 2 leader values, 64 bit values and 1 closing mark.
        assertEquals(67, pattern.size)
        assertEquals(listOf(9000, 4500), pattern.take(2))
        "00000000111111111011000001001111".forEachIndexed { i, bit ->
            assertEquals(listOf(560, if (bit == '1') 1690 else 560), pattern.slice(2 + 2 * i..3 + 2 * i))
        }
        assertEquals(560, pattern[66])
    }
}
