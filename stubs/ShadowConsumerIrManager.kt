// Stand-in for the phone's infrared emitter, which Robolectric lacks: a shadow of ConsumerIrManager
// that sends nothing and keeps the last carrier frequency and pattern for the tests to read.
package com.miroza.rgbledstriplight

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    var carrierFrequency = 0
    var pattern: IntArray? = null

    /**
     * Empty body, so the real constructor's setup never runs.
     */
    @Implementation
    fun __constructor__(context: Context) {}

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        this.carrierFrequency = carrierFrequency
        this.pattern = pattern
    }
}
