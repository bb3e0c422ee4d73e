/*
 * Builds the content and sound for a tile game from an option key, plays sounds when tiles are
 * tapped, and keeps a top-five table of times. createRandomStr chooses an action, fills a pool of
 * elements from string resources or Constance, draws the game list with randomStrArray, then
 * preloads sounds through createSoundMap into a map keyed by lowercased element. pairGames later
 * uses that map, the randomStr list and a parallel index list to find and play the sound behind a
 * tapped view. createTopListGame and showTopGame share "top_N" keys whose values are times in
 * milliseconds.
 */
package com.melvera.parentsFree

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import android.view.View
import android.widget.TextView
import com.melvera.parentsFree.databinding.ActivityGameBinding
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

/**
 * Combined options join their resource strings with one space, so splitting on ' ' gives single
 * items; an unknown option returns "", which splits into one empty item.
 */
fun getStr(context: Context, option: String):String{
    return when(option) {
        "vowels" -> context.resources.getString(R.string.vowels)
        "consonants" -> context.resources.getString(R.string.consonants)
        "allLetters" -> context.resources.getString(R.string.consonants) + " " + context.resources.getString(R.string.vowels)
        "0x9" -> context.resources.getString(R.string.dig_0__9)
        "10x19" -> context.resources.getString(R.string.dig_10__19)
        "20x29" -> context.resources.getString(R.string.dig_20__29)
        "30x39" -> context.resources.getString(R.string.dig_30__39)
        "40x49" -> context.resources.getString(R.string.dig_40__49)
        "50x59" -> context.resources.getString(R.string.dig_50__59)
        "60x69" -> context.resources.getString(R.string.dig_60__69)
        "70x79" -> context.resources.getString(R.string.dig_70__79)
        "80x89" -> context.resources.getString(R.string.dig_80__89)
        "90x99" -> context.resources.getString(R.string.dig_90__99)
        "0x99" -> context.resources.getString(R.string.dig_0__9) + " " +
                context.resources.getString(R.string.dig_10__19) + " " +
                context.resources.getString(R.string.dig_20__29) + " " +
                context.resources.getString(R.string.dig_30__39) + " " +
                context.resources.getString(R.string.dig_40__49) + " " +
                context.resources.getString(R.string.dig_50__59) + " " +
                context.resources.getString(R.string.dig_60__69) + " " +
                context.resources.getString(R.string.dig_70__79) + " " +
                context.resources.getString(R.string.dig_80__89) + " " +
                context.resources.getString(R.string.dig_90__99)
        else-> ""
    }
}

/**
 * Each pass moves a random remaining entry to the output and removes it, so the result is a
 * permutation and the caller's list ends up empty.
 */
fun randomIndexes(indexes: ArrayList<Int>): ArrayList<Int>{
    val tempList = arrayListOf<Int>()
    val random = SecureRandom()
    for (i in 1..indexes.size){
        val randomIndex = random.nextInt(indexes.size)
        tempList.add(indexes[randomIndex])
        indexes.removeAt(randomIndex)}
    return tempList
}

//создаём список из стиков
fun randomStrArray(stringArray: MutableList<String>, sizeOut: Int, mode: String): ArrayList<String>{
    val list = arrayListOf<String>()
    val random = SecureRandom()
    // Speed mode draws sizeOut items; other modes draw half and add each one twice to form pairs,
    // e.g. sizeOut 12 gives 6 draws and 12 entries, and an odd sizeOut loses one slot.
    val size: Int = if(mode == "speed") sizeOut else sizeOut/2
    for (i in 1..size){
        // nextInt needs a positive bound, so the pool must not be empty here.
        val indexIn = random.nextInt(stringArray.size)
        val element = stringArray[indexIn]
        if(mode == "speed") list.add(element) else {
            list.add(element)
            list.add(element)
        }
        // A drawn item is removed only while the pool is larger than the draws still left, so
        // items stay distinct when the pool is big enough; with pool 2 and size 3 nothing is
        // removed and items repeat.
        if(stringArray.size>(size - i)) stringArray.removeAt(indexIn)
    }

    return list
}

