/*
 * Tests the 15 puzzle from the size choice to the top list. Games are built from an intent whose
 * objAct array carries the level, Start is pressed, and moves are touch events on the cells with
 * ids 11 to 44 row by row. The board is read from the tile texts, with 0 for the blank. solve runs
 * a weighted A* search that finds taps bringing a reachable board home, so the full game test can
 * finish whatever shuffle it gets. Sounds are checked through the sources MediaPlayer was given,
 * and the shuffle and the top list are also tested as plain functions.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.util.PriorityQueue
import kotlin.math.abs

/** The 15 puzzle: ChoiceSizeActivity opens Puzzle15Activity, the player solves it, the count enters the top 5. */
@RunWith(RobolectricTestRunner::class)
class Puzzle15ActivityTest {
    private val cells = (1..4).flatMap { r -> (1..4).map { c -> "$r$c".toInt() } } // ids 11..44, row-major
    /**
     * Goal order: 1 to 15, then the blank as 0 in the last cell, id 44.
     */
    private val solved = (1..15).toList() + 0
    private val media = mutableListOf<DataSource>() // every sound MediaPlayer.create was given
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun describeMedia() {
        // Records each source before reporting a 1000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider { media.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Builds the android.resource URI of the raw resource name and checks that a player was
     * created for it.
     */
    private fun played(name: String) = DataSource.toDataSource(
        "android.resource://${context.packageName}/" + context.resources.getIdentifier(name, "raw", context.packageName)) in media
    private fun levelIntent(level: String) = Intent(context, Puzzle15Activity::class.java)
        .putExtra("objAct", arrayOf("puzzle_15", level, level))
    /**
     * Index i holds cell cells[i]; the blank must carry the text 0, since every text is parsed as
     * an Int.
     */
    private fun board(a: Puzzle15Activity) = cells.map { a.findViewById<TextView>(it).text.toString().toInt() }
    /**
     * Press at (1,1) inside the cell and release 50 ms later, a short tap.
     */
    private fun tap(a: Puzzle15Activity, cell: Int) {
        val v = a.findViewById<View>(cells[cell])
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
    private fun startGame(intent: Intent): Puzzle15Activity {
        val game = Robolectric.buildActivity(Puzzle15Activity::class.java, intent).setup().get()
        game.findViewById<View>(R.id.id_start_reverse_game).performClick()
        idle(500)
        return game
    }

    /** Weighted A* over blank moves (Manhattan distance); returns the cells to tap in turn. */
    private fun solve(start: List<Int>): List<Int> {
        // Sums each tile's Manhattan distance to its home index v-1. Example: tile 6 at index 0
        // has home row 1, column 1, so it adds 2; the blank adds nothing.
        fun h(b: List<Int>) = b.withIndex().sumOf { (i, v) -> if (v == 0) 0 else abs(i / 4 - (v - 1) / 4) + abs(i % 4 - (v - 1) % 4) }
        // Maps each reached board to the board before it and the cell index tapped; the start maps
        // to null, which ends the walk back.
        val parent = hashMapOf<List<Int>, Pair<List<Int>, Int>?>(start to null)
        // Entries are (priority, moves so far, board), ordered by priority.
        val open = PriorityQueue<Triple<Int, Int, List<Int>>>(compareBy { it.first }).apply { add(Triple(0, 0, start)) }
        // Stops once the best entry is solved; with h weighted, the path need not be shortest.
        while (open.peek().third != solved) {
            val (_, g, b) = open.poll()
            val z = b.indexOf(0)
            // One row up or down, or one column left or right. The same-row-or-column check drops
            // the wrap: blank at 3 and target 4 share neither row (0 vs 1) nor column (3 vs 0).
            for (t in listOf(z - 4, z + 4, z - 1, z + 1).filter { it in 0..15 && (it / 4 == z / 4 || it % 4 == z % 4) }) {
                // Tapping t moves its tile into the blank, so the blank goes to t.
                val n = b.toMutableList().apply { this[z] = this[t]; this[t] = 0 }
                // Boards already reached are not queued again; priority is g+1 plus three times h.
                if (n !in parent) { parent[n] = b to t; open.add(Triple(g + 1 + 3 * h(n), g + 1, n)) }
            }
        }
        val taps = mutableListOf<Int>()
        var b = solved
        // Walks back from solved to start collecting the tapped cells, then reverses them into
        // play order.
        while (parent[b] != null) { taps.add(parent[b]!!.second); b = parent[b]!!.first }
        return taps.reversed()
    }

    @Test
    fun solvesGameOpenedFromMenuAndKeepsCountInTopList() {
        val choice = Robolectric.buildActivity(ChoiceSizeActivity::class.java, Intent().putExtra("objAct", "puzzle_15")).setup().get()
        choice.findViewById<View>(R.id.id_button4x4).performClick()
        idle(500)
        val intent = shadowOf(choice).nextStartedActivity
        assertEquals(Puzzle15Activity::class.java.name, intent.component?.className)
        assertArrayEquals(arrayOf("puzzle_15", "4", "4"), intent.getStringArrayExtra("objAct"))

        val game = Robolectric.buildActivity(Puzzle15Activity::class.java, intent).setup().get()
        assertNotNull(game.findViewById(100000001)) // rules overlay
        game.findViewById<View>(R.id.id_start_reverse_game).performClick()
        idle(500)
        assertNull(game.findViewById(100000001))
        val start = board(game)
        assertEquals(solved.toSet(), start.toSet())
        // Each cell but the blank is visible.
        cells.forEachIndexed { i, id -> assertEquals(start[i] != 0, game.findViewById<View>(id).visibility == View.VISIBLE) }

        tap(game, 14) // the blank starts in the last cell; one move first, so a shuffle that came out solved still needs moves
        val taps = solve(board(game))
        taps.forEach { tap(game, it) }
        idle(1000)
        // The first tap counts too.
        val moves = taps.size + 1
        assertEquals(solved, board(game))
        assertEquals(moves.toString(), game.findViewById<TextView>(R.id.id_result).text.toString())
        assertEquals("1 - $moves", game.findViewById<TextView>(R.id.str_1).text.toString())
        assertNotNull(game.findViewById(100000002)) // salute
        // The level 4 top-list file stores the move count as top_1.
        assertEquals(moves.toString(), SaveLoad().loadFromFile(File(game.filesDir, "Puzzle15Activity4.json"), mapOf())["top_1"])

        val next = Robolectric.buildActivity(Puzzle15Activity::class.java, intent).setup().get()
        assertEquals("1 - $moves", next.findViewById<TextView>(R.id.str_1).text.toString())
        // Empty top-list rows show 0.
        assertEquals("2 - 0", next.findViewById<TextView>(R.id.str_2).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun resultAndTopListStayBetweenFieldAndBackAfterStart() {
        assertBetweenFieldAndBack(startGame(levelIntent("4")), R.id.id_back_reverse, R.id.id_result, R.id.str_5)
    }

    @Test
    fun helpOpensRulesDialogAndCloseShutsIt() {
        val game = Robolectric.buildActivity(Puzzle15Activity::class.java, levelIntent("4")).setup().get()
        game.findViewById<View>(R.id.id_redirect_rules).performClick()
        idle(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(game.getString(R.string.text_rules_puzzle_15), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNotNull(dialog.findViewById(R.id.puzzle_15)) // the puzzle_dialog layout
        // Opening the help plays help_parents.
        assertTrue(played("help_parents"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(100)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onlyTilesNextToBlankMove() {
        val game = startGame(levelIntent("4"))
        val before = board(game)
        assertEquals(0, before[15])
        assertTrue(before.withIndex().count { (i, v) -> v != solved[i] } <= 4) // level 4: two swaps
        tap(game, 0) // not next to the blank at 44
        tap(game, 10) // diagonal
        assertEquals(before, board(game))
        // Refused taps neither count nor play the move sound.
        assertEquals("0", game.findViewById<TextView>(R.id.id_result).text.toString())
        assertFalse(played("move"))

        tap(game, 11) // above the blank: falls down into 44
        // Index 11 is cell 34, just above 44: its tile goes to 44 and 34 becomes the blank.
        val after = before.toMutableList().apply { this[15] = before[11]; this[11] = 0 }
        assertEquals(after, board(game))
        assertEquals("1", game.findViewById<TextView>(R.id.id_result).text.toString())
        assertTrue(played("move"))
        assertEquals(View.INVISIBLE, game.findViewById<View>(34).visibility)
        assertEquals(View.VISIBLE, game.findViewById<View>(44).visibility)
        // The moved tile shows at 44 with an animation set.
        assertNotNull(game.findViewById<View>(44).animation)

        tap(game, 12) // not next to the blank now at 34
        assertEquals(after, board(game))
        tap(game, 10) // left of the blank
        // Index 10 is cell 33, left of the blank at 34.
        assertEquals(after.toMutableList().apply { this[11] = after[10]; this[10] = 0 }, board(game))
        assertEquals("2", game.findViewById<TextView>(R.id.id_result).text.toString())
    }

    @Test
    fun shuffleIsAlwaysSolvable() {
        // Tiles 1 and 2 swapped with the blank home make an odd permutation, which is unsolvable.
        assertFalse(isSolvable(15, listOf(2, 1) + (3..15) + 0))
        for (difficulty in listOf(2, 4, 6)) repeat(300) {
            // newGame gets the cell ids and the difficulty and returns the tiles under "tiles";
            // 300 runs per difficulty.
            val tiles = newGame(ArrayList(cells), difficulty, 15)["tiles"] as List<Int>
            assertEquals(0, tiles[15])
            assertEquals(solved.toSet(), tiles.toSet())
            // even permutation of 1..15 with the blank home: count transpositions by cycles
            val seen = BooleanArray(15)
            var swaps = 0
            // Follows each cycle from position j to tiles[j]-1; a cycle of length L takes L-1
            // swaps. Example: 2,1,3..15 has one 2-cycle, one swap, odd. Index 15 is skipped as the
            // blank is home, and a start already seen gives len 0.
            for (i in 0 until 15) { var j = i; var len = 0; while (!seen[j]) { seen[j] = true; j = tiles[j] - 1; len++ }; swaps += maxOf(len - 1, 0) }
            // An even total means the board can be solved with the blank in its home cell.
            assertEquals(0, swaps % 2)
        }
    }

    @Test
    fun topListKeepsFiveFewest() {
        SaveLoad().saveToFile(mutableMapOf("top_1" to "12", "top_2" to "5", "top_3" to "30", "top_4" to "9", "top_5" to "3600000"),
            File(context.filesDir, "Puzzle15Activity6.json"))
        // The stored values are shown in ascending order; the 3600000 entry appears in row 5 as 0.
        Robolectric.buildActivity(Puzzle15Activity::class.java, levelIntent("6")).setup().get().let { shown ->
            val rows = listOf(R.id.str_1, R.id.str_2, R.id.str_3, R.id.str_4, R.id.str_5).map { shown.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("1 - 5", "2 - 9", "3 - 12", "4 - 30", "5 - 0"), rows)
        }
        // Only top_1..top_5 are kept: 7 goes between 5 and 9, 30 moves to fifth, and 3600000 and
        // showHelp are gone.
        val full = createTopList(mutableMapOf("top_1" to "5", "top_2" to "9", "top_3" to "12", "top_4" to "30", "top_5" to "3600000", "showHelp" to "true"), 7)
        assertEquals(mapOf("top_1" to "5", "top_2" to "7", "top_3" to "9", "top_4" to "12", "top_5" to "30"), full)
        assertEquals(full, createTopList(full, 40)) // worse than all five: dropped
        // 3 beats all five: it becomes top_1 and pushes 30 out, so 12 is fifth.
        assertEquals("3", createTopList(full, 3)["top_1"])
        assertEquals("12", createTopList(full, 3)["top_5"])
    }
}
