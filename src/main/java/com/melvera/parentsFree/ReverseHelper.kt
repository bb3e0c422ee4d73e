/*
 * Reversi rules and computer play on a board whose cells are addressed by integer index. Three
 * shared lists, whiteIndexes, blackIndexes and emptyIndexes, hold the board and are changed in
 * place by changeField, which also repaints the cell and the scores. getAllMove and verifyFields
 * find legal moves and the discs each would flip. compGame picks black's move through bestMove and
 * applies it after a delay, while verifyWhiteMove handles white having no move. stopGame plays the
 * result sound, ranks the score with createTopListReverse, shows it with showTopReverse and saves
 * it.
 */
package com.melvera.parentsFree

import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.melvera.parentsFree.databinding.ActivityReversyBinding
import java.io.File

/**
 * Maps each empty index where color has a legal move to the discs that move would flip; indexes
 * with nothing to flip are left out, so an empty map means color cannot move.
 */
fun getAllMove(color: String, emptyIndexes: MutableList<Int>,
               whiteIndexes: MutableList<Int>, blackIndexes: MutableList<Int>): Map<Int,List<Int>>  {
    val movesMap: MutableMap<Int,List<Int>> = mutableMapOf()
    emptyIndexes.forEach{ it: Int ->
        val moveList = verifyFields(color, it, whiteIndexes, blackIndexes, emptyIndexes)
        if (moveList.size > 0) movesMap[it] = moveList }
    return movesMap
}

/**
 * Runs on a white tap when white has no legal move. If black has one, white passes and the computer
 * plays. If neither can move, the game ends. Otherwise nothing happens and white moves again.
 */
fun verifyWhiteMove(activity: ActivityReversyBinding,
                    topList: Map<String, String>,
                    whiteIndexes: MutableList<Int>,
                    blackIndexes: MutableList<Int>,
                    emptyIndexes: MutableList<Int>,
                    currSound: Map<String, String>,
                    fileName: File) {

    val whiteMoveMap = getAllMove("white", emptyIndexes, whiteIndexes,blackIndexes)
    val blackMoveMap = getAllMove("black", emptyIndexes, whiteIndexes,blackIndexes)



    if (whiteMoveMap.isEmpty() && !blackMoveMap.isEmpty()) {
        val activityMain = activity.root.context
        playSound (activityMain, "pass_white", currSound)
        compGame(activity, topList, whiteIndexes, blackIndexes, emptyIndexes, currSound, fileName)
    }

    if (whiteMoveMap.isEmpty() && blackMoveMap.isEmpty()) { stopGame(activity, whiteIndexes, blackIndexes, topList, currSound, fileName) }
}

/**
 * Collects opponent discs into validate while walking away from index in each direction. They
 * count only if the walk then meets a disc of color; an empty cell or a position outside
 * Constance.allIndexes ends the walk without them. Example for white at 33: with 34 black and 35
 * white, step 1 adds 34.
 */
fun verifyFields(color: String, index: Int, whiteIndexes: MutableList<Int>,
                 blackIndexes: MutableList<Int>, emptyIndexes: MutableList<Int>): MutableList<Int> {
    var colorAttack = blackIndexes
    var colorNoAttack = whiteIndexes
    val moveList: MutableList<Int> = mutableListOf()
    val validate: MutableList<Int> = mutableListOf()
    // index offsets of the eight neighbouring directions on the board
    val step = listOf(1, -1, 10, -10, 9, -9, 11, -11)

    // colorAttack is the side that gets flipped and colorNoAttack the side that closes a line; any
    // color other than "white" swaps them.
    if (color != "white") { colorAttack = whiteIndexes; colorNoAttack = blackIndexes}
    for ( i in step) {
        var position = index + i
        // validate is reused, so it is cleared per direction to keep an unclosed line out of the
        // result.
        validate.clear()
        while ((Constance.allIndexes.contains(position)) && (position !in emptyIndexes)) {
            if (position in colorNoAttack) { moveList.addAll(validate); validate.clear(); break }
            if (position in colorAttack) { validate.add(position); position += i }
        }}
    return moveList
}

