/*
 * Text switcher that moves the old line out and the new line in along the vertical axis instead of
 * cross-fading. Its factory makes single-line, vertically centred, ellipsized 14sp TextViews. Both
 * the in and out animations are built with turnUp true. next() only puts those animations back in
 * place; changing the text is left to setText.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.norritia.cn.R;
import com.norritia.cn.uiactivity.MyApp;

public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
	private Rotate3dAnimation mInUp;
	private Rotate3dAnimation mOutUp;
	private Context mContext;

	public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public AutoVerticalScrollTextView(Context context) {
		this(context, null);
	}

	private void init() {
		setFactory(this);
		mInUp = createAnim(true, true);
		mOutUp = createAnim(false, true);
		setInAnimation(mInUp);
		setOutAnimation(mOutUp);
	}

	private Rotate3dAnimation createAnim(boolean turnIn, boolean turnUp) {
		Rotate3dAnimation rotation = new Rotate3dAnimation(turnIn, turnUp);
		// Each switch lasts 1200 ms and speeds up over time. fillAfter is false, so no offset is
		// left once it ends.
		rotation.setDuration(1200);
		rotation.setFillAfter(false);
		rotation.setInterpolator(new AccelerateInterpolator());

		return rotation;
	}

	/**
	 * In spite of its name, this applies only a vertical Camera translation sized to the
	 * switcher's height.
	 */
	class Rotate3dAnimation extends Animation {
		private final boolean mTurnIn;
		private final boolean mTurnUp;
		private Camera mCamera;
		private float mCenterY;
		private float mCenterX;

		public Rotate3dAnimation(boolean turnIn, boolean turnUp) {
			this.mTurnIn = turnIn;
			this.mTurnUp = turnUp;
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			mCamera = new Camera();
			// The switcher's full height and width are read when the animation is initialized, not
			// half of them, and are reused on every frame.
			this.mCenterY = AutoVerticalScrollTextView.this.getHeight();
			this.mCenterX = AutoVerticalScrollTextView.this.getWidth();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			final float centerX = this.mCenterX;
			final float centerY = this.mCenterY;
			final Camera camera = this.mCamera;
			final int derection = mTurnUp ? 1 : -1;
			final Matrix matrix = t.getMatrix();
			camera.save();
			if (mTurnIn) {
				// The incoming view's offset runs from -height to 0. With a height of 40 and a
				// time of 0.5, it is -20, while the outgoing view's offset is 20.
				camera.translate(0, derection * mCenterY * (interpolatedTime - 1.0f), 0);
			} else {
				camera.translate(0, derection * mCenterY * (interpolatedTime), 0);
			}
			camera.getMatrix(matrix);
			camera.restore();

			// The translate pair moves the pivot of the camera matrix to the point at the
			// switcher's width and height.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}

	}

	@Override
	public View makeView() {
		TextView textview = new TextView(mContext);
		textview.setGravity(Gravity.LEFT);
		textview.setTextSize(14f);
		textview.setSingleLine(true);
		// This later setGravity call replaces the LEFT gravity set above.
		textview.setGravity(Gravity.CENTER_VERTICAL);
		textview.setEllipsize(TextUtils.TruncateAt.END);
		textview.setTextColor(MyApp.getApplication().getResources().getColor(R.color.normal_textcolor));

		return textview;
	}

	public void next() {
		if (this.getInAnimation() != mInUp)
			this.setInAnimation(mInUp);
		if (this.getOutAnimation() != mOutUp)
			this.setOutAnimation(mOutUp);
	}

}
