/*
 * Draws a line chart of per-day counts: a value axis with evenly spaced grid lines, day labels
 * along the bottom, a line through the points and a filled dot on each point. It can also draw a
 * rotated axis title on the left and a bordered value bubble with an eye icon above each dot.
 * Layout options are read from XML attributes once in the constructor. Data arrives through
 * setViewsPerDay, and both it and firstDayIndex request a redraw. onDraw derives the axis ceiling
 * from the largest value and positions the day labels, then uses each label's centre as the x of
 * its data point, so labels and values must line up index by index.
 */
package com.fenradex.model.boostRemake.statistics.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.fenradex.R
import com.fenradex.util.extension.dp

class GraphView : View {
    companion object {
        private const val GRAPH_GRID_MIN_STEP = 30 // Ekseni bu değerin katları üzerine yerleştirecek
        private const val GRID_STEP_COUNT = 3 // Grafikteki grid aralıklarının sayısı
    }

    enum class LabelFormat {
        SHORT, FULL
    }

    /**
     * Day label formats applied to each day index; for example index 3 yields "3g" in SHORT form
     * and "3.gün" in FULL form.
     */
    private val shortDayLabelMapper: (Int) -> String = {"${it}g"}
    private val fullDayLabelMapper: (Int) -> String = {"${it}.gün"}

    private var labelFormat: LabelFormat = LabelFormat.SHORT
    private var labelText: String = "Görüntülenme sayısı"
    /**
     * Day number of the first real data point; the bottom labels run from firstDayIndex-1 to
     * dayCount+firstDayIndex-1.
     */
    var firstDayIndex: Int = 1
        set(value) {
            field = value; invalidate()
        }
    private var showLabel: Boolean = false
    private var showPointTexts: Boolean = false
    private var plotInitialPoint: Boolean = false
    /**
     * Number of days on the bottom axis; with the extra leading slot it gives dayCount+1 labels,
     * so viewsPerDay can hold at most dayCount values for the point lookup in onDraw to stay in
     * range.
     */
    private var dayCount: Int = 0