//измеряем продолжительность звуков
fun getDurationsSound(context: Context): Map<Int, Int>{
    val listDigits = listOf(20,30,40,50,60,70,80,90)
    val newMap = mutableMapOf<Int, Int>()

    for (digit in listDigits){
        // Resources are looked up by name, so raw files d20 through d90 must exist.
        val resourceId = context.resources.getIdentifier("d$digit", "raw", context.packageName)
        val mediaPlayer = MediaPlayer.create(context, resourceId)
        // The stored length is trimmed, e.g. a 1000 ms file gives 1000*0.9-20 = 880 ms.
        val duration = (mediaPlayer.duration*0.9 - 20).toInt()
        mediaPlayer.release()
        newMap += Pair(digit, duration)
    }

    return newMap.toMap()
}

//создаём строку из таймера
fun convertTimerToString(time: Int): String{
    var strTime = "00:00"
    fun digToStr(dig: Int): String {
        return if(dig < 10) "0$dig" else dig.toString()
    }
    // Times of an hour or more keep "00:00"; 125000 ms gives min 2 and sec 125%60 = 5, shown as
    // "02:05".
    if (time < 3600000){
        var sec = time/1000
        val min = time/60000
        sec %= 60
        strTime = "${digToStr(min)}:${digToStr(sec)}"
    }
    return strTime
}

//        ЗВУКОВЫЕ ЭФФЕКТЫ
//        -----------------
//создаём мапу с текущими звуковыми эффектами
fun addSoundMap(context: Context, soundElem: String, style: String, soundMap: Map<String, Int>, player: SoundPool): Map<String, Int> {

    // Add the new element to the map if it doesn't already exist
    val newSoundMap = if (soundElem.lowercase() in soundMap.keys) {
        soundMap
    } else{
        // Keys are lowercased, so "A" and "a" share one load; letters come from
        // Constance.mapSound, and the !! throws if the letter is missing there, while other styles
        // resolve a raw file by name.
        val resourceId = if (style == "letters") Constance.mapSound[soundElem.lowercase()]!!
        else context.resources.getIdentifier(soundElem.lowercase(), "raw", context.packageName)
        val soundId = player.load(context, resourceId, 1)
        soundMap + Pair(soundElem.lowercase(), soundId)
    }
    return newSoundMap
}
//для цифр (не числительные)
fun getSoundDigits(context: Context, soundElem: String, soundMap: Map<String, Int>, player: SoundPool): Map<String, Int> {
    var sMap = soundMap
    // Numbers above 20 load the tens and units files separately, e.g. "47" loads d40 and d7 and
    // "30" loads d30 and d0; 20 and below use one file.
    if(soundElem.toInt() > 20) {
        sMap = addSoundMap(context, "d" + soundElem.toInt() / 10 * 10, "not letters", sMap, player)
        sMap = addSoundMap(context, "d" + soundElem.toInt() % 10, "not letters", sMap, player)
    }else sMap = addSoundMap(context, "d$soundElem", "not letters", sMap, player)
    return sMap
}
//вспомогательная функция для цикла
fun createSoundMap(context: Context, action: String, randomStr: ArrayList<String>, player: SoundPool): Map<String, Int>{
    var sMap = mapOf<String, Int>()
    for(elem in randomStr) {

        sMap = when(action) {
            "speed", "digits" -> getSoundDigits(context, elem, sMap, player)
            "text" -> addSoundMap(context, elem, "letters", sMap, player)
            else -> addSoundMap(context, elem, "not letters", sMap, player)
        }
    }
    // The error sound is loaded after the elements whatever the action.
    sMap = addSoundMap(context, "error", "not letters", sMap, player)
    // SoundPool.load returns before decoding ends; this pause blocks the calling thread for a
    // second before the map is used.
    TimeUnit.SECONDS.sleep(1L)
    return sMap
}
//главная функция для создания списка и депстина звука
fun createRandomStr(context: Context, option: String, sizeField: Int, player: SoundPool): Map<String, Any>{
    val listElements: MutableList<String>
    var action: String

    when(option){
        "figure" -> {
            action = "figure"
            listElements = mutableListOf()
            for(figure in Constance.figures) listElements.add(figure)
        }
        "colors" -> {
            action = "colors"
            listElements = mutableListOf()
            for (colors in Constance.colors) listElements.add(colors)
        }
        "speed" ->{
            action = "speed"
            listElements = mutableListOf()
            // Speed uses the numbers 1 to sizeField, each drawn once.
            for (i in 1..sizeField) listElements.add(i.toString())
        }
        else -> {
            // Options with a digit, such as "0x9", become "digits"; the rest become "text".
            listElements = getStr(context, option).split(' ').toMutableList()
            action = "text"
            for (elem in option) {
                if (elem.isDigit()) {
                    action = "digits"
                    break
                }
            }
        }
    }

//  Создали лист с конечным списком рандомных строк
//-----------------------------------------------
    val randomStr = randomStrArray(listElements, sizeField, action)

//    Перебираем строки по списку, создаём мапу со всеми звуками
//    ----------------------------------------------------------
    val sMap = createSoundMap(context,action, randomStr, player)
    // Values are typed Any, so callers must cast each entry back.
    return mapOf("action" to action,"randomStr" to randomStr, "soundMap" to sMap)
}

