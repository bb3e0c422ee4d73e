/*
 * Covers the menu screens under Robolectric: which activity each button starts and with which
 * extras, the rating dialog, the privacy link, and how the screens handle their background music.
 * Clicks go through click, which idles one second so the button animation ends and the started
 * intent can be read from the shadow activity. The music checks read each activity's private
 * mediaPlayer field by reflection and inspect its ShadowMediaPlayer volume, position and state.
 * Settings and the rating date are prepared by writing the JSON files through SaveLoad before a
 * screen opens.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val filesDir get() = RuntimeEnvironment.getApplication().filesDir

    @Before
    fun describeMedia() {
        // Each source reports a 100000 ms duration, so music is still playing when its position is
        // checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100000, 0) }
    }

    /**
     * One second of main-looper time covers the button animations.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * setup runs create, start and resume, so the screen is fully shown; a null intent starts it
     * without extras.
     */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Clicks a view and returns the intent the activity started after the button animation. */
    private fun click(activity: AppCompatActivity, id: Int): Intent? {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
        // nextStartedActivity takes the intent off the queue, so each click's intent is read once;
        // null when nothing started.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Reads the private mediaPlayer field by reflection; the cast fails if the activity has no
     * such field.
     */
    private fun player(activity: AppCompatActivity) =
        activity.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(activity) as MediaPlayer

    @Test
    fun menuButtonsOpenTheirScreensWithMusicPosition() {
        val main = open(MainActivity::class.java)
        // Each menu button maps to the activity it should start and the "objAct" String extra it
        // must carry.
        val expected = mapOf(
            R.id.id_colors_select to (ChoiceSizeActivity::class.java to "colors"),
            R.id.id_speed_select to (ChoiceSizeActivity::class.java to "speed"),
            R.id.id_figures_select to (ChoiceSizeActivity::class.java to "figure"),
            R.id.id_15_puzzle to (ChoiceSizeActivity::class.java to "puzzle_15"),
            R.id.id_letters_select to (ChoiceLettersActivity::class.java to "letters"),
            R.id.id_digits_select to (ChoiceDigitsActivity::class.java to "digits"),
            R.id.id_word_select to (WordActivity::class.java to "word"),
            R.id.id_options to (OptionsActivity::class.java to "options"),
            R.id.id_reverse_select to (ReverseActivity::class.java to "reverse"),
        )
        for ((id, target) in expected) {
            val intent = click(main, id)!!
            assertEquals(target.first.name, intent.component!!.className)
            assertEquals(target.second, intent.getStringExtra("objAct"))
            // Every start also carries musicPosition; the music test below shows a screen starting
            // from such a position.
            assertTrue(intent.hasExtra("musicPosition"))
        }
    }

    @Test
    fun lettersChoiceOpensSizeChoiceByTagAndBackCloses() {
        val letters = open(ChoiceLettersActivity::class.java)
        // Each of these buttons sends ChoiceSizeActivity a letter-set tag.
        for ((id, tag) in listOf(R.id.id_English to "vowels", R.id.id_Italian to "consonants", R.id.id_Spanish to "allLetters")) {
            val intent = click(letters, id)!!
            assertEquals(ChoiceSizeActivity::class.java.name, intent.component!!.className)
            assertEquals(tag, intent.getStringExtra("objAct"))
        }
        click(letters, R.id.id_word_back)
        assertTrue(letters.isFinishing)
    }

    @Test
    fun digitsChoiceOpensSizeChoiceByTagAndBackCloses() {
        val digits = open(ChoiceDigitsActivity::class.java)
        val ids = listOf(R.id.id_0x9, R.id.id_10x19, R.id.id_20x29, R.id.id_30x39, R.id.id_40x49, R.id.id_50x59,
            R.id.id_60x69, R.id.id_70x79, R.id.id_80x89, R.id.id_90x99, R.id.id_0x99)
        val tags = listOf("0x9", "10x19", "20x29", "30x39", "40x49", "50x59", "60x69", "70x79", "80x89", "90x99", "0x99")
        // The eleven digit ranges are paired index by index with their tags.
        for ((id, tag) in ids.zip(tags)) {
            assertEquals(tag, click(digits, id)!!.getStringExtra("objAct"))
        }
        click(digits, R.id.id_back)
        assertTrue(digits.isFinishing)
    }

    @Test
    fun sizeChoiceOpensGameOrPuzzleWithKindAndSize() {
        val colors = open(ChoiceSizeActivity::class.java, Intent().putExtra("objAct", "colors"))
        for ((id, n) in listOf(R.id.id_button4x4 to "4", R.id.id_button5x6 to "6", R.id.id_button8x9 to "8")) {
            val intent = click(colors, id)!!
            assertEquals(GameActivity::class.java.name, intent.component!!.className)
            // A size choice sends objAct as a String array [kind, n, n]: 4x4 gives "4", 5x6 gives
            // "6", 8x9 gives "8".
            assertEquals(listOf("colors", n, n), intent.getStringArrayExtra("objAct")!!.toList())
        }
        val puzzle = open(ChoiceSizeActivity::class.java, Intent().putExtra("objAct", "puzzle_15"))
        val intent = click(puzzle, R.id.id_button4x4)!!
        // "puzzle_15" goes to Puzzle15Activity instead of GameActivity, with the same array.
        assertEquals(Puzzle15Activity::class.java.name, intent.component!!.className)
        assertEquals(listOf("puzzle_15", "4", "4"), intent.getStringArrayExtra("objAct")!!.toList())
        click(puzzle, R.id.id_back_choise_back)
        assertTrue(puzzle.isFinishing)
    }

    @Test
    fun rateButtonAndThirtyDaysOpenTheRatingDialog() {
        val path = File(filesDir, "ParentsFreeSave.json")
        // 31 days (31 * 86400000 ms) before now, so the stored prompt date is over thirty days old
        // when MainActivity opens.
        val old = Date(Date().time - 31L * 86400000)
        SaveLoad().saveDate(SaveLoad.SaveDate(old), path)
        val main = open(MainActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // Cancel stamps the time of this prompt and closes.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        val saved = SaveLoad().loadDate(path).dateTime
        // The new stamp must be within a minute of now.
        assertTrue(Date().time - saved.time < 60000)
        assertNull(shadowOf(main).nextStartedActivity)

        // The rate button opens it again; a rating or OK opens the store page.
        main.findViewById<android.view.View>(R.id.id_rate).performClick()
        val again = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // A new dialog instance, not the first one shown again.
        assertNotEquals(dialog, again)
        val bar = again.findViewById<RatingBar>(R.id.ratingbar)!!
        idle()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A press and release just left of the bar's right end picks the highest rating, which
            // starts an ACTION_VIEW intent.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width - 1f, bar.height / 2f, 0))
        }
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        again.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // OK starts an ACTION_VIEW intent as well.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun privacyLinkOpensItsPage() {
        val main = open(MainActivity::class.java)
        main.findViewById<android.view.View>(R.id.id_privacy).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The privacy button starts ACTION_VIEW with a data URI.
        assertNotNull(intent.data)
    }

    @Test
    fun screensPlayMusicAtSavedVolumeFromGivenPositionAndPauseWhenLeft() {
        val settings = File(filesDir, "ParentsFreeSound.json")
        // Written before the screen opens, since the screen reads it when created.
        SaveLoad().saveToFile(mutableMapOf("music_status" to "1", "music_volume" to "40"), settings)
        val controller = Robolectric.buildActivity(ChoiceLettersActivity::class.java,
            Intent().putExtra("musicPosition", 700)).setup()
        val music = shadowOf(player(controller.get()))
        assertTrue(player(controller.get()).isPlaying)
        // Volume 40 out of 100 becomes 0.4 on the player.
        assertEquals(0.4f, music.leftVolume, 0.001f)
        // Playback starts at the 700 ms passed in; the upper bound allows for time passing during
        // setup.
        assertTrue(music.currentPositionRaw in 700..1000)
        controller.pause()
        assertFalse(player(controller.get()).isPlaying)

        SaveLoad().saveToFile(mutableMapOf("music_status" to "0"), settings)
        // With music_status 0 the player's volume is 0.
        val silent = shadowOf(player(open(MainActivity::class.java)))
        assertEquals(0f, silent.leftVolume, 0f)
    }

    @Test
    fun screensReleaseTheirMusicWhenLeftAndClosed() {
        val players = recordPlayers()
        for (type in listOf(MainActivity::class.java, ChoiceDigitsActivity::class.java, ChoiceLettersActivity::class.java,
                ChoiceSizeActivity::class.java, OptionsActivity::class.java)) {
            // Left for another screen, come back to, then closed.
            Robolectric.buildActivity(type, Intent().putExtra("objAct", "colors"))
                .setup().pause().stop().restart().resume().pause().stop().destroy()
        }
        // More than five players for five screens, and every one must be released to END,
        // including any made on restart.
        assertTrue(players.size > 5 && players.all { it.state == ShadowMediaPlayer.State.END })
    }
}
