/*
 * Runs a word-building game screen. onCreate loads the sound settings and has a Lattice build the
 * play container. onClickStart fills syllable from GameWord for the current language and lays out
 * clickable choices, whose view ids are kept in indexesView. A choice click appends its text to
 * the shown word and passes that text to GameWord.findElement. It then lays out the next choices,
 * or, once syllable[0] is empty, clears the choices and shows a picture for the finished word.
 * onClick needs onClickStart to have run first, since it reads the lateinit syllable.
 */
package com.melvera.parentsFree

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvera.parentsFree.databinding.ActivityWordBinding
import java.io.File

class WordActivity : AppCompatActivity() {

    private var animButton: Animation? = null
    lateinit var binding: ActivityWordBinding
    private val action = "word"
    lateinit private var lang: String
    /**
     * Filled by onClickStart; onClick tests its first list to decide whether the word goes on.
     */
    lateinit var syllable: ArrayList<ArrayList<String>>
    lateinit var firstParts: ArrayList<String>
    private var container: ConstraintLayout? = null
    private var mediaPlayer: MediaPlayer? = null
    lateinit private var currSound: Map<String, String>
    /**
     * Ids of the choice views now in the container; they are removed once the word ends.
     */
    lateinit var indexesView: ArrayList<Int>
    lateinit private var lattice: Lattice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexesView = arrayListOf<Int>()


        binding = ActivityWordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val background = Constance.background_elem
        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
        lang = resources.getString(R.string.lang)


        val dataSave = SaveLoad()
        val prefsFilename = File(filesDir, "ParentsFreeSound.json")
        currSound = dataSave.loadSound(prefsFilename)
        // Converts the percentage string to a 0..1 volume, so "50" gives 0.5f, which is passed to
        // Lattice together with the status.
        val currEffectVolume = (currSound.getValue("effects_volume")).toFloat() / 100
        val currEffectStatus = (currSound.getValue("effects_status")).toInt()
        lattice = Lattice(
            binding.root, action, theme, resources, packageName, currEffectVolume, currEffectStatus, background
        )
        container = lattice.createContainer(binding.root)


    }

    fun onClickBack(view: View) {

        view.startAnimation(animButton)

        mediaPlayer?.stop()

        // Waits for the button animation's duration less Constance.delayAnimButton ms, so the tap
        // animation shows before the screen closes.
        Handler().postDelayed({
            finish()

        }, animButton!!.duration - Constance.delayAnimButton)
    }

    fun onClick(view: View) {

        view.startAnimation(animButton)
        val selectChar = (view as TextView).text.toString()
        val textArea = binding.idShowText
        val tempText = textArea.text.toString()

        // The chosen text is passed to findElement before syllable[0] is checked below.
        GameWord().findElement(selectChar, syllable)
        textArea.setText(tempText + selectChar)

        if (syllable[0].size > 0) {
            firstParts = GameWord().getFirstParts(syllable)
            // createFieldWord receives the previous ids, and the ids it returns replace them; each
            // new view then gets a listener that calls back into onClick.
            indexesView = (if (container != null) lattice.createFieldWord(
                firstParts, indexesView, container!!
            ) else null)!!
            for (elem in indexesView) {
                binding.root.findViewById<View>(elem).setOnClickListener {

                    this.onClick(it)
                }
            }

        } else {

            // The word is complete, so the choice views are removed before the picture for the
            // typed word is added.
            for (elem in indexesView) {
                if (container != null) {
                    val viewChild = container!!.getViewById(elem)
                    container!!.removeView(viewChild)
                }
            }
            if (container != null) {
                createPicture(binding, getKeyWord(binding.idShowText.text as String), currSound, container!!)
            }

        }

    }

    fun onClickStart(view: View) {

        view.startAnimation(animButton)

        try {
            // The first start removes the rules view, id Constance.idWall. On a restart it is gone, so
            // the cast throws and the empty catch ignores it.
            val imgView = binding.root.findViewById<View>(Constance.idWall)
            imgView as ConstraintLayout

            binding.root.removeView(imgView)

        } catch (e: Exception) {

        }

        (view as TextView).setText(resources.getString(R.string.restart))
        // Clears the word left from any previous round.
        binding.idShowText.setText("")
        // Removes the view with id Constance.idPicture left from the previous round.
        val viewChild = container?.getViewById(Constance.idPicture)
        if (viewChild != null) {
            container!!.removeView(viewChild)
        }
        val game = GameWord()
        // A new GameWord builds the elements for the language read from R.string.lang.
        syllable = game.createElements(lang)

        firstParts = GameWord().getFirstParts(syllable)
        indexesView = (if (container != null) lattice.createFieldWord(firstParts, indexesView, container!!) else null)!!
        // The listeners are attached only after syllable and firstParts are set, which is what
        // onClick relies on.
        for (elem in indexesView) {
            binding.root.findViewById<View>(elem).setOnClickListener {

                this.onClick(it)
            }

        }
        mediaPlayer?.stop()


    }


}
