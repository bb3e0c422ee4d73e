/*
 * Runs a sliding-tile puzzle on a horiz by vertic grid of TextViews, with move counting, sound
 * effects and a saved top list per difficulty. onCreate reads the top-list file for the chosen
 * difficulty and the sound settings, prepares a SoundPool, and builds the field through Lattice,
 * whose view ids in indexes map grid positions to views. onClickStart must run before any move: it
 * takes the tiles, the target order and the game flag from newGame, attaches touch listeners and
 * removes the start button. Each finger lift goes to moveElem, which swaps the tapped view with
 * the blank one, updates tiles and the blank index kept in nbTiles, and rebuilds the movable set.
 * When tiles equals tilesReference, the move count goes to stopGame.
 */
package com.melvera.parentsFree

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import com.melvera.parentsFree.databinding.ActivityPuzzle15Binding
import java.io.File

class Puzzle15Activity : AppCompatActivity() {
    private lateinit var dataSave: SaveLoad
    private lateinit var binding: ActivityPuzzle15Binding
    private lateinit var lattice: Lattice
    private lateinit var animButton: Animation

    private var nbTiles: Int = 0
    private var sizeCycle: Int = 0
    private lateinit var tiles: MutableList<Int>
    private lateinit var tilesReference: MutableList<Int>
    private var blankPos = 0
    private var countMove = 0
    private var difficulty = 0
    private var gameOver = false
    private var action = "puzzle_15"
    private var horiz = 4
    private var vertic = 4
    /**
     * Holds the view ids that may move next; getIdMove rebuilds it from the current blank index
     * after each move.
     */
    private var idForMove: MutableList<Int> = ArrayList()
    private lateinit var currSound: Map<String, String>
    private var soundMap: MutableMap<String, Int> = mutableMapOf()
    private lateinit var sp: SoundPool
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var lSwipeDetector: GestureDetectorCompat
    private lateinit var fileName: File
    private lateinit var saveTop: MutableMap<String, String>
    private lateinit var topList: MutableMap<String, String>
    private lateinit var indexes: ArrayList<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzle15Binding.inflate(layoutInflater)
        setContentView(binding.root)
        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
        dataSave = SaveLoad()
        val background = Constance.background_elem

        // The "objAct" extra must be present, or !! throws; its second element picks both the
        // difficulty and the results file.
        val obj = intent.getStringArrayExtra("objAct")!!
        // Any value other than "4", "6" or "8" leaves difficulty at 0.
        when (obj[1]) {
            "4" -> { difficulty = 2 }
            "6" -> { difficulty = 4 }
            "8" -> { difficulty = 6 }
        }
        // For the 4 by 4 grid this is 15, the last cell index; from the first move on, the same
        // field holds the blank cell's index in indexes and tiles.
        nbTiles = horiz * vertic - 1
        // Appending obj[1] to the class name gives each difficulty its own saved top list.
        fileName = File(
            this.filesDir, "${this.localClassName}${obj[1]}.json")
        saveTop = dataSave.loadFromFile(fileName, dataSave.savePuzzle15)
        topList = createTopList(saveTop)
        showTopPuzzle(binding, topList, theme, resources)

