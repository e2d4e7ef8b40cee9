/*
 * Draws outlined text by pairing this TextView with a hidden inner TextView whose paint uses a
 * white 7-pixel stroke. Each constructor builds the inner view from the same context and
 * attributes, then applies the stroke style. Layout params, measurement, text and layout bounds
 * are mirrored onto the inner view, and onDraw paints it first so the normal fill text lands on
 * top of the outline.
 */
package com.sysavex.rnting.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

/**
 * 文本描边 View
 */
@SuppressLint("AppCompatCustomView")
class StrokeTextView : TextView {
    /**
     * 用于绘制描边的 TextView
     */
    lateinit var innerTextView: TextView

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        innerTextView = TextView(context, attrs, defStyle)
        applyStroke()
    }

    constructor(context: Context) : super(context) {
        innerTextView = TextView(context)
        applyStroke()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        innerTextView = TextView(context, attrs)
        applyStroke()
    }

    /**
     * 设置文本描边
     */
    fun applyStroke() {
        val textPaint = innerTextView.paint
        //设置描边宽度是7像素
        textPaint.strokeWidth = 7f
        //设置描边样式，分别是描边，填充，描边＋填充
        textPaint.style = Paint.Style.STROKE
        //设置描边颜色
        innerTextView.setTextColor(Color.parseColor("#ffffff"))
    }

    override fun onDraw(canvas: Canvas) {
        //描边
        innerTextView.draw(canvas)
        //画文本
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds are passed through unchanged, so the outline sits exactly under the text.
        innerTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val outerText = innerTextView.text
        // Text is copied to the inner view only when it differs, and postInvalidate requests a
        // redraw so the outline matches the new text.
        if (outerText == null || outerText != text) {
            //更新文本
            innerTextView.text = text
            postInvalidate()
        }
        innerTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        innerTextView.layoutParams = params
    }
}
