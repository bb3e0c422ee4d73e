/*
 * Drives the reversi screen under Robolectric: it opens the screen with the menu's extras, taps
 * cell views and reads the board back from each cell's background drawable. It advances the main
 * looper so the computer's delayed answer can run. Clips played through SoundPool are checked on
 * its shadow, and MediaPlayer clips are checked against the data sources recorded in the shared
 * played list. Rule functions are called directly on hand-built boards. Saved results are read
 * back from ReverseActivity.json in the app's files dir.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvera.parentsFree.databinding.ActivityReversyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Reversi against the computer: the game through ReverseActivity, then the rules in ReverseHelper. */
@RunWith(RobolectricTestRunner::class)
class ReverseActivityTest {
    /**
     * Each data source a MediaPlayer was given, in order; JUnit makes a new instance per test, so
     * every test starts with an empty list.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun describeMedia() {
        // ShadowMediaPlayer needs media info for each source; this records the source and reports
        // a 1000 ms duration with no preparation delay, so a clip finishes once the looper
        // advances a second.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Runs every main-looper task due within the span; the activity's delayed steps happen only
     * through this.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Builds the android.resource URI for a raw id and checks whether any player was given it.
     */
    private fun heard(sound: Int) = DataSource.toDataSource("android.resource://com.melvera.parentsFree/$sound") in played
    private fun open(): ReverseActivity {
        // As MainActivity sends it from the reversi button.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReverseActivity::class.java)
            .putExtra("objAct", "reverse").putExtra("musicPosition", 0)
        return Robolectric.buildActivity(ReverseActivity::class.java, intent).setup().get()
    }
    /**
     * Keeps the order of Constance.allIndexes, so the lists compared at 69 and 70 are in that
     * order; the lists are mutable because the rule functions take MutableList.
     */
    private fun cells(act: ReverseActivity, picture: Int) = Constance.allIndexes
        .filter { shadowOf(act.findViewById<View>(it).background).createdFromResId == picture }.toMutableList()
    /**
     * The counters read as "white/black", the same form the saved results use.
     */
    private fun score(act: ReverseActivity) =
        "${act.findViewById<TextView>(R.id.id_white_result).text}/${act.findViewById<TextView>(R.id.id_black_result).text}"
    private fun top(act: ReverseActivity) = listOf(R.id.str_1, R.id.str_2, R.id.str_3, R.id.str_4, R.id.str_5)
        .map { act.findViewById<TextView>(it).text.toString() }
    /**
     * Every cell in none of the given lists, which is the empty set of a hand-built board.
     */
    private fun rest(vararg taken: List<Int>) = Constance.allIndexes.filter { c -> taken.none { c in it } }.toMutableList()
    /**
     * Binding the content root's first child gives a binding over the views on screen, so
     * functions that take it draw on the live board.
     */
    private fun binding(act: ReverseActivity) =
        ActivityReversyBinding.bind(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    /**
     * Reads a private field by reflection; a wrong T fails only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(act: ReverseActivity, name: String) =
        ReverseActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(act) as T

    @Test
    fun startWhiteMoveComputerAnswerAndPlayToTheEnd() {
        val act = open()
        // A view with this id exists before Start and is gone after it.
        assertNotNull(act.findViewById(100000001))
        assertEquals(64, cells(act, R.drawable.empty_reverse).size)
        act.findViewById<View>(R.id.id_start_reverse_game).performClick()
        idle(500)
        assertNull(act.findViewById(100000001))
        // Start leaves two discs of each colour.
        assertEquals(listOf(44, 55), cells(act, R.drawable.white_reverse))
        assertEquals(listOf(45, 54), cells(act, R.drawable.black_reverse))

        // A tap that flips nothing plays error and changes nothing.
        val sp = shadowOf(field<SoundPool>(act, "sp"))
        // Corner 11 closes no line against the four centre discs.
        act.findViewById<View>(11).performClick()
        assertTrue(sp.wasResourcePlayed(R.raw.error))
        assertEquals(64 - 4, cells(act, R.drawable.empty_reverse).size)
        assertEquals("2/2", score(act))
        // Cleared so later wasResourcePlayed checks see only plays that come after this point.
        sp.clearPlayed()

        // A second tap while black's answer is pending is ignored: 64 would flip 54.
        act.findViewById<View>(46).performClick()
        act.findViewById<View>(64).performClick()
        // The tap on 46 closes 45 against 44, so white goes from 44,55 to 44,45,46,55; 54 is still
        // black, which shows the tap on 64 did nothing.
        assertEquals(listOf(44, 45, 46, 55), cells(act, R.drawable.white_reverse))
        // Lets black's pending answer land before the loop reads the board.
        idle(1000)

        // Each white tap is read from the board; a second later black answers once.
        var taps = 0
        // The file is written only at the game's end; the tap counter bounds the loop at 100
        // turns, and it counts only while the file is missing.
        while (!File(act.filesDir, "ReverseActivity.json").exists() && taps++ < 100) {
            val white = cells(act, R.drawable.white_reverse)
            val black = cells(act, R.drawable.black_reverse)
            val empty = cells(act, R.drawable.empty_reverse)
            // The test works out white's moves with the same function it later checks, and it taps
            // the first key of the map.
            val moves = getAllMove("white", empty, white, black)
            val cell = moves.keys.firstOrNull() ?: empty.first() // no move: the tap passes
            act.findViewById<View>(cell).performClick()
            if (moves.isNotEmpty()) {
                assertEquals(R.drawable.white_reverse, shadowOf(act.findViewById<View>(cell).background).createdFromResId)
                assertTrue(moves.getValue(cell).all { it in cells(act, R.drawable.white_reverse) })
            }
            // At 900 ms black has not answered yet, so only white's disc is new, or nothing is new
            // on a pass.
            idle(900)
            assertEquals(empty.size - (if (moves.isEmpty()) 0 else 1), cells(act, R.drawable.empty_reverse).size)
            idle(100)
            // This equals the empty cells before minus the empty cells after: for example, 60
            // empty before and 58 after gives 2.
            val placed = 64 - cells(act, R.drawable.empty_reverse).size - white.size - black.size
            assertTrue("one white and at most one black disc per turn, got $placed", placed <= 2)
            assertEquals("${cells(act, R.drawable.white_reverse).size}/${cells(act, R.drawable.black_reverse).size}", score(act))
        }
        // The push_button clip was played at some point during the loop.
        assertTrue(sp.wasResourcePlayed(R.raw.push_button))

        // The end: nobody can move, the sound tells the result and "white/black" is saved and shown.
        val white = cells(act, R.drawable.white_reverse)
        val black = cells(act, R.drawable.black_reverse)
        val empty = cells(act, R.drawable.empty_reverse)
        // Ending is checked independently: neither colour has a move on the final board.
        assertTrue(getAllMove("white", empty, white, black).isEmpty() && getAllMove("black", empty, white, black).isEmpty())
        val result = "${white.size}/${black.size}"
        assertEquals(result, score(act))
        // For example, 40/24 expects you_win, 24/40 expects loss and 32/32 expects draw.
        val sound = if (white.size > black.size) R.raw.you_win else if (white.size < black.size) R.raw.loss else R.raw.draw
        assertTrue(heard(sound))
        assertEquals("1 - $result", top(act)[0])
        // getValue throws if the saved map has no top_1 entry.
        assertEquals(result, SaveLoad().loadFromFile(File(act.filesDir, "ReverseActivity.json"), mapOf()).getValue("top_1"))
    }

    @Test
    fun helpOpensTheRulesAndCloseShutsThem() {
        val act = open()
        act.findViewById<View>(R.id.id_redirect_rules).performClick()
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(act.getString(R.string.text_rules_reverse), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(heard(R.raw.help_parents))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the dismissal run before isShowing is checked.
        idle(100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun flipsClosedLinesInAllEightDirectionsOnly() {
        // White at 44 is surrounded by black, each line closed by white one cell further.
        val black = mutableListOf(45, 43, 54, 34, 53, 35, 55, 33)
        val white = mutableListOf(46, 42, 64, 24, 62, 26, 66, 22)
        // The eight blacks lie east, west, north, south and on the four diagonals of 44, with a
        // white one cell beyond each; the flip order is not fixed, so both sides are sorted.
        assertEquals(black.sorted(), verifyFields("white", 44, white, black, rest(white, black)).sorted())
        // Lines left open by the board's edge (13) or an empty cell (44) flip nothing, so no move is offered.
        val b2 = mutableListOf(11, 12, 45)
        val w2 = mutableListOf(47)
        assertEquals(listOf<Int>(), verifyFields("white", 13, w2, b2, rest(w2, b2)))
        assertEquals(listOf<Int>(), verifyFields("white", 44, w2, b2, rest(w2, b2)))
        assertEquals(mapOf<Int, List<Int>>(), getAllMove("white", rest(w2, b2), w2, b2))
        // Now 45 lies between 44 and 46, so 44 becomes the only move.
        w2.add(46)
        assertEquals(mapOf(44 to listOf(45)), getAllMove("white", rest(w2, b2), w2, b2))
        // The computer takes the move that flips the most.
        assertEquals(34, bestMove(mapOf(12 to listOf(13), 34 to listOf(35, 36), 56 to listOf(45))))
    }

    @Test
    fun computersLastMoveEndsTheGameAndItsDiscsCount() {
        // Through the activity: after Start every cell but 18 and 88 is filled, black at 17 and 86.
        val act = open()
        act.findViewById<View>(R.id.id_start_reverse_game).performClick()
        // These are the activity's own lists; changeField edits them in place, so the activity's
        // state and the screen stay in step.
        val w = field<MutableList<Int>>(act, "whiteIndexes")
        val b = field<MutableList<Int>>(act, "blackIndexes")
        val e = field<MutableList<Int>>(act, "emptyIndexes")
        for (cell in Constance.allIndexes - listOf(18, 88))
            // Paints 62 cells: 60 white and 2 black, as the counters then show.
            changeField(binding(act), if (cell == 17 || cell == 86) "black" else "white", cell, w, b, e)
        assertEquals("60/2", score(act))
        val players = recordPlayers()
        // White's 18 flips 17; then white has no move left but it is black's turn, not a pass.
        act.findViewById<View>(18).performClick()
        // Placing 18 and flipping 17 gives 60+1+1 white and 2-1 black.
        assertEquals("62/1", score(act))
        idle(1000)
        assertFalse(heard(R.raw.pass_white))
        // Black's answer takes 88 and turns one white: 62-1 white and 1+1+1 black.
        assertEquals("61/3", score(act))
        assertTrue(heard(R.raw.you_win))
        assertEquals("1 - 61/3", top(act)[0])
        assertEquals("61/3", SaveLoad().loadFromFile(File(act.filesDir, "ReverseActivity.json"), mapOf()).getValue("top_1"))
        // The win clip's player is released once it has played.
        idle(2000)
        // Every recorded player has reached END after two seconds, well past its one-second
        // duration.
        assertTrue(players.isNotEmpty() && players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun colourAnimationEndsOnTheGivenColour() {
        val act = open()
        val text = act.findViewById<TextView>(R.id.str_1)
        AnimText(act.theme, act.resources).colorAnim(text, R.color.yellowgreen)
        idle(500)
        // Half a second of looper time is enough for the animation to finish, and the background
        // is then a ColorDrawable of the target colour.
        assertEquals(act.getColor(R.color.yellowgreen), (text.background as ColorDrawable).color)
    }

    @Test
    fun whitePassesThenTheEndIsSavedSortedByWhite() {
        val act = open()
        val file = File(act.filesDir, "ReverseActivity.json")
        val sound = SaveLoad().currSound
        // Five ranked entries; two hold results and the rest are "0/0" padding.
        val topList = mapOf("top_1" to "40/24", "top_2" to "30/34", "top_3" to "0/0", "top_4" to "0/0", "top_5" to "0/0")
        // White (12, 88) has no move, black takes 13 flipping 12: white passes and black plays a second later.
        val w = mutableListOf(12, 88)
        val b = mutableListOf(11, 35)
        val e = rest(w, b)
        // The move is checked on the hand-built board through the live binding, with no tap.
        verifyWhiteMove(binding(act), topList, w, b, e, sound, file)
        assertTrue(heard(R.raw.pass_white))
        idle(1000)
        // Black's list grows by the placed 13 first, then by the flipped 12.
        assertEquals(listOf(11, 35, 13, 12), b)
        // White keeps only 88, and black has 11, 35, 13 and 12.
        assertEquals("1/4", score(act))
        assertFalse(heard(R.raw.loss))
        // Neither side can move now: the game ends, a loss entered under white's count.
        verifyWhiteMove(binding(act), topList, w, b, e, sound, file)
        assertTrue(heard(R.raw.loss))
        val saved = SaveLoad().loadFromFile(file, mapOf())
        // The list stays ordered by white's count, so 1/4 lands after 40 and 30 and ahead of the
        // padding; showHelp is saved as "true" too.
        assertEquals(listOf("40/24", "30/34", "1/4", "0/0", "0/0", "true"),
            listOf("top_1", "top_2", "top_3", "top_4", "top_5", "showHelp").map { saved.getValue(it) })
        // 35/29 slots between 40 and 30, and the last padding entry drops off.
        assertEquals(mapOf("top_1" to "40/24", "top_2" to "35/29", "top_3" to "30/34", "top_4" to "0/0", "top_5" to "0/0"),
            createTopListReverse(topList, 35, 29))
        // Results with the same white score are all kept, and a lost game outranks the padding.
        assertEquals("0/12", createTopListReverse(topList.mapValues { "0/0" }, 0, 12)["top_1"])
        // 25/39 goes after both 30s, which keep their order, and ahead of 20/44.
        assertEquals(mapOf("top_1" to "30/34", "top_2" to "30/20", "top_3" to "25/39", "top_4" to "20/44", "top_5" to "0/0"),
            createTopListReverse(mapOf("top_1" to "30/34", "top_2" to "30/20", "top_3" to "20/44", "top_4" to "0/0", "top_5" to "0/0"), 25, 39))
        // Shown the next time the game opens.
        assertEquals(listOf("1 - 40/24", "2 - 30/34", "3 - 1/4", "4 - 0/0", "5 - 0/0"), top(open()))
    }
}