        val fileSound = File(this.filesDir, "ParentsFreeSound.json")
        currSound = dataSave.loadSound(fileSound)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        sp = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
        val listSounds = listOf("move", "error")
        for (item in listSounds) {
            // SoundPool.load returns a sound id, stored under the raw resource name so sounds can
            // be looked up by "move" or "error".
            soundMap[item] = sp.load(
                this, resources.getIdentifier(item, "raw", packageName),
                1
            )
        }
        // getValue throws if the key is absent; a stored "80" gives a volume of 0.8.
        val volume = currSound.getValue("effects_volume").toFloat() / 100
        val statusSound = currSound.getValue("effects_status").toInt()
        lattice = Lattice(binding.root, action, theme, resources, packageName, volume,
            statusSound, background, horiz, vertic)
        indexes = lattice.createField()
        idForMove = getIdMove(idForMove, indexes, nbTiles)
        // The full cell count, 16 for 4 by 4, used as the loop size when the field is redrawn.
        sizeCycle = horiz * vertic
    }

    fun onClickBack(view: View){
        mediaPlayer?.stop()
        sp.release()
        view.startAnimation(animButton)
        // The delay is the button animation's length minus Constance.delayAnimButton, so the
        // activity finishes just before the animation ends.
        Handler().postDelayed({
            finish()
        }, animButton.duration - Constance.delayAnimButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        sp.release()
    }

    fun onClickStart(v: View) {
        // newGame returns an untyped map; the casts below throw if a key is missing or holds
        // another type.
        val startGame = newGame(indexes, difficulty, nbTiles)
        tiles = startGame["tiles"] as MutableList<Int>
        tilesReference = startGame["tilesReference"] as MutableList<Int>
        blankPos = startGame["blankPos"] as Int
        gameOver = startGame["gameOver"] as Boolean
        v.startAnimation(animButton)
        //класс распознавания движений
        lSwipeDetector = GestureDetectorCompat(this, MyGestureListener())
        //установка слушателей на все View, чтоб распознавали жесты и нажатия
        for (idElem in indexes) {
            val elem = binding.root.findViewById<View>(idElem)
            elem.setOnTouchListener(object : View.OnTouchListener {

                override fun onTouch(p0: View?, event: MotionEvent): Boolean {
                    // A finger lift counts as a move attempt, and the same event then goes to the
                    // gesture detector, whose result is returned.
                    when(event.action) {
                        //событие отпускания пальца с View
                        MotionEvent.ACTION_UP -> {
                            moveElem(elem)
                        }
                    }
                    return lSwipeDetector.onTouchEvent(event)
                }
            })
        }
        //убираем кнопку старт с экрана, обновляем само поле
        binding.root.removeView(v)
        reloadField(sizeCycle, indexes, binding, tiles)
        //если было предыдущее игровое поле, убираем его
        if (binding.root.findViewById<View>(Constance.idWall) != null) {
            binding.root.removeView(binding.root.getViewById(Constance.idWall))
        }
        v.visibility = View.INVISIBLE
        v.setOnClickListener(null)
    }

    fun moveElem(elem: View) {
        //если нажата кнопка из доступной области
        if (idForMove.contains(elem.id)) {                   //проверка возможности перемещения
            playSound(this, "move", currSound)
            countMove++
            //отображаем на экране количество ходов
            binding.idResult.text = countMove.toString()
            //смена текста местами на поле и анимация перемещения
            val blankElem = binding.root.findViewById<View>(indexes[nbTiles])
            // The tile moves by swapping text: the tapped view is hidden and set to "0", while the
            // blank view shows the number and becomes visible.
            val text = (elem as TextView).text.toString()
            elem.visibility = View.INVISIBLE
            elem.text = "0"
            (blankElem as TextView).text = text
            blankElem.visibility = View.VISIBLE
            // The animation is picked from the difference between the blank view's id and the
            // tapped view's id.
            blankElem.startAnimation(getAnimElem(this, indexes[nbTiles] - elem.id))
            //коррекция переменных для управления полем
            val tempNullPos = indexes.indexOf(elem.id)
            // Example: the blank is at 15 and the tapped view at index 11 shows "7"; tiles[15]
            // becomes 7, nbTiles becomes 11 and tiles[11] becomes 0.
            tiles[nbTiles] = text.toInt()
            nbTiles = tempNullPos
            tiles[nbTiles] = 0
            //генерация листа значения для движения пустого пузыря
            idForMove = getIdMove(idForMove, indexes, nbTiles)
            //обновление поля
            reloadField(sizeCycle, indexes, binding, tiles)
            //проверка завершения игры
            if (tiles == tilesReference) {
                //отчет пользователю о завершении
                stopGame(binding, topList, fileName, theme, resources, countMove)
            }
        }
    }

    fun showHelp(view: View){
        val title = resources.getString(R.string.puzzle_15)
        val text = resources.getString(R.string.text_rules_puzzle_15)
        // второй параметр остаётся по умолчанию
        showDialogWindow(this, title = title, text = text, nameSound = "help_parents",
            currSound = currSound, layoutInflater = layoutInflater)
    }
}
