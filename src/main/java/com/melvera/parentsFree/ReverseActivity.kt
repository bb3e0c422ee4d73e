/*
 * Runs a reversi-style game on an 8 by 8 board, where the player places white pieces and the
 * computer answers. onCreate loads saved scores and sound settings from JSON files in filesDir,
 * shows the top list, preloads two sound effects into a SoundPool and builds the board through
 * Lattice. onClickStart then seeds the opening pieces and wires clicks on empty cells to onClick.
 * onClick checks the move, has the turned cells and the clicked cell redrawn as white, then hands
 * over to compGame. The four index lists are shared mutable board state passed to every helper, so
 * onClickStart must run before any onClick.
 */
package com.melvera.parentsFree

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityReversyBinding
import java.io.File

class ReverseActivity : AppCompatActivity() {

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var sp: SoundPool
    private lateinit var animButton: Animation
    private lateinit var currSound: Map<String, String>
    private val action: String = "reverse"
    /**
     * Reassigned with + on each load; maps a sound name to the sample id that sp.load returns.
     */
    private var soundMap: Map<String, Int> = mutableMapOf()
    private lateinit var saveReverse: MutableMap<String, String>
    private lateinit var dataSave: SaveLoad
    private lateinit var binding: ActivityReversyBinding
    private lateinit var lattice: Lattice
    /**
     * Set while a move is being handled, so further clicks are ignored until it is cleared.
     */
    private var clickStatus = false
    private lateinit var indexes: ArrayList<Int>
    private lateinit var fileName: File
    private lateinit var topList: Map<String, String>


    private lateinit var whiteIndexes: MutableList<Int> // white
    private lateinit var blackIndexes: MutableList<Int> // black
    private lateinit var emptyIndexes: MutableList<Int> // empty
    private lateinit var changeIndexes: MutableList<Int> // change


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReversyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
        dataSave = SaveLoad()
        val background = Constance.background_elem
        // localClassName gives the class name relative to the package, so the scores file here is
        // ReverseActivity.json.
        fileName = File(filesDir, (localClassName + ".json"))
        saveReverse = dataSave.loadFromFile(fileName, dataSave.saveReverse)
        topList = createTopListReverse(saveReverse)
        showTopReverse(binding, topList)
        currSound = dataSave.loadSound(File(filesDir, "ParentsFreeSound.json")) // load settings sound

        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        sp = SoundPool.Builder().setAudioAttributes(audioAttributes).build()
        val listSounds = listOf("push_button", "error")
        for (sound in listSounds) {
            // The raw resource is found by the same name used as the map key, loaded at priority
            // 1.
            soundMap = soundMap + (sound to sp.load(
                this,
                resources.getIdentifier(sound, "raw", packageName),
                1
            ))
        }
        // The volume is stored as a percentage, so "75" becomes 0.75f; getValue throws if either
        // key is absent.
        val volume = currSound.getValue("effects_volume").toFloat() / 100
        val statusSound = currSound.getValue("effects_status").toInt()
        lattice = Lattice(
            binding.root,
            action,
            theme,
            resources,
            packageName,
            volume,
            statusSound,
            background,
            8,
            8
        )
        indexes = lattice.createField(R.drawable.empty_reverse)
    }


    fun onClickBack(view: View) {
        mediaPlayer?.stop()
        // The pool is released before the delayed finish, and onDestroy calls release again.
        sp.release()
        view.startAnimation(animButton)
        Handler().postDelayed(
            { finish() },
            animButton.duration - Constance.delayAnimButton
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        sp.release()
    }

    fun onClickStart(view: View) {
        view.startAnimation(animButton)
        // Each start rebuilds all four lists, so pressing start replaces any earlier board state.
        whiteIndexes = mutableListOf(44, 55)
        blackIndexes = mutableListOf(45, 54)
        emptyIndexes = Constance.allIndexes.toMutableList()
        changeIndexes = mutableListOf()
        for (item in whiteIndexes){
            changeField(binding, "white", item, whiteIndexes, blackIndexes, emptyIndexes)
        }
        for (item in blackIndexes){
            changeField(binding, "black", item, whiteIndexes, blackIndexes, emptyIndexes)
        }
        // Only cells still listed in emptyIndexes after seeding get a click listener.
        for (item in emptyIndexes){
            binding.root.findViewById<View>(item).setOnClickListener {
                onClick(it)
            }
        }
        // Hiding the button and dropping its listener stops the board from being seeded twice.
        view.visibility = View.INVISIBLE
        view.setOnClickListener(null)
        // The wall is removed only when it is present in the layout.
        if (binding.root.findViewById<View>(Constance.idWall) != null) {
            binding.root.removeView(binding.root.getViewById(Constance.idWall))
        }

    }



    /**
     * statusClick defaults to the current clickStatus, so a call with no flag is skipped while a
     * move is still in progress.
     */
    fun onClick(view: View, statusClick: Boolean = clickStatus) {
        if (!statusClick) {
            clickStatus = true
            val checkMove = getAllMove("white", emptyIndexes, whiteIndexes, blackIndexes)
            // With no legal white move the click is neither played nor rejected, and
            // verifyWhiteMove below lets white pass or ends the game.
            if (checkMove.isNotEmpty()) {
                playShortEffects("push_button", sp, currSound, soundMap) // click sound
                changeIndexes = verifyFields("white",view.id, whiteIndexes, blackIndexes, emptyIndexes) // check changeIndexes
                // An empty list means the placement turns no black piece, so the move is rejected
                // and the lock is released at once instead of after the delay.
                if (changeIndexes.size > 0) {
                    for (item in changeIndexes){
                        changeField(binding, "white", item, whiteIndexes, blackIndexes, emptyIndexes)
                    }
                    changeField(binding, "white", view.id, whiteIndexes, blackIndexes, emptyIndexes)
                    compGame(binding, topList , whiteIndexes, blackIndexes, emptyIndexes, currSound, fileName)
                } else { // wrong choose
                    clickStatus = false
                    playShortEffects("error", sp, currSound, soundMap) // error sound
                }
            }
            if (checkMove.isEmpty()) verifyWhiteMove(binding, topList , whiteIndexes, blackIndexes, emptyIndexes, currSound, fileName) // check for white move
            // Still set after a move or a pass, so it is cleared only once the computer's answer,
            // which compGame posts with the same one-second delay, is on the board.
            if (clickStatus) Handler().postDelayed({ clickStatus = false }, 1000)
        }
    }


    fun showHelp(view: View) {
        showDialogWindow(
            this@ReverseActivity,
            title = resources.getString(R.string.reverse), text = resources.getString(R.string.text_rules_reverse),
            nameSound = "help_parents", currSound = currSound, layoutInflater = layoutInflater)
    }
}
