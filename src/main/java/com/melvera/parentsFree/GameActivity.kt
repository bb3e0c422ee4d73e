/*
 * Runs one round of a tile game: onCreate reads the game kind and the grid columns and rows from
 * the "objAct" intent array, loads the sound settings and the saved top list, builds the tile
 * field through Lattice and passes the view ids and strings to Game. No tile responds until
 * startGame attaches onClick to each tile and starts a one-hour countdown that serves as a
 * stopwatch. onClick sends the "speed" kind to speedGame, which requires the numbers in ascending
 * order, and every other kind to pairGames. When a round is completed, stopTimer adds the elapsed
 * time to the top list and writes it back to the JSON file it was read from.
 */
package com.melvera.parentsFree

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvera.parentsFree.databinding.ActivityGameBinding
import java.io.File

class GameActivity : AppCompatActivity() {
    private lateinit var game: Game
    private lateinit var binding: ActivityGameBinding
    private lateinit var animUp: Animation
    private lateinit var animDown: Animation
    private lateinit var animFadeOut: Animation
    private lateinit var animFadeIn: Animation
    private lateinit var animButton: Animation
    private lateinit var sp: SoundPool
    private lateinit var lattice: Lattice
    private lateinit var randomStr: ArrayList<String>
    private lateinit var indexes: ArrayList<Int>
    private lateinit var randomIndexes: ArrayList<Int>
    private lateinit var fileName: File
    private lateinit var topList: MutableMap<String, String>
    /**
     * Elapsed milliseconds since startTimer, refreshed on each tick and handed to the top list by
     * stopTimer.
     */
    var stopTime = 0
    private var countDownTimer: CountDownTimer? = null
    private lateinit var pairStrings: ArrayList<String>
    private lateinit var soundMap: Map<String, Int>
    private lateinit var durationsSound: Map<Int, Int>
    private lateinit var currSound: Map<String, String>
    private var horiz = 0
    private var vertic = 0
    private lateinit var pair: ArrayList<Int>
    private var action: String = ""
    /**
     * In the speed game, the numbers still to be clicked, in the required order; only the first
     * entry counts as a correct click.
     */
    private val arraySpeedGame: MutableList<Int> = mutableListOf()
    private val background = Constance.background_elem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        durationsSound = getDurationsSound(this)

