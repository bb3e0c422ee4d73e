/*
 * Lets the user pick a board size for the game chosen on the previous screen, then opens the
 * matching game screen. Music is handled like the choice screens: settings load and a looping
 * player starts in onStart, and the player is paused in onPause and released in onStop. onClick
 * waits for the button animation, then builds the game intent from the incoming objAct extra and
 * the id of the pressed button.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityChoiceSizeBinding
import java.io.File

class ChoiceSizeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChoiceSizeBinding
    private var animButton: Animation? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var currSound: Map<String, String>
    private var dataSave = SaveLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
    }

    override fun onStart() {
        super.onStart()
        dataSave = SaveLoad()
        currSound = dataSave.loadSound(File(filesDir, "ParentsFreeSound.json"))
        val urlPathSound = resources.getIdentifier("background", "raw" , packageName)
        mediaPlayer = MediaPlayer.create(this, urlPathSound)
        mediaPlayer?.isLooping = true

        playMusic(mediaPlayer, currSound, intent.getIntExtra("musicPosition",0))
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.release()
    }

    fun onClickBack(view: View) {
        view.startAnimation(animButton)

        android.os.Handler().postDelayed({
            finish()
        }, animButton!!.duration - Constance.delayAnimButton)
    }
    fun onClick(view: View) {
        view.startAnimation(animButton)

        android.os.Handler().postDelayed({
            // This reads from this activity's own launching intent, before the local val below
            // shadows the name intent; it is null if the extra was absent.
            val objAct = intent.getStringExtra("objAct")
            val intent = if (objAct == "puzzle_15"){  //15ka
                Intent(this, Puzzle15Activity::class.java)
            }else {
                Intent(this, GameActivity::class.java)
            }
            // The objAct extra is replaced by a string array: the game, then two size values.
            // id_button4x4 gives 4 and 4, id_button5x6 gives 6 and 6, and any other id gives 8 and
            // 8.
            intent.putExtra("objAct", when(view.id) {   //размер
                R.id.id_button4x4-> arrayOf(objAct, "4", "4")
                R.id.id_button5x6-> arrayOf(objAct, "6", "6")
                else -> arrayOf(objAct, "8", "8")
            })
            // No musicPosition is put on this intent, so the game screen gets no playback position
            // from it.
            startActivity(intent)
        }, animButton!!.duration - Constance.delayAnimButton)

    }
}
