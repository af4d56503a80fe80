/*
 * Turns taps on a screen of buttons into infrared remote codes. In onCreate each button in the
 * activity_bulb layout is bound to one fixed pulse array from Commands. sendCommand sends the
 * chosen array through the device's consumer IR emitter at a fixed carrier frequency. The activity
 * keeps no state between taps, so every press sends its code again on its own.
 */
package com.miroza.rgbledstriplight

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class ActivityBulb : AppCompatActivity() {
    /**
     * The layout must be inflated before the findViewById lookups below, or they would find no
     * views and registering the listeners would fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bulb)

        // Set up click listeners for each button
        findViewById<Button>(R.id.BrightUp).setOnClickListener { sendCommand(Commands.BrightUp) }
        // Each lambda captures one constant from Commands. Adding a button therefore needs both a
        // matching id in activity_bulb and a matching array in Commands.
        findViewById<Button>(R.id.BrightDown).setOnClickListener { sendCommand(Commands.BrightDown) }
        findViewById<Button>(R.id.off).setOnClickListener { sendCommand(Commands.off) }
        findViewById<Button>(R.id.on).setOnClickListener { sendCommand(Commands.on) }
        findViewById<Button>(R.id.white).setOnClickListener { sendCommand(Commands.white) }
        findViewById<Button>(R.id.red).setOnClickListener { sendCommand(Commands.red) }
        findViewById<Button>(R.id.green).setOnClickListener { sendCommand(Commands.green) }
        findViewById<Button>(R.id.blue).setOnClickListener { sendCommand(Commands.blue) }
        findViewById<Button>(R.id.red2).setOnClickListener { sendCommand(Commands.red2) }
        findViewById<Button>(R.id.green2).setOnClickListener { sendCommand(Commands.green2) }
        findViewById<Button>(R.id.blue2).setOnClickListener { sendCommand(Commands.blue2) }
        findViewById<Button>(R.id.flash).setOnClickListener { sendCommand(Commands.flash) }
        findViewById<Button>(R.id.red3).setOnClickListener { sendCommand(Commands.red3) }
        findViewById<Button>(R.id.green3).setOnClickListener { sendCommand(Commands.green3) }
        findViewById<Button>(R.id.blue3).setOnClickListener { sendCommand(Commands.blue3) }
        findViewById<Button>(R.id.strobe).setOnClickListener { sendCommand(Commands.strobe) }
        findViewById<Button>(R.id.red4).setOnClickListener { sendCommand(Commands.red4) }
        findViewById<Button>(R.id.green4).setOnClickListener { sendCommand(Commands.green4) }
        findViewById<Button>(R.id.blue4).setOnClickListener { sendCommand(Commands.blue4) }
        findViewById<Button>(R.id.fade).setOnClickListener { sendCommand(Commands.fade) }
        findViewById<Button>(R.id.red5).setOnClickListener { sendCommand(Commands.red5) }
        findViewById<Button>(R.id.green5).setOnClickListener { sendCommand(Commands.green5) }
        findViewById<Button>(R.id.blue5).setOnClickListener { sendCommand(Commands.blue5) }
        findViewById<Button>(R.id.smooth).setOnClickListener { sendCommand(Commands.smooth) }
    }

    /**
     * Fetches the IR service again on every tap rather than caching it, so no field has to outlive
     * the activity.
     */
    private fun sendCommand(command: IntArray) {
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        // transmit reads the array as alternating on and off durations in microseconds, starting
        // with on. For example, [9000, 4500] means 9 ms of carrier followed by 4.5 ms of silence.
        irManager.transmit(38400, command) // Carrier frequency in Hz
    }
}