    private val labelPaint: Paint
    /**
     * Paints are created lazily on first use while drawing, when context and resources are
     * available.
     */
    private val linePaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#222222")
            strokeWidth = dp(1).toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }
    private val pointPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#222222")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }
    private val dayTextPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#717171")
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        }
    }
    private val sideTextPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#717171")
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        }
    }
    private val textPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#222222")
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        }
    }
    private val textBackgroundPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE // arka plan beyaz olacak
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val textBorderPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#D1D1D1") // kenarlık rengi gri
            strokeWidth = dp(0.5f).toFloat() // kenarlık kalınlığı
            style = Paint.Style.STROKE // kenarlık için STROKE kullanıyoruz
            isAntiAlias = true
        }
    }
    private val gridPaint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#D1D1D1")
            strokeWidth = dp(0.5f).toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }
    /**
     * Kept as a field and reused across draws; it is reset at the start of each line drawing.
     */
    private val path = Path()
    private val segmentPath = Path()
    /**
     * Stays empty until setViewsPerDay receives a non-empty list.
     */
    private var viewsPerDay: List<Int> = emptyList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Reads layout options from XML; the typed array is recycled in finally even if a read
        // throws.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.GraphView, 0, 0
        ).apply {
            try {
                // The integer attribute indexes the enum in declaration order, so 0 selects SHORT
                // and 1 selects FULL.
                labelFormat =
                    LabelFormat.entries[getInt(R.styleable.GraphView_labelFormat, 0)]
                showLabel = getBoolean(R.styleable.GraphView_showLabel, false)
                showPointTexts = getBoolean(R.styleable.GraphView_showPointTexts, false)
                plotInitialPoint = getBoolean(R.styleable.GraphView_showPointTexts, false)
                dayCount = getInt(R.styleable.GraphView_dayCount, 0)
                firstDayIndex = getInt(R.styleable.GraphView_firstDayIndex, 1)
            } finally {
                recycle()
            }
        }

        labelPaint = Paint().apply {
            color = Color.parseColor("#717171")
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics
            )
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
            isAntiAlias = true
        }
    }

    /**
     * Draws a rounded white box with a grey border, an eye icon and the text, horizontally centred
     * on cx with its bottom edge at baseY.
     */
    private fun drawTextBackgroundWithBorder(canvas: Canvas, text: String, cx: Float, baseY: Float) {
        val cornerRadius = dp(4).toFloat()
        val padding = dp(8).toFloat()
        val verticalPadding = dp(3).toFloat()
        val iconSize = dp(16)
        val spaceBetweenIconAndText = dp(4)
        val textWidth = textPaint.measureText(text)
        val textHeight = textPaint.descent() - textPaint.ascent()

        // Example at density 1: text 20px wide plus a 16px icon, a 4px gap and 8px padding on each
        // side gives 20+16+4+16 = 56px.
        val width = textWidth + iconSize + spaceBetweenIconAndText + 2 * padding
        val height = textHeight + 2 * verticalPadding

        val left = cx - (width / 2)
        val top = baseY - height
        val right = cx + (width / 2)
        val bottom = baseY

        // Arka plan çizimi
        val rect = RectF(left, top, right, bottom)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, textBackgroundPaint)
        // The border is stroked after the fill so it stays visible on top of the white background.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, textBorderPaint)
        // ikon çizimi
        val iconLeft = left + padding
        // Centres the icon vertically inside the box.
        val iconTop = rect.top + height / 2 - iconSize / 2
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_boost_eye)!!

        icon.setBounds(iconLeft.toInt(), iconTop.toInt(), (iconLeft + iconSize).toInt(), (iconTop + iconSize).toInt())
        icon.draw(canvas)

        // Metin çizimi
        val textX = iconLeft + iconSize + spaceBetweenIconAndText
        // Centres the text's ascent-to-descent span in the box: the box centre plus half the text
        // height lands on the descent line, and subtracting descent moves up to the baseline.
        val textY = rect.top + height / 2f + (textHeight) / 2f - textPaint.descent()
        canvas.drawText(text, textX, textY, textPaint)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until data has been set, which also keeps max() below from running on
        // an empty list.
        if (viewsPerDay.isEmpty()) return

        // Grafiğin eksen maksimum değeri
        val maxVal = viewsPerDay.max()
        val step = GRAPH_GRID_MIN_STEP
        // Rounds up to the next multiple of 30 strictly above the maximum: max 47 gives (1+1)*30 =
        // 60, max 60 gives 90 and max 0 gives 30, so maxValue is never zero when used as a divisor
        // below.
        val maxValue = (((maxVal / step)) + 1) * step

        val width = width
        val height = height

        var startX = 0f
        if (showLabel) {
            val labelWidth = labelPaint.measureText(labelText)
            val labelHeight = labelPaint.descent() - labelPaint.ascent()

            // The pivot sits half a line height from the left edge at mid height; after the -90
            // degree rotation the label reads bottom to top, and the start coordinates centre the
            // text on the pivot in both directions.
            val cx = labelHeight / 2f
            val cy = height / 2f

            val firstSave = canvas.save()
            canvas.rotate(-90f, cx, cy)
            try {
                val startX = cx - labelWidth / 2
                val startY = cy - (labelPaint.descent() + labelPaint.ascent()) / 2
                canvas.drawText(
                    labelText, startX, startY, labelPaint
                )
            } finally {
                // Restoring the saved count undoes the rotation so later drawing uses normal
                // coordinates.
                canvas.restoreToCount(firstSave)
            }

            val secondSave = canvas.save()
            canvas.rotate(-90f, cx, cy)
            try {
                val startX = cx - labelWidth / 2
                val startY = cy - (labelPaint.descent() + labelPaint.ascent()) / 2
                canvas.drawText(
                    labelText, startX, startY, labelPaint
                )
            } finally {
                canvas.restoreToCount(secondSave)
            }

            // The plot starts right of the rotated label, 62dp plus the label's line height,
            // versus a fixed 47dp without a label; the value texts sit 45dp left of this start.
            startX = dp(if (showLabel) 62 else 47) + labelHeight
        } else {
            startX = dp(47).toFloat()
        }

        val dayTextFormat = when(labelFormat) {
            LabelFormat.SHORT -> shortDayLabelMapper
            LabelFormat.FULL -> fullDayLabelMapper
        }
        val graphStartX = startX
        val graphEndX = width.toFloat()
        val graphStartY = dp(40).toFloat()
        // The plot leaves 40dp at the top for value bubbles and 36dp at the bottom for day labels.
        val graphEndY = height - dp(36).toFloat()
        val sideTextDistance = dp(45)
        val graphHeight = graphEndY - graphStartY

        // maxValue is a multiple of 30, so dividing by 3 is exact and the loop draws four grid
        // lines, e.g. 0, 20, 40, 60 for a ceiling of 60.
        val gridStep = maxValue / GRID_STEP_COUNT

        // Yan ekseni çiziyoruz
        for (i in 0..maxValue step gridStep) {
            // Maps a value to y with 0 at graphEndY and maxValue at graphStartY; graphHeight is a
            // Float, so the ratio is not truncated.
            val y = graphEndY - (graphHeight / maxValue) * i
            canvas.drawLine(graphStartX, y, graphEndX, y, gridPaint)
            val text = i.toString()
            val textHeight = sideTextPaint.descent() - sideTextPaint.ascent()
            val textX = graphStartX - sideTextDistance.toFloat()
            // Shifts the baseline so the value text is vertically centred on its grid line.
            val textY = y + textHeight / 2 - sideTextPaint.descent()
            canvas.drawText(text, textX, textY, sideTextPaint)
        }

        // Alttaki gün label text'leri veriliyor
        val dayIndexes = firstDayIndex-1..dayCount+(firstDayIndex-1)
        // With firstDayIndex 1 and dayCount 7 the range is 0..7, giving eight labels; the first
        // slot belongs to the zero point before the first day.
        val dayLabels = dayIndexes.mapIndexed {index, it->
            if(index == 0 && !plotInitialPoint) {
                // Without the initial point the first slot gets an empty label, so the example
                // above becomes "", "1g" … "7g".
                return@mapIndexed ""
            }
            else {
                return@mapIndexed dayTextFormat(it)
            }
        }

        val paddingRight = if(showPointTexts) dp(12) else dp(0)

        // Reserves room for the last label, plus 12dp when bubbles are shown, so it fits at the
        // right edge.
        val pointText = dayLabels.last()
        val lastLabelSpace = dayTextPaint.measureText(pointText) + paddingRight
        // Divides the remaining width by the number of gaps: with eight labels that is 7 gaps when
        // the zero point is plotted and 6 when it is not.
        val labelSpacing = (width - graphStartX - lastLabelSpace) / (if(plotInitialPoint) dayLabels.size-1 else dayLabels.size-2)

        val linePoints = mutableListOf<Float>()

        val dayLabelPadding = dp(10)
        // Without the initial point, indexes 0 and 1 both map to slot 0, so the empty label and
        // the first real day share graphStartX.
        dayLabels.forEachIndexed { index, day ->
            val dayX = graphStartX + (if(index>0 && !plotInitialPoint) index - 1 else index) * labelSpacing
            val textHeight = dayTextPaint.descent() - dayTextPaint.ascent()
            val dayY = graphEndY + textHeight + dayLabelPadding + 0f
            canvas.drawText(day, dayX, dayY, dayTextPaint)

            // A point's x is the horizontal centre of its day label, so value i of viewsPerDay
            // uses linePoints[i+1].
            linePoints.add(dayX + (dayTextPaint.measureText(day) / 2))
        }

        path.reset()
        // With the initial point the line begins at value 0 at the plot's left edge; otherwise it
        // begins on the first data point, so the first lineTo adds a zero-length segment.
        if(plotInitialPoint) {
            path.moveTo(graphStartX, graphEndY) // İlk başlangıç noktası kesin 0 değeri için
        }
        else {
            path.moveTo(linePoints[1], graphEndY - (graphHeight / maxValue) * viewsPerDay[0].toFloat()) // ilk nokta kesin 1. günden başlaticak
        }

        // grafiğin çizim işlemi aşağıdadır
        viewsPerDay.forEachIndexed { i, value ->
            val x = linePoints[i+1]
            // Uses the same scaling as the grid lines, so points align with the axis values.
            val y = graphEndY - (graphHeight / maxValue) * value.toFloat()
            path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
        canvas.drawPath(segmentPath, linePaint)

        // noktalar ve noktalardaki texts çizimi aşağıdadır
        val radius =  dp(6).toFloat()
        // Dots are drawn after the line so they cover its joints; each bubble's bottom sits 2dp
        // above the top of its 6dp-radius dot.
        val textPadding = dp(2).toFloat()
        viewsPerDay.forEachIndexed { i, value ->
            val pointX = linePoints[i + 1]
            val pointY = graphEndY - (graphHeight / maxValue) * value.toFloat()

            if(showPointTexts) {
                drawTextBackgroundWithBorder(
                    canvas = canvas,
                    text = value.toString(),
                    cx = pointX,
                    baseY = pointY - radius - textPadding
                )
            }

            canvas.drawCircle(pointX, pointY, radius, pointPaint)
        }
    }

    /**
     * Null or empty input is ignored and keeps the data already shown without a redraw; otherwise
     * the list is stored and a redraw is requested.
     */
    fun setViewsPerDay(views: List<Int>?) {

        if(views.isNullOrEmpty()) {
            return
        }

        viewsPerDay = views
        invalidate()
    }
}
