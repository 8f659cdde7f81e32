/*
 * Draws a filled disc at the view's center, a full track ring just outside it and, once progress
 * is above zero, a round-capped arc plus centered text. The constructor reads layout attributes
 * first and then builds the paints from them. Each draw recomputes the center from the current
 * size. setProgress and setRingColor change state and request a redraw; a color change also
 * rebuilds the paints.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.cyterel.dj.Styleables;

/**
 * 扇形上圆弧百分比进度条
 */
public class ArcPercentView extends View {

  // 中间圆形颜色
  private int centerColor;
  // 中间圆形画笔
  private Paint centerPaint;
  // 中间圆形半径
  private float radius;// 圆心半径
  private int centerX;// center x
  private int centerY;// center y
  // 圆环轨道画笔、颜色
  private Paint trackPaint;
  private int trackColor;
  /**
   * Half the stroke is added so the stroke's inner edge meets the disc edge: radius 80 and stroke
   * 10 give 85, so the stroke covers 80 to 90.
   */
  private float arcRadius;// 使圆弧在圆心外侧
  // 圆环颜色、宽度、画笔
  private int ringColor = Color.BLUE;// 圆弧选中颜色
  private float strokeWidth;
  private Paint progressPaint;
  // 整个圆环百分比及进度
  private int progress;
  /**
   * Progress is divided by this, so with 500 a progress of 250 sweeps 180 degrees.
   */
  private int max = 500;
  // 百分比文字width、height、显示的文字、文字画笔
  private float textWidth;
  private float textHeight;
  private String text = null;// 文字
  private Paint textPaint;

  public ArcPercentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must run before initPaints, which reads radius, strokeWidth and the colors set here.
    readStyleAttributes(context, attrs);
    initPaints();
  }

  // 读取布局文件属性
  private void readStyleAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.ArcPercentView, 0, 0);
    radius = a.getDimension(1, 80);
    strokeWidth = a.getDimension(4, 10);
    centerColor = a.getColor(0, Color.WHITE);
    ringColor = a.getColor(3, Color.BLUE);
    trackColor = a.getColor(2, Color.WHITE);
    if (a.getString(5) != null) {
      text = a.getString(5);
    }
    arcRadius = radius + strokeWidth / 2;
    a.recycle();
  }

  // 初始化中间圆形、圆弧百分比画笔
  private void initPaints() {
    centerPaint = new Paint();
    centerPaint.setAntiAlias(true);
    centerPaint.setColor(centerColor);
    centerPaint.setStyle(Paint.Style.FILL);

    trackPaint = new Paint();
    trackPaint.setAntiAlias(true);
    trackPaint.setColor(trackColor);
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeWidth(strokeWidth);

    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setColor(ringColor);// 设置圆环的颜色
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(strokeWidth);// 设置圆环的宽度
    progressPaint.setStrokeCap(Paint.Cap.ROUND);// 设置圆环端点形状

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setColor(ringColor);
    textPaint.setTextSize(radius / 2);
    Paint.FontMetrics fm = textPaint.getFontMetrics();
    // Rounded-up line height from font metrics, used only to offset the baseline when drawing.
    textHeight = (int) Math.ceil(fm.descent - fm.ascent);
  }

  // 绘图
  @Override
  protected void onDraw(Canvas canvas) {
    // Taken from the current size on every draw, so the rings stay centered after a resize.
    centerX = getWidth() / 2;
    centerY = getHeight() / 2;
    canvas.drawCircle(centerX, centerY, radius, centerPaint);

    RectF rectf = new RectF();
    rectf.left = centerX - arcRadius;
    rectf.top = centerY - arcRadius;
    rectf.right = centerX - arcRadius + arcRadius * 2;
    rectf.bottom = centerY - arcRadius + arcRadius * 2;
    canvas.drawArc(rectf, 0, 360, false, trackPaint);

    // At zero or negative progress only the disc and track are drawn, with no arc and no text.
    if (progress > 0) {
      RectF oval = new RectF();
      oval.left = (centerX - arcRadius);// 左上角x
      oval.top = (centerY - arcRadius);// 左上角y
      oval.right = (centerX - arcRadius) + arcRadius * 2;// 右下角x
      oval.bottom = (centerY - arcRadius) + arcRadius * 2;// 右下角y
      // The float cast avoids integer division: 125 / 500 gives 0.25, a 90 degree sweep starting
      // at the bottom (90 degrees).
      float percent = (float) progress / max;
      canvas.drawArc(oval, 90, percent * 360, false, progressPaint);

      String txt = text == null ? "" : text;
      textWidth = textPaint.measureText(txt, 0, txt.length());
      // Adding a quarter of the text height moves the baseline down, roughly centering the text
      // vertically.
      canvas.drawText(txt, centerX - textWidth / 2, centerY + textHeight / 4, textPaint);
    }
  }

  public void setProgress(int percentage) {
    progress = percentage;
    // postInvalidate also works off the UI thread.
    postInvalidate();
  }

  public void setRingColor(@ColorInt int color) {
    // color change, reinit
    if (color == ringColor) {
      return;
    }
    ringColor = color;
    // All paints are rebuilt, so the text color follows the new ring color too.
    initPaints();
    postInvalidate();
  }

  public int getmRingColor() {
    return ringColor;
  }
}
