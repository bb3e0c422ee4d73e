/*
 * Shows a choice screen with looping background music and passes the picked item on to
 * ChoiceSizeActivity. onCreate inflates the layout and loads the button animation. onStart reads
 * sound settings from ParentsFreeSound.json in filesDir and starts the music at the position
 * handed in. onPause pauses the player and onStop releases it. Both click handlers play the button
 * animation first and act only after a delay.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityChoiceDigitsBinding
import java.io.File

class ChoiceDigitsActivity : AppCompatActivity() {
    lateinit var binding: ActivityChoiceDigitsBinding
    private var animButton: Animation? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var currSound: Map<String, String>
    private var dataSave = SaveLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceDigitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loaded once here; the click handlers use it with !!, which relies on onCreate having run
        // before any click.
        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
    }

    override fun onStart() {
        super.onStart()
        dataSave = SaveLoad()
        currSound = dataSave.loadSound(File(filesDir, "ParentsFreeSound.json"))
        val urlPathSound = resources.getIdentifier("background", "raw" , packageName)
        // A fresh looping player is made on each start; onPause pauses it and onStop releases it.
        mediaPlayer = MediaPlayer.create(this, urlPathSound)
        mediaPlayer?.isLooping = true

        // Playback resumes from the millisecond position sent by the previous screen, or from 0
        // when none was sent.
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

    fun onClick(view: View) {
        view.startAnimation(animButton)
        val intent = Intent(this, ChoiceSizeActivity::class.java)
        // The view's tag becomes the objAct string that ChoiceSizeActivity compares with
        // "puzzle_15" to choose the game screen.
        intent.putExtra("objAct", view.tag.toString())
        intent.putExtra("musicPosition",  mediaPlayer?.currentPosition)

        // The wait is the animation length shortened by Constance.delayAnimButton, so the next
        // screen opens just before the button animation finishes.
        android.os.Handler().postDelayed({
            startActivity(intent)
          }, animButton!!.duration - Constance.delayAnimButton)

    }

    fun onClickBack(view: View) {
        view.startAnimation(animButton)

        android.os.Handler().postDelayed({
            finish()
        }, animButton!!.duration - Constance.delayAnimButton)

    }

}
