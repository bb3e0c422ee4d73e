/*
 * Launches the splash activity, waits out its countdown in real time, and follows the intent it
 * starts for a result into the main menu. The test then checks that the menu's exit finishes both
 * activities. A second test destroys the splash during the countdown and checks that nothing is
 * started and no uncaught exception appears.
 */
package com.melvera.parentsFree

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/** The README's start command: launches the app to its main menu and prints what the menu shows. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun describeMedia() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @Test
    fun startsToMenuAndExitClosesBoth() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The wait is wall-clock time, not looper time; the idle after it runs whatever was posted
        // to the main thread meanwhile.
        Thread.sleep(5500)
        shadowOf(Looper.getMainLooper()).idle()
        val forResult = shadowOf(start).nextStartedActivityForResult
        assertEquals(MainActivity::class.java.name, forResult.intent.component?.className)

        // Robolectric does not start the next activity, so the menu is built by hand from the
        // captured intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, forResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val labels = mutableListOf<String>()
        // Walks the view tree depth-first and keeps the text of clickable TextViews.
        fun collect(view: android.view.View) {
            if (view is TextView && view.isClickable) labels.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(main.findViewById(android.R.id.content))
        println("Main menu: " + labels.joinToString(" | "))
        // The menu has written its save file by the end of setup.
        assertTrue(File(main.filesDir, "ParentsFreeSave.json").exists())
        assertNull(ShadowDialog.getLatestDialog())

        main.findViewById<TextView>(R.id.id_exit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(main.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(main).resultCode)
        // The menu's result is handed back by hand, and receiving it makes the splash finish.
        shadowOf(start).receiveResult(forResult.intent, shadowOf(main).resultCode, null)
        assertTrue(start.isFinishing)
    }

    @Test
    fun leavingDuringTheCountdownLaunchesNothing() {
        val errors = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Catches exceptions thrown on any thread while the destroyed splash's countdown runs out;
        // the previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().pause().stop().destroy().get()
            Thread.sleep(5500)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), errors)
            // Null means the splash started no activity.
            assertNull(shadowOf(start).nextStartedActivityForResult)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
