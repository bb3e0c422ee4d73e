/*
 * Turns Constance.words entries for a language into syllable lists, narrows them as the player
 * picks syllables, and offers up to 20 distinct next syllables drawn at random.
 */
package com.melvera.parentsFree

class GameWord {

    fun createElements(lang: String): ArrayList<ArrayList<String>>{
        val list = arrayListOf<ArrayList<String>>()
        val words = Constance.words[lang]
        // Hyphens split each word into syllables, and the lists are later cut down in place by
        // findElement.
        if (words != null) for(elem in words) list.add(elem.split("-") as ArrayList<String>)
        return list
    }
    fun findElement(str: String, syllables: ArrayList<ArrayList<String>>){
        val wordsToRemove = arrayListOf<ArrayList<String>>()
        for (elem in syllables){
            // Words whose next syllable matches lose it; others are collected and dropped after
            // the loop, since removing while iterating would throw.
            if(str == elem[0]) elem.removeAt(0) else wordsToRemove.add(elem)
        }
        for(el in wordsToRemove){
            syllables.remove(el)
        }
    }
    fun getFirstParts(syllables: ArrayList<ArrayList<String>>): ArrayList<String>{
        val list = arrayListOf<String>()
        val indexSyllables = arrayListOf<Int>()
        for (i in syllables.indices){indexSyllables.add(i)}
        // Word order is random, first parts are kept once, and at most 20 are returned; every
        // remaining word needs a syllable left or index [0] throws.
        while (indexSyllables.size>0 && list.size < 20){
            val index = indexSyllables.random()
            val firstPart = syllables[index][0]
            if(firstPart !in list) list.add(firstPart)
            indexSyllables.remove(index)
        }
        return list
    }
}
