/*
 * Plays the app's audio according to a settings map whose string values, such as "music_status"
 * and "music_volume", decide whether a category sounds and how loud it is. Long clips go through
 * MediaPlayer: playMusic sets up a player, and playEffects and playSound reuse it. Short clips go
 * through a preloaded SoundPool, looked up by lowercase name. playWord and playSoundDigits chain
 * two clips by posting the second to a Handler after a delay. They must therefore run on a thread
 * with a Looper, normally the main thread.
 */
package com.melvera.parentsFree

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import java.util.Locale

fun playMusic(
    mediaPlayer: MediaPlayer? = null, currSound: Map<String, String>, position: Int = 0,
    looping: Boolean = true, typeMusic: String = "music"
) {

    // Stays 0 when the category's status is not 1, so the player still starts, only silently.
    var volume = 0.0f

    if (currSound.getValue(typeMusic + "_status").toInt() == 1) {
        // The stored volume is a percentage string, so "70" gives 0.7f for both channels; getValue
        // throws if the key is absent.
        volume = (currSound.getValue(typeMusic + "_volume")).toFloat() / 100
    }
    // Every call is a safe call, so a null player, as from a failed MediaPlayer.create, makes this
    // do nothing.
    mediaPlayer?.isLooping = looping
    mediaPlayer?.setVolume(volume, volume)
    mediaPlayer?.seekTo(position)
    mediaPlayer?.start()


}

fun playEffects(mediaPlayer: MediaPlayer? = null, currSound: Map<String, String>) {
    playMusic(mediaPlayer, currSound, 0, false, "effects")
}

fun playShortEffects(
    name: String, player: SoundPool, currSound: Map<String, String>, soundMap: Map<String, Int>,typeSound:String= "effects"
) {


    val currEffectVolume = (currSound.getValue(typeSound + "_volume")).toFloat() / 100
    if (currSound.getValue(typeSound + "_status").toInt() == 1) {
        // A name with no entry in soundMap finds no sound id and plays nothing.
        soundMap[name.lowercase(Locale.ROOT)]?.let {
            // Plays with the same volume on both channels, priority 0, no loop and a playback rate
            // of 1.1.
            player.play(
                it,
                currEffectVolume,
                currEffectVolume,
                0,
                0,
                1.1F
            )
        }


    }

}


fun playSound(context: Context, nameSound: String, currSound: Map<String, String>) {
    // getIdentifier returns 0 for an unknown name, and MediaPlayer.create returns null when it
    // cannot create the player, which the safe calls below tolerate.
    val sound = MediaPlayer.create(
        context, context.resources.getIdentifier(nameSound, "raw", context.packageName)
    )
    // Each clip gets its own player, released once the clip has played.
    sound?.setOnCompletionListener { it.release() }
    playEffects(sound, currSound)
}

fun playWord(context: Context, name: String, currSound: Map<String, String>) {
    if (currSound.getValue("effects_status").toInt() == 1) {
        val volume = (currSound.getValue("effects_volume")).toFloat() / 100
        val sound_1 = MediaPlayer.create(
            context, context.resources.getIdentifier(
                name + "_word", "raw", context.packageName
            )
        )
        sound_1?.setOnCompletionListener { it.release() }
        sound_1?.start()
        sound_1?.setVolume(volume, volume)

        // When the "_word" clip exists, the bare-name clip is posted to start after the first
        // clip's duration in ms; without a first clip, nothing plays.
        if (sound_1 != null) {
            val duration: Int = sound_1.duration
            Handler().postDelayed({
                val sound_2 = MediaPlayer.create(
                    context,
                    context.resources.getIdentifier(name, "raw", context.packageName)
                )
                sound_2?.setOnCompletionListener { it.release() }
                sound_2?.start()
            }, duration.toLong())

        }


    }
}

fun playSoundDigits(
    value: Int, durationsSound: Map<Int, Int>, currSound: Map<String, String>, soundMap: Map<String, Int>, player: SoundPool
) {

    try{
    val specialDigit = arrayOf(30, 40, 50, 60, 70, 80, 90)
    // Values up to 20 and the round tens each have a single clip, named "d" plus the value.
    if (value <= 20) {
        playShortEffects("d$value", player, currSound, soundMap)
    } else if (specialDigit.contains(value)) {
        // 30, 40, 50, 60, 70, 80, 90
        playShortEffects("d$value", player, currSound, soundMap)
    } else {
        // Other values split into tens and ones: 47 plays "d40" now and "d7" after
        // durationsSound[40] ms. A tens value missing from durationsSound throws, and the catch
        // below prints it.
        val firstDigit = (value / 10 * 10).toString()
        val period: Int = durationsSound.getValue(firstDigit.toInt())
        val secondDigit = (value % 10).toString()
        playShortEffects("d$firstDigit", player, currSound, soundMap)

        Handler().postDelayed({
            playShortEffects("d$secondDigit", player, currSound, soundMap)

        }, period.toLong())

    }
    }catch(e:Exception){e.printStackTrace()}
}