/**
 * Picks the move flipping the most discs, at random among ties: counts {22: 3, 35: 3, 47: 1} give
 * 22 or 35. random() throws on an empty map, so callers pass a non-empty one.
 */
fun bestMove(moves: Map<Int,List<Int>>): Int {
    val allMoves: MutableList<Int> = mutableListOf()
    var maxValue = 0
    moves.forEach{(k,v) ->
        if (v.size == maxValue) { allMoves.add(k) }
        else if (v.size > maxValue) { maxValue = v.size; allMoves.clear(); allMoves.add(k) }}
    return allMoves.random()
}

/**
 * Black's turn: if black can move, bestMove chooses and the move is applied later; if only white
 * can move, a sound plays and white keeps the turn; if neither can, the game ends at once.
 */
fun compGame(activity: ActivityReversyBinding,
             topList: Map<String, String>,
             whiteIndexes: MutableList<Int>,
             blackIndexes: MutableList<Int>,
             emptyIndexes: MutableList<Int>,
             currSound: Map<String, String>,
             fileName: File) {

    val whiteMoveMap = getAllMove("white", emptyIndexes, whiteIndexes,blackIndexes)
    val blackMoveMap = getAllMove("black", emptyIndexes, whiteIndexes,blackIndexes)

    if (!whiteMoveMap.isEmpty() || !blackMoveMap.isEmpty()) {
        if (!blackMoveMap.isEmpty()) {
            val moveIndex = bestMove (blackMoveMap)

            // The move is applied after a one-second pause on the calling thread's looper. The
            // placed cell changes first, then each flipped disc, and then the end is checked.
            Handler().postDelayed({
                changeField(activity, "black", moveIndex, whiteIndexes, blackIndexes, emptyIndexes)
                blackMoveMap[moveIndex]!!.forEach {
                    changeField(activity, "black", it, whiteIndexes, blackIndexes, emptyIndexes)}
                // The game ends when 64 discs are down or white has none left.
                if ((whiteIndexes.size + blackIndexes.size >= 64) || (whiteIndexes.size == 0))
                    stopGame(activity, whiteIndexes, blackIndexes, topList, currSound, fileName) }, 1000)
        } else  {
            val activityMain = activity.root.context
            playSound (activityMain, "end_move", currSound)
        }
    } else stopGame(activity, whiteIndexes, blackIndexes, topList, currSound, fileName)
}

/**
 * Used for both placing and flipping. index leaves emptyIndexes and the opposite list and joins
 * its own list once, so repeated calls add no duplicates. The view whose id equals index is
 * repainted and loses its click listener, so a filled cell stops reacting.
 */
fun changeField(activity: ActivityReversyBinding,
                colorToSet: String,
                index: Int,
                whiteIndexes: MutableList<Int>,
                blackIndexes: MutableList<Int>,
                emptyIndexes: MutableList<Int>) {

    var addIndex = whiteIndexes
    var removeIndex = blackIndexes
    val choosePic = if (colorToSet == "white") R.drawable.white_reverse else R.drawable.black_reverse
    val changeChip: ImageView = activity.root.findViewById<ImageView>(index)

    if (colorToSet != "white") { addIndex = blackIndexes; removeIndex = whiteIndexes }
    if (index in emptyIndexes) { emptyIndexes.remove(index) }
    if (index in removeIndex ) { removeIndex.remove(index) }
    if (!(index in addIndex) ) { addIndex.add(index) }

    changeChip.setBackgroundResource(choosePic)
    changeChip.startAnimation(AnimationUtils.loadAnimation(activity.root.context, R.anim.up_size))
    changeChip.setOnClickListener(null)

    activity.idBlackResult.text =  "${blackIndexes.size}"
    activity.idWhiteResult.text = "${whiteIndexes.size}"
}

/**
 * Scores are judged from white's side: more white discs plays the win sound, fewer the loss sound,
 * equal the draw sound.
 */
