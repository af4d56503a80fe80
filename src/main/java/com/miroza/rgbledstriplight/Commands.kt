/*
 * Builds the infrared timing array for every remote button once, when the object is first used,
 * and exposes each as a property. Each array alternates mark and space durations in microseconds,
 * starting with a mark, as ConsumerIrManager.transmit expects. A screen passes one of these arrays
 * to transmit, together with a carrier frequency, when a button is pressed.
 */
package com.miroza.rgbledstriplight

/**
 * The screens' NEC patterns: leader, the code's 32 bits (most significant first), closing mark.
 */
object Commands {
    /**
     * Every code yields 67 entries: 2 leader values, 2 for each of the 32 bits, and 1 closing
     * mark. Shifting right by 31 down to 0 and masking reads bit 31 first. A 1 bit gets the long
     * 1690 space and a 0 bit the short 560 one, so a code whose top bit is 0 starts 9000, 4500,
     * 560, 560.
     */
    private fun nec(code: Int): IntArray =
        intArrayOf(9000, 4500) + (31 downTo 0).flatMap { listOf(560, if (code shr it and 1 == 1) 1690 else 560) } + 560

    /**
     * Each value is one array built at initialisation, and every read returns that same instance,
     * so writing into it would change what later sends transmit.
     */
    val BrightUp = nec(0x00FF906F)
    val BrightDown = nec(0x00FFB847)
    val off = nec(0x00FFF807)
    val on = nec(0x00FFB04F)
    val white = nec(0x00FFA857)
    val red = nec(0x00FF9867)
    val green = nec(0x00FFD827)
    val blue = nec(0x00FF8877)
    val red2 = nec(0x00FFE817)
    val green2 = nec(0x00FF48B7)
    val blue2 = nec(0x00FF6897)
    val flash = nec(0x00FFB24D)
    val red3 = nec(0x00FF02FD)
    val green3 = nec(0x00FF32CD)
    val blue3 = nec(0x00FF20DF)
    val strobe = nec(0x00FF00FF)
    val red4 = nec(0x00FF50AF)
    val green4 = nec(0x00FF7887)
    val blue4 = nec(0x00FF708F)
    val fade = nec(0x00FF58A7)
    val red5 = nec(0x00FF38C7)
    val green5 = nec(0x00FF28D7)
    val blue5 = nec(0x00FFF00F)
    val smooth = nec(0x00FF30CF)

    /**
     * These use the same framing as the group above; their codes start with 0x00F7 where that
     * group's start with 0x00FF.
     */
    val BrightUpstp = nec(0x00F700FF)
    val BrightDownstp = nec(0x00F7807F)
    val offstp = nec(0x00F740BF)
    val onstp = nec(0x00F7C03F)
    val whitestp = nec(0x00F7E01F)
    val redstp = nec(0x00F720DF)
    val greenstp = nec(0x00F7A05F)
    val bluestp = nec(0x00F7609F)
    val red2stp = nec(0x00F710EF)
    val green2stp = nec(0x00F7906F)
    val blue2stp = nec(0x00F750AF)
    val flashstp = nec(0x00F7D02F)
    val red3stp = nec(0x00F730CF)
    val green3stp = nec(0x00F7B04F)
    val blue3stp = nec(0x00F7708F)
    val strobestp = nec(0x00F7F00F)
    val red4stp = nec(0x00F708F7)
    val green4stp = nec(0x00F78877)
    val blue4stp = nec(0x00F748B7)
    val fadestp = nec(0x00F7C837)
    val red5stp = nec(0x00F728D7)
    val green5stp = nec(0x00F7A857)
    val blue5stp = nec(0x00F76897)
    val smoothstp = nec(0x00F7E817)
}
