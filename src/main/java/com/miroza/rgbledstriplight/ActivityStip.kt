/*
 * Drives the strip variant of the remote the same way ActivityBulb drives the bulb. onCreate
 * inflates activity_strip and binds each button to a Commands array whose name ends in "stp". A
 * tap passes that array to sendCommand, which sends it through the consumer IR emitter. Both
 * activities share the one Commands holder and the same carrier frequency, so a change to either
 * affects both screens.
 */
package com.miroza.rgbledstriplight

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class ActivityStip : AppCompatActivity() {
    /**
     * setContentView has to run first, because every findViewById call below searches the view
     * tree that it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_strip)

        // Set up click listeners for each button
        findViewById<Button>(R.id.BrightUpstp).setOnClickListener { sendCommand(Commands.BrightUpstp) }
        // Every id here carries the "stp" suffix, so this screen can sit alongside the bulb
        // screen's ids without clashes. Each id must exist in activity_strip for its lookup to
        // find a button.
        findViewById<Button>(R.id.BrightDownstp).setOnClickListener { sendCommand(Commands.BrightDownstp) }
        findViewById<Button>(R.id.offstp).setOnClickListener { sendCommand(Commands.offstp) }
        findViewById<Button>(R.id.onstp).setOnClickListener { sendCommand(Commands.onstp) }
        findViewById<Button>(R.id.whitestp).setOnClickListener { sendCommand(Commands.whitestp) }
        findViewById<Button>(R.id.redstp).setOnClickListener { sendCommand(Commands.redstp) }
        findViewById<Button>(R.id.greenstp).setOnClickListener { sendCommand(Commands.greenstp) }
        findViewById<Button>(R.id.bluestp).setOnClickListener { sendCommand(Commands.bluestp) }
        findViewById<Button>(R.id.red2stp).setOnClickListener { sendCommand(Commands.red2stp) }
        findViewById<Button>(R.id.green2stp).setOnClickListener { sendCommand(Commands.green2stp) }
        findViewById<Button>(R.id.blue2stp).setOnClickListener { sendCommand(Commands.blue2stp) }
        findViewById<Button>(R.id.flashstp).setOnClickListener { sendCommand(Commands.flashstp) }
        findViewById<Button>(R.id.red3stp).setOnClickListener { sendCommand(Commands.red3stp) }
        findViewById<Button>(R.id.green3stp).setOnClickListener { sendCommand(Commands.green3stp) }
        findViewById<Button>(R.id.blue3stp).setOnClickListener { sendCommand(Commands.blue3stp) }
        findViewById<Button>(R.id.strobestp).setOnClickListener { sendCommand(Commands.strobestp) }
        findViewById<Button>(R.id.red4stp).setOnClickListener { sendCommand(Commands.red4stp) }
        findViewById<Button>(R.id.green4stp).setOnClickListener { sendCommand(Commands.green4stp) }
        findViewById<Button>(R.id.blue4stp).setOnClickListener { sendCommand(Commands.blue4stp) }
        findViewById<Button>(R.id.fadestp).setOnClickListener { sendCommand(Commands.fadestp) }
        findViewById<Button>(R.id.red5stp).setOnClickListener { sendCommand(Commands.red5stp) }
        findViewById<Button>(R.id.green5stp).setOnClickListener { sendCommand(Commands.green5stp) }
        findViewById<Button>(R.id.blue5stp).setOnClickListener { sendCommand(Commands.blue5stp) }
        findViewById<Button>(R.id.smoothstp).setOnClickListener { sendCommand(Commands.smoothstp) }
    }

    /**
     * Looks up the system IR service on each call. The activity therefore holds no reference
     * between taps and needs no cleanup on destroy.
     */
    private fun sendCommand(command: IntArray) {
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        // The array alternates mark and space lengths in microseconds. For example, [560, 560]
        // sends 560 µs of 38400 Hz carrier and then 560 µs of silence.
        irManager.transmit(38400, command) // Carrier frequency in Hz
    }
}
