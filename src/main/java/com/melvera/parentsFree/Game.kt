/*
 * Runs the tap-and-match logic of a memory grid: pausedCheck reveals a tapped cell through
 * tabViewHandler, then checkField compares the two revealed values and either hides matched cells
 * or restores unmatched ones. The shared lists pair (view ids) and pairStrings (their values) fill
 * in tap order and are cleared after each compared pair. When countElem falls to zero, all grid
 * views are removed from the container and createSalute is called.
 */
package com.melvera.parentsFree

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvera.parentsFree.databinding.ActivityGameBinding

class Game(
    var pair: ArrayList<Int>,
    var randomIndexes: ArrayList<Int>,
    var randomStr: ArrayList<String>,
    var pairStrings: ArrayList<String>,
    var binding: ActivityGameBinding,
    var action: String,
    var countColumn: Int,
    var countLine: Int,
    val background: Int,
    var packageName: String,
    var animUp: Animation,
    var animDown: Animation,
    var animFadeOut: Animation
) {
    /**
     * The root must hold a ConstraintLayout with id Constance.idContainer.
     */
    private val layout = binding.root.getViewById(Constance.idContainer) as ConstraintLayout
    /**
     * Cells still in play: 4 columns × 3 lines starts at 12, and each matched pair subtracts 2, so
     * reaching 0 ends the round.
     */
    var countElem = countColumn * countLine


    fun pausedCheck(view: View) {
        tabViewHandler(view)
        // The second tap is checked after 200 ms so the revealed cell is seen before it is hidden
        // or reset; with fewer than two taps, checkField only tests countElem.
        if (pair.size == 2) {
            Handler().postDelayed({
                checkField(action)
            }, 200)
        } else {
            checkField(action)
        }
    }

    private fun tabViewHandler(view: View) {
        // The view's position in randomIndexes selects its value in randomStr, so the id must be
        // present there, since -1 would make randomStr[idx] throw.
        val idx = randomIndexes.indexOf(view.id)
        val checkView = layout.getViewById(view.id)
        // A tap made while a full pair is still waiting to be cleared adds nothing.
        if (pair.size < 2) {
            pair.add(checkView.id)//добавление id выбранного view в массив для дальнейшей проверки
            //добавление строки в в виде элемента массива и установка строки в view
            when (action) {
                "text", "digits" -> {
                    val newPairStr = randomStr[idx]//заносимая строка в массив
                    (checkView as TextView).text = newPairStr//установка строки на экран
                    checkView.startAnimation(animDown)
                    checkView.setBackgroundResource(R.color.background_main)
                    checkView.startAnimation(animUp)
                    pairStrings.add(newPairStr)//запись строки в массив
                }
                else -> {
                    val newPairStr = randomStr[idx]//заносимая строка в массив
                    checkView.startAnimation(animDown)
                    val res = binding.root.resources
                    // In modes other than text and digits the value is a drawable name, looked up
                    // among this package's resources.
                    val drawableID =
                        res.getIdentifier(newPairStr, "drawable", packageName)
                    checkView.setBackgroundResource(drawableID)
                    checkView.startAnimation(animUp)
                    pairStrings.add(newPairStr)//запись строки в массив
                }
            }
        }
    }

    private fun checkField(typeData: String) {
        when {
            pair.size == 2 -> {
                // Values are compared, not ids, so two different cells showing the same string or
                // image count as a match.
                if (pairStrings[0] == pairStrings[1]) {//если строки пары одинаковые
                    for (i in pair) {
                        val checkView = layout.getViewById(i)
                        checkView.startAnimation(animFadeOut)
                        checkView.visibility = View.INVISIBLE
                        // Removing the listener keeps a hidden cell from being tapped into a new
                        // pair.
                        checkView.setOnClickListener(null)
                        countElem--
                    }
                } else {//если они разные. цикл для сброса цвета
                    for (i in pair) {
                        val checkView = layout.getViewById(i)
                        when (typeData) {
                            "text", "digits" -> (checkView as TextView).text = ""
                        }
                        checkView.setBackgroundResource(background)
                        checkView.startAnimation(animUp)
                    }
                }
            }
            pair.size > 2 -> {
                for (i in pair) {
                    val checkView = layout.getViewById(i)
                    checkView.setBackgroundResource(background)
                }
            }
        }
        // Clearing happens only once a pair is complete, so a single revealed cell stays recorded
        // until the next tap.
        if (pair.size >= 2) {
            Thread.sleep(200)
            pair.clear()
            pairStrings.clear()
        }
        if (countElem <= 0) {
            removeElems(countColumn, countLine)
            createSalute(layout)
        }
    }

    private fun removeElems(countColumn: Int, countLine: Int) {
        for (line in 1..countLine) {
            for (column in 1..countColumn) {
                val count = "$line$column".toInt()
                val toRemove = layout.getViewById(count)
                layout.removeView(toRemove)
            }
        }
    }
}
