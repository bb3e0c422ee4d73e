/*
 * Helper functions for a sliding-tile puzzle laid out on a grid of TextViews. newGame builds the
 * solved order through reset, shuffles it with random swaps and retries until isSolvable accepts
 * it. reloadField then writes that order into the views whose IDs come from indexes. getIdMove and
 * getAnimElem work with offsets of ±1 and ±10 between those IDs. When a game ends, stopGame merges
 * the move count into the saved top list, shows it with the new entry highlighted, writes it to a
 * file and plays a salute.
 */
package com.melvera.parentsFree

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvera.parentsFree.databinding.ActivityPuzzle15Binding
import java.io.File
import kotlin.random.Random

/**
 * Refills idForMove in place with the neighbours of the blank, taken as indexes[nbTiles], at
 * offsets -1, 1, -10 and 10 that also exist in indexes; for example, blank 22 gives 21, 23, 12 and
 * 32 if all are present, while a blank on an edge gives fewer.
 */
fun getIdMove(idForMove: MutableList<Int>, indexes: ArrayList<Int>, nbTiles: Int): MutableList<Int>{
    idForMove.clear()
    val allPosForMove = arrayOf(-1, 1, -10, 10)
    val blankIndex = indexes[nbTiles]
    allPosForMove.forEach { pos ->
        if (indexes.contains(blankIndex+pos)) {
            idForMove.add(blankIndex + pos)
        }
    }
    return idForMove
}

// Solvable when the number of inversions is even
fun isSolvable(nbTiles: Int, tiles: List<Int>): Boolean {
    // Counts pairs j < i within the first nbTiles entries where the earlier value is larger; for
    // example, [2, 1, 3] has one such pair, so the result is false.
    var disorder = 0
    for (i in 0 until nbTiles)
        for (j in 0 until i)
            if (tiles[j] > tiles[i])
                disorder++
    return disorder % 2 == 0
}

// Tiles are 1..n-1 followed by the blank tile 0
fun reset(indexes: ArrayList<Int>): MutableMap<String, Any> {
    val tiles = ArrayList<Int>()
    val tilesReference = ArrayList<Int>()
    var idCount = 0
    // With 4 indexes the loop yields 1, 2, 3 and then 4 % 4 = 0, so the blank sits last, blankPos
    // is 3 and both lists start equal.
    for (i in 1..indexes.size) {
        idCount++
        tiles.add(idCount % indexes.size)
        tilesReference.add(idCount % indexes.size)
    }
    return mutableMapOf("tiles" to tiles, "tilesReference" to tilesReference, "blankPos" to tiles.size - 1)
}

fun shuffle(difficulty: Int, tiles: MutableList<Int>): MutableList<Int> {
    var i = tiles.size - 1
    repeat(difficulty) {
        // Each round draws two positions and lowers the bound i twice, so later swaps use a
        // narrower range; with 16 tiles the first swap takes from 0..14 and dest 0..13.
        val from = Random.nextInt(i--)
        val dest = Random.nextInt(i--)
        val t = tiles[from]
        tiles[from] = tiles[dest]
        tiles[dest] = t
    }
    return tiles
}

fun newGame(indexes: ArrayList<Int>, difficulty: Int, nbTiles: Int): MutableMap<String, Any> {
    var startMap: MutableMap<String, Any>
    // Each retry starts again from a fresh solved order, so swaps do not pile up across attempts.
    do {
        startMap = reset(indexes)
        startMap["tiles"] = shuffle(difficulty,startMap["tiles"] as MutableList<Int>)
    } while (!isSolvable(nbTiles, startMap["tiles"] as MutableList<Int>))
    startMap["gameOver"] = false
    return startMap
}

fun reloadField(sizeCycle: Int, indexes: ArrayList<Int>, activity: ActivityPuzzle15Binding, tiles: List<Int>) {
    for (i in 0 until sizeCycle){
        val tile = activity.root.findViewById<TextView>(indexes[i])
        tile.text = tiles[i].toString()
        // The tile holding 0 is hidden; the other tiles keep whatever visibility they already had.
        if (tile.text == "0"){
            tile.visibility = View.INVISIBLE }
    }
}

fun getAnimElem(context: Context, diff: Int): Animation {
    var animTo = AnimationUtils.loadAnimation(context, R.anim.falling_up)
    val animFalDown = AnimationUtils.loadAnimation(context, R.anim.falling_down)
    val animToLeft = AnimationUtils.loadAnimation(context, R.anim.falling_left)
    val animToRight = AnimationUtils.loadAnimation(context, R.anim.falling_right)

    // Offset -10 keeps falling_up, 1 picks falling_right, 10 picks falling_down, and any other
    // value, including -1, falls to falling_left; all four animations are loaded on every call.
    when (diff){
        -10 -> {}
        1 -> animTo = animToRight
        10 -> animTo = animFalDown
        else -> animTo = animToLeft
    }
    return animTo
}

fun createTopList(listTop: MutableMap<String, String>, newTop: Int = 3600000): MutableMap<String, String>{
    val top5 = SaveLoad().savePuzzle15
    top5.remove("showHelp")
    val topListInt = mutableListOf<Int>()
    // Every value except showHelp must parse as an integer, or parseInt throws
    // NumberFormatException.
    listTop.forEach {
        if(it.key != "showHelp") topListInt.add(Integer.parseInt(it.value))
    }
    topListInt.add(newTop)
    // The ascending sort puts the fewest moves first, and only as many entries as the saved map
    // holds are written back, so the largest drops out; for example, 50, 80, 120, 3600000, 3600000
    // plus 70 gives 50, 70, 80, 120, 3600000.
    val top15Sort = topListInt.sorted()
    for (i in 1..top5.size) {
        top5["top_$i"] = top15Sort[i-1].toString()
    }
    return top5
}

fun showTopPuzzle(activity: ActivityPuzzle15Binding, topList: MutableMap<String, String>,
                  theme: Resources.Theme, resources: Resources, textForAnimation: String = "1000000000") {
    val textAnim = AnimText(theme, resources)
    val str = arrayOf(activity.str1, activity.str2, activity.str3, activity.str4, activity.str5)
    for (i in 1..5) {
        // Entries at or above 3600000 are shown as 0.
        val valueTop =  if (topList["top_$i"]!!.toInt() < 3600000){ topList["top_$i"]!!  }else{ "0" }
        str[i-1]!!.text = "$i - $valueTop"
        // Matching is by string, so every entry equal to textForAnimation is highlighted.
        if(topList["top_$i"]!! == textForAnimation) {
            str[i-1]!!.setTextColor(resources.getColor(R.color.yellowgreen, theme))
            textAnim.animText(str[i-1]!!)
        }
    }
}

fun stopGame(activity: ActivityPuzzle15Binding, topList: MutableMap<String, String>, fileName: File, theme: Resources.Theme,
             resources: Resources, countMove: Int){
    // The move count is merged and sorted first, so the list that is shown and saved already
    // contains it.
    val top5Added: MutableMap<String, String> = createTopList(topList, countMove)
    showTopPuzzle(activity, top5Added, theme, resources, countMove.toString())
    SaveLoad().saveToFile(top5Added, fileName)
    val layout = activity.root.getViewById(Constance.idContainer) as ConstraintLayout
    createSalute(layout)
}
