/*
 * Runs a second choice screen that works the same way as the digit one. Music settings come from
 * ParentsFreeSound.json, and a looping background player is built on each start, paused on pause
 * and released on stop. A click animates the pressed button, then sends its tag and the current
 * music position to ChoiceSizeActivity. The back button runs the same animation before closing the
 * screen.
 */
package com.melvera.parentsFree

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityChoiceLettersBinding
import java.io.File

class ChoiceLettersActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChoiceLettersBinding
    private var animButton: Animation? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var currSound: Map<String, String>
    private var dataSave = SaveLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceLettersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
    }

    override fun onStart() {
        super.onStart()
        dataSave = SaveLoad()
        // The sound map is reloaded on every start, so it reflects the file as it is each time the
        // screen becomes visible.
        currSound = dataSave.loadSound(File(filesDir, "ParentsFreeSound.json"))
        val urlPathSound = resources.getIdentifier("background", "raw" , packageName)
        // A new player is needed on each start because onStop has released the previous one.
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

    fun onClick(view: View) {
        view.startAnimation(animButton)
        val intent = Intent(this, ChoiceSizeActivity::class.java)
        intent.putExtra("objAct", view.tag.toString())
        // The current playback position goes under musicPosition so the size screen can carry the
        // music on from the same point.
        intent.putExtra("musicPosition",  mediaPlayer?.currentPosition)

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
