/*
 * Stores game data as JSON through Gson: default maps for top scores, sound settings and help
 * flags, a writer and a merging reader for string maps, and two methods that persist a timestamp.
 * Every property is a var set up per instance, so each new SaveLoad hands out fresh default maps
 * that callers may change.
 */
package com.melvera.parentsFree

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.Date

class SaveLoad {


    /**
     * In loadFromFile the runtime classes of this map and saveDataInt serve as the target types
     * for Gson.
     */
    var saveDataStr: Map<String,String> = mapOf(
        "top_1" to "3600000",
        "top_2" to "3600000",
        "top_3" to "3600000",
        "top_4" to "3600000",
        "top_5" to "3600000"
    )

    var saveDataInt = mapOf(
        "top_1" to 3600000,
        "top_2" to 3600000,
        "top_3" to 3600000,
        "top_4" to 3600000,
        "top_5" to 3600000
    )

    var currSound: Map<String, String> = mapOf(
        "music_status" to "1",
        "effects_status" to "1",
        "music_volume" to "100",
        "effects_volume" to "100",
        "lang" to "en")

    var saveReverse: MutableMap<String,String> = mutableMapOf(
        "top_1" to "0/0",
        "top_2" to "0/0",
        "top_3" to "0/0",
        "top_4" to "0/0",
        "top_5" to "0/0",
        "showHelp"  to "true")

    var savePuzzle15: MutableMap<String,String> = mutableMapOf(
        "top_1" to "3600000",
        "top_2" to "3600000",
        "top_3" to "3600000",
        "top_4" to "3600000",
        "top_5" to "3600000",
        "showHelp"  to "true"
    )

    /**
     * Overwrites fileName with data as JSON. Gson built this way writes it on one line, which
     * loadFromFile relies on since it reads only the first line. An IOException is printed, not
     * thrown.
     */
    fun saveToFile(data : MutableMap<String, String>, fileName: File) {
        val gson = GsonBuilder().create()
        val json: String = gson.toJson(data)
        try { val fileWriter= PrintWriter(fileName)
            try { fileWriter.print(json) } finally { fileWriter.close() } } catch (e: IOException) { e.printStackTrace() }
    }

    /**
     * Starts from a copy of data, so keys missing from the file keep their defaults and extra keys
     * from the file are added. A missing, empty or unreadable file returns the defaults unchanged.
     */
    fun loadFromFile(fileName: File, data: Map<String, String>): MutableMap<String,String> {
        val list : MutableMap<String,String> = data.toMutableMap()
        if (fileName.exists()) {
            try {
                val json: String = BufferedReader(FileReader(fileName)).use { it.readLine() }
                val gson = GsonBuilder().create()
                var mapStr = gson.fromJson(json, saveDataStr.javaClass)
                var mapInt = gson.fromJson(json, saveDataInt.javaClass)

                // values stored as numbers fail the string cast and are read as integers instead
                try {
                    mapStr.forEach { (key, value) -> list[key] = value.toString() } }
                catch (ex: Exception) {
                    mapInt.forEach { (key, value) -> list[key] = value.toInt().toString() } }
            } catch (e: Exception) { e.printStackTrace() } }
        return list
    }

    /**
     * Reads a SaveDate from path; if the file is missing or fails to parse, a SaveDate with the
     * current time is written to path and returned, so the first call creates the file.
     */
    fun loadDate(path: File): SaveDate {
        var report = SaveDate()
        val gson = Gson()
        try { report = BufferedReader(FileReader(path)).use { gson.fromJson(it, SaveDate::class.java) } }
        catch (exception: Exception) { exception.printStackTrace()
            saveDate (report, path) }
        return report
    }

    /**
     * Overwrites path with data as JSON; a failure is printed and ignored.
     */
    fun saveDate(data: SaveDate, path: File) {
        try { PrintWriter(FileWriter(path)).use { it.write(Gson().toJson(data)) } } catch (exception: Exception) { exception.printStackTrace() }
    }


    /**
     * Sound settings are read from fileName over the currSound defaults.
     */
    fun loadSound(fileName: File): MutableMap<String,String>{
       return loadFromFile(fileName, currSound)
    }

    class SaveDate(var dateTime: Date = Date())

}
