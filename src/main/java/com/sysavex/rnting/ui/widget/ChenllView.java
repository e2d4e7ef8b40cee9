/*
 * Draws an animated progress gauge: a 240° background arc with its gap at the bottom, a progress
 * arc over it, and a percentage label. Colors come from styled attributes in the constructor.
 * onMeasure records the size and starts the animations once, and the two animators then push
 * progress and sweepAngle, which onDraw reads on each frame. mySize and averageSize must therefore
 * be set before the first measure pass.
 */
package com.sysavex.rnting.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sysavex.rnting.R;

public class ChenllView extends View{

    public int progress ;
    public int arcColor;
    public int progressColor;
    public Paint arcPaint;
    public Paint textPaint;
    public int measuredWidth,measuredHeight;
    public RectF arcRect;
    public AnimatorSet animatorSet;
    public float sweepAngle;//弧度角度
    public int mySize; //已抢数量
    public int averageSize; //总数量

    /**
     * Read only by startAnimation, which onMeasure triggers only on its first pass, so later
     * changes don't move the gauge.
     */
    public void setMySize(int mySize) {
        this.mySize = mySize;
    }

    public void setAverageSize(int averageSize) {
        this.averageSize = averageSize;
    }

    public ChenllView(Context context) {
        this(context,null);

    }

    public ChenllView(Context context, AttributeSet attributeSet) {
        this(context,attributeSet,0);
    }

    public ChenllView(Context context, AttributeSet attributeSet,int defStyle){
        super(context, attributeSet, defStyle);
        //获取自定义属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ChenllView, defStyle, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int type = typedArray.getIndex(i);
            // getIndex returns positions within R.styleable.ChenllView, so cases 0 and 1 are its
            // first two attributes; a color that is not given stays 0, which is transparent.
            switch (type){
                case 0:
                    arcColor = typedArray.getColor(type,Color.BLACK);
                    break;
                case 1:
                    progressColor = typedArray.getColor(type,Color.BLACK);
                    break;
                default:break;
            }
        }
        //回收资源
        typedArray.recycle();

        //    初始化画笔
        initPaints();

    }

    public final void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true); //抗锯齿
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        animatorSet = new AnimatorSet();
    }

    public final void startAnimation(){
        //进度从0变化到mySize
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,averageSize > 0 ? Math.round(mySize * 100f / averageSize) : 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // progress counts up from 0 to mySize as a percentage of averageSize and is printed with a percent sign.
                progress = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        //把百分比转换成角度 作用于圆弧
        double  minSize = Math.min(mySize,averageSize);
        // The sweep is capped at the full 240° by taking the smaller size first: 30 of 40 gives
        // 180° and 50 of 40 gives 240°.
        ValueAnimator floatAnimator = ValueAnimator.ofFloat(0, (float) (minSize / (float)averageSize * 240));
        floatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float)animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animatorSet.setDuration(1000);
        // playTogether fills the set's child list, which is what onMeasure checks to avoid
        // starting again; both animators run over the same 1000 ms.
        animatorSet.playTogether(valueAnimator, floatAnimator);
        animatorSet.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制弧形
        arcPaint.setStrokeWidth(20);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setDither(true);
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);
        int padding = 50;
        // measuredWidth*4/4 is just measuredWidth, and the bottom edge is 50 px below the measured
        // height rather than above it, so the oval is taller than the view.
        arcRect = new RectF(padding,padding, measuredWidth*4/4-padding, measuredHeight*4/4+padding);
        //先画底下的弧
        canvas.drawArc(arcRect,150,240,false,arcPaint);

        //画上面的弧
        arcPaint.setColor(progressColor);
        canvas.drawArc(arcRect,150,sweepAngle,false,arcPaint);

        //画百分比
        textPaint.setColor(progressColor);
        textPaint.setTextSize(40);
        // The text x positions come from the height, not the width: at height 400 both strings
        // start at x=175, with the label at y=206 above the percent at y=280.
        canvas.drawText(String.valueOf(progress) + "%",measuredHeight*3/8+25,measuredHeight*1/2+80,textPaint);
        //画文字
        textPaint.setColor(progressColor);
        textPaint.setTextSize(40);
        canvas.drawText("已抢",measuredHeight*3/8+25,measuredHeight*5/12+40,textPaint);



    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); //模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); //设定的值

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果模式的精确的模式 那么就是模式提供的精确的值
        if (widthMode!= MeasureSpec.EXACTLY){
            // Any non-exact spec is shrunk: an AT_MOST width of 1080 becomes 540, and an AT_MOST
            // height of 800 becomes 600.
            widthSize = widthSize/2;
        }
        if (heightMode!= MeasureSpec.EXACTLY){
            heightSize = heightSize*3/4;
        }
        measuredWidth = widthSize;
        measuredHeight = heightSize;
        setMeasuredDimension(widthSize,heightSize);
        // Starts both animations on the first measure pass only, so mySize and
        // averageSize must be set before layout.
        if (animatorSet.getChildAnimations().isEmpty()) {
            startAnimation();
        }
    }
}
