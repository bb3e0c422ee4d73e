/*
 * Builds a square game board inside a ConstraintLayout and positions its tiles by chaining
 * constraints between neighbouring view ids. createField first calls createContainer, which adds
 * the board container and an overlay showing the rules text and playing a rules sound. It then
 * adds one tile per row and column and lays them out through createLattice and setParams.
 * createFieldWord can later remove those tiles by the returned ids and fill the same container
 * with a four-column grid of words. Every tile id is the row digits followed by the column digits,
 * so the tile one to the left is id - 1 and the tile above is id - 10.
 */
package com.melvera.parentsFree

import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.media.SoundPool
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setMargins
import java.util.concurrent.TimeUnit

/**
 * The view passed in must be a ConstraintLayout, because init casts it; horizontal and vertical
 * give the column and row counts that createField uses.
 */
class   Lattice(view: View,
                private val action: String,
                var theme: Resources.Theme,
                var resources: Resources,
                var packageName: String,
                val volume: Float,
                val effectStatus: Int,
                val background_elem: Int,
                horizontal: Int =0,
                vertical: Int=0
    ) {

    private val root: ConstraintLayout
    private val countColumn: Int = horizontal
    private val countLine: Int = vertical

    init {
        root=view as ConstraintLayout

    }

    private fun setParams(elem: View, elemWidth: Int, elemHeight: Int, countColumn: Int, margin: Int) {

        var params=ConstraintLayout.LayoutParams(elemWidth,elemHeight)

        // Tile 11 is the first tile and is pinned to the parent's start and top (0 is the parent
        // id), with zero margins and zero bias.
        if (elem.id.toString()=="11"){
            params.setMargins(0)
            params.startToStart = 0
            params.topToTop = 0
            params.bottomToBottom = 0
            params.verticalBias=0f
            params.horizontalBias = 0f
        }
        else if (elem.id.toString()[0]=='1'){
            params.setMargins(margin,0,0,0)
            params.startToEnd = elem.id - 1
            params.topToTop = elem.id - 1
            params.bottomToBottom = elem.id - 1
        }
        else if (elem.id.toString()[1]=='1'){
            params.setMargins(0,margin,0,0)
            params.startToStart = elem.id - 10
            params.endToEnd = elem.id - 10
            params.topToBottom = elem.id - 10 }

        else if (elem.id.toString()[1]==countColumn.toChar()){
            params.topToTop = elem.id - 1
            params.endToEnd = elem.id - 10
            params.bottomToBottom = elem.id - 1
        }

        else {
            params.startToStart = elem.id - 10
            params.topToTop = elem.id - 1
            params.bottomToBottom = elem.id - 1
            params.endToEnd = elem.id - 10
        }

        elem.layoutParams = params
    }

    /**
     * Solves fieldWidth = n*w + (n-1)*p*w for the tile width w, where p is the gap as a fraction
     * of w; for example 950 px, 4 columns and p = 0.2 give 950 / 4.6 = 206 px tiles and 41 px
     * gaps. The result is [width, margin].
     */
    private fun getParamsButton(fieldWidth:Int, countColumn: Int): ArrayList<Int> {

        val percentMargin=if(action=="reverse") 0.03 else 0.2

        val buttonWidth=(fieldWidth/((1+percentMargin)*countColumn-percentMargin)).toInt()
        val margin=(buttonWidth*percentMargin).toInt()

        return arrayListOf(buttonWidth,margin)
    }

    /**
     * Adds two square layouts to the view, the board container and the rules overlay, and returns
     * the container; it must run before createLattice, which finds the container by its id.
     */
    fun createContainer(view: View): ConstraintLayout {
        var topMargin:Int=0
        var elem:ConstraintLayout= view as ConstraintLayout
        val divider=elem.findViewById<View>(R.id.divider_start)
        if (elem.context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // In landscape the divider's top margin is taken off the side length.
            topMargin=(divider.layoutParams as ConstraintLayout.LayoutParams).topMargin
            } else topMargin=0

        //we find the smaller display side so landscape is laid out like portrait
        var w= elem.context.resources.displayMetrics.widthPixels
        val h= elem.context.resources.displayMetrics.heightPixels
        if (w>h) w=h
        w=w.minus(topMargin)

        // The division by 100 comes first, so the size is rounded down to a whole hundred before
        // scaling: 1080 px gives 10 * 95 = 950 px.
        var wInit=(w.div(100).times(95))
        var container: ConstraintLayout = createLayout(Constance.idContainer,wInit,R.color.background_main)
        elem.addView(container)

        var containerTransparent:ConstraintLayout= createLayout(Constance.idWall,wInit,R.color.black)
        setRules(containerTransparent)
        elem.addView(containerTransparent)
        return container
    }

    /**
     * Covers the container with a centred TextView holding the rules for the current action, and
     * plays the matching raw sound when effects are on.
     */
    private fun setRules(container: ConstraintLayout) {
        var soundPool=SoundPool(1,AudioManager.STREAM_MUSIC,0)
        val sounds:MutableMap<String,Int> = mutableMapOf()
        var text: String? =null
        var fileSound:String?=null

        when (action) {
            "word" -> {
                text = root.context.resources.getString(R.string.rules_word)
                fileSound="rules_word"
            }
            "speed" -> {
                text = root.context.resources.getString(R.string.rules_speed)
                fileSound="rules_speed"
            }
            "reverse","puzzle_15" -> {
                text = root.context.resources.getString(R.string.rules_reverse)
                fileSound="rules_reverse"
            }
            else -> {// pair and any other action
                text = root.context.resources.getString(R.string.rules_pair)
                fileSound="rules_pair"
            }
        }
        val res =resources.getIdentifier(fileSound, "raw", packageName)
        // The name of the raw resource is also the key under which the loaded sample is stored, so
        // it can be looked up again before playing.
        sounds += fileSound!! to soundPool.load(root.context, res, 1)

        // The text area is 32 px smaller than the container on each axis and is centred by
        // constraints on all four sides.
        var params = ConstraintLayout.LayoutParams(
            (container.layoutParams.width - 32),
            container.layoutParams.height - 32
        )
        params.startToStart = container.id
        params.topToTop = container.id
        params.bottomToBottom = container.id
        params.endToEnd = container.id

        var textView = TextView(root.context)
        textView.text = text
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        textView.textSize = (container.layoutParams.width * 0.03).toFloat()
        textView.setTextColor(root.context.resources.getColor(R.color.white, theme))
        container.addView(textView)
        // This blocks the calling thread for 300 ms. SoundPool loads samples asynchronously, and
        // play can fail if the sample is not ready yet.
        TimeUnit.MILLISECONDS.sleep(300)
        if(effectStatus==1) sounds[fileSound]?.let{soundPool.play(it, volume, volume, 0,  0, 1f) }

    }

    private fun createLayout(id:Int, size:Int, background:Int=0):ConstraintLayout{
        var layout= ConstraintLayout(root.context)
        layout.id=id
        // The margin is about 5/95 of the size, so with an outer side of 950 px there are 50 px on
        // each side. The layout sits below divider_start, and its zero biases pull it to the start
        // and the top.
        val margin: Int =(size/95)*5
        var params= ConstraintLayout.LayoutParams(size,size)
        params.setMargins(margin)
        params.startToStart = 0
        params.topToBottom=R.id.divider_start
        params.bottomToBottom=0
        params.verticalBias = 0f
        params.horizontalBias= 0f
        layout.layoutParams=params
        if(background>0)layout.setBackgroundResource(background)
        if (background==0 && action =="reverse")layout.setBackgroundResource(R.color.white)
        return layout
    }

    /**
     * Creates countLine × countColumn tiles, which are ImageViews for the figure and reverse
     * actions and TextViews otherwise. It returns their ids so a later createFieldWord call can
     * remove them.
     */
    fun createField(background:Int=0): ArrayList<Int> {
        var textColor = if(action =="digits" || action =="text") R.color.white else R.color.black
        val indexesForRemove = ArrayList<Int>()

        var elemBackground=if(background==0)background_elem else background

        var container=createContainer(root)
        val params=getParamsButton(container.layoutParams.width,countColumn)

        var elemWidth=params[0]
        var elemMargin=params[1]

        //CREATE ELEMENTS ITSELF
        for (i in 1..countLine){
            for (j in 1..countColumn){
                var elem:View
                if(action=="figure" || action=="reverse") {
                    elem = ImageView(root.context)
                 }else{
                    elem = TextView(root.context)
                    elem.setTextColor(root.context.resources.getColor(textColor,theme))
                    elem.textSize = (elemWidth*0.27).toFloat()
                    elem.gravity= Gravity.CENTER
                    elem.textAlignment= View.TEXT_ALIGNMENT_GRAVITY
                }
                elem.setBackgroundResource(elemBackground)
                // Row 2, column 3 gets id 23, which is the numbering that setParams depends on.
                elem.id = "$i$j".toInt()
                indexesForRemove.add(elem.id)
                container.addView(elem)
            }
        }

        // Width is passed as both width and height, so every tile is square.
        createLattice(countColumn,countLine,elemWidth,elemWidth,elemMargin)
        return indexesForRemove
    }


    private fun createLattice(
        countColumn: Int,
        countLine: Int,
        elemWidth: Int,
        elemHeight: Int,
        margin: Int,
        elemSize: Int=0
    ) {

        var container: ConstraintLayout=root.getViewById(Constance.idContainer) as ConstraintLayout

        for (i in 1 ..countLine ){
            var columns=countColumn
            // When elemSize is given, the last row is cut short: 10 tiles in 4 columns leave 2 in
            // row three.
            if(elemSize>0 && i==countLine && elemSize%countColumn!=0) columns=elemSize%countColumn // the last row holds only the remainder

            for(j in 1..columns){
                var elem=container.getViewById("$i$j".toInt())
                setParams(elem,elemWidth,elemHeight,countColumn,margin)
            }

        }
    }

    /**
     * Removes the given ids from the container, then lays out the words four to a row, in list
     * order, as square tiles. It returns the new ids.
     */
    fun createFieldWord(elems: ArrayList<String>, indexesIn: ArrayList<Int>, container: ConstraintLayout):ArrayList<Int> {

        if(indexesIn.size>0) for(i in indexesIn) container.removeView(container.getViewById(i))


        var index=0
        val columns: Int=4
        // Each word takes one tile, so 10 words need ceil(10 / 4) = 3 rows.
        var maxRows: Int=Math.ceil(elems.size/columns.toDouble()).toInt()

        var indexForRemove=arrayListOf<Int>()

        val params=getParamsButton(container.layoutParams.width,columns)
        var elemWidth=params[0]
        var elemMargin=params[1]

        //create elements
        for (i in 1 ..maxRows){
            var countR=columns
            if(i==maxRows && elems.size%columns!=0) countR=elems.size%columns // the last row holds only the remainder

            for (k in 1 ..countR){
                var elem= TextView(root.context)

                elem.id="$i$k".toInt()
                indexForRemove.add(elem.id)

                elem.setBackgroundResource(background_elem)
                elem.setTextColor(root.context.resources.getColor(R.color.black,theme))
                elem.isAllCaps=true
                elem.textSize = (elemWidth*0.15).toFloat()
                elem.gravity= Gravity.CENTER
                elem.textAlignment= View.TEXT_ALIGNMENT_CENTER
                elem.text=elems[index]
                index+=1

                container.addView(elem)
            }
        }
        // Constraints are set in a second pass, once every word tile has been added to the
        // container.
        for (i in 1 ..maxRows){

            var countR=columns
            if(i==maxRows && elems.size%columns!=0) countR=elems.size%columns // the last row holds only the remainder

            for (k in 1..countR){
                var elem=container.getViewById("$i$k".toInt())
                setParams(elem,elemWidth,elemWidth,columns,elemMargin)
            }
        }
        return indexForRemove
    }

}
