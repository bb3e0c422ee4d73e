/*
 * Tests the options screen: the music and effects switches and sliders, the language choice, and
 * defaults for an empty or broken sound file. Each test starts from an OptionsActivity opened the
 * way the menu opens it. Changes are checked in three places: ParentsFreeSound.json read back
 * through SaveLoad, the private mediaPlayer and sp fields reached by reflection, and later screens
 * that read the same settings.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OptionsActivityTest {
    /**
     * Set anew by openFromMenu before each test.
     */
    private lateinit var options: OptionsActivity

    @Before
    fun openFromMenu() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100000, 0) }
        // The extras the menu button sends.
        val fromMenu = Intent().putExtra("objAct", "options").putExtra("musicPosition", 0)
        options = Robolectric.buildActivity(OptionsActivity::class.java, fromMenu).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Reads a private field by name and casts it, unchecked, to the caller's type.
     */
    private fun <T> field(activity: AppCompatActivity, name: String) =
        activity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(activity) as T

    private fun saved() = SaveLoad().loadSound(File(options.filesDir, "ParentsFreeSound.json"))

    /**
     * Resource id the background drawable was created from, telling sound_on from sound_off.
     */
    private fun icon(id: Int) = shadowOf(options.findViewById<View>(id).background).createdFromResId

    /**
     * Presses and releases at fraction of the slider's width; the assertions read back
     * slider.progress instead of computing it from the fraction.
     */
    private fun drag(id: Int, fraction: Float): SeekBar {
        val slider = options.findViewById<SeekBar>(id)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width * fraction, slider.height / 2f, 0))
        }
        return slider
    }

    @Test
    fun soundSettingsAreShownSwitchedSavedAndApplied() {
        val music = shadowOf(field<MediaPlayer>(options, "mediaPlayer"))
        assertEquals(R.drawable.sound_on, icon(R.id.id_music_pict))
        assertEquals(R.drawable.sound_on, icon(R.id.id_effects_pict))

        val musicSlider = drag(R.id.id_slider_music, 0.3f)
        assertEquals(musicSlider.progress.toString(), saved()["music_volume"])
        // The player's volume is progress/100, e.g. progress 30 gives 0.3.
        assertEquals(musicSlider.progress / 100f, music.leftVolume, 0.001f)
        val effectsSlider = drag(R.id.id_slider_effects, 0.6f)
        assertEquals(effectsSlider.progress.toString(), saved()["effects_volume"])
        val clicks = shadowOf(field<SoundPool>(options, "sp")).getResourcePlaybacks(R.raw.click)
        // Moving the effects slider plays the click sound at the new effects volume.
        assertEquals(effectsSlider.progress / 100f, clicks.last().leftVolume, 0.001f)

        options.findViewById<View>(R.id.id_music_pict).performClick()
        assertEquals(R.drawable.sound_off, icon(R.id.id_music_pict))
        assertEquals("0", saved()["music_status"])
        // Turning music off saves status 0 and silences the running player.
        assertEquals(0f, music.leftVolume, 0f)
        options.findViewById<View>(R.id.id_effects_pict).performClick()
        assertEquals(R.drawable.sound_off, icon(R.id.id_effects_pict))
        assertEquals("0", saved()["effects_status"])

        // A game started afterwards plays no effects: a reversi move makes no sound.
        val reversi = Robolectric.buildActivity(ReverseActivity::class.java).setup().get()
        reversi.findViewById<View>(R.id.id_start_reverse_game).performClick()
        // The cell with id 46 is tapped and the white count goes to 4, showing a move was made;
        // push_button must not have played.
        reversi.findViewById<View>(46).performClick()
        assertEquals("4", reversi.findViewById<TextView>(R.id.id_white_result).text.toString())
        assertFalse(shadowOf(field<SoundPool>(reversi, "sp")).wasResourcePlayed(R.raw.push_button))

        options.findViewById<View>(R.id.id_back_options).performClick()
        assertTrue(options.isFinishing)
    }

    @Test
    fun russianSwitchesTheAppsLanguage() {
        // Once idled, screens opened later use Russian resources.
        options.findViewById<View>(R.id.russian_icon).performClick()
        idle()
        val letters = Robolectric.buildActivity(ChoiceLettersActivity::class.java).setup().get()
        assertEquals("ru", letters.getString(R.string.lang))
        assertEquals("Гласные", letters.findViewById<TextView>(R.id.id_English).text.toString())

        val word = Robolectric.buildActivity(WordActivity::class.java).setup().get()
        word.findViewById<View>(R.id.id_start_game).performClick()
        val field = word.findViewById<ConstraintLayout>(Constance.idContainer)
        // Each Russian word is split at '-' and its first part kept; every tile on the word field
        // must be one of these.
        val firstSyllables = Constance.words.getValue("ru").map { it.split("-")[0] }.toSet()
        val tiles = (0 until field.childCount).map { (field.getChildAt(it) as TextView).text.toString() }
        assertTrue(tiles.isNotEmpty() && firstSyllables.containsAll(tiles))
    }

    @Test
    fun anEmptyOrBrokenSettingsFileGivesTheDefaults() {
        // An empty file and invalid JSON must both give a music slider at 100.
        for (text in listOf("", "{broken")) {
            File(options.filesDir, "ParentsFreeSound.json").writeText(text)
            val opened = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
            assertEquals(100, opened.findViewById<SeekBar>(R.id.id_slider_music).progress)
        }
    }
}
