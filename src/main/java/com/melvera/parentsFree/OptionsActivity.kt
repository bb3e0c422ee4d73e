/*
 * Shows the sound and language settings screen. It loads a string map of sound settings from a
 * JSON file in the app's files directory, shows it in two on/off icons and two sliders, and writes
 * each change back to the same file through SaveLoad. A looping background track plays through
 * MediaPlayer, and a SoundPool holds one click effect that plays when the effects slider is
 * released. Slider values from 0 to 100 become player volumes from 0 to 1. The map must hold
 * music_status, effects_status, music_volume and effects_volume, because every read uses getValue,
 * which throws on a missing key.
 */
package com.melvera.parentsFree

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.melvera.parentsFree.databinding.ActivityOptionsBinding
import java.io.File

class OptionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOptionsBinding
    private lateinit var fileName: File
    private lateinit var dataSave: SaveLoad
    private lateinit var sliderEffects: SeekBar
    private lateinit var sliderMusic: SeekBar
    private lateinit var pictEffects: View
    private lateinit var pictMusic: View
    /**
     * Maps lowercase effect names to SoundPool sample ids; only "click" is ever added.
     */
    private var soundMap: Map<String, Int> = mapOf()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds every setting as a string: statuses as "1" or "0", and volumes as slider progress; the
     * whole map is saved on each change.
     */
    private lateinit var currSound: MutableMap<String, String>
    private lateinit var sp: SoundPool

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.fileName = File(this.filesDir, "ParentsFreeSound.json")
        dataSave = SaveLoad()
        // Loaded before the icons and sliders are set up, since they read their values from this
        // map.
        currSound = dataSave.loadSound(File(this.filesDir, "ParentsFreeSound.json")).toMutableMap()

        //region ИНИЦИАЛИЗАЦИЯ ВСЕХ ЭЛЕМЕНТОВ SEEKBAR
        sliderEffects = binding.idSliderEffects
        sliderMusic = binding.idSliderMusic
        pictEffects = binding.idEffectsPict
        pictMusic = binding.idMusicPict
        //endregion

        //region ИНИЦИАЛИЗАЦИЯ АУДИО ВОЗМОЖНОСТЕЙ
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        sp = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build()
        //endregion

        //region ЗАГРУЗКА ЗВУКОВЫХ ЭФФЕКТОВ В ПАМЯТЬ

        val clickId =
            this.resources.getIdentifier("click", "raw", this.packageName)
        // SoundPool loads in the background, so a click played right after the screen opens may be
        // silent.
        val clickSound = sp.load(this, clickId, 1)
        soundMap = soundMap + ("click" to clickSound)

        //endregion

        //region ЗАПУСК ЗВУКОВОГО ТРЕКА В ФОНОВОМ РЕЖИМЕ
        mediaPlayer = MediaPlayer.create(
            this,
            this.resources.getIdentifier("background", "raw", this.packageName)
        )
        // Set before playMusic so the track repeats from its first play.
        this.mediaPlayer?.isLooping = true //зацикливание звука
        playMusic(
            this.mediaPlayer,
            currSound,
            intent.getIntExtra("musicPosition", 0)
        )

        //endregion

        changePictSound("music", currSound.getValue("music_status")) //назначить текущую иконку для состояния вкл/выкл
        // The music call also sets the player's volume: the stored music_volume when music is on,
        // or 0 when it is off.
        changePictSound(
            "effects",
            currSound.getValue("effects_status")
        ) //назначить текущую иконку для состояния вкл/выкл
        // Stored strings become progress values, for example "75" becomes 75.
        sliderEffects.progress =
            currSound.getValue("effects_volume")
                .toInt() //назначить текущее значение громкости эффектов
        sliderMusic.progress =
            currSound.getValue("music_volume")
                .toInt()  //назначить текущее значение громкости музыки

        sliderEffects.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Saving on release instead of in onProgressChanged writes the file once per drag, not
            // for every step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveSeekBar(seekBar)
                playEffect("click")
            }
        })

        sliderMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveSeekBar(seekBar)
                // For example, progress 40 becomes 0.4f on both channels.
                val volumeCurr =
                    (currSound.getValue("music_volume")
                        .toFloat() / 100) //перевод в формат от 0 до 1
                mediaPlayer?.setVolume(volumeCurr, volumeCurr)
            }
        })

    }


    override fun onPause() {
        super.onPause()
        // Paired with onResume, so music stops while the screen is hidden and continues from the
        // same point.
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        // sp is always set in onCreate, so release here cannot hit an uninitialized lateinit.
        sp.release()
    }

    /**
     * Music is turned off by setting the volume to 0, not by pausing, so the track keeps its
     * position while muted.
     */
    private fun changePictSound(typeSound: String, status: String) {
        val pict = if (typeSound == "music") pictMusic else pictEffects
        if (status.toInt() == 1) { //если любой звук активирован
            if (pict == pictMusic) {
                val volumeCurr =
                    (currSound.getValue("music_volume")
                        .toFloat() / 100) //перевод в формат от 0 до 1
                mediaPlayer?.setVolume(volumeCurr, volumeCurr)
            }
            pict.setBackgroundResource(R.drawable.sound_on)
        } else {
            if (pict == pictMusic) {
                mediaPlayer?.setVolume(0.0f, 0.0f)
            }
            pict.setBackgroundResource(R.drawable.sound_off)
        }
    }

    fun onClick(view: View) { //нажатие на иконку включения/выключения звука
        val typeSound = if (view.id == binding.idMusicPict.id) "music" else "effects"
        // Flips the stored status: "1" becomes "0", and any other value becomes "1".
        val status = if (currSound.getValue("${typeSound}_status").toInt() == 1) "0" else "1"
        changePictSound(typeSound, status)
        currSound["${typeSound}_status"] = status
        // The whole map is written to the file on every toggle.
        dataSave.saveToFile(currSound, fileName)
    }

    private fun saveSeekBar(seekBar: SeekBar) { //сохраняет текущую позицию ползунка seekbar
        // Any slider that is not the effects slider is treated as the music slider.
        val typeSound = if (seekBar.id == sliderEffects.id) "effects" else "music"
        currSound["${typeSound}_volume"] = seekBar.progress.toString()
        dataSave.saveToFile(currSound, fileName)
    }

    fun onClickSelectLang(view: View) {
        // Both the flag icon and its text label give the same code, and any other id falls back to
        // "ru".
        val valueReturn = when (view.id) {
            R.id.russian_icon, R.id.id_Russian -> "ru"
            R.id.english_icon, R.id.id_English -> "en"
            R.id.italian_icon, R.id.id_Italian -> "it"
            R.id.spanish_icon, R.id.id_Spanish -> "es"
            else -> "ru"
        }
        Log.d("MyLog", "lang = $valueReturn")
        setLocale(this, binding.root, valueReturn)
    }

    /**
     * Returns without playing if the name is not in soundMap. For example, an effects_volume of 50
     * plays at 0.5 with priority 0, no loop, and rate 1.1, which is slightly faster and higher.
     */
    private fun playEffect(sound: String, soundPool: SoundPool = this.sp) {
        val volume = (currSound.getValue("effects_volume")
            .toFloat() / 100) //перевод в формат от 0 до 1
        if (currSound.getValue("effects_status")
                .toInt() == 1
        ) soundPool.play(
            soundMap[sound.lowercase()] ?: return,
            volume,
            volume,
            0,
            0,
            1.1F
        )
    }

    /**
     * finish() leads to onDestroy, which releases both players.
     */
    fun onClickBack(view: View) {
        finish()
    }
}
