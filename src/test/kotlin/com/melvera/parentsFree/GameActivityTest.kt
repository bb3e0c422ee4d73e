/*
 * Drives the pair games and the speed game end to end under Robolectric. Each test opens
 * ChoiceSizeActivity with a game kind, clicks a size button, and builds GameActivity from the
 * intent that screen started. start presses Start and collects the tiles by their row-column ids.
 * solve plays a pair game to completion by remembering what each tile showed. assertEnded checks
 * the finished field, the frozen timer, the top list and the saved JSON. Delays, turn-backs and
 * timers advance only through the idle and idleFor calls on the main looper.
 */
package com.melvera.parentsFree

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import java.util.Locale

/** Asserts that each view of ids lies, in the window, below the field (100000000) and above the Back button. */
fun assertBetweenFieldAndBack(activity: Activity, back: Int, vararg ids: Int) {
    // getLocationInWindow fills x and y, and index 1 is the y offset, so top is the view's
    // vertical position in the window and bottom adds its height.
    fun top(id: Int) = IntArray(2).also { activity.findViewById<View>(id).getLocationInWindow(it) }[1]
    fun bottom(id: Int) = top(id) + activity.findViewById<View>(id).height
    for (id in ids) {
        // Equal edges pass: a view may touch the field's bottom or the Back button's top.
        assertTrue(top(id) >= bottom(100000000))
        assertTrue(bottom(id) <= top(back))
    }
}

/** Collects the shadow of every MediaPlayer created from now on. */
fun recordPlayers() = mutableListOf<ShadowMediaPlayer>().also { players ->
    ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
}

