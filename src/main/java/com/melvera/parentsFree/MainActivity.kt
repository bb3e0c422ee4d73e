/*
 * Main menu screen. onCreate starts the ads SDK, loads the saved rating date and offers the rating
 * dialog once Constance.delayAssessment has passed since that date. Each onStart reloads the sound
 * settings, builds a looping background player, recreates the activity if the language changed
 * since onCreate, and shows a full-screen ad when Constance.delayAvd has passed since the last
 * one. onPause pauses the player and onStop releases it. Menu buttons play animButton and, after
 * the animation minus Constance.delayAnimButton, open the chosen screen with the mode name and
 * music position as extras.
 */
package com.melvera.parentsFree

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RatingBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.melvera.parentsFree.databinding.ActivityMainBinding
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import java.io.File
import java.util.Date

class MainActivity : AppCompatActivity() {
    private var dataSave: SaveLoad = SaveLoad()
    private lateinit var binding: ActivityMainBinding
    private lateinit var path: File
    /**
     * Rating state read from ParentsFreeSave.json; its dateTime holds when the dialog was last
     * shown, but it is stored only when one of the dialog buttons saves it.
     */
    private lateinit var data: SaveLoad.SaveDate
    private var animButton: Animation? = null
    private var currLang: String = ""
    /**
     * Start of the current ad interval; onStart resets it only when it shows an ad.
     */
    private var lastDateAvd: Date? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null
    /**
     * Stays null until the MobileAds callback runs, so any ?. call on it before then, such as
     * showAd in onStart, does nothing.
     */
    private var fullScreenBanner: FullScreenBanner? = null

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var currSound: MutableMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currLang = resources.configuration.locales[0].language

        lastDateAvd = Date()
        // The callback runs after SDK setup, so both ads are requested only then; the interstitial
        // loader is kept so onDestroy can detach its listener.
        MobileAds.initialize(this) {
            println(">>> YandexAds initialized")
            fullScreenBanner = FullScreenBanner(this)   // inicjalize fullScreen Ad
            interstitialAdLoader = fullScreenBanner?.interstitialAdLoaderLocal()  // create main variable in activity
            fullScreenBanner?.loadInterstitialAd()
            fullScreenBanner?.loadAppOpenAd()
        }

        // Загрузка данных
        path = File(filesDir, "ParentsFreeSave.json")
        data = dataSave.loadDate(path)
        // Если loadDate показывает что с последней оценки прошло 30 дней, то показывается диалоговое окно с вопросом оценить приложение
        val currentDate = Date().time
        // Both values are epoch milliseconds, so the difference is the time since the dialog was
        // last shown.
        if (currentDate - data.dateTime.time > Constance.delayAssessment) {
            // Диалоговое окно
            showDialogWindow(this, data, path)
        }

