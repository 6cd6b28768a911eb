/*
 * Extends a radio button so its compound drawables, on any side, are drawn at a set pixel size
 * instead of their intrinsic size, with an optional red dot and an optional square mode. Layout
 * attributes are read once, in the three-argument constructor, which the other two constructors
 * call. The per-side setters, the sized setters and setAlpha all pass through the overridden
 * setCompoundDrawablesWithIntrinsicBounds, which applies the shared width, height and alpha. Width
 * and height are shared by all four sides, so a sized setter also changes the size used by every
 * later drawable call.
 */
package com.frame.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.frame.core.R;
import com.frame.core.utils.ConvertUtils;

/**
 * 支持任意方向放置drawable，并可设置大小
 */
public class CustomRadioButton extends AppCompatRadioButton {
	private boolean dotVisible = false;
	private final Paint dotPaint = new Paint();

	/**
	 * Draws the dot after the normal content so it sits on top. The dot is a 10 px radius circle
	 * centered 30 px right of the horizontal middle and 10 px below the top edge, so on a 200 px
	 * wide button it is centered at x=130. Paint color and anti-aliasing are set again on each
	 * draw.
	 */
	public void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);
		if (this.dotVisible) {
			this.dotPaint.setColor(Color.RED);
			this.dotPaint.setAntiAlias(true);
			paramCanvas.drawCircle((getWidth() / 2) + 30, 10.0f, 10.0f, this.dotPaint);
		}
	}

	/**
	 * Pixel bounds given to every compound drawable. When width or height is 0, defaultSize is
	 * used instead, and defaultSize is itself 0 when drawableSize is absent, which gives 0 by 0
	 * bounds.
	 */
	private int drawableWidth;
	private int drawableHeight;
	private int defaultSize;

	public boolean square = false;

	public Drawable drawableLeft = null;
	public Drawable drawableTop = null;
	public Drawable drawableRight = null;
	public Drawable drawableBottom = null;

	/**
	 * Alpha in the range 0–255 given to the compound drawables; setAlpha also copies it into the
	 * text color.
	 */
	public int alpha = 255;

	/**
	 * Set on the first square measurement, so the square sizing and padding run only once per
	 * instance.
	 */
	public boolean measured = false;

	public Context context;

	public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		//载入自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioButton);
		int count = typedArray.getIndexCount();
		// Only the attributes actually present are visited, so fields for absent ones keep their
		// defaults.
		for (int i = 0; i < count; i++) {
			int attr = typedArray.getIndex(i);
			if (attr == R.styleable.CustomRadioButton_drawableSize) {
				this.defaultSize = typedArray.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableSize, 50);
			} else if (attr == R.styleable.CustomRadioButton_drawableWidthSize) {
				this.drawableWidth = typedArray.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableWidthSize,
						50);
			} else if (attr == R.styleable.CustomRadioButton_drawableHeighSize) {
				this.drawableHeight = typedArray.getDimensionPixelSize(R.styleable.CustomRadioButton_drawableHeighSize,
						50);
			} else if (attr == R.styleable.CustomRadioButton_drawableTop) {
				this.drawableTop = typedArray.getDrawable(attr);
			} else if (attr == R.styleable.CustomRadioButton_drawableRight) {
				this.drawableRight = typedArray.getDrawable(attr);
			} else if (attr == R.styleable.CustomRadioButton_drawableBottom) {
				this.drawableBottom = typedArray.getDrawable(attr);
			} else if (attr == R.styleable.CustomRadioButton_drawableLeft) {
				this.drawableLeft = typedArray.getDrawable(attr);
			} else if (attr == R.styleable.CustomRadioButton_isSquare) {
				this.square = typedArray.getBoolean(attr, false);
			}
		}

		// Recycled once reading is done; the drawables already obtained stay usable for the call
		// below.
		typedArray.recycle();
		//设置4个方向的asset
		setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
	}

	public CustomRadioButton(Context context) {
		this(context, null, 0);
	}

	public CustomRadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passes the width spec for both dimensions so the content is measured as a square, then
		// pads the shorter side by half the difference between the given height and width. Width
		// 100 and height 160 give offset 60 and 30 px of top and bottom padding; width 160 and
		// height 100 give 30 px left and right. This padding replaces any existing padding, and
		// later passes take the normal path.
		if (this.square && !measured) {
			this.measured = true;
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
			//调整高度跟content一样大
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightOffset = heightSize - widthSize;
			if (heightOffset > 0) {
				setPadding(0, heightOffset / 2, 0, heightOffset / 2);
			} else {
				// Here the offset is zero or negative, so it is negated to give zero or positive
				// left and right padding.
				setPadding(-heightOffset / 2, 0, -heightOffset / 2, 0);
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	//图片透明度变化功能，可用于点击选中等事件处理
	public void setAlpha(int alpha) {
		// Skips the work when the alpha has not changed.
		if (this.alpha == alpha) {
			return;
		}
		this.alpha = alpha;
		//同步字体的透明度
		setTextColor(getTextColors().withAlpha(alpha));
		//同步icon的透明度
		Drawable[] drawables = getCompoundDrawables();
		// Reapplying the current drawables through the override makes it call setAlpha on each one
		// with the new value; invalidate then redraws.
		setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
		invalidate();
	}

	/**
	 * Overridden so drawables from XML and from the setters get the shared pixel bounds and
	 * current alpha instead of their intrinsic bounds. Null sides are skipped here but still
	 * passed on, which clears that side.
	 */
	@SuppressWarnings("Annotator")
	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right,
			Drawable bottom) {
		//减高宽默认为size
		this.drawableWidth = this.drawableWidth == 0 ? this.defaultSize : this.drawableWidth;
		// The substituted default is written back, so it stays in use for later calls until a
		// sized setter replaces it.
		this.drawableHeight = this.drawableHeight == 0 ? this.defaultSize : this.drawableHeight;

		if (left != null) {
			left.setAlpha(this.alpha);
			left.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
		}
		if (right != null) {
			right.setAlpha(this.alpha);
			right.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
		}
		if (top != null) {
			top.setAlpha(this.alpha);
			top.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
		}
		if (bottom != null) {
			bottom.setAlpha(this.alpha);
			bottom.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
		}

		//进行设置
		setCompoundDrawables(left, top, right, bottom);
	}

	/**
	 * Each single-side setter passes null for the other three sides, so it removes any drawable
	 * already on them.
	 */
	public void setDrawableBottom(Drawable bottom) {
		setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
	}

	public void setDrawableLeft(Drawable left) {
		setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
	}

	public void setDrawableRight(Drawable right) {
		setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
	}

	public void setDrawableTop(Drawable top) {
		setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
	}

	/**
	 * postInvalidate lets the dot be toggled from a non-UI thread as well.
	 */
	public void setShowDot(boolean showDot) {
		this.dotVisible = showDot;
		postInvalidate();
	}

	/**
	 * Converts the dp sizes to pixels and stores them as the shared size, so drawables set later
	 * on any side also take this size. Other sides are cleared, as in setDrawableBottom.
	 */
	public void setDrawableBottomSize(Drawable bottom,int drawableWidthSize,int drawableHeighSize) {
		this.drawableWidth = ConvertUtils.dip2px(context,drawableWidthSize);
		this.drawableHeight = ConvertUtils.dip2px(context,drawableHeighSize);
		setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottom);
	}

	public void setDrawableLeftSize(Drawable left,int drawableWidthSize,int drawableHeighSize) {
		this.drawableWidth = ConvertUtils.dip2px(context,drawableWidthSize);
		this.drawableHeight = ConvertUtils.dip2px(context,drawableHeighSize);
		setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
	}

	public void setDrawableTopSize(Drawable top,int drawableWidthSize,int drawableHeighSize) {
		this.drawableWidth = ConvertUtils.dip2px(context,drawableWidthSize);
		this.drawableHeight = ConvertUtils.dip2px(context,drawableHeighSize);
		setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
	}

	public void setDrawableRightSize(Drawable right,int drawableWidthSize,int drawableHeighSize) {
		this.drawableWidth = ConvertUtils.dip2px(context,drawableWidthSize);
		this.drawableHeight = ConvertUtils.dip2px(context,drawableHeighSize);
		setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
	}
}