fun stopGame(activity: ActivityReversyBinding,
             whiteIndexes: MutableList<Int>,
             blackIndexes: MutableList<Int>,
             topList: Map<String, String>,
             currSound: Map<String, String>,
             fileName: File) {

    if (whiteIndexes.size > blackIndexes.size) {
        val activityMain = activity.root.context
        playSound (activityMain, "you_win", currSound)  }

    if (whiteIndexes.size < blackIndexes.size) {
        val activityMain = activity.root.context
        playSound (activityMain, "loss", currSound)  }

    if (whiteIndexes.size == blackIndexes.size) {
        val activityMain = activity.root.context
        playSound (activityMain, "draw", currSound)  }

    val newTopList = createTopListReverse(topList, whiteIndexes.size, blackIndexes.size)
    showTopReverse(activity, newTopList, "${whiteIndexes.size}/${blackIndexes.size}")

    activity.idWhiteResult.text = "${whiteIndexes.size}"
    activity.idBlackResult.text = "${blackIndexes.size}"

    val data = SaveLoad().loadFromFile(fileName, SaveLoad().saveReverse)
    // createTopListReverse drops showHelp, so the flag is read back from the file and put in
    // before saving.
    newTopList["showHelp"] = if (data.keys.contains("showHelp")) { data.getValue("showHelp") } else { "true" }

    SaveLoad().saveToFile(newTopList, fileName)
}

/**
 * Writes rows "1 - value" to "5 - value" from top_1 to top_5 and highlights every row equal to
 * textForAnimation; a missing top_ key throws on !!.
 */
fun showTopReverse(activity: ActivityReversyBinding, topList: Map<String, String>, textForAnimation: String = "1000000000") {
    val context = activity.root.context
    val animText = AnimText(context.theme, context.resources)
    val str=arrayOf(activity.str1, activity.str2, activity.str3, activity.str4, activity.str5)
    for (i in 1..5) {
        str[i-1].text = "$i - ${topList["top_$i"]!!}"
        if (topList["top_$i"]!! == textForAnimation) {
            str[i-1].setTextColor(context.resources.getColor(R.color.yellowgreen, context.theme))
            animText.animText(str[i-1])}}}

/**
 * Builds a fresh top five from listTop plus an optional new result, ordered by white score. A new
 * SaveLoad supplies the map, so listTop stays untouched; without showHelp it has five keys.
 */
fun createTopListReverse(listTop: Map<String, String>, newResultWhite: Int = 0, newResultBlack: Int = 0): MutableMap<String, String> {
    val listTopCopy = SaveLoad().saveReverse
    listTopCopy.remove("showHelp")
    val dictionaryMap = mutableMapOf<Int, String>()
    val listMap = mutableListOf<Int>()

    for ((k, v) in listTop) {
        // A "0/0" entry is only padding, added again below.
        if (k != "showHelp" && v != "0/0") {
            val store = v.split("/")
            // Entries are keyed by their place in listMap, which holds each white score, so results
            // with equal white scores are all kept.
            dictionaryMap[listMap.size] = v
            listMap.add(store[0].toInt()) }}

    // A 0/0 result is not added. Example: 40/24, 30/34 and three 0/0 entries with new 35/29 give
    // listMap [40, 30, 35], order [0, 2, 1], then 40/24, 35/29, 30/34, 0/0, 0/0.
    if ((newResultBlack > 0) || (newResultWhite > 0)) {
        dictionaryMap[listMap.size] = "$newResultWhite/$newResultBlack"
        listMap.add(newResultWhite)}
    // sortedByDescending is stable, so on equal white scores older entries stay above the new one;
    // places past five are dropped.
    val sortListBY = listMap.indices.sortedByDescending { listMap[it] }
    val listToMap = listTopCopy.size
    var i=1
    while (i<=listToMap)
    {
        if (i-1 < dictionaryMap.size) { listTopCopy["top_$i"] = "${dictionaryMap[sortListBY[i-1]]}" }
        else { listTopCopy["top_$i"] = "0/0" }
        i++
    }
    return listTopCopy
}
