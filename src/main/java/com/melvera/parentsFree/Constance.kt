/*
 * Holds app-wide constants in one singleton: ad unit ids, view ids, delays in milliseconds, save
 * file names, color and shape names, syllable-split words per language, and a letter-to-sound
 * table. Properties initialize top to bottom on first access, so mapWords is built from words by
 * getMapWords into a per-word translation lookup.
 */
package com.melvera.parentsFree

object Constance {

    const val AdUnitId = "AD_UNIT_ID_PLACEHOLDER"
    const val AdUnitIdFullScreen = "AD_UNIT_ID_FULL_SCREEN_PLACEHOLDER"
    const val AdUnitIdStart = "AD_UNIT_ID_START_PLACEHOLDER"

    const val appStore = "Huawei"

    const val idWall = 100000001
    const val idVideo = 100000002
    const val idPicture = 30716359
    const val idContainer = 100000000
    const val delayAvd = 300000L    // 5 мин
    const val delayAssessment = 1000L * 60 * 60 * 24 * 30    // 30 days
    const val delayView = 200
    const val delayAnimButton = 200

    /**
     * Holds 64 two-digit values in ascending order, each with a tens digit from 1 to 8 and a units
     * digit from 1 to 8, e.g. 11..18 then 21..28.
     */
    val allIndexes = arrayListOf(11, 12, 13, 14, 15, 16, 17, 18, 21, 22, 23, 24, 25, 26, 27, 28,
        31, 32, 33, 34, 35, 36, 37, 38, 41, 42, 43, 44, 45, 46, 47, 48,
        51, 52, 53, 54, 55, 56, 57, 58, 61, 62, 63, 64, 65, 66, 67, 68,
        71, 72, 73, 74, 75, 76, 77, 78, 81, 82, 83, 84, 85, 86, 87, 88
    )

    val background_elem = R.drawable.button_green

    // Лист, который хранит ТОП
    const val FileSaveTop = "ParentsFreeSave.json"
    const val FileSaveSound = "ParentsFreeSound.json"

    val colors = listOf("red", "orange", "yellow", "green", "deepskyblue", "blue", "purple")

    val figures = listOf("circle", "hexagon", "oval", "pentagon", "rectangle", "rhombus", "square", "star", "triangle")

    /**
     * Each language list is hyphen-split and uses the same word order, so one index gives the same
     * word in every language; getMapWords depends on that alignment and on "en" coming first,
     * since mapOf keeps insertion order.
     */
    val words = mapOf(
        "en" to arrayListOf("m-i-l-k","a-ir-pl-a-ne","c-a-r","wh-e-el","sa-u-sa-ge","ca-r-ro-t","ca-n-dy","d-o-g","ha-m-me-r","c-o-w",
            "r-a-m","ho-r-se","c-a-t","s-h-i-p","t-r-e-e","ri-ve-r","d-u-c-k","ro-os-te-r","p-i-g","be-ar",
            "li-on","fi-re","bi-cy-c-le","cl-o-ck","ci-ty","ra-in","th-un-de-r-st-or-m"
        ),
        "ru" to arrayListOf("мо-ло-ко","са-мо-лё-т","ав-то-мо-би-ль","ко-ле-со","ко-л-ба-са","мо-р-ко-вь","ко-н-фе-та","со-ба-ка","мо-ло-то-к",
            "ко-ро-ва","ба-ра-н","ло-ша-дь","к-о-т","ко-ра-б-ль","де-ре-во","ре-ка","ут-ка","пе-ту-х",
            "с-ви-нь-я","ме-д-ве-дь","л-е-в","о-го-нь","ве-ло-си-пе-д","ча-сы","го-ро-д","до-ж-дь","г-ро-за"
        ),
        "it" to arrayListOf("la-t-te","a-e-re-o","a-u-to-mo-bi-le","ru-o-ta","sa-l-si-c-ci-a","ca-ro-ta","ca-ra-me-l-la","ca-ne","ma-r-te-l-lo","mu-c-ca",
        "a-ri-e-te","ca-va-l-lo","ga-t-to","na-ve","le-g-no","fi-u-me","a-na-t-ra","ga-l-lo","ma-i-a-le","or-so",
        "le-o-ne","fi-am-ma","bi-ci-cl-et-ta","or-o-lo-gi-o","ci-t-t\u00e0","pi-o-ve-re","te-m-po-ra-le"),
        "es" to arrayListOf("le-ch-e","a-vi-\u00f3n","co-ch-e","ru-e-da","sa-l-ch-i-ch-a","za-na-ho-ri-a","ca-ra-me-lo","pe-r-ro","ma-r-ti-l-lo","va-ca",
            "ca-r-ne-ro","ca-ba-l-lo","ga-to","ba-r-co","\u00e1r-bo-l","r\u00ed-o","pa-to","ga-l-lo","ce-r-do","o-s-o",
            "le-\u00f3n","fu-e-go","bi-ci-c-le-ta","re-lo-j","ci-ud-ad","l-lu-vi-a","to-r-me-n-ta"
        )
    )