        val objAct = this.intent.getStringArrayExtra("objAct")
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
            )
            .build()
        sp = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
        // objAct carries the game kind at index 0 and the columns and rows as strings at 1 and 2;
        // without the extra, the !! throws here.
        horiz = objAct!![1].toInt()
        vertic = objAct[2].toInt()
        val dimens = horiz * vertic
        binding = ActivityGameBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val fileDir = this.filesDir
        // Each game kind and grid size gets its own top list file, e.g. kind "speed" on a 4 by 5
        // grid appends "speed45.json" to the class name.
        fileName = File(fileDir, this.localClassName + objAct[0] + horiz.toString() + vertic.toString() + ".json")
        val dataSave = SaveLoad()
        currSound = dataSave.loadSound(File(fileDir, "ParentsFreeSound.json"))
        topList = dataSave.loadFromFile(fileName, dataSave.saveDataStr)
        showTopGame(binding, topList)
        pairStrings = ArrayList()
        val crd = createRandomStr(this, objAct[0], dimens, sp)
        action = crd["action"] as String
        randomStr = crd["randomStr"] as ArrayList<String>
        soundMap = crd["soundMap"] as Map<String, Int>

        animUp = AnimationUtils.loadAnimation(this, R.anim.up_size)
        animDown = AnimationUtils.loadAnimation(this, R.anim.down_size)
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)

        // The effects volume is stored as a percentage, so "80" becomes 0.8f.
        lattice = Lattice(
            view,
            action,
            this.theme,
            this.resources,
            packageName,
            (currSound.getValue("effects_volume").toFloat().div(100)),
            currSound.getValue("effects_status").toInt(),
            background,
            horiz,
            vertic
        )
        indexes = lattice.createField()
        // In startGame, the string at position i of randomStr is placed on the view whose id is at
        // position i here.
        randomIndexes = randomIndexes(indexes)

        pair = ArrayList()
        game = Game(
            pair,
            randomIndexes,
            randomStr,
            pairStrings,
            binding,
            action,
            horiz,
            vertic,
            background,
            packageName,
            animUp,
            animDown,
            animFadeOut
        )

    }

    fun onClick(v: View) {
        if (action == "speed") {
            speedGame(binding, v)
        } else {
            pairGames(v, action, game, pair, randomStr, randomIndexes, sp, durationsSound, currSound, soundMap)
        }
    }

    fun startGame(v: View) {
        v.startAnimation(animButton)
        // Tiles get their click handler only now, so clicks before the start button is pressed do
        // nothing.
        for (id in randomIndexes) {
            @Suppress("RECEIVER_NULL_TO_EXTENSION_FUNCTION_TYPE_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            binding.root.findViewById<View>(id).setOnClickListener(::onClick)
        }
        binding.root.removeView(v)
        if (action == "speed") {
            // add all sequence id for speed game click
            for (i in 0 until (horiz*vertic)) {
                (binding.root.findViewById<View>(randomIndexes[i]) as TextView).text = randomStr[i]
                // The expected sequence is always 1 up to the tile count, e.g. 1 to 12 on a 3 by 4
                // grid, whatever order the labels were placed in.
                arraySpeedGame.add(i+1)
            }
        }
        // Removes the Constance.idWall view if the layout still has one, so the tiles become
        // reachable.
        if (binding.root.findViewById<View>(Constance.idWall) != null) {
            binding.root.removeView(binding.root.getViewById(Constance.idWall))
        }

        v.visibility = View.INVISIBLE
        v.setOnClickListener(null)
        startTimer()

    }

    private fun speedGame(activity: ActivityGameBinding, view: View) {
        val viewString = (view as TextView).text.toString().lowercase()
        val currId = viewString.toInt()
        // The smallest number not yet clicked, since correct clicks remove entries from the front.
        val numberId = arraySpeedGame.first()
        if (currId == numberId) {
            // delete from sequence array
            arraySpeedGame.removeAt(0)
            // change view
            view.setBackgroundResource(R.drawable.button_yellow)
            // start animation
            view.startAnimation(animFadeOut)
            playSoundDigits(currId, durationsSound, currSound, soundMap, sp)
            // A cleared tile stops responding, so a second click cannot shrink the sequence again.
            view.setOnClickListener(null)
            if (arraySpeedGame.size == 0) {
                // The timer stops at the last correct click, so the one-second delay before the
                // fireworks is not counted in the time.
                stopTimer()
                Handler().postDelayed({
                    val cl: ConstraintLayout = activity.root.getViewById(Constance.idContainer) as ConstraintLayout
                    // fireworks
                    createSalute(cl)
                }, 1000)
            }
        } else {
            // A wrong tile turns red for 200 ms and then gets the shared background back; it keeps
            // its listener, so it can still be clicked in turn.
            view.setBackgroundResource(R.drawable.button_red)
            view.startAnimation(animFadeIn)
            Handler().postDelayed({
                view.setBackgroundResource(background)
            }, 200)
            playShortEffects("error", sp, currSound, soundMap)
        }
    }

    fun onClickBack(v: View) {
        sp.release()
        v.startAnimation(animButton)
        // finish waits for most of the button animation, its duration minus
        // Constance.delayAnimButton milliseconds.
        Handler().postDelayed({
            finish()
        }, (animButton.duration - Constance.delayAnimButton))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        sp.release()
    }

    private fun startTimer() {
        // Cancelling any earlier countdown keeps two timers from updating stopTime together.
        countDownTimer?.cancel()
        stopTime = 0
        // A one-hour countdown with one-second ticks, used only to measure elapsed time.
        countDownTimer = object : CountDownTimer(((60 * 60 * 1000).toLong()), 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Elapsed time is the hour minus the time remaining, e.g. 3,590,000 ms remaining
                // gives a stopTime of 10,000 ms, ten seconds.
                stopTime = ((60 * 60 * 1000) - millisUntilFinished).toInt()
                binding.timer?.text = convertTimerToString(stopTime)
                // Pair games are detected as finished here, by checking Game's remaining count on
                // each tick.
                if (game.countElem <= 0) {
                    stopTimer()
                }
            }

            override fun onFinish() {
                // When the hour runs out, only the message is shown; stopTimer is not called, so
                // no time is saved.
                binding.timer?.text = resources.getString(R.string.timeIsOver)
            }
        }.start()
    }

    // stop the timer, update the top list and write it to the game's JSON file
    internal fun stopTimer() {

        countDownTimer?.cancel()

        // The elapsed milliseconds go to createTopListGame, and the list it returns replaces the
        // one loaded in onCreate before it is shown and saved.
        topList = createTopListGame(topList, stopTime)
        // show data about top game
        showTopGame(binding, topList, stopTime)
        SaveLoad().saveToFile(topList, fileName)
        // set timer at 00:00:00 format
        binding.timer?.text = convertTimerToString(stopTime)
    }
}