        animButton = AnimationUtils.loadAnimation(this, R.anim.slide_up_and_down_size)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the loader from calling back into this finished activity.
        interstitialAdLoader?.setAdLoadListener(null)  // detach in session
        interstitialAdLoader = null
        fullScreenBanner?.destroyInterstitialAd()
    }

    fun showRate(view: View) {
        showDialogWindow(this, data, path)
    }

    /**
     * Setting dateTime to now before showing means either button saves the new time, so the next
     * automatic prompt waits another delayAssessment. The dialog is not cancelable and closes only
     * through a button; moving the stars opens the store page but saves nothing.
     */
    private fun showDialogWindow(context: Context, data: SaveLoad.SaveDate, path: File) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        data.dateTime = Date()
        val view = layoutInflater.inflate(R.layout.ratingdialog, null)
        builder.setView(view)
            .setCancelable(false)
            .setMessage(R.string.rate_text)
            .setNegativeButton(R.string.button_cancel) { dialog, id ->
                dataSave.saveDate(data, path)
                dialog?.cancel()
            }
            .setPositiveButton(R.string.button_ok) { _, _ ->
                dataSave.saveDate(data, path)
                redirectStore()
            }
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingbar)
        ratingBar.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                redirectStore()
            }
        }
        val alert = builder.create()
        alert.setTitle(R.string.dialog_text)
        alert.show()
    }

    fun redirectStore() {
        val updateIntent = Intent(Intent.ACTION_VIEW)
        updateIntent.data = Uri.parse("https://urldrru.cloud.huawei.ru/i9nDlM3OzS")
        startActivity(updateIntent)
    }

    fun redirectUrl(view: View) {
        val updateIntent = Intent(Intent.ACTION_VIEW)
        updateIntent.data = Uri.parse("http://app-site.example")
        startActivity(updateIntent)
    }

    override fun onStart() {
        super.onStart()
        Log.d("MyLog", "onStart")
        // перезагрузка файла с префиренсами
        dataSave = SaveLoad()
        var path = File(filesDir, "ParentsFreeSound.json")
        // Rebuilt from ParentsFreeSound.json on every start, so settings saved while this screen
        // was stopped apply when it returns.
        currSound = dataSave.loadSound(path)
        // Работа с музыкой
        val resID = resources.getIdentifier("background", "raw", packageName)
        // A new player is built on each start because onStop releases the old one; create returns
        // null on failure, and the ?. calls then skip playback.
        mediaPlayer = MediaPlayer.create(this, resID)?.apply {
            setLooping(true)
        }

        playMusic(mediaPlayer, currSound)

        // Проверка языка приложения
        if (currLang != resources.configuration.locales[0].language) {
            // recreate reruns onCreate, which stores the new language in currLang, so this check
            // does not fire again.
            recreate()
        }
        val currentDateTime = Date()
            // пересоздаем  рекламу FullSite
            val currentDate = currentDateTime.time
            // lastDateAvd is set in onCreate, so the onStart that follows creation finds less than
            // 5 minutes passed and shows no ad.
            if (currentDate - lastDateAvd!!.time > Constance.delayAvd) {
                lastDateAvd = currentDateTime
                // The timer moves forward only when an ad is shown, so the next ad needs another
                // full delayAvd.
                fullScreenBanner?.showAd()
            }
    }

    override fun onResume() {
        super.onResume()
        Log.d("MyLog", "onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.d("MyLog", "onPause")
        mediaPlayer?.pause()
    }

    override fun onStop() {
        super.onStop()
        Log.d("MyLog", "onStop")
        // onStart makes a new player, so this one is released; null skips the ?. calls until then.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("MyLog", "onRestart")
    }

    /**
     * The target is chosen inside the delayed runnable so the button animation plays first.
     * colors, speed, figure and puzzle_15 keep the default ChoiceSizeActivity and differ only in
     * the objAct extra; an unlisted id also goes there, with an empty mode.
     */
    fun onClick(view: View) {
//      элемент перехода
        view.startAnimation(animButton)
        Handler().postDelayed({
            var method: String = ""
            var intent = Intent(this, ChoiceSizeActivity::class.java)
            // Read when the runnable fires, so it is the playback position at launch; it is null
            // when no player exists.
            val currPos = mediaPlayer?.currentPosition
            when (view.id) {
                R.id.id_colors_select -> {
                    method = "colors"
                }
                R.id.id_letters_select -> {
                    method = "letters"
                    intent = Intent(this, ChoiceLettersActivity::class.java)
                }
                R.id.id_digits_select -> {
                    method = "digits"
                    intent = Intent(this, ChoiceDigitsActivity::class.java)
                }
                R.id.id_word_select -> {
                    method = "word"
                    intent = Intent(this, WordActivity::class.java)
                }
                R.id.id_speed_select -> {
                    method = "speed"
                }
                R.id.id_figures_select -> {
                    method = "figure"
                }
                R.id.id_options -> {
                    method = "options"
                    intent = Intent(this, OptionsActivity::class.java)
                }
                R.id.id_reverse_select -> {
                    method = "reverse"
                    intent = Intent(this, ReverseActivity::class.java)
                }
                R.id.id_15_puzzle -> {
                    method = "puzzle_15"
                }
            }
            intent.putExtra("objAct", method)
            intent.putExtra("musicPosition", currPos)
            startActivity(intent)
        }, animButton!!.duration - Constance.delayAnimButton)
    }

    /**
     * The music stops at once while finish waits for the button animation; RESULT_CANCELED is what
     * a caller that used startActivityForResult receives.
     */
    fun onClickExit(view: View) {
        view.startAnimation(animButton)
        setResult(RESULT_CANCELED)
        mediaPlayer?.stop()
        Handler().postDelayed({
            finish()
        }, animButton!!.duration - Constance.delayAnimButton)
    }
}