/** The pair games and the speed game, opened as ChoiceSizeActivity opens them and played to their end. */
@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    /**
     * Posted delays, animations and timers run only when a test idles this shadow looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun describeMedia() {
        // Every media source reports a 1000 ms duration and no preparation delay, so players the
        // activities create can prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Starts ChoiceSizeActivity with the game kind, presses a size button and starts the GameActivity it sends. */
    private fun open(kind: String, sizeButton: Int = R.id.id_button4x4): GameActivity {
        val choice = Robolectric.buildActivity(ChoiceSizeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChoiceSizeActivity::class.java).putExtra("objAct", kind)).setup().get()
        choice.findViewById<View>(sizeButton).performClick()
        // The started intent appears only after the button animation, so one second is idled
        // before reading it.
        looper.idleFor(Duration.ofSeconds(1))
        val intent = shadowOf(choice).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component?.className)
        // Building from the captured intent gives GameActivity the same extras the real flow
        // sends.
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
    }

    /** Presses Start: the rules overlay goes and the field's n*n tiles are returned. */
    private fun start(game: GameActivity, n: Int = 4): List<View> {
        // 100000001 is the rules overlay: it must be there before Start and gone after.
        assertNotNull(game.findViewById(100000001))
        game.findViewById<View>(R.id.id_start_button).performClick()
        looper.idle()
        assertNull(game.findViewById(100000001))
        val field = game.findViewById<ConstraintLayout>(100000000)
        // Tiles have ids row*10+column counted from 1, so on 4x4 they run 11..14, 21..24 up to 44,
        // returned row by row.
        return (1..n).flatMap { r -> (1..n).map { c -> field.findViewById<View>(r * 10 + c) } }
    }

    /**
     * Maps the background drawable back to its resource entry name, such as "button_green",
     * through the shadow's createdFromResId.
     */
    private fun background(tile: View) = tile.resources.getResourceEntryName(shadowOf(tile.background).createdFromResId)

    /** What a pair tile shows: its text, else its background drawable ("button_green" when closed). */
    private fun shown(tile: View): String = if (tile is TextView && tile.text.isNotEmpty()) tile.text.toString() else background(tile)

    private fun tap(tile: View): String {
        tile.performClick()
        // Read right after the click, before any delayed turn-back runs.
        return shown(tile)
    }

    /**
     * Plays a pair game to its end: opens the tiles two by two (equal ones vanish, different ones
     * turn back), then taps the learnt equal ones together. Returns how many pairs turned back.
     */
    private fun solve(tiles: List<View>): Int {
        // Keeps the value each tile showed when opened, even after a mismatched pair turns back
        // green.
        val seen = mutableMapOf<View, String>()
        var turnedBack = 0
        // Tiles are opened as fixed neighbours: indices 0 and 1, then 2 and 3, whatever they hold.
        for (pair in tiles.chunked(2)) {
            val (a, b) = pair.map { tap(it) }
            seen[pair[0]] = a
            seen[pair[1]] = b
            // 300 ms lets a matched pair vanish or a mismatched pair turn back before the next
            // pair opens.
            looper.idleFor(Duration.ofMillis(300))
            if (a == b) {
                // A matched pair is hidden, not removed, and loses its click listener.
                assertTrue(pair.all { it.visibility == View.INVISIBLE && !it.hasOnClickListeners() })
            } else {
                assertTrue(pair.all { it.visibility == View.VISIBLE && shown(it) == "button_green" })
                turnedBack++
            }
        }
        // Second pass: tiles still visible are grouped by the value they showed and tapped two at
        // a time. Example: values X,Y,X,Y in tiles 0..3 both turn back in the first pass, then X
        // pairs tiles 0 and 2 and Y pairs tiles 1 and 3.
        seen.filterKeys { it.visibility == View.VISIBLE }.entries.groupBy({ it.value }, { it.key }).values
            .forEach { same -> same.chunked(2).forEach { (a, b) -> tap(a); tap(b); looper.idleFor(Duration.ofMillis(300)) } }
        // Counts first-pass mismatches only; the 6x6 test uses it to show that turn-back happened.
        return turnedBack
    }

    /** The end of a game: tiles gone or done, timer stopped, salute added, the time listed and saved. */
    private fun assertEnded(game: GameActivity, kind: String, tilesRemoved: Boolean = true) {
        // 1500 ms lets the last pair vanish and the end of the game run.
        looper.idleFor(Duration.ofMillis(1500))
        val field = game.findViewById<ConstraintLayout>(100000000)
        // Tile 11, the top-left, is gone when tilesRemoved is true; the speed game keeps its
        // tiles.
        assertEquals(tilesRemoved, field.findViewById<View>(11) == null)
        // 100000002 is the salute added to the field.
        assertTrue(field.findViewById<View>(100000002) is VideoView)
        val timer = game.findViewById<TextView>(R.id.timer).text.toString()
        // Three more seconds must leave the timer text unchanged, showing it stopped.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(timer, game.findViewById<TextView>(R.id.timer).text.toString())
        assertTrue(game.stopTime > 0)
        // Row 1 holds this game's time; row 2 still reads 00:00 because no other time is stored
        // for this kind.
        assertEquals("1 - " + convertTimerToString(game.stopTime), game.findViewById<TextView>(R.id.str_1).text.toString())
        assertEquals("2 - 00:00", game.findViewById<TextView>(R.id.str_2).text.toString())
        // The name ends in 44 to match the default 4x4 button that every caller opens with; top_1
        // holds the raw stopTime.
        val saved = File(game.filesDir, "GameActivity${kind}44.json").readText()
        assertTrue(saved, saved.contains("\"top_1\":\"${game.stopTime}\""))
    }

    @Test
    fun coloursGameEndsAndItsTimeIsShownNextGame() {
        val game = open("colors")
        val tiles = start(game)
        // Closed tiles: shown falls back to the green background name.
        assertTrue(tiles.all { it is TextView && shown(it) == "button_green" })
        // Opened, a colour tile shows one of Constance.colors; solve then taps tiles[0] again as
        // the first of its pair.
        assertTrue(tap(tiles[0]) in Constance.colors)
        solve(tiles)
        assertEnded(game, "colors")
        // A new game of the same kind lists the previous time first; a different kind has its own
        // file, so its first row reads 00:00.
        val next = open("colors")
        assertEquals("1 - " + convertTimerToString(game.stopTime), next.findViewById<TextView>(R.id.str_1).text.toString())
        assertEquals("1 - 00:00", open("figure").findViewById<TextView>(R.id.str_1).text.toString())
    }

    @Test
    fun figuresGameEnds() {
        val game = open("figure")
        val tiles = start(game)
        // Figure tiles are ImageViews, so shown reads their background name.
        assertTrue(tiles.all { it is ImageView })
        assertTrue(tap(tiles[0]) in Constance.figures)
        tap(tiles[0]) // an open tile tapped again only sounds again
        solve(tiles)
        assertEnded(game, "figure")
    }

    @Test
    fun lettersGameEnds() {
        val game = open("vowels")
        val tiles = start(game)
        // Letters come from the space-separated vowels string resource.
        assertTrue(tap(tiles[0]) in game.getString(R.string.vowels).split(' '))
        solve(tiles)
        assertEnded(game, "vowels")
    }

    @Test
    fun digitsGameEnds() {
        val game = open("20x29")
        val tiles = start(game)
        // The "20x29" kind shows numbers from 20 through 29.
        assertTrue(tap(tiles[0]).toInt() in 20..29)
        solve(tiles)
        assertEnded(game, "20x29")
    }

    @Test
    fun speedGameEnds() {
        val game = open("speed")
        val tiles = start(game)
        // Numbers 1 to 16 are tapped in ascending order; each correct tap turns its tile yellow.
        for (k in 1..16) {
            val tile = tiles.single { (it as TextView).text.toString() == k.toString() }
            tile.performClick()
            assertEquals("button_yellow", background(tile))
            looper.idleFor(Duration.ofMillis(200))
        }
        // The speed game leaves its tiles on the field at the end.
        assertEnded(game, "speed", tilesRemoved = false)
    }

    /**
     * On a 411x891 dp screen at xxhdpi, the timer and the fifth top-list row must sit between the
     * field and the Back button after Start.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun timerAndTopListStayBetweenFieldAndBackAfterStart() {
        val game = open("colors")
        start(game)
        assertBetweenFieldAndBack(game, R.id.id_back_options, R.id.timer, R.id.str_5)
    }

    @Test
    fun tensClipPlayersAreReleasedAndBackClosesTheGame() {
        // Registered before the screens open, so it sees each player they create.
        val players = recordPlayers()
        val game = open("speed")
        // The eight players that measured the clips d20 to d90 are released; the size screen's music plays on.
        assertEquals(8, players.count { it.state == ShadowMediaPlayer.State.END })
        game.findViewById<View>(R.id.id_back_options).performClick()
        // Back finishes the game after its button animation.
        looper.idleFor(Duration.ofMillis(500))
        assertTrue(game.isFinishing)
    }

    @Test
    fun equalPairsVanishAndDifferentOnesTurnBackOnSixBySix() {
        // 18 pairs of different numbers: that every pair opened blindly matches is beyond chance.
        val game = open("0x99", R.id.id_button5x6)
        // The 5x6 button sends size 6, so 36 tiles are played; a count above zero shows that
        // mismatched pairs turned back.
        assertTrue(solve(start(game, 6)) > 0)
        looper.idleFor(Duration.ofMillis(1500))
        assertNull(game.findViewById<View>(11))
        assertNotNull(game.findViewById<View>(100000002))
    }

    @Test
    fun wrongTapInSpeedFlashesRedAndKeepsTheOrder() {
        val tiles = start(open("speed"))
        // Finds tiles 1 and 2 wherever the shuffle put them.
        val (one, two) = listOf("1", "2").map { k -> tiles.single { (it as TextView).text.toString() == k } }
        two.performClick()
        // Tapping 2 before 1 flashes red; after 300 ms it is green again and 1 is still expected
        // next.
        assertEquals("button_red", background(two))
        looper.idleFor(Duration.ofMillis(300))
        assertEquals("button_green", background(two))
        one.performClick()
        two.performClick()
        assertEquals(listOf("button_yellow", "button_yellow"), listOf(background(one), background(two)))
    }

    @Test
    fun topListKeepsTheFiveBestTimes() {
        val top = mutableMapOf("top_1" to "2000", "top_2" to "4000", "top_3" to "6000", "top_4" to "8000", "top_5" to "10000")
        // Inserting 5000 between 4000 and 6000 keeps five entries and drops 10000. The second call
        // expects the very list the first returned, 5000 included, so 12000, slower than all five,
        // adds nothing.
        assertEquals(listOf("2000", "4000", "5000", "6000", "8000"), createTopListGame(top, 5000).values.toList())
        assertEquals(listOf("2000", "4000", "5000", "6000", "8000"), createTopListGame(top, 12000).values.toList())
    }

    @Test
    fun eightByEightAndEveryLanguagesLettersAreVoiced() {
        // The 8x9 button sends size 8: 64 tiles.
        assertEquals(64, start(open("figure", R.id.id_button8x9), 8).size)
        for (lang in listOf("en", "ru", "it", "es")) {
            // Each locale's resources come from a configuration context, leaving the app's own
            // locale as it is.
            val res = RuntimeEnvironment.getApplication().createConfigurationContext(
                Configuration().apply { setLocale(Locale(lang)) }).resources
            val letters = (res.getString(R.string.vowels) + " " + res.getString(R.string.consonants)).split(' ')
            // Every vowel and consonant of each language needs an entry in Constance.mapSound.
            assertTrue(lang, letters.all { it in Constance.mapSound })
        }
    }
}
