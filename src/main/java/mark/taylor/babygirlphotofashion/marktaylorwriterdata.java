/*
 * A drawing View where the user traces ten stroke shapes, indexed 0 to 9, with a finger over a
 * full-screen background bitmap. Touch events go from onTouch to touch_start, touch_move and
 * touch_up. These test the finger against scaled reference points from initCoordinates, preview
 * the current straight segment or growing arc in mPath, and commit finished strokes into the
 * bitmap through mCanvas. mLastPointIndex holds progress through the current shape, and onDraw
 * switches shapes when the static letterPos1 differs from letterPos. Sounds play on creation, on
 * each rejected stroke, and once when a shape is finished; destroy releases them and resets
 * progress.
 */
package mark.taylor.babygirlphotofashion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class marktaylorwriterdata extends View implements View.OnTouchListener {
	/**
	 * Static, so every instance shares the drawn-on background; the two-argument constructor
	 * replaces it and destroy recycles it.
	 */
	static Bitmap bitmap;
	
	/**
	 * Index of the shape being traced; it picks both the reference list in all_numberCoordinates
	 * and the switch branch in each touch handler.
	 */
	public static int letterPos = 0;
	/**
	 * Requested shape index; onDraw copies it into letterPos whenever the two differ, which also
	 * restarts progress at point 0.
	 */
	public static int letterPos1 = 0;
	
	/**
	 * Filled once by initCoordinates in order, so element i holds the reference points of shape i.
	 */
	ArrayList<List<Point>> all_numberCoordinates = new ArrayList<List<Point>>();
	/**
	 * Index of the reference point the next stroke must start from; static, so it persists across
	 * instances until a shape change or destroy resets it.
	 */
	private static int mLastPointIndex = 0;
	/**
	 * Half the side of the square hit box used by checkPoint, in pixels; the constructor rescales
	 * it to the screen.
	 */
	public static float TOUCH_TOLERANCE = 50;
	/**
	 * Set when the completion sound plays, so later touch_up calls do not replay it; only destroy
	 * clears it.
	 */
	public static boolean isDone = false;
	Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Live preview, rebuilt from the current anchor point on every move and drawn over the bitmap;
	 * finished strokes go into mCanvas instead.
	 */
	Path mPath = new Path();
	Canvas mCanvas;
	int screenWidth, screenHeight;
	Context mContext;
	private MediaPlayer mp, mpRight, mpWrong;

	List<Point> points1 = new ArrayList<Point>();
	List<Point> points2 = new ArrayList<Point>();
	List<Point> points3 = new ArrayList<Point>();
	List<Point> points4 = new ArrayList<Point>();
	List<Point> points5 = new ArrayList<Point>();
	List<Point> points6 = new ArrayList<Point>();
	List<Point> points7 = new ArrayList<Point>();
	List<Point> points8 = new ArrayList<Point>();
	List<Point> points9 = new ArrayList<Point>();
	List<Point> points10 = new ArrayList<Point>();

	/**
	 * All hard-coded coordinates below are in this 800 by 480 design space and are mapped to the
	 * screen by scaleWidth and scaleHeight.
	 */
	float baseHeight = 480;
	float baseWidth = 800;
	float scaleWidth, scaleHeight, scale;

	/**
	 * Ratio of screen size to design size; screenDimens * 100 is int arithmetic before the float
	 * division, e.g. 1280 * 100 / 800f / 100 = 1.6.
	 */
	public float getScaleFactor(float dimens, int screenDimens) {
		return screenDimens * 100 / dimens / 100;
	}

	/**
	 * Mutates and returns the same Point, rounding each coordinate up; e.g. (530, 95) with factors
	 * 1.6 and 1.5 becomes (848, 143).
	 */
	public Point scalePoint(Point point) {
		float x = point.x * scaleWidth;
		float y = point.y * scaleHeight;

		point.set((int) Math.ceil(x), (int) Math.ceil(y));
		return point;
	}
	
	/**
	 * Same rounding up as scalePoint for a single coordinate; used to place the arc ovals in
	 * screen pixels.
	 */
	public int scalePointY(int y) {

		return (int) Math.ceil(y * scaleHeight);
	}
	public int scalePointX(int x) {

		return (int) Math.ceil(x * scaleWidth);
	}
	
	
	/**
	 * Current arc sweeps in degrees, grown by a fixed step on each move event: sweepAngle235
	 * upward for positive arcs, sweepAngle68 downward for negative ones. touch_up puts them back
	 * to 5 and -5 after an arc gesture.
	 */
	float sweepAngle235 = 5, sweepAngle68 = -5;

	/**
	 * Leaves the bitmap, mCanvas, the reference points, the touch listener and the sounds unset;
	 * only the two-argument constructor prepares them.
	 */
	public marktaylorwriterdata(Context context) {
		super(context);

	}

	@SuppressWarnings("deprecation")
	public marktaylorwriterdata(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// E.g. a 1280-pixel-wide screen gives 0.66 + 800 / 950 ≈ 1.50, so TOUCH_TOLERANCE becomes
		// about 75 pixels.
		scale = 0.66f + (screenWidth - baseHeight) / 950;
		scaleWidth = getScaleFactor(baseWidth, screenWidth);
		scaleHeight = getScaleFactor(baseHeight, screenHeight);

		TOUCH_TOLERANCE = 50 * scale;
		setFocusable(true);
		setFocusableInTouchMode(true);

		setOnTouchListener(this);

		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(8);
		mPaint.setColor(Color.WHITE);

		
		mContext = context;
		// Copied into a mutable ARGB_8888 bitmap so mCanvas can draw on it, then stretched to the
		// full screen size.
		bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.backbg).copy(Bitmap.Config.ARGB_8888, true);
		bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight,
				true);

		mCanvas = new Canvas(bitmap);
		// Must follow the scale factors above, because scalePoint reads scaleWidth and
		// scaleHeight.
		initCoordinates();
		// mp plays once when the view is built; mpWrong is created once and restarted for each
		// rejected stroke.
		mp = MediaPlayer.create(context, R.raw.action_settings);
		mp.start();
		mpWrong = MediaPlayer.create(getContext(), R.raw.adview);

	}

	@Override
	public void onDraw(Canvas canvas) {

		// Switching to a positive shape index restarts progress at the first point and, for some
		// shapes, sets the starting sweep to 4 or -4 instead of 5 or -5.
		if (letterPos1>0 && letterPos1 != letterPos) {
			
			
			
			mLastPointIndex = 0;
		    letterPos = letterPos1;
		

			if (letterPos == 1 || letterPos == 2 || letterPos == 4 || letterPos == 7) {
				sweepAngle235 = 4;
			}
			if (letterPos == 5 || letterPos == 7 || letterPos == 8 || letterPos == 9) {
				sweepAngle68 = -4;
			}

			// Rebinds mCanvas to the bitmap and asks for a redraw under the new shape.
			mCanvas.setBitmap(bitmap);
			invalidate();
		}

		else if (letterPos1 != letterPos) {
		
			mLastPointIndex = 0;
		    letterPos = letterPos1;

			bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth,
					screenHeight, true);

		}

		// Persistent strokes are drawn first and the live preview path on top of them.
		if (bitmap != null && !bitmap.isRecycled()) {
			mCanvas.setBitmap(bitmap);
			canvas.drawBitmap(bitmap, 0, 0, null);
		} else {
			bitmap = null;
		}
		canvas.drawPath(mPath, mPaint);
		// Invalidating from onDraw queues another frame every time, so the view keeps redrawing
		// while shown.
		invalidate();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// getAction is compared unmasked, so only single-pointer down, move and up are handled;
		// every event is consumed by returning true.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y, letterPos);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up(x, y, letterPos);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touch_move(x, y, letterPos);
			invalidate();
			break;
		}
		return true;
	}

	/**
	 * isPathStarted marks a gesture that began on the expected anchor; isDrawn marks that the
	 * current segment reached its target and waits for touch_up to commit it.
	 */
	private boolean isPathStarted = false;
	private boolean isDrawn = false;

	/**
	 * A gesture counts only if it starts inside the hit box of point mLastPointIndex; otherwise
	 * touch_move draws nothing and touch_up ignores it.
	 */
	private void touch_start(float x, float y, int letter) {
		boolean b = checkPoint(x, y, mLastPointIndex,
				all_numberCoordinates.get(letter));
		if (b) {
			mPath.reset();
			isPathStarted = true;
		} else {
			isPathStarted = false;
		}
	}

	/**
	 * mPath is rebuilt from the anchor on each move. For straight segments the preview follows the
	 * finger until it enters the next point's hit box; then the exact segment is drawn into the
	 * bitmap and isDrawn is set. Arcs grow by a fixed step per move event, so their length depends
	 * on how many events arrive, not on the finger's distance.
	 */
	private void touch_move(float x, float y, int letter) {
		Point p;
		Point p1;

		if (isPathStarted) {
			mPath.reset();
			float radius = 1;
			RectF oval = new RectF();
			switch (letter) {

			// 0
			case 0:
				// Shape 0 has only straight segments between consecutive reference points.
				p = points1.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				boolean result = checkPoint(x, y, mLastPointIndex + 1, points1);

				if (result) {
					p1 = points1.get(mLastPointIndex + 1);
					mPath.lineTo(p1.x, p1.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					isDrawn = true;
				} else {
					mPath.lineTo(x, y);
				}

				break;
			// 1
			case 1:
				p = points2.get(mLastPointIndex);			
				mPath.moveTo(p.x, p.y);
				
				if (mLastPointIndex == 0) {

					// Scaled oval for the arc; it is committed only when the finger is near the
					// next point and the sweep is between 130 and 160 degrees. Starting from 5 in
					// steps of 5, reaching 130 takes 25 move events.
					oval.set(scalePointX(482), scalePointY(70), scalePointX(612), scalePointY(198));

					result = checkPoint(x, y, mLastPointIndex + 1, points2);
					if (result && sweepAngle235 <= 160 && sweepAngle235 >= 130) {
						p1 = points2.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 205, 160);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else if (x >= p.x && sweepAngle235 <= 160) {
						mPath.arcTo(oval, 205, sweepAngle235, true);
						sweepAngle235 += 5;
					}
				} else {
					result = checkPoint(x, y, mLastPointIndex + 1, points2);
					if (result) {
						p1 = points2.get(mLastPointIndex + 1);
						mPath.lineTo(p1.x, p1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else {
						mPath.lineTo(x, y);
					}
				}
				break;
			// 2
			case 2:
				p = points3.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				if (mLastPointIndex == 0) {

					// radius is 1, so the oval is just one design unit wider on each side before
					// scaling.
					oval.set(scalePointX((int) (505.0f - radius)), scalePointY(78),
							scalePointX((int) (632 + radius)), scalePointY(208));

					result = checkPoint(x, y, mLastPointIndex + 1, points3);

					if (result && sweepAngle235 >= 255) {
						p1 = points3.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 210, 255);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}

					else if (x > p.x && sweepAngle235 <= 255) {
						mPath.arcTo(oval, 210, sweepAngle235, true);
						sweepAngle235 += 5;
					}
				} else {


					oval.set(scalePointX((int) (485.0f - radius)), scalePointY(208),
							scalePointX((int) (640 + radius)), scalePointY(355));

					result = checkPoint(x, y, mLastPointIndex + 1, points3);

					// The second arc of shape 2 commits near the next point with a sweep of 230 to
					// 265 degrees; it grows while the finger is right of the start below 240, or
					// at or left of it between 240 and 260.
					if (result && sweepAngle235 <= 265 && sweepAngle235 >= 230) {
						p1 = points3.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 250, 260);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}

					else if (((x > p.x && sweepAngle235 <= 240)
							|| (x <= p.x && sweepAngle235 <= 260 && sweepAngle235 >= 240))
							&& sweepAngle235 <= 260) {
						mPath.arcTo(oval, 250, sweepAngle235, true);
						sweepAngle235 += 5;
					}

				}
				break;
			// 3
			case 3:
				p = points4.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				result = checkPoint(x, y, mLastPointIndex + 1, points4);
				if (result) {
					p1 = points4.get(mLastPointIndex + 1);
					mPath.lineTo(p1.x, p1.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					isDrawn = true;
				} else {
					mPath.lineTo(x, y);
				}
				break;
			// 4
			case 4:
				p = points5.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				// Indexes 0 and 1 are straight segments; from index 2 the arc grows on every move
				// whatever the finger position, and commits once the sweep reaches 268 with the
				// finger near the next point.
				if (mLastPointIndex <= 1) {
					result = checkPoint(x, y, mLastPointIndex + 1, points5);
					if (result) {
						p1 = points5.get(mLastPointIndex + 1);
						mPath.lineTo(p1.x, p1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else {
						mPath.lineTo(x, y);
					}
				} else {
					oval.set(scalePointX((int) (510.0f - radius)), scalePointY(192),
							scalePointX((int) (652 + radius)), scalePointY(337));

					result = checkPoint(x, y, mLastPointIndex + 1, points5);
					if (result && sweepAngle235 >= 268) {
						p1 = points5.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 240, 268);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else if (sweepAngle235 <= 268) {
						mPath.arcTo(oval, 237, sweepAngle235, true);
						sweepAngle235 += 4;
					}
				}
				break;

			// 5
			case 5:
				p = points6.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				if (mLastPointIndex == 0) {

					result = checkPoint(x, y, mLastPointIndex + 1, points6);
					if (result) {
						p1 = points6.get(mLastPointIndex + 1);
						mPath.lineTo(p1.x, p1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else {
						mPath.lineTo(x, y);
					}
				} else {
					// This arc starts from a fixed design point and no target point is checked;
					// isDrawn is set once the sweep passes -335. From -5 in steps of -4 that takes
					// 83 moves, and each move after that redraws the full arc into the bitmap.
					p1 = scalePoint(new Point(504, 278));
					oval.set(scalePointX((int) (505.0f - radius)), scalePointY(210),
							scalePointX((int) (640 + radius)), scalePointY(360));
					if (isDrawn) {
						mPath.lineTo(p1.x, p1.y);

						mPath.arcTo(oval, 187, -335, true);

						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					} else {
						mPath.lineTo(p1.x, p1.y);
						mPath.moveTo(p1.x, p1.y);
						if (sweepAngle68 >= -335) {
							mPath.arcTo(oval, 187, sweepAngle68, true);
							sweepAngle68 -= 4;
						} else {
							isDrawn = true;
						}
					}
				}
				break;

			// 6
			case 6:
				p = points7.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				result = checkPoint(x, y, mLastPointIndex + 1, points7);
				if (result) {
					p1 = points7.get(mLastPointIndex + 1);
					mPath.lineTo(p1.x, p1.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					isDrawn = true;
				} else {
					mPath.lineTo(x, y);
				}
				break;
			// 7
			case 7:
				p = points8.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);

				// Shape 7 is an arc at index 0, an unchecked loop at index 1 and another arc at
				// index 2; only one of the three index tests matches per move.
				if (mLastPointIndex == 0) {

					oval.set(scalePointX((int) (505.0f - radius)), scalePointY(70),
							scalePointX((int) (632 + radius)), scalePointY(198));

					result = checkPoint(x, y, mLastPointIndex + 1, points8);

					if (result && sweepAngle68 >= -180 && sweepAngle68 <= -150) {
						p = points8.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 265, -180);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}

					else if (x <= p.x && sweepAngle68 >= -180) {
						mPath.arcTo(oval, 265, sweepAngle68, true);
						sweepAngle68 -= 4;
					}
				}
				if (mLastPointIndex == 1) {

					oval.set(scalePointX((int) (493.0f - radius)), scalePointY(198),
							scalePointX((int) (647 + radius)), scalePointY(330));
					if (isDrawn) {
						// Once isDrawn is set, each further move redraws the whole 358-degree loop
						// into the bitmap.
						mPath.arcTo(oval, 265, 358, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					} else if (sweepAngle235 <= 358) {
						mPath.arcTo(oval, 265, sweepAngle235, true);
						sweepAngle235 += 4;
					} else {
						isDrawn = true;
					}
				}
				if (mLastPointIndex == 2) {
					oval.set(scalePointX((int) (505.0f - radius)), scalePointY(70),
							scalePointX((int) (634 + radius)), scalePointY(198));

					result = checkPoint(x, y, mLastPointIndex + 1, points8);

					if (result && sweepAngle68 >= -180 && sweepAngle68 <= -150) {
						p1 = points8.get(mLastPointIndex + 1);
						mPath.arcTo(oval, 85, -180);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}

					else if (x >= p.x && y <= p.y && sweepAngle68 >= -180) {
						mPath.arcTo(oval, 85, sweepAngle68, true);
						sweepAngle68 -= 4;
					}
				}
				break;
			// 8
			case 8:
				p = points9.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);
				// Shape 8 starts with a loop grown on every move without a position check, then a
				// straight segment.
				if (mLastPointIndex == 0) {

					oval.set(scalePointX((int) (505.0f - radius)), scalePointY(90),
							scalePointX((int) (610 + radius)), scalePointY(210));

					if (isDrawn) {
						mPath.arcTo(oval, 0, -350, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					} else if (sweepAngle68 >= -350) {
						mPath.arcTo(oval, 0, sweepAngle68, true);
						sweepAngle68 -= 5;
					} else {
						isDrawn = true;
					}
				} else {

					result = checkPoint(x, y, mLastPointIndex + 1, points9);
					if (result) {
						p1 = points9.get(mLastPointIndex + 1);
						mPath.lineTo(p1.x, p1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else {
						mPath.lineTo(x, y);
					}
				}
				break;
			// 9
			case 9:
				p = points10.get(mLastPointIndex);
				mPath.moveTo(p.x, p.y);
				// Indexes up to 4 are straight, but touch_up skips 2 and 4, so the straight
				// strokes are 0→1, 1→2 and 3→4, and the final arc starts at index 5.
				if (mLastPointIndex <= 4) {

					result = checkPoint(x, y, mLastPointIndex + 1, points10);
					if (result) {
						p1 = points10.get(mLastPointIndex + 1);
						mPath.lineTo(p1.x, p1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					} else {
						mPath.lineTo(x, y);
					}
				} else {
					oval.set(scalePointX((int) (583.0f - radius)), scalePointY(78),
							scalePointX((int) (725 + radius)), scalePointY(338));

					if (isDrawn) {
						mPath.arcTo(oval, 270, -355, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					} else if (sweepAngle68 >= -355) {
						mPath.arcTo(oval, 270, sweepAngle68, true);
						sweepAngle68 -= 4;
					} else {
						isDrawn = true;
					}
				}
				break;
			}
		}
		
	}

	/**
	 * Commits or rejects the gesture. A finished straight segment is redrawn exactly and
	 * mLastPointIndex advances; a finished arc just advances and resets its sweep. An unfinished
	 * stroke plays mpWrong, and reaching the shape's last index plays its completion sound once.
	 */
	private void touch_up(float x, float y, int letter) {
		Point p2;
		Point p3;
		mPath.reset();
		switch (letter) {

		// 0
		case 0:
			if (isDrawn && isPathStarted) {
				p2 = points1.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points1.get(mLastPointIndex + 1);

				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				// Index 2 is skipped, so the next stroke must start at points1[3] and no stroke
				// from points1[2] to points1[3] is asked for.
				if (mLastPointIndex == 2) {
					mLastPointIndex++;
				}
				isDrawn = false;
			}

			else if (mLastPointIndex < 4 && isPathStarted) {
				mpWrong.start();
			}
			
			isPathStarted = false;

			// Shape 0 is complete after strokes 0→1, 1→2 and 3→4.
			if (mLastPointIndex == 4) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(),
							R.raw.btnexit_windialog);
					mpRight.start();
					isDone = true;
				}
			}
			break;

		// 1
		case 1:
			// Index 0 is the arc, so progress depends only on isDrawn and the sweep is reset for
			// the next try.
			if (mLastPointIndex == 0 && isPathStarted) {
				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 3 && isPathStarted) {
					mpWrong.start();
				}
				sweepAngle235 = 5;
				mPath.reset();
				isPathStarted = false;
			}

			else if (isDrawn && isPathStarted && mLastPointIndex > 0) {
				p2 = points2.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points2.get(mLastPointIndex + 1);
				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				isPathStarted = false;
				isDrawn = false;

			} else if (mLastPointIndex < 3 && isPathStarted) {
				mpWrong.start();
			}

			if (mLastPointIndex == 3) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.adview);
					mpRight.start();
					isDone = true;
				}
			}
			break;

		// 2
		case 2:
			// Both segments of shape 2 are arcs; each completed gesture advances one index and
			// index 2 finishes the shape.
			if (isPathStarted) {
				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 2) {
					mpWrong.start();
				}
				sweepAngle235 = 5;
				mPath.reset();
				isPathStarted = false;
			}
			if (mLastPointIndex == 2) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.btnok_windialog);
					mpRight.start();
					isDone = true;
				}
			}

			break;
		// 3
		case 3:
			if (isDrawn && isPathStarted) {
				p2 = points4.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points4.get(mLastPointIndex + 1);

				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				// Same skip as shape 0: the next stroke starts at points4[3].
				if (mLastPointIndex == 2) {
					mLastPointIndex++;
				}

				isDrawn = false;
			}

			else if (mLastPointIndex < 4 && isPathStarted) {
				mpWrong.start();
			}
			isPathStarted = false;

			if (mLastPointIndex == 4) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(),
							R.raw.btnplayervsplayer);
					mpRight.start();
					isDone = true;
				}
			}

			break;
		// 4
		case 4:
			// Index 2 is the arc; indexes 0 and 1 are straight and are handled by the next branch.
			if (mLastPointIndex > 1 && isPathStarted) {

				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 3 && isPathStarted) {
					mpWrong.start();
				}

				sweepAngle235 = 5;
				mPath.reset();
				isPathStarted = false;
			}

			else if (isDrawn && isPathStarted && mLastPointIndex <= 1) {
				p2 = points5.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points5.get(mLastPointIndex + 1);
				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				isPathStarted = false;
				isDrawn = false;

			} else if (mLastPointIndex < 3 && isPathStarted) {
				mpWrong.start();
			}

			if (mLastPointIndex == 3) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.capture1);
					mpRight.start();
					isDone = true;
				}
			}
			break;

		// 5
		case 5:
			// Index 1 is the arc, which resets sweepAngle68; index 0 is the straight first stroke.
			if (mLastPointIndex > 0 && isPathStarted) {

				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 2 && isPathStarted) {
					mpWrong.start();
				}

				sweepAngle68 = -5;
				mPath.reset();
				isPathStarted = false;
			}

			else if (isDrawn && isPathStarted && mLastPointIndex == 0) {
				p2 = points6.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points6.get(mLastPointIndex + 1);
				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				isPathStarted = false;
				isDrawn = false;

			} else if (mLastPointIndex < 2 && isPathStarted) {
				mpWrong.start();
			}

			if (mLastPointIndex == 2) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.action_settings);
					mpRight.start();
					isDone = true;
				}
			}
			break;
		// 6
		case 6:
			if (isDrawn && isPathStarted) {
				p2 = points7.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points7.get(mLastPointIndex + 1);
				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				isDrawn = false;
			}

			else if (mLastPointIndex < 2 && isPathStarted) {
				mpWrong.start();
			}
			isPathStarted = false;

			if (mLastPointIndex == 2) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.btnexit_windialog);
					mpRight.start();
					isDone = true;
				}
			}

			break;
		// 7
		case 7:

			// Indexes 0 and 2 use sweepAngle68 and index 1 uses sweepAngle235, so each branch
			// resets only the angle its arc used.
			if ((mLastPointIndex == 0 || mLastPointIndex == 2) && isPathStarted) {

				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 3) {
					mpWrong.start();
				}
				sweepAngle68 = -5;
				mPath.reset();
				isPathStarted = false;
			}

			else if (mLastPointIndex == 1 && isPathStarted) {
				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 3) {
					mpWrong.start();
				}
				sweepAngle235 = 5;
				mPath.reset();
				isPathStarted = false;
			}


			if (mLastPointIndex == 3) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.capture1);
					mpRight.start();
					isDone = true;
				}
			}
			break;
		// 8
		case 8:
			// The loop at index 0 advances on isDrawn; the straight stroke from index 1 finishes
			// the shape at 2.
			if (mLastPointIndex == 0 && isPathStarted) {
				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 2 && isPathStarted){
					mpWrong.start();
				}
				sweepAngle68 = -5;
				mPath.reset();
				isPathStarted = false;

			} else if (isDrawn && isPathStarted) {
				p2 = points9.get(mLastPointIndex);
				mPath.moveTo(p2.x, p2.y);
				p3 = points9.get(mLastPointIndex + 1);
				mPath.lineTo(p3.x, p3.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex++;
				isPathStarted = false;
				isDrawn = false;

			}

			else if (mLastPointIndex < 2 && isPathStarted) {
				mpWrong.start();
			}

			if (mLastPointIndex == 2) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.adview);
					mpRight.start();
					isDone = true;
				}
			}
			break;
		// 9
		case 9:
			if (mLastPointIndex <= 4) {
				if (isDrawn && isPathStarted) {
					p2 = points10.get(mLastPointIndex);
					mPath.moveTo(p2.x, p2.y);
					p3 = points10.get(mLastPointIndex + 1);

					mPath.lineTo(p3.x, p3.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex++;
					// Skipping 2 and 4 matches the strokes described in touch_move; index 6
					// completes the shape.
					if (mLastPointIndex == 2 || mLastPointIndex == 4) {
						mLastPointIndex++;
					}
					isPathStarted = false;
					isDrawn = false;
				} else if (mLastPointIndex < 6 && isPathStarted) {
					mpWrong.start();
				}

			}

			else if (mLastPointIndex >= 5 && isPathStarted) {
				if (isDrawn) {
					mLastPointIndex++;
					isDrawn = false;
				} else if (mLastPointIndex < 6) {
					mpWrong.start();
				}

				sweepAngle68 = -5;

				mPath.reset();
				isPathStarted = false;
			}
			if (mLastPointIndex == 6) {
				if (!isDone) {
					mpRight = MediaPlayer.create(getContext(), R.raw.catagorylist);
					mpRight.start();
					isDone = true;
				}
			}
			break;
		}

	}

	/**
	 * Strict bounds make a box of side 2 × TOUCH_TOLERANCE around the point; with a tolerance of
	 * 75 around (848, 143), x must lie in (773, 923). It returns false when pointIndex equals the
	 * list size, which is what callers ask for after the last point of a shape.
	 */
	private boolean checkPoint(float x, float y, int pointIndex,
			List<Point> points) {

		boolean result = false;
		Point point;
		if (pointIndex != points.size()) {
			point = points.get(pointIndex);
			result = ((x > (point.x - TOUCH_TOLERANCE)
					&& x < (point.x + TOUCH_TOLERANCE))
					&& (y > (point.y - TOUCH_TOLERANCE) && y < (point.y + TOUCH_TOLERANCE)));
		}
		return result;
	}

	/**
	 * Adds the lists in order 0 to 9, so the all_numberCoordinates index matches letterPos. A
	 * repeated consecutive point is both the start and the end of a segment that is drawn as an
	 * arc or loop.
	 */
	public void initCoordinates() {
		// 0
		points1.add(scalePoint(new Point(530, 95)));
		points1.add(scalePoint(new Point(600, 75)));
		points1.add(scalePoint(new Point(600, 350)));
		points1.add(scalePoint(new Point(540, 350)));
		points1.add(scalePoint(new Point(665, 350)));
		all_numberCoordinates.add(points1);

		// 1
		points2.add(scalePoint(new Point(480, 112)));
		points2.add(scalePoint(new Point(610, 150)));
		points2.add(scalePoint(new Point(460, 350)));
		points2.add(scalePoint(new Point(645, 350)));
		all_numberCoordinates.add(points2);

		// 2
		points3.add(scalePoint(new Point(515, 100)));
		points3.add(scalePoint(new Point(545, 210)));
		points3.add(scalePoint(new Point(490, 320)));
		all_numberCoordinates.add(points3);

		// 3
		points4.add(scalePoint(new Point(500, 95)));
		points4.add(scalePoint(new Point(500, 245)));
		points4.add(scalePoint(new Point(650, 245)));
		points4.add(scalePoint(new Point(615, 95)));
		points4.add(scalePoint(new Point(615, 375)));
		all_numberCoordinates.add(points4);

		// 4
		points5.add(scalePoint(new Point(650, 90)));
		points5.add(scalePoint(new Point(535, 90)));
		points5.add(scalePoint(new Point(535, 210)));
		points5.add(scalePoint(new Point(520, 295)));
		all_numberCoordinates.add(points5);

		// 5
		points6.add(scalePoint(new Point(580, 90)));
		points6.add(scalePoint(new Point(510, 230)));
		points6.add(scalePoint(new Point(510, 230)));
		all_numberCoordinates.add(points6);

		// 6
		points7.add(scalePoint(new Point(500, 100)));
		points7.add(scalePoint(new Point(655, 100)));
		points7.add(scalePoint(new Point(540, 375)));
		all_numberCoordinates.add(points7);

		// 7
		points8.add(scalePoint(new Point(570, 70)));
		points8.add(scalePoint(new Point(570, 195)));
		points8.add(scalePoint(new Point(570, 195)));
		points8.add(scalePoint(new Point(570, 70)));
		all_numberCoordinates.add(points8);

		// 8
		points9.add(scalePoint(new Point(610, 150)));
		points9.add(scalePoint(new Point(610, 150)));
		points9.add(scalePoint(new Point(610, 355)));
		all_numberCoordinates.add(points9);

		// 9
		points10.add(scalePoint(new Point(490, 95)));
		points10.add(scalePoint(new Point(535, 75)));
		points10.add(scalePoint(new Point(535, 340)));
		points10.add(scalePoint(new Point(490, 340)));
		points10.add(scalePoint(new Point(590, 340)));
		points10.add(scalePoint(new Point(655, 75)));
		all_numberCoordinates.add(points10);
	}

	/**
	 * Recycles the shared bitmap, resets the static progress and completion flag, and releases the
	 * players; mp is released unconditionally, so the two-argument constructor must have run.
	 */
	public void destroy() {
		mCanvas = null;
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		} else {
			bitmap = null;
		}
		System.gc();
		mLastPointIndex=0;
		isDone=false;
		mp.release();
		if (mpRight != null){mpRight.release();}
		if (mpWrong != null){mpWrong.release();}
	}

	

}
