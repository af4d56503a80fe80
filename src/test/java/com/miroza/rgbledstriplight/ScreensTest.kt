/*
 * Runs each launcher screen under Robolectric and clicks its buttons against
 * ShadowConsumerIrManager, which records the last carrier frequency and pattern instead of
 * sending. The first test checks that the launcher labels are Bulb and Strip and that each entry's
 * screen shows a TableLayout. pressAll clicks all 24 buttons of a six-row, four-column table and
 * reads what each click transmitted. It then checks that all 24 patterns differ and that the named
 * button ids sent the expected Commands arrays.
 */
package com.miroza.rgbledstriplight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup runs the activity through its lifecycle until it is visible, so the layout exists;
     * child 0 of the content frame is the root view the screen set.
     */
    private fun open(screenClass: Class<out Activity>) =
        Robolectric.buildActivity(screenClass).setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun everyLauncherEntryOpensItsScreen() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entries = app.packageManager.queryIntentActivities(launcher, 0)
        assertEquals(setOf("Bulb", "Strip"), entries.map { it.loadLabel(app.packageManager).toString() }.toSet())
        for (entry in entries) {
            assertTrue(open(Class.forName(entry.activityInfo.name).asSubclass(Activity::class.java)) is TableLayout)
        }
    }

    private fun pressAll(screenClass: Class<out Activity>, vararg expected: Pair<String, IntArray>) {
        val table = open(screenClass) as ViewGroup
        // The shadow holds only the latest transmit call, so it is read right after each click.
        val ir = Shadow.extract<ShadowConsumerIrManager>(app.getSystemService(Context.CONSUMER_IR_SERVICE))
        val sent = mutableMapOf<String, List<Int>>()
        // Index i maps to row i / 4 and column i % 4; for example, i = 9 is row 2, column 1.
        for (i in 0 until 24) {
            val button = (table.getChildAt(i / 4) as ViewGroup).getChildAt(i % 4)
            // The visible rect must cover the whole button, so a clipped or off-screen button
            // fails before it is clicked.
            assertEquals(Rect(0, 0, button.width, button.height), Rect().also { button.getLocalVisibleRect(it) })
            button.performClick()
            assertEquals(38400, ir.carrierFrequency)
            sent[app.resources.getResourceEntryName(button.id)] = ir.pattern!!.toList()
        }
        assertEquals(24, sent.values.toSet().size)
        for ((id, pattern) in expected) assertEquals(pattern.toList(), sent[id])
    }

    @Test
    fun bulbButtonsSendTheirCommands() = pressAll(ActivityBulb::class.java,
        "on" to Commands.on, "off" to Commands.off, "smooth" to Commands.smooth)

    @Test
    fun stripButtonsSendTheirCommands() = pressAll(ActivityStip::class.java,
        "onstp" to Commands.onstp, "offstp" to Commands.offstp, "smoothstp" to Commands.smoothstp)
}