    // Maps each word of the first language to its translations in all languages (hyphens removed)
    private fun getMapWords(words: Map<String, ArrayList<String>>): Map<String, List<String>> {
        // mutableMapOf keeps insertion order, so the later index walk visits entries in
        // first-language order.
        val mapResult = mutableMapOf<String, MutableList<String>>()
        val listWords = arrayListOf<String>()
        val keysLang = words.keys.toList()
        // Keys come only from the first language; two identical first-language words would merge
        // into one entry and shift every later translation.
        for (word in words[keysLang[0]]!!) listWords.add(word.replace("-", ""))
        for (key in listWords) mapResult[key] = mutableListOf(key)

        for (i in 1 until keysLang.size) {
            var ind = 0
            for ((_, value) in mapResult) {
                // Appends the word at the same position in language i, e.g. "m-i-l-k" becomes key
                // "milk" with ["milk", "молоко", "latte", "leche"]; every other list must be at
                // least as long as the first, since get throws past its end.
                value.add((words[keysLang[i]]?.get(ind) ?: "").replace("-",""))
                ind++
            }
        }

        return mapResult
    }

    /**
     * Placed after words, so words is already initialized when this runs during object
     * initialization.
     */
    val mapWords = getMapWords(words)

    /**
     * Maps single lowercase Latin and Cyrillic letters, plus ñ, to raw sound resources; several
     * Cyrillic letters reuse a Latin letter's clip, e.g. "б" and "b" both play R.raw.b.
     */
    val mapSound = mapOf(
        "a" to R.raw.a, "u" to R.raw.u, "o" to R.raw.o,
        "e" to R.raw.e, "y" to R.raw.y, "i" to R.raw.i,
        "q" to R.raw.q, "w" to R.raw.w, "r" to R.raw.r,
        "t" to R.raw.t, "p" to R.raw.p, "s" to R.raw.s,
        "d" to R.raw.d, "f" to R.raw.f, "g" to R.raw.g,
        "h" to R.raw.h, "j" to R.raw.j, "k" to R.raw.k,
        "l" to R.raw.l, "z" to R.raw.z, "x" to R.raw.x,
        "c" to R.raw.c, "v" to R.raw.v, "b" to R.raw.b,
        "n" to R.raw.n, "m" to R.raw.m, "ñ" to R.raw.ene,

        "а" to R.raw.a, "б" to R.raw.b, "в" to R.raw.v,
        "г" to R.raw.g, "д" to R.raw.d, "е" to R.raw.e,
        "ё" to R.raw.yo_let, "ж" to R.raw.zhe, "з" to R.raw.z,
        "и" to R.raw.i, "й" to R.raw.i_kratkoe, "к" to R.raw.k,
        "л" to R.raw.l, "м" to R.raw.m, "н" to R.raw.n,
        "о" to R.raw.o, "п" to R.raw.p, "р" to R.raw.r,
        "с" to R.raw.s, "т" to R.raw.t, "у" to R.raw.u,
        "ф" to R.raw.f, "х" to R.raw.x, "ц" to R.raw.tse,
        "ч" to R.raw.ch, "ш" to R.raw.sh, "щ" to R.raw.shia,
        "ъ" to R.raw.tv_znak, "ы" to R.raw.ii, "ь" to R.raw.miag_znak,
        "э" to R.raw.ee, "ю" to R.raw.iu, "я" to R.raw.ia,
    )
}