//функция воспроизводит исходные звуки в парах
fun pairGames(
    view: View,
    action: String,
    game: Game,
    pairField: ArrayList<Int>,
    randomStr: ArrayList<String>,
    randomIndexes: ArrayList<Int>,
    player: SoundPool,
    durationsSound: Map<Int, Int>,
    currSound: Map<String, String>,
    soundMap: Map<String, Int>,
) {

    //КАСАНИЕ 1 ЭЛЕМЕНТА
    //------------------
    if (view.id !in pairField) {
        // A first touch plays only while pairField holds at most two ids.
        if (pairField.size <= 2) {
            //заменяем паузу по идее
            try {
                // Errors from pausedCheck are printed and ignored so the sound still plays.
                game.pausedCheck(view)
            } catch (e: Exception){e.printStackTrace()}

            if (action == "figure") {
                // randomIndexes.indexOf(view.id) turns the view id into a position in randomStr;
                // an id missing from the list gives -1 and the lookup throws.
                val figure = randomStr[randomIndexes.indexOf(view.id)]
                playShortEffects(figure, player, currSound, soundMap)
            } else if (action == "digits") {
                try {
                    // Digit tiles play the number shown; a cast or parse error is printed and no
                    // sound plays.
                    val valInView = ((view as TextView).text as String).lowercase()
                    playSoundDigits(valInView.toInt(), durationsSound, currSound, soundMap, player)
                }catch (e :Exception){e.printStackTrace()}
            } else {
                // Other tiles play their visible text, then the hidden element at the same
                // position.
                val valInView = ((view as TextView).text as String).lowercase()
                playShortEffects(valInView, player, currSound, soundMap)
                val randomElem = randomStr[randomIndexes.indexOf(view.id)]
                playShortEffects(randomElem, player, currSound, soundMap)
            }
        }
    } else {
        //ВТОРОЕ КАСАНИЕ
//        -----------------
        // Figure tiles are ImageViews and have no text of their own.
        val valInView = ((view as? TextView)?.text ?: "").toString().lowercase()
        // A repeat touch on a selected tile replays the text (empty for figures) and then its
        // element.
        playShortEffects(valInView, player, currSound, soundMap)
        val randomElem = randomStr[randomIndexes.indexOf(view.id)]
        playShortEffects(randomElem, player, currSound, soundMap)
    }
}

//функция создаёт таблицу лидеров рекорда
fun createTopListGame(listTop: MutableMap<String, String>, newTime: Int): MutableMap<String, String>{
    // Old times plus the new one are sorted ascending and written back from top_1, leaving out the
    // largest; 10,20,30,40,50 with 25 gives top_1..top_5 = 10,20,25,30,40.
    val digList = arrayListOf<Int>()
    for (oldTime in listTop.entries)
        digList += oldTime.value.toInt()
    //add new time
    digList.add(newTime)
    //sort dig list
    digList.sort()
    //new list time
    for (i in 1 until digList.size){
        listTop["top_$i"] = digList[i-1].toString()
    }
    return listTop
}

//отображаем лист рекордов с анимацией нового рекорда
fun showTopGame(activity: ActivityGameBinding, topList: Map<String, String>, timeForAnimation: Int = 1_000_000_000){
    val listStr = arrayOf(activity.str1, activity.str2, activity.str3, activity.str4, activity.str5)
    val mContext = activity.root.context
    val anim = AnimText(mContext.theme, mContext.resources)
    for (i in 1 until 6) {
        val valInDict = topList["top_$i"]
        // Keys top_1 to top_5 must exist and parse as Int, or this line throws.
        val intTime = valInDict!!.toInt()

        listStr[i-1]?.text =  "$i - " + convertTimerToString(intTime)

        // Every row equal to timeForAnimation turns green and animates, so equal times all
        // highlight.
        if (intTime == timeForAnimation){
            listStr[i-1]?.setTextColor(mContext.resources.getColor(R.color.green, mContext.theme))
            listStr[i-1]?.let { anim.animText(it) }
        }
    }
}
