/*
 * Opens the word game with the menu's extras and builds words by tapping syllable tiles in the
 * container view. Each step checks which tiles are offered next, the finished word's text and
 * picture, and the clips recorded through the MediaPlayer provider. Start is pressed until the
 * wanted first syllable appears. Each tap advances the looper one second so the tap's delayed
 * effects run.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WordActivityTest {
    private lateinit var activity: WordActivity
    private val played = mutableListOf<DataSource>()

    @Before
    fun openFromMenu() {
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val fromMenu = Intent().putExtra("objAct", "word").putExtra("musicPosition", 0)
        activity = Robolectric.buildActivity(WordActivity::class.java, fromMenu).setup().get()
    }

    /**
     * Looked up on each use, since the container's children change with every tap.
     */
    private val field get() = activity.findViewById<ConstraintLayout>(Constance.idContainer)

    /**
     * Only TextView children count as tiles, so the finished word's ImageView is left out.
     */
    private fun tiles() = (0 until field.childCount).map { field.getChildAt(it) }
        .filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(syllable: String) {
        (0 until field.childCount).map { field.getChildAt(it) }
            .first { it is TextView && it.text == syllable }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun startWith(syllable: String) {
        // Has no bound, so it loops forever if the syllable is never offered.
        do start() while (syllable !in tiles())
    }

    private fun start(): TextView {
        val start = activity.findViewById<TextView>(R.id.id_start_game)
        start.performClick()
        return start
    }

    @Test
    fun syllablesMakeAWordAndItsPictureAppears() {
        assertNotNull(activity.findViewById<View>(Constance.idWall))
        // Start's own label turns to the restart text once pressed.
        assertEquals(activity.getString(R.string.restart), start().text)
        assertNull(activity.findViewById<View>(Constance.idWall))
        assertEquals(20, tiles().size)

        startWith("c")
        val players = recordPlayers()
        tap("c")
        tap("a")
        // "a" goes on to both car and cat; "r" ends car.
        assertEquals(setOf("r", "t"), tiles().toSet())
        tap("r")
        assertEquals("car", activity.findViewById<TextView>(R.id.id_showText).text.toString())
        // A finished word leaves no tiles.
        assertEquals(emptyList<String>(), tiles())
        val picture = activity.findViewById<ImageView>(Constance.idPicture)
        assertEquals(R.drawable.car, shadowOf(picture.drawable).createdFromResId)
        val raw = { id: Int -> DataSource.toDataSource("android.resource://${activity.packageName}/$id") }
        // The word clip plays first, then the picture's clip.
        assertEquals(listOf(raw(R.raw.car_word), raw(R.raw.car)), played.takeLast(2))
        picture.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapping the picture replays the same two clips, which makes four recorded sources in
        // all.
        assertEquals(listOf(raw(R.raw.car_word), raw(R.raw.car)), played.takeLast(2))
        assertEquals(4, played.size)
        // Each word clip's player is released once it has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With one-second clips, all four players have ended after two more seconds.
        assertTrue(players.size == 4 && players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun startAgainAfterAFinishedWordBeginsANewOne() {
        startWith("d")
        tap("d")
        tap("o")
        tap("g")
        assertNotNull(activity.findViewById<View>(Constance.idPicture))

        startWith("ca")
        // Starting again removes the last picture and clears the shown word.
        assertNull(activity.findViewById<View>(Constance.idPicture))
        assertEquals("", activity.findViewById<TextView>(R.id.id_showText).text.toString())
        tap("ca")
        // "ca" leads on to both "car" and "candy", so "r" and "n" are offered.
        assertEquals(setOf("r", "n"), tiles().toSet())
        tap("n")
        tap("dy")
        assertEquals(R.drawable.candy, shadowOf(activity.findViewById<ImageView>(Constance.idPicture).drawable).createdFromResId)
    }
}
