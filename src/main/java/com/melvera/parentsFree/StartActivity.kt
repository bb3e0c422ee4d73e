/*
 * Shows a splash screen with a looping video, optional start music and a progress bar. A
 * background thread fills the bar in 100 steps of 50 ms, about five seconds. On the last step it
 * launches MainActivity through a result launcher, and a RESULT_CANCELED result from MainActivity
 * closes this screen too. Progress updates and the launch are posted to a Handler on the main
 * thread. onStop stops and releases the music player.
 */
package com.melvera.parentsFree

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityStartBinding
import java.io.File

class StartActivity : AppCompatActivity() {

    /**
     * Created with the field initializers on the main thread, so work that the worker thread posts
     * here runs on the main thread.
     */
    private val handler = Handler()


    private var mainLauncher: ActivityResultLauncher<Intent>? = null
    lateinit private var binding: ActivityStartBinding
    private var dataSave: SaveLoad? = null
    private var mediaPlayer: MediaPlayer? = null
    lateinit private var currSound: Map<String, String>

    private var progressStatus = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val view = binding.root

        createVideo(view)
        // Registered in onCreate, because the result API needs registration before the activity is
        // started.
        mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result?.resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
        }

        dataSave = SaveLoad()
        val prefsFilename = File(filesDir, "ParentsFreeSound.json")
        // Loaded before playSound, which reads the lateinit currSound.
        currSound = dataSave!!.loadSound(prefsFilename)
        playSound("start")

        Thread(Runnable {

            while (progressStatus < 100) {
                progressStatus += 1

                Thread.sleep(50)

                handler.post {
                    binding.progressBar.progress = progressStatus
                }
                // The launch runs once, on the step that reaches 100, and not for a screen destroyed
                // meanwhile, whose launcher is no longer registered.
                if (progressStatus == 100) {
                    handler.post { if (!isDestroyed) mainLauncher!!.launch(Intent(this, MainActivity::class.java)) }
                }
            }
        }).start()

    }


    override fun onStop() {
        super.onStop()
        // Nulled after release so that a later onStop skips it; it is also null whenever music was
        // off.
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }



    private fun createVideo(view: View) {
        var videoView: VideoView = binding.idVideoView
        videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + view.context.packageName + "/" + R.raw.child
            )
        )

        videoView.start()
        videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }

    private fun playSound(name: String) {

        var volume = 0.0f
        // A player is created only when music is enabled, so mediaPlayer stays null otherwise.
        if (currSound.getValue("music_status").toInt() == 1) {
            volume = (currSound.getValue("music_volume")).toFloat() / 100

            // getIdentifier returns 0 for an unknown name, and MediaPlayer.create then returns
            // null, which the safe calls tolerate.
            val id = resources.getIdentifier(name, "raw", packageName)
            mediaPlayer = MediaPlayer.create(this, id)

            mediaPlayer?.setVolume(volume, volume)
            mediaPlayer?.start()

        }

    }


}
