/*
 * Shows one photo inside a crop window and lets the user pan and pinch-zoom the image, drag the
 * crop window's handles, and move or resize a wrapped date-time text block drawn over the photo.
 * State is kept twice: in this view's fields and in the record at mPosition in AppGlobalVariable's
 * list. initBitmap either restores from that record or computes a fresh fit and writes it back,
 * and gestures and redraws keep writing new translate, ratio, crop and text values to it.
 * onTouchEvent runs in crop mode (initEdge) or date-time mode (setIsDateTimeMoveMode) and sets
 * currentStatus, which onDraw reads to pick zoom, move or the stored matrix. The crop window is
 * mirrored in the Edge coordinates, which Handle updates during drags.
 */
package com.melmelin.joyphotos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.library.photoedit.AspectRatioUtil;
import com.melmelin.joyphotos.library.photoedit.Edge;
import com.melmelin.joyphotos.library.photoedit.Handle;
import com.melmelin.joyphotos.library.photoedit.HandleUtil;
import com.melmelin.joyphotos.library.photoedit.ImageViewUtil;
import com.melmelin.joyphotos.library.photoedit.PaintUtil;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.CornersUtil;
import com.melmelin.joyphotos.util.Typefaces;

public class PhotoEditImageView extends View {

    /**
     * Values for currentStatus. onDraw sends ZOOM_OUT and ZOOM_IN to zoom(), MOVE to move(), and
     * INIT or DEFAULT to a plain draw with whatever matrix was built last. ZOOM_OUT is set when
     * the fingers spread apart, so the image grows; ZOOM_IN is set when they close.
     */
    public static final int STATUS_INIT = 1;
    public static final int STATUS_ZOOM_OUT = 2;
    public static final int STATUS_ZOOM_IN = 3;
    public static final int STATUS_MOVE = 4;
    public static final int STATUS_DEFAULT = 5;

    /**
     * Starts as STATUS_INIT in both constructors and returns to STATUS_DEFAULT at the end of each
     * crop-mode gesture, so a later redraw reuses the matrix without recomputing it.
     */
    private int currentStatus;

    /**
     * sourceBitmapWidth and sourceBitmapHeight hold the bitmap size after rotation by
     * sourceBitmapDegree, so they are swapped for 90 and 270. totalRatio maps those pixels to view
     * pixels.
     */
    private Bitmap sourceBitmap;
    private Matrix matrix = new Matrix();
    private int sourceBitmapWidth;
    private int sourceBitmapHeight;
    private float initRatio;
    /**
     * Current image scale. Gestures keep it between minRatio and maxRatio, and each change is
     * copied to the record so that initBitmap can restore it.
     */
    private float totalRatio;
    /**
     * Factor of the most recent zoom step, for example 1.1 for a 10% spread. zoom() uses it to
     * shift the translation around the pinch center.
     */
    private float scaledRatio;
    private float maxRatio;
    /**
     * View-space position of the scaled image's top-left corner. The pan bounds compare it against
     * the Edge coordinates.
     */
    private float totalTranslateX;
    private float totalTranslateY;
    /**
     * Displayed image size, that is the rotated bitmap size times totalRatio. zoom() updates it
     * after drawing, so during a gesture it holds the size from the previous frame.
     */
    private float currentBitmapWidth;
    private float currentBitmapHeight;
    private double lastFingerDis;
    /**
     * Set when the second finger goes down, so that pinching in can never shrink the image below
     * the size that still covers the crop window.
     */
    private float minRatio;
    private int sourceBitmapDegree;

    /**
     * Midpoint of the two fingers from the last pinch move. zoom() keeps the image point under it
     * fixed while scaling.
     */
    private float centerPointX;
    private float centerPointY;
    /**
     * Per-event delta in pixels that the pan, handle and date-time branches share. Each branch
     * recomputes it before use and may zero one axis to refuse that part of the move.
     */
    private float movedDistanceX;
    private float movedDistanceY;

    /**
     * -1 means no previous sample. Handle drags seed these from the tracked corner on the first
     * event and reset them to -1 on release, so each gesture starts with a zero delta.
     */
    private float lastCoordinateXMove = -1;
    private float lastCoordinateYMove = -1;

    // The Short edge size
    private static final float DEFAULT_CROP_WINDOW_MIN_Length = 40;
    /**
     * Smallest crop side in pixels. initCropWindow uses it only in fixed-aspect mode.
     */
    private static final float DEFAULT_CROP_WINDOW_MIN_Height = 40;

    //Handle
    private float mHandleRadius;

    /**
     * Kept for Typefaces.get, which loads the date-time font in initBitmap and updateDateTime.
     */
    private Context mContext;
    // Aspect Ratio
    private boolean mFixAspectRatio = false;
    /**
     * Both parts are 1, so mTargetAspectRatio starts at 1.0. initCropWindow may overwrite it when
     * the minimum side length takes over.
     */
    private int mAspectRatioX = 1, mAspectRatioY = 1;
    private float mTargetAspectRatio = (float) mAspectRatioX / mAspectRatioY;
    /**
     * Rebuilt from scratch on each onDraw from maskBitmapDegree and the view size.
     */
    private Matrix maskMatrix = new Matrix();
    private Bitmap maskBitmap;
    private int maskBitmapDegree;

    /**
     * Stores the mask and its rotation but does not invalidate, so the mask shows on the next
     * draw. onDraw handles degrees 0, 90, 180 and 270. Any other value leaves the mask unrotated
     * at scale 1.
     */
    public void setMaskBitmap(Bitmap b, int degree) {
        maskBitmap = b;
        maskBitmapDegree = degree;
    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }
    /**
     * Paint for the coaster cover mask
     */
    private Paint mCoverPaint;
    /**
     * Border
     */
    private Paint mBorderPaint;

    /**
     * Line thickness from PaintUtil. The corner offset and extension constants below are derived
     * from it.
     */
    private static final float DEFAULT_LINE_THICKNESS_DP = PaintUtil.getLineThickness();
    private boolean initializedCropWindow;
    /**
     * Rectangle painted with mBackgroundPaint before the image. It is also passed to
     * Handle.updateCropWindow as the bounds for handle drags.
     */
    private Rect mViewRect;
    /**
     * Pixel size stored in the record for this photo, swapped for 90 and 270 degrees like the
     * bitmap size. setImageBitmap and initBitmap use it for the maximum zoom.
     */
    private int imageWidth, imageHeight;
    /**
     * True while the crop window is being edited. In that state onTouchEvent handles crop and
     * image gestures and onDraw draws the frame, guidelines and corner icons.
     */
    private Boolean isInitEdge = false;
    /**
     * View size, filled by onLayout or by setWidth and setHeight. Nearly every scale and limit is
     * derived from it, so it must be set before setImageBitmap.
     */
    private int width;
    private int height;
    /**
     * Crop window in view coordinates. onDraw clips the image to it, and each change is copied to
     * the record.
     */
    private float leftCoordinate, topCoordinate, rightCoordinate, bottomCoordinate;
    /**
     * Handle pressed, image moving or image zooming
     */
    private Handle mPressedHandle;


    /**
     * Guidelines
     */
    private static final int GUIDELINES_ON_TOUCH = 1;
    /**
     * If either side of the crop window is under 100 pixels, showGuidelines returns false and no
     * grid is drawn.
     */
    private static final float DEFAULT_SHOW_GUIDELINES_LIMIT = 100;
    /**
     * init sets this to GUIDELINES_ON_TOUCH, so the grid only appears while a handle is held.
     */
    private int mGuidelines;
    private Paint mGuidelinePaint;
    private static final int GUIDELINES_ON = 2;

    /**
     * Guidelines are never displayed.
     */
    private static final int GUIDELINES_OFF = 0;

    /**
     * Image background
     */
    private Paint mBackgroundPaint;

    /**
     * The corner width and height (in pixels).
     */
    private float mCornerExtension;

    /**
     * For the corner Handle
     * The offset of corners
     * The corner Length
     */
    private float mCornerOffset;
    /**
     * These three corner sizes are converted from dp in init and are not read elsewhere in this
     * view.
     */
    private float mCornerLength;
    // Set the default corner Length, corner offset, corner extension, and corner thickness in dp.
    private static final float DEFAULT_CORNER_THICKNESS_DP = PaintUtil.getCornerThickness();
    /**
     * Example with made-up thicknesses: a corner thickness of 5 dp and a line thickness of 3 dp
     * give an offset of 2.5 - 1.5 = 1 dp and an extension of 2.5 + 1 = 3.5 dp.
     */
    private static final float DEFAULT_CORNER_OFFSET_DP = (DEFAULT_CORNER_THICKNESS_DP / 2) - (DEFAULT_LINE_THICKNESS_DP / 2);
    private static final float DEFAULT_CORNER_EXTENSION_DP = (DEFAULT_CORNER_THICKNESS_DP / 2) + DEFAULT_CORNER_OFFSET_DP;
    private static final float DEFAULT_CORNER_LENGTH_DP = 20;

    /**
     * drawCorners puts noChangeIcon on the top-left corner, scaleIcon on the top-right and
     * bottom-left corners, and moveIcon on the bottom-right corner. The date-time box also uses
     * scaleIcon on both of its sides.
     */
    private Bitmap moveIcon, noChangeIcon, scaleIcon;

    // Snap radius (pixels)
    private float mSnapRadius;
    /**
     * Index of this photo's record in AppGlobalVariable's list. Almost every method reads that
     * record, so setPosition must run before setImageBitmap or the first draw.
     */
    private int mPosition;
    /**
     * Converted to pixels in init. For example, 6 dp at density 2 gives 12 px. It is passed to
     * Handle.updateCropWindow.
     */
    private static final int SNAP_RADIUS_DP = 6;

    /**
     * Top-left point where staticLayout is drawn. onDraw translates the canvas to it.
     */
    private float dateTimeX;
    private float dateTimeY;
    private TextPaint mDateTimePaint;
    /**
     * Date-time text wrapped to staticLayoutWidth. It is rebuilt whenever the width, font or size
     * changes, because a StaticLayout's width is fixed once it is built.
     */
    private StaticLayout staticLayout;
    private float staticLayoutWidth;
    /**
     * The three zone flags are chosen on ACTION_DOWN in date-time mode, and at most one becomes
     * true. They select left-side resize, right-side resize or whole-box move, and ACTION_UP
     * clears them.
     */
    private Boolean isInLeftDateTimeWidthTargetZone = false, isInRightDateTimeWidthTargetZone = false, isInDateTimeTargetZone = false, isDateTimeMoveMode = false;
    /**
     * Outline of the date-time box: the text bounds widened by dateTimeRectPadding on every side.
     * It is used both for hit testing and for drawing the border.
     */
    private float dateTimeLeftCoordinate, dateTimeTopCoordinate, dateTimeRightCoordinate, dateTimeBottomCoordinate;
    /**
     * Previous finger position for image panning and for date-time drags. These are separate from
     * lastCoordinateXMove, which tracks crop corners.
     */
    private float lastXMove = -1;
    private float lastYMove = -1;
    private Paint mDateTimeBorderPaint;

    /**
     * When true and the record's size type is COASTER, onDraw dims everything outside the coaster
     * shape.
     */
    private boolean isShowCoasterMask = false;

    /**
     * init must run here, because initBitmap and onDraw use the paints and icons that init
     * creates.
     */
    public PhotoEditImageView(Context context) {
        super(context);
        this.mContext = context;
        currentStatus = STATUS_INIT;
        init(context);
    }

    /**
     * Inflation constructor. It sets up the same state as the one-argument constructor.
     */
    public PhotoEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        currentStatus = STATUS_INIT;
        init(context);

    }

    public final String TAG = this.getClass().getSimpleName();

    /**
     * Sets the image bitmap and initializes the crop window.
     *
     * @param bitmap image bitmap
     */
    public void setImageBitmap(Bitmap bitmap) {
        // Reads the rotation from the record at mPosition, so setPosition must come first.
        sourceBitmap = bitmap;
        sourceBitmapDegree = AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDegree();
        // For 90 and 270 the bitmap's width and height are swapped, so later math works on the
        // upright size. Any other degree leaves the previous sizes in place.
        switch (sourceBitmapDegree) {
            case 0:
            case 180:
                sourceBitmapWidth = sourceBitmap.getWidth();
                sourceBitmapHeight = sourceBitmap.getHeight();
                imageWidth = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageWidth();
                imageHeight = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageHeight();
                break;
            case 90:
            case 270:
                sourceBitmapWidth = sourceBitmap.getHeight();
                sourceBitmapHeight = sourceBitmap.getWidth();
                imageWidth = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageHeight();
                imageHeight = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageWidth();
                break;
        }
        // b and c compare the record's image size, times its scale and divided by 300, against the
        // view size in inches (pixels over densityDpi). Example: image 3000x2400, scales 1, view
        // 1080x1296 at 432 dpi give b = 10 / 2.5 = 4 and c = 8 / 3 ≈ 2.67.
        float densityDpi = AppGlobalVariable.getInstance().getDensityDpi();
        float b = (imageWidth * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()/300)/(width/densityDpi);
        float c = (imageHeight * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqHeightScale()/300)/(height/densityDpi);
        // The smaller factor decides the limit. In the example c is smaller, so with a source
        // height of 1200, maxRatio = 1296 × 2.67 / 1200 ≈ 2.88. initBitmap may then replace this
        // value.
        if(b>c){
            maxRatio = (height * c)/sourceBitmapHeight;
        }else {
            maxRatio = (width * b)/sourceBitmapWidth;
        }

        // initBitmap builds the matrix and text layout from the values set above, and invalidate
        // shows the result.
        initBitmap();
        invalidate();
    }

    /**
     * Does not invalidate, so the change shows on the next draw.
     */
    public void setShowCoasterMask(boolean isShow) {
        isShowCoasterMask = isShow;
    }

    /**
     * Set the width and height of the view.
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Takes the size only when the layout changed. A later setWidth or setHeight call can
        // override it, and the reverse is also true.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            width = getWidth();
            height = getHeight();
        }
    }

    /**
     * Handle touch event
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled view consumes nothing, so touches pass to the parent.
        if (!isEnabled()) {
            return false;
        }

        // Crop mode is checked before date-time mode, so while both flags are set, date-time
        // touches are ignored.
        if (isInitEdge) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // If the cropping window is touched, select the focused handle.
                    onActionDown(event.getX(), event.getY());
                    // Each handle group tracks one crop corner: the top-right group tracks RIGHT
                    // and TOP, the bottom-left group tracks LEFT and BOTTOM, and BOTTOM_RIGHT
                    // tracks RIGHT and BOTTOM. The corner is seeded here so the first move has a
                    // zero delta.
                    if (mPressedHandle == Handle.TOP_RIGHT ||
                            mPressedHandle == Handle.TOP ||
                            mPressedHandle == Handle.RIGHT) {
                        float coordinateXMove = Edge.RIGHT.getCoordinate();
                        float coordinateYMove = Edge.TOP.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                    }
                    if (mPressedHandle == Handle.BOTTOM_LEFT ||
                            mPressedHandle == Handle.LEFT ||
                            mPressedHandle == Handle.BOTTOM) {
                        float coordinateXMove = Edge.LEFT.getCoordinate();
                        float coordinateYMove = Edge.BOTTOM.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                    }
                    if (mPressedHandle == Handle.BOTTOM_RIGHT) {
                        float coordinateXMove = Edge.RIGHT.getCoordinate();
                        float coordinateYMove = Edge.BOTTOM.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                    }
                    // Returning true on DOWN makes the view receive the rest of the gesture.
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Only a centre drag that becomes a two-finger touch starts a pinch. The start
                    // distance is kept as the baseline for the first scale step.
                    if (mPressedHandle == Handle.CENTER && event.getPointerCount() == 2) {
                        // 手指按下屏幕
                        lastFingerDis = distanceBetweenFingers(event);
                        float ratio1 = Edge.getHeight() / (sourceBitmapHeight * 1.0f);
                        float ratio2 = Edge.getWidth() / (sourceBitmapWidth * 1.0f);
                        // minRatio is the larger of crop/image height and crop/image width.
                        // Example: crop 600x400 over an image of 1200x1000 gives 0.5 and 0.4, so
                        // minRatio is 0.5, and at that scale the image is 600x500, which still
                        // covers the crop.
                        if (ratio1 > ratio2) {
                            minRatio = ratio1;
                        } else {
                            minRatio = ratio2;
                        }
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // If the cropping window is touch, it will move or resize.
                    onActionMove(event.getX(), event.getY());
                    if (mPressedHandle == Handle.CENTER) {
                        if (event.getPointerCount() == 1) {
                            float coordinateXMove = event.getX();
                            float coordinateYMove = event.getY();
                            if (lastXMove == -1 && lastYMove == -1) {
                                lastXMove = coordinateXMove;
                                lastYMove = coordinateYMove;
                            }
                            // One-finger pan. The delta comes from the last sample, and lastXMove
                            // is seeded on the first move so that move adds nothing.
                            currentStatus = STATUS_MOVE;
                            movedDistanceX = coordinateXMove - lastXMove;
                            movedDistanceY = coordinateYMove - lastYMove;
                            // An axis is refused if the image edge would pull inside the crop
                            // window. Example: crop left 100, image left 90, dx +15 gives 105 >
                            // 100, so dx becomes 0. On the right side, if crop right minus the new
                            // image left exceeds the image width, the move would leave a gap.
                            if (totalTranslateX + movedDistanceX > Edge.LEFT.getCoordinate()) {
                                movedDistanceX = 0;
                            } else if (Edge.RIGHT.getCoordinate() - (totalTranslateX + movedDistanceX) > currentBitmapWidth) {
                                movedDistanceX = 0;
                            }
                            if (totalTranslateY + movedDistanceY > Edge.TOP.getCoordinate()) {
                                movedDistanceY = 0;
                            } else if (Edge.BOTTOM.getCoordinate() - (totalTranslateY + movedDistanceY) > currentBitmapHeight) {
                                movedDistanceY = 0;
                            }

                            totalTranslateX = totalTranslateX + movedDistanceX;
                            totalTranslateY = totalTranslateY + movedDistanceY;
                            invalidate();
                            lastXMove = coordinateXMove;
                            lastYMove = coordinateYMove;
                        } else if (event.getPointerCount() == 2) {
                            // Two fingers: zoom around the center point between them.
                            centerPointBetweenFingers(event);
                            double fingerDis = distanceBetweenFingers(event);
                            if (fingerDis > lastFingerDis) {
                                currentStatus = STATUS_ZOOM_OUT;
                            } else {
                                currentStatus = STATUS_ZOOM_IN;
                            }
                            // Keep the scale ratio between minRatio and maxRatio
                            if ((currentStatus == STATUS_ZOOM_OUT && totalRatio < maxRatio)
                                    || (currentStatus == STATUS_ZOOM_IN && totalRatio > minRatio)) {
                                scaledRatio = (float) (fingerDis / lastFingerDis);
                                totalRatio = totalRatio * scaledRatio;
                                if (totalRatio > maxRatio) {
                                    totalRatio = maxRatio;
                                } else if (totalRatio < minRatio) {
                                    totalRatio = minRatio;
                                }
                                AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalRatio(totalRatio);
                                // 调用onDraw()方法绘制图片
                                invalidate();
                                // The baseline moves only when a step was applied, so at a limit
                                // the next step is still measured from the last applied distance.
                                lastFingerDis = fingerDis;
                            } else {
                                // At a limit the status falls back to DEFAULT, so onDraw redraws
                                // with the existing matrix instead of rescaling.
                                currentStatus = STATUS_DEFAULT;
                                invalidate();
                            }
                        }
                    }
                    // After dragging a top or right side, the image may no longer reach the crop's
                    // right edge or top edge. If so, the image is enlarged until it covers again.
                    // Otherwise the frame is just redrawn.
                    if (mPressedHandle == Handle.TOP_RIGHT ||
                            mPressedHandle == Handle.TOP ||
                            mPressedHandle == Handle.RIGHT) {
                        float coordinateXMove = Edge.RIGHT.getCoordinate();
                        float coordinateYMove = Edge.TOP.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                        if (totalTranslateX + currentBitmapWidth < Edge.RIGHT.getCoordinate()
                                || totalTranslateY > Edge.TOP.getCoordinate()) {
                /*将图片进行缩放*/
                            currentStatus = STATUS_ZOOM_OUT;
                            if ((currentStatus == STATUS_ZOOM_OUT && totalRatio < maxRatio)
                                    || (currentStatus == STATUS_ZOOM_IN && totalRatio > minRatio)) {

                                // ox is the factor that makes the image span from its left edge to
                                // the crop's right edge. Example: left 100, crop right 650, width
                                // 500 gives 550 / 500 = 1.1. oy does the same vertically. The
                                // larger factor is used so that both edges are covered.
                                float ox = (Edge.RIGHT.getCoordinate() - totalTranslateX) / currentBitmapWidth;
                                float oy = ((totalTranslateY - Edge.TOP.getCoordinate()) + currentBitmapHeight) / currentBitmapHeight;
                                scaledRatio = ox > oy ? ox : oy;
                                totalRatio = totalRatio * scaledRatio;
                                if (totalRatio > maxRatio) {
                                    totalRatio = maxRatio;
                                } else if (totalRatio < minRatio) {
                                    totalRatio = minRatio;
                                }
                                AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalRatio(totalRatio);
                                // 调用onDraw()方法绘制图片
                                invalidate();

                            } else {
                /*将图片进行平移*/
                                currentStatus = STATUS_MOVE;
                                // At maxRatio the image follows the dragged corner. dx is refused
                                // if it would pull the image's left edge inside the crop, and dy
                                // is refused if the image bottom would rise above the crop bottom.
                                movedDistanceX = coordinateXMove - lastCoordinateXMove;
                                movedDistanceY = coordinateYMove - lastCoordinateYMove;
                                if (totalTranslateX + movedDistanceX > Edge.LEFT.getCoordinate()) {
                                    movedDistanceX = 0;
                                }
                                if (Edge.BOTTOM.getCoordinate() - (totalTranslateY + movedDistanceY) > currentBitmapHeight) {
                                    movedDistanceY = 0;
                                }
                                totalTranslateX = totalTranslateX + movedDistanceX;
                                totalTranslateY = totalTranslateY + movedDistanceY;

                                invalidate();
                            }

                        } else {
                            currentStatus = STATUS_DEFAULT;
                            invalidate();
                        }
                        // Stores the corner position on every move so the next delta is measured
                        // from here.
                        lastCoordinateXMove = coordinateXMove;
                        lastCoordinateYMove = coordinateYMove;
                    }
                    // Mirror of the top-right group for the left and bottom sides. Here the image
                    // must still reach the crop's left edge and bottom edge.
                    if (mPressedHandle == Handle.BOTTOM_LEFT ||
                            mPressedHandle == Handle.LEFT ||
                            mPressedHandle == Handle.BOTTOM) {
                        float coordinateXMove = Edge.LEFT.getCoordinate();
                        float coordinateYMove = Edge.BOTTOM.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                        if (totalTranslateX > Edge.LEFT.getCoordinate()
                                || totalTranslateY + currentBitmapHeight < Edge.BOTTOM.getCoordinate()) {
                /*将图片进行缩放*/
                            currentStatus = STATUS_ZOOM_OUT;
                            if ((currentStatus == STATUS_ZOOM_OUT && totalRatio < maxRatio)
                                    || (currentStatus == STATUS_ZOOM_IN && totalRatio > minRatio)) {
                                // ox grows the image so that its right edge, measured from the
                                // crop's left edge, still spans the old width past the offset.
                                // Example: image left 120, crop left 100, width 500 gives (20 +
                                // 500) / 500 = 1.04. oy grows the image so its top-to-bottom span
                                // reaches the crop bottom.
                                float ox = ((totalTranslateX - Edge.LEFT.getCoordinate()) + currentBitmapWidth) / currentBitmapWidth;
                                float oy = (Edge.BOTTOM.getCoordinate() - totalTranslateY) / currentBitmapHeight;
                                scaledRatio = ox > oy ? ox : oy;
                                totalRatio = totalRatio * scaledRatio;
                                if (totalRatio > maxRatio) {
                                    totalRatio = maxRatio;
                                } else if (totalRatio < minRatio) {
                                    totalRatio = minRatio;
                                }
                                AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalRatio(totalRatio);
                                // 调用onDraw()方法绘制图片
                                invalidate();
                            } else {
                /*将图片进行平移*/
                                currentStatus = STATUS_MOVE;
                                // At maxRatio the image pans with the corner. dx is refused if the
                                // image's right edge would fall inside the crop, and dy is refused
                                // if the image top would drop below the crop top.
                                movedDistanceX = coordinateXMove - lastCoordinateXMove;
                                movedDistanceY = coordinateYMove - lastCoordinateYMove;
                                if (Edge.RIGHT.getCoordinate() - (totalTranslateX + movedDistanceX) > currentBitmapWidth) {
                                    movedDistanceX = 0;
                                }
                                if (totalTranslateY + movedDistanceY > Edge.TOP.getCoordinate()) {
                                    movedDistanceY = 0;
                                }

                                totalTranslateX = totalTranslateX + movedDistanceX;
                                totalTranslateY = totalTranslateY + movedDistanceY;
                                invalidate();
                            }

                        } else {
                            currentStatus = STATUS_DEFAULT;
                            invalidate();
                        }
                        lastCoordinateXMove = coordinateXMove;
                        lastCoordinateYMove = coordinateYMove;
                    }
                    // The bottom-right handle shifts the image by exactly the corner's movement,
                    // with no bounds test, so the image and the crop corner move together.
                    if (mPressedHandle == Handle.BOTTOM_RIGHT) {
                        float coordinateXMove = Edge.RIGHT.getCoordinate();
                        float coordinateYMove = Edge.BOTTOM.getCoordinate();
                        if (lastCoordinateXMove == -1 && lastCoordinateYMove == -1) {
                            lastCoordinateXMove = coordinateXMove;
                            lastCoordinateYMove = coordinateYMove;
                        }
                        currentStatus = STATUS_MOVE;
                        movedDistanceX = coordinateXMove - lastCoordinateXMove;
                        movedDistanceY = coordinateYMove - lastCoordinateYMove;
                        totalTranslateX = totalTranslateX + movedDistanceX;
                        totalTranslateY = totalTranslateY + movedDistanceY;
                        invalidate();
                        lastCoordinateXMove = coordinateXMove;
                        lastCoordinateYMove = coordinateYMove;
                    }

                    // Keep the parent View from intercepting touch events while dragging.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    return true;
                // When one of two fingers lifts, the pan baseline is cleared, so the remaining
                // finger starts from a fresh sample instead of jumping by the distance between the
                // fingers.
                case MotionEvent.ACTION_POINTER_UP:
                    if (mPressedHandle == Handle.CENTER && event.getPointerCount() == 2) {
                        lastXMove = -1;
                        lastYMove = -1;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Releasing the top-left handle ends crop mode. The case then falls through
                    // into the shared cleanup below.
                    if (mPressedHandle == Handle.TOP_LEFT) {
                        isInitEdge = false;
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    // Cleanup for both UP and CANCEL: give interception back to the parent, reset
                    // the sentinels and the status, and release the handle.
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (mPressedHandle == Handle.CENTER) {
                        lastXMove = -1;
                        lastYMove = -1;
                        currentStatus = STATUS_DEFAULT;
                    }
                    if (mPressedHandle == Handle.BOTTOM_RIGHT ||
                            mPressedHandle == Handle.TOP_RIGHT ||
                            mPressedHandle == Handle.TOP || mPressedHandle == Handle.RIGHT ||
                            mPressedHandle == Handle.BOTTOM_LEFT ||
                            mPressedHandle == Handle.LEFT || mPressedHandle == Handle.BOTTOM) {
                        lastCoordinateXMove = -1;
                        lastCoordinateYMove = -1;
                        currentStatus = STATUS_DEFAULT;
                    }
                    onActionUp();
                    return true;
                default:
                    return false;
            }

        } else if (isDateTimeMoveMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Find which part of the date-time box was touched.
                    if (Math.abs(event.getX() - dateTimeLeftCoordinate) <= mHandleRadius
                            && event.getY() > dateTimeTopCoordinate
                            && event.getY() < dateTimeBottomCoordinate) {
                        isInLeftDateTimeWidthTargetZone = true;
                    } else if (Math.abs(event.getX() - dateTimeRightCoordinate) <= mHandleRadius
                            && event.getY() > dateTimeTopCoordinate
                            && event.getY() < dateTimeBottomCoordinate) {
                        isInRightDateTimeWidthTargetZone = true;
                    } else if (event.getX() > dateTimeLeftCoordinate
                            && event.getX() < dateTimeRightCoordinate
                            && event.getY() > dateTimeTopCoordinate
                            && event.getY() < dateTimeBottomCoordinate) {
                        isInDateTimeTargetZone = true;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (isInLeftDateTimeWidthTargetZone) {
                        float coordinateXMove = event.getX();
                        float coordinateYMove = event.getY();
                        if (lastXMove == -1 && lastYMove == -1) {
                            lastXMove = coordinateXMove;
                            lastYMove = coordinateYMove;
                        }
                        movedDistanceX = coordinateXMove - lastXMove;
                        movedDistanceY = coordinateYMove - lastYMove;

                        // The box may not become narrower than one text size plus two paddings.
                        // The padding is 3 × scaledDensity × width scale, for example 9 px at
                        // scaledDensity 3 and scale 1.
                        float dateTimeTextSize = AppGlobalVariable.getInstance().getScaledDensity()
                                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize()
                                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                        float dateTimeRectPadding = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();

                        // The record's crop space is divided by 2.54 and multiplied by the width
                        // scale and by densityDpi, which gives the pixel margin the text must keep
                        // from that side.
                        float dateTimeLeftCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getLeftCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        float dateTimeBottomCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        // A left-side drag is refused if the text would start before the left
                        // limit, or if the box would shrink below the minimum width above.
                        if (dateTimeLeftCoordinate + dateTimeRectPadding + movedDistanceX < dateTimeLeftCroppingLimit + 0) {
                                /*限制拉伸矩形左侧*/
                            movedDistanceX = 0;
                        } else if (dateTimeLeftCoordinate + dateTimeTextSize + movedDistanceX + 2 * dateTimeRectPadding > dateTimeRightCoordinate) {
                                /*限制拉伸矩形左侧*/
                            movedDistanceX = 0;
                        }
                        // A trial layout at the candidate width shows how many lines the wrap
                        // produces. If the narrower text would reach past the bottom margin, the
                        // drag is refused.
                        staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                                mDateTimePaint,
                                (int) Math.ceil(staticLayoutWidth - movedDistanceX),
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                true);

                        if (dateTimeY + staticLayout.getHeight() > height - dateTimeBottomCroppingLimit) {
                            movedDistanceX = 0;
                        }
                        // Moving the left side changes the width by -dx and the X position by +dx,
                        // so the right side stays put. Example: x 100 and width 500 with dx +20
                        // give x 120 and width 480. The final layout is rebuilt at the committed
                        // width.
                        staticLayoutWidth -= movedDistanceX;
                        staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                                mDateTimePaint,
                                (int) Math.ceil(staticLayoutWidth),
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                true);
                        // The width and X position go to the record so that initBitmap and
                        // updateDateTime restore the same box.
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setStaticLayoutWidth(staticLayoutWidth);
                        dateTimeX += movedDistanceX;
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeX(dateTimeX);
                        dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding;
                        dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding;
                        dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding;
                        dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding;
                        invalidate();
                        lastXMove = coordinateXMove;
                        lastYMove = coordinateYMove;
                    }
                    if (isInRightDateTimeWidthTargetZone) {
                        float coordinateXMove = event.getX();
                        float coordinateYMove = event.getY();
                        if (lastXMove == -1 && lastYMove == -1) {
                            lastXMove = coordinateXMove;
                            lastYMove = coordinateYMove;
                        }
                        movedDistanceX = coordinateXMove - lastXMove;
                        movedDistanceY = coordinateYMove - lastYMove;
                        float dateTimeTextSize = AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                        float dateTimeRectPadding = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();

                        float dateTimeRightCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getRightCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        float dateTimeBottomCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        // A right-side drag is refused past the right margin or below the minimum
                        // width. Here dateTimeX does not change, and only the width grows or
                        // shrinks with dx.
                        if (dateTimeRightCoordinate - dateTimeRectPadding + movedDistanceX > width - dateTimeRightCroppingLimit) {
                                /*限制拉伸矩形右侧*/
                            movedDistanceX = 0;
                        } else if (dateTimeRightCoordinate - dateTimeTextSize + movedDistanceX - 2 * dateTimeRectPadding < dateTimeLeftCoordinate) {
                            movedDistanceX = 0;
                        }
                        staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                                mDateTimePaint,
                                (int) Math.ceil(staticLayoutWidth + movedDistanceX),
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                true);
                        // Widening cannot add lines, but narrowing can. This trial checks the
                        // resulting height against the bottom margin before committing.
                        if (dateTimeY + staticLayout.getHeight() > height - dateTimeBottomCroppingLimit) {
                            movedDistanceX = 0;
                        }
                        staticLayoutWidth += movedDistanceX;
                        staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                                mDateTimePaint,
                                (int) Math.ceil(staticLayoutWidth),
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                true);
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setStaticLayoutWidth(staticLayoutWidth);
                        dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding;
                        dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding;
                        dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding;
                        dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding;
                        invalidate();
                        lastXMove = coordinateXMove;
                        lastYMove = coordinateYMove;
                    }
                    // Moving the whole box tests each limit only in the direction of motion. A box
                    // that already lies outside a margin can therefore still move back, but not
                    // further out.
                    if (isInDateTimeTargetZone) {
                        float coordinateXMove = event.getX();
                        float coordinateYMove = event.getY();
                        if (lastXMove == -1 && lastYMove == -1) {
                            lastXMove = coordinateXMove;
                            lastYMove = coordinateYMove;
                        }
                        movedDistanceX = coordinateXMove - lastXMove;
                        movedDistanceY = coordinateYMove - lastYMove;
                        float dateTimeRectPadding = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                        float dateTimeLeftCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getLeftCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        float dateTimeTopCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getTopCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        float dateTimeRightCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getRightCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        float dateTimeBottomCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                        // Example: margin 50, view width 1080, right side 1020, padding 9, dx +30
                        // gives 1041 > 1030, so dx becomes 0, while dx -30 passes because only
                        // leftward limits apply to it.
                        if (movedDistanceX > 0 && dateTimeRightCoordinate - dateTimeRectPadding + movedDistanceX > width - dateTimeRightCroppingLimit) {
                                /*限制拉伸矩形右侧*/
                            movedDistanceX = 0;
                        } else if (movedDistanceX < 0 && dateTimeLeftCoordinate + dateTimeRectPadding + movedDistanceX < dateTimeLeftCroppingLimit + 0) {
                                /*限制拉伸矩形左侧*/
                            movedDistanceX = 0;
                        }

                        if (movedDistanceY > 0 && dateTimeBottomCoordinate - dateTimeRectPadding + movedDistanceY > height - dateTimeBottomCroppingLimit) {
                                /*限制拉伸矩形下部*/
                            movedDistanceY = 0;
                        } else if (movedDistanceY < 0 && dateTimeTopCoordinate + dateTimeRectPadding + movedDistanceY < dateTimeTopCroppingLimit + 0) {
                                /*限制拉伸矩形上部*/
                            movedDistanceY = 0;
                        }
                        // Both coordinates are saved. The outline is rebuilt from the current
                        // layout, whose height does not change during a move.
                        dateTimeX += movedDistanceX;
                        dateTimeY += movedDistanceY;
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeX(dateTimeX);
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeY(dateTimeY);
                        dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding;
                        dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding;
                        dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding;
                        dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding;

                        invalidate();
                        lastXMove = coordinateXMove;
                        lastYMove = coordinateYMove;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);

                    return true;
                // Clears the drag baseline and all zone flags, so the next ACTION_DOWN chooses a
                // zone fresh.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    lastXMove = -1;
                    lastYMove = -1;
                    isInLeftDateTimeWidthTargetZone = false;
                    isInRightDateTimeWidthTargetZone = false;
                    isInDateTimeTargetZone = false;
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }


    /**
     * See {@link android.view.View#onDraw(Canvas)} for more information.
     * Draws the background, the image clipped to the crop window, the crop window with its guidelines and corners
     * while the edges are edited, the date text, the mask and the coaster cover.
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mViewRect is null until initBitmap runs, and then no background is drawn.
        if (mViewRect != null) {
            canvas.drawRect(mViewRect, mBackgroundPaint);
        }
        canvas.save();
        // The image is clipped to the crop window, so any part outside the window is not visible.
        // save and restore limit the clip to the image only.
        canvas.clipRect(leftCoordinate, topCoordinate, rightCoordinate, bottomCoordinate);
        switch (currentStatus) {
            case STATUS_ZOOM_OUT:
            case STATUS_ZOOM_IN:
                zoom(canvas);
                break;
            case STATUS_MOVE:
                move(canvas);
                break;
            // INIT, DEFAULT and other states reuse the matrix left by initBitmap, zoom or move.
            default:
                if (sourceBitmap != null) {
                    canvas.drawBitmap(sourceBitmap, matrix, null);
                }
                break;
        }
        canvas.restore();
        // The frame is drawn after the restore, so it is not clipped. With GUIDELINES_ON_TOUCH the
        // grid appears only while a handle is held.
        if (isInitEdge) {
            if (showGuidelines()) {
                if (mGuidelines == GUIDELINES_ON) {
                    drawRuleOfThirdsGuidelines(canvas);
                } else if (mGuidelines == GUIDELINES_ON_TOUCH) {
                    if (mPressedHandle != null) {
                        drawRuleOfThirdsGuidelines(canvas);
                    }
                }
            }
            canvas.drawRect(leftCoordinate, topCoordinate, rightCoordinate, bottomCoordinate, mBorderPaint);
            drawCorners(canvas);
        }
        // The record's print-text flag decides whether the date-time text appears at all. In
        // date-time mode, scale icons are centred on the middle of both sides of the box.
        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getIsPrintText()) {
            if (staticLayout != null) {
                canvas.save();
                canvas.translate(dateTimeX, dateTimeY);
                staticLayout.draw(canvas);
                canvas.restore();
                if (isDateTimeMoveMode) {
                    canvas.drawRect(
                            dateTimeLeftCoordinate,
                            dateTimeTopCoordinate,
                            dateTimeRightCoordinate,
                            dateTimeBottomCoordinate,
                            mDateTimeBorderPaint);

                    canvas.drawBitmap(scaleIcon, dateTimeLeftCoordinate - scaleIcon.getWidth() / 2,
                            dateTimeTopCoordinate + (dateTimeBottomCoordinate - dateTimeTopCoordinate) / 2 - scaleIcon.getHeight() / 2,
                            null);
                    canvas.drawBitmap(scaleIcon, dateTimeRightCoordinate - scaleIcon.getWidth() / 2,
                            dateTimeTopCoordinate + (dateTimeBottomCoordinate - dateTimeTopCoordinate) / 2 - scaleIcon.getHeight() / 2,
                            null);
                }
            }
        }

        // The mask is rotated about its own centre. Example: a 400x300 mask turned 90 degrees
        // spans x 50..350 and y -50..350. The shift (150 - 200, 200 - 150) = (-50, 50) moves it
        // back to x 0..300, y 0..400.
        if (maskBitmap != null) {
            maskMatrix.reset();
            float ratio = 1.0f;
            switch (maskBitmapDegree) {
                case 0:
                case 180:
                    maskMatrix.postRotate(maskBitmapDegree, maskBitmap.getWidth() * 1.0f / 2, maskBitmap.getHeight() * 1.0f / 2);
                    float ratioA = width / (maskBitmap.getWidth() * 1.0f);
                    float ratioB = height / (maskBitmap.getHeight() * 1.0f);
                    ratio = ratioA > ratioB ? ratioB : ratioA;
                    break;
                case 90:
                case 270:
                    maskMatrix.postRotate(maskBitmapDegree, maskBitmap.getWidth() * 1.0f / 2, maskBitmap.getHeight() * 1.0f / 2);
                    float translateX = maskBitmap.getHeight() * 1.0f / 2 - maskBitmap.getWidth() * 1.0f / 2;
                    float translateY = maskBitmap.getWidth() * 1.0f / 2 - maskBitmap.getHeight() * 1.0f / 2;
                    maskMatrix.postTranslate(translateX, translateY);
                    ratioA = width / (maskBitmap.getHeight() * 1.0f);
                    ratioB = height / (maskBitmap.getWidth() * 1.0f);
                    ratio = ratioA > ratioB ? ratioB : ratioA;
                    break;
            }
            // The scale is the smaller of the view-to-mask ratios, so the whole mask fits,
            // anchored at the top-left corner. Example: a view of 1080x1440 over a rotated 300x400
            // mask gives 3.6 either way.
            maskMatrix.postScale(ratio, ratio);
            canvas.drawBitmap(maskBitmap, maskMatrix, null);
        }
        // The coaster cover is drawn last, on top of the mask and the text.
        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER") && isShowCoasterMask) {
            drawCover(canvas);
        }
    }

    /**
     * Rebuilds the whole transform: rotate about the bitmap centre, shift the rotated bounds back
     * to the origin for 90 and 270, scale by totalRatio, then place the image.
     */
    private void zoom(Canvas canvas) {
        matrix.reset();
        switch (sourceBitmapDegree) {
            case 0:
            case 180:
                matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                break;
            case 90:
            case 270:
                matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                float translateX = sourceBitmap.getHeight() * 1.0f / 2 - sourceBitmap.getWidth() * 1.0f / 2;
                float translateY = sourceBitmap.getWidth() * 1.0f / 2 - sourceBitmap.getHeight() * 1.0f / 2;
                matrix.postTranslate(translateX, translateY);
                break;
        }
        matrix.postScale(totalRatio, totalRatio);// 进行缩放
        float scaledWidth = sourceBitmapWidth * totalRatio;
        float scaledHeight = sourceBitmapHeight * totalRatio;
        float translateX;
        float translateY;
        // currentBitmapWidth still holds the size from before this step. If the image was narrower
        // than the crop, it is centred horizontally inside the crop.
        if (currentBitmapWidth < Edge.getWidth()) {
            translateX = Edge.LEFT.getCoordinate() + (Edge.getWidth() - scaledWidth) / 2;
        } else {
            // x × s + c × (1 - s) keeps the view point c fixed. Example: left 100, pivot 400, s
            // 1.1 gives 110 - 40 = 70, and the image point that was 300 px in now sits at 70 + 330
            // = 400.
            translateX = totalTranslateX * scaledRatio + centerPointX * (1 - scaledRatio);
            // The result is then pulled back so the image covers the crop. A gap on the left snaps
            // the image's left edge to the crop, and a gap on the right snaps its right edge.
            if (translateX > Edge.LEFT.getCoordinate()) {
                translateX = Edge.LEFT.getCoordinate();
            } else if (translateX + scaledWidth < Edge.RIGHT.getCoordinate()) {
                translateX = Edge.RIGHT.getCoordinate() - scaledWidth;
            } else if (Edge.getWidth() - translateX > scaledWidth) {
                translateX = Edge.getWidth() - scaledWidth;
            }
        }
        // Vertical placement repeats the horizontal rules with TOP, BOTTOM and the heights.
        if (currentBitmapHeight < Edge.getHeight()) {
            translateY = Edge.TOP.getCoordinate() + (Edge.getHeight() - scaledHeight) / 2;
        } else {
            translateY = totalTranslateY * scaledRatio + centerPointY * (1 - scaledRatio);
            if (translateY > Edge.TOP.getCoordinate()) {
                translateY = Edge.TOP.getCoordinate();
            } else if (translateY + scaledHeight < Edge.BOTTOM.getCoordinate()) {
                translateY = Edge.BOTTOM.getCoordinate() - scaledHeight;
            } else if (Edge.getHeight() - translateY > scaledHeight) {
                translateY = Edge.getHeight() - scaledHeight;
            }
        }
        matrix.postTranslate(translateX, translateY);
        // The placed position and size become the new totals and are written to the record, so
        // pans and later restores start from this frame.
        totalTranslateX = translateX;
        totalTranslateY = translateY;
        currentBitmapWidth = scaledWidth;
        currentBitmapHeight = scaledHeight;
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateX(totalTranslateX);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateY(totalTranslateY);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setCurrentBitmapWidth(currentBitmapWidth);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setCurrentBitmapHeight(currentBitmapHeight);
        if (sourceBitmap != null) {
            canvas.drawBitmap(sourceBitmap, matrix, null);
        }

    }

    /**
     * Same base rotation as zoom(), then scaled by totalRatio and translated by the totals that
     * the gesture branches already bounded. Only the translation is written back.
     */
    private void move(Canvas canvas) {
        matrix.reset();
        switch (sourceBitmapDegree) {
            case 0:
            case 180:
                matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                break;
            case 90:
            case 270:
                matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                float translateX = sourceBitmap.getHeight() * 1.0f / 2 - sourceBitmap.getWidth() * 1.0f / 2;
                float translateY = sourceBitmap.getWidth() * 1.0f / 2 - sourceBitmap.getHeight() * 1.0f / 2;
                matrix.postTranslate(translateX, translateY);
                break;
        }
        matrix.postScale(totalRatio, totalRatio);
        matrix.postTranslate(totalTranslateX, totalTranslateY);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateX(totalTranslateX);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateY(totalTranslateY);
        if (sourceBitmap != null) {
            canvas.drawBitmap(sourceBitmap, matrix, null);
        }
    }

    private void initBitmap() {
        // Nothing happens without a bitmap. Image status 1 or 2 restores the saved layout, status
        // 0 or 3 computes a fresh one and then sets status 1, and other values change nothing.
        if (sourceBitmap != null) {
            switch (AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageStatus()) {
                case 1:
                case 2:
                    matrix.reset();
                    // Restore path: transform, limits, colours, font, text box and crop window all
                    // come from the record, so the photo reappears as it was last left.
                    totalTranslateX = AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalTranslateX();
                    totalTranslateY = AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalTranslateY();
                    totalRatio = initRatio = AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalRatio();
                    currentBitmapWidth = AppGlobalVariable.getInstance().getDrr().get(mPosition).getCurrentBitmapWidth();
                    currentBitmapHeight = AppGlobalVariable.getInstance().getDrr().get(mPosition).getCurrentBitmapHeight();
                    switch (sourceBitmapDegree) {
                        case 0:
                        case 180:
                            matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                            break;
                        case 90:
                        case 270:
                            matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                            float translateX = sourceBitmap.getHeight() * 1.0f / 2 - sourceBitmap.getWidth() * 1.0f / 2;
                            float translateY = sourceBitmap.getWidth() * 1.0f / 2 - sourceBitmap.getHeight() * 1.0f / 2;
                            matrix.postTranslate(translateX, translateY);
                            break;
                    }
                    matrix.postScale(totalRatio, totalRatio);
                    matrix.postTranslate(totalTranslateX, totalTranslateY);
                    maxRatio = AppGlobalVariable.getInstance().getDrr().get(mPosition).getMaxRatio();
                    mViewRect = AppGlobalVariable.getInstance().getDrr().get(mPosition).getMViewRect();
                    mBackgroundPaint.setColor(Color.parseColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBackgroudColor()));
                    mDateTimePaint.setColor(Color.parseColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeColor()));
                    // The text size is scaledDensity × stored size × width scale, the same formula
                    // that updateDateTime and the date-time drags use.
                    float dateTimeTextSize = AppGlobalVariable.getInstance().getScaledDensity()
                            * AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize()
                            * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                    mDateTimePaint.setTextSize(dateTimeTextSize);
                    Typeface typeface = Typefaces.get(mContext, AppGlobalVariable.getInstance().getDrr().get(mPosition).getFontData().getFontAsset());
                    mDateTimePaint.setTypeface(typeface);
                    mDateTimePaint.setAntiAlias(true);
                    staticLayoutWidth = AppGlobalVariable.getInstance().getDrr().get(mPosition).getStaticLayoutWidth();
                    staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                            mDateTimePaint,
                            (int) Math.ceil(staticLayoutWidth),
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0.0f,
                            true);
                    dateTimeX = AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeX();
                    dateTimeY = AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeY();

                    float dateTimeRectPadding = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                    dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding;
                    dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding;
                    dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding;
                    dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding;
                    if (!initializedCropWindow) {
                        initializedCropWindow = true;
                    }
                    leftCoordinate = AppGlobalVariable.getInstance().getDrr().get(mPosition).getLeftCoordinate();
                    topCoordinate = AppGlobalVariable.getInstance().getDrr().get(mPosition).getTopCoordinate();
                    rightCoordinate = AppGlobalVariable.getInstance().getDrr().get(mPosition).getRightCoordinate();
                    bottomCoordinate = AppGlobalVariable.getInstance().getDrr().get(mPosition).getBottomCoordinate();
                    break;
                case 0:
                case 3:
                    matrix.reset();

                    float densityDpi = AppGlobalVariable.getInstance().getDensityDpi();
                    // Each print padding from the record's type data is turned into view pixels
                    // with the width scale and densityDpi. Coaster types use no padding, so the
                    // full view is available.
                    float printLeftPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getLeftPadding()/2.54)*densityDpi);
                    float printTopPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getTopPadding()/2.54)*densityDpi);
                    float printRightPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getRightPadding()/2.54)*densityDpi);
                    float printBottomPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomPadding()/2.54)*densityDpi);
                    if(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")){
                        printLeftPadding = 0;
                        printTopPadding = 0;
                        printRightPadding = 0;
                        printBottomPadding = 0;
                    }
                    // Fill mode 1 takes the larger ratio, so the image covers the padded area and
                    // overflows on one axis. Mode 2 takes the smaller ratio, so the whole image
                    // fits inside. The image is centred along the axis that does not match. Any
                    // other mode gives scale 0.
                    int fillingMode = AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getFillMode();
                    float scale;
                    float translateX = 0;
                    float translateY = 0;
                    switch (fillingMode){
                        case 1:
                            // Example: view 1080x1440, no padding, image 2000x2000 give 0.54
                            // across and 0.72 down. Mode 1 uses 0.72 and sets translateX = (1080 -
                            // 1440) / 2 = -180. Mode 2 uses 0.54 and sets translateY = (1440 -
                            // 1080) / 2 = 180.
                            float ratioHLimit = ((float)width - printLeftPadding - printRightPadding)/(sourceBitmapWidth*1.0f);
                            float ratioVLimit = ((float)height - printTopPadding - printBottomPadding)/(sourceBitmapHeight*1.0f);
                            if(ratioHLimit > ratioVLimit){/*横向填充 width ratio*/
                                scale = ratioHLimit;
                                translateX = printLeftPadding;
                                translateY = (float)((height- printTopPadding - printBottomPadding) - (scale*sourceBitmapHeight))/2 + printTopPadding;
                            }else {/*竖向填充 height ratio*/
                                scale = ratioVLimit;
                                translateX = (float)((width - printLeftPadding - printRightPadding) - (scale*sourceBitmapWidth))/2 + printLeftPadding;
                                translateY = printTopPadding;
                            }
                            break;
                        case 2:
                            float ratioHLimit2 = ((float)width - printLeftPadding - printRightPadding)/(sourceBitmapWidth*1.0f);
                            float ratioVLimit2 = ((float)height - printTopPadding - printBottomPadding)/(sourceBitmapHeight*1.0f);
                            if(ratioHLimit2 > ratioVLimit2){/*竖向填充 height ratio*/
                                scale = ratioVLimit2;
                                translateX = (float)((width - printLeftPadding - printRightPadding) - (scale*sourceBitmapWidth))/2 + printLeftPadding;
                                translateY = printTopPadding;
                            }else {/*横向填充 width ratio*/
                                scale = ratioHLimit2;
                                translateX = printLeftPadding;
                                translateY = (float)((height- printTopPadding - printBottomPadding) - (scale*sourceBitmapHeight))/2 + printTopPadding;
                            }
                            break;
                        default:
                            translateX = 0;
                            translateY = 0;
                            scale = 0;
                            break;
                    }

                    // Same rotate-then-shift step as zoom(), so the scale and translation below
                    // act on the upright image.
                    switch (sourceBitmapDegree) {
                        case 0:
                        case 180:
                            matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                            break;
                        case 90:
                        case 270:
                            matrix.postRotate(sourceBitmapDegree, sourceBitmap.getWidth() * 1.0f / 2, sourceBitmap.getHeight() * 1.0f / 2);
                            float rtranslateX = sourceBitmap.getHeight() * 1.0f / 2 - sourceBitmap.getWidth() * 1.0f / 2;
                            float rtranslateY = sourceBitmap.getWidth() * 1.0f / 2 - sourceBitmap.getHeight() * 1.0f / 2;
                            matrix.postTranslate(rtranslateX, rtranslateY);
                            break;
                    }
                    matrix.postScale(scale, scale);
                    matrix.postTranslate(translateX, translateY);
                    totalTranslateX = translateX;
                    totalTranslateY = translateY;
                    initRatio = scale;
                    totalRatio = scale;
                    currentBitmapWidth = scale * sourceBitmapWidth;
                    currentBitmapHeight = scale * sourceBitmapHeight;
                    /*设置 滑动到最大倍率*/
                    float printWidthInches = (imageWidth * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() / 300);
                    float printHeightInches = (imageHeight * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqHeightScale() / 300);
                    float deviceWidth = width / densityDpi;
                    float deviceHeight = height / densityDpi;
                    float initWidth = (width*1.0f)/(sourceBitmapWidth*1.0f);
                    float initHeight = (height*1.0f)/(sourceBitmapHeight*1.0f);
                    // When both print sides are larger than the view, the value from
                    // setImageBitmap stays as it is.
                    if(printWidthInches > deviceWidth && printHeightInches > deviceHeight){
                        //都超出
                    }else if(printWidthInches > deviceWidth && printHeightInches < deviceHeight){
                        // Example: view height 1440 over a 2000-pixel image gives initHeight 0.72,
                        // so a lower maxRatio is raised to 0.72.
                        if(maxRatio < initHeight){
                            maxRatio = initHeight;
                        }
                    }else if(printWidthInches < deviceWidth && printHeightInches > deviceHeight){
                        if(maxRatio < initWidth){
                            maxRatio = initWidth;
                        }
                    }else {
                        if(initWidth > initHeight){
                            maxRatio = initWidth;
                        }else {
                            maxRatio = initHeight;
                        }
                    }

                    // ImageViewUtil gets the view size as both the bounds and the content size,
                    // and the result becomes the background area and the handle limits.
                    mViewRect = ImageViewUtil.getBitmapRectCenterInsideHelper(width, height, width, height);

                    // A fresh layout uses the type's background colour, the first colour in
                    // AppConstants' list and a stored text size of 15. The same values are saved
                    // below, so a later restore matches.
                    mBackgroundPaint.setColor(Color.parseColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBackgroudColor()));
                    mDateTimePaint.setColor(Color.parseColor(AppConstants.getTextColorList().get(0).getColor()));
                    float mDateTimePaintSize = AppGlobalVariable.getInstance().getScaledDensity() * 15 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                    mDateTimePaint.setTextSize(mDateTimePaintSize);
                    Typeface typeface2 = Typefaces.get(mContext, AppGlobalVariable.getInstance().getDrr().get(mPosition).getFontData().getFontAsset());
                    mDateTimePaint.setTypeface(typeface2);
                    mDateTimePaint.setAntiAlias(true);

                    float spaceLeftPadding = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getDateTimeLeftPadding() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    float spaceRightPadding = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getDateTimeRightPadding() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());


                    float leftCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getLeftCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    float topCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getTopCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    float rightCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getRightCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    float bottomCroppingLimit = (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomCropSpace() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    // Each side starts at the larger of its date-time padding and its crop limit,
                    // and the text wraps in the width that remains. Example: view 1080, margins 60
                    // and 40 give 980.
                    spaceLeftPadding = leftCroppingLimit > spaceLeftPadding ? leftCroppingLimit : spaceLeftPadding;
                    spaceRightPadding = rightCroppingLimit > spaceRightPadding ? rightCroppingLimit : spaceRightPadding;
                    staticLayoutWidth = width - spaceLeftPadding - spaceRightPadding;
                    staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                            mDateTimePaint,
                            (int) Math.ceil(staticLayoutWidth),
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0.0f,
                            true);
                    dateTimeX = spaceLeftPadding;
                    // The text is placed the bottom padding up from the view's bottom. If its
                    // height would cross the bottom margin it moves up, and the top margin is
                    // applied last, so that one wins when both cannot be met.
                    dateTimeY = height - (float) (AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getDateTimeBottomPadding() / 2.54 * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale() * AppGlobalVariable.getInstance().getDensityDpi());
                    if (dateTimeY + staticLayout.getHeight() + bottomCroppingLimit > height) {
                        dateTimeY = height - bottomCroppingLimit - staticLayout.getHeight();
                    }
                    if (dateTimeY < topCroppingLimit) {
                        dateTimeY = topCroppingLimit;
                    }
                    float dateTimeRectPadding2 = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
                    dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding2;
                    dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding2;
                    dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding2;
                    dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding2;
                    // Writes the fresh state to the record, so the next initBitmap call takes the
                    // restore path with the same values.
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalRatio(totalRatio);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateX(totalTranslateX);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setTotalTranslateY(totalTranslateY);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setCurrentBitmapWidth(currentBitmapWidth);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setCurrentBitmapHeight(currentBitmapHeight);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setMaxRatio(maxRatio);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setMViewRect(mViewRect);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setBackgroudColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBackgroudColor());
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeColor(AppConstants.getTextColorList().get(0).getColor());
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeTextSize(15);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setStaticLayoutWidth(staticLayoutWidth);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeX(dateTimeX);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeY(dateTimeY);

                    // The initial crop is the image's displayed extent, centred inside the padded
                    // area. Where the image overflows an axis, the whole padded span is used.
                    // Example: a padded width of 1000 with an image 800 wide gives left 100 and
                    // width 800.
                    float cropleft = ((width - printLeftPadding - printRightPadding) - currentBitmapWidth) / 2;
                    float cropwidth = currentBitmapWidth;
                    if(currentBitmapWidth >= (width - printLeftPadding - printRightPadding)){
                        cropleft = 0;
                        cropwidth = width - printLeftPadding - printRightPadding;
                    }
                    float croptop = ((height - printTopPadding - printBottomPadding) - currentBitmapHeight)/2;
                    float cropheight = currentBitmapHeight;
                    if(currentBitmapHeight >= ((height - printTopPadding - printBottomPadding))){
                        croptop = 0;
                        cropheight = height - printTopPadding - printBottomPadding;
                    }
                    Rect initialCropWindowRect = ImageViewUtil.getBitmapRectCenterInsideHelper((int) cropwidth,
                            (int) cropheight,
                            width,
                            height,
                            printLeftPadding,
                            printTopPadding,
                            cropleft,
                            croptop);
                    // Sets up the crop fields and then marks the record as laid out.
                    initCropWindow(initialCropWindowRect);
                    AppGlobalVariable.getInstance().getDrr().get(mPosition).setImageStatus(1);
                    break;
            }


        }
    }

    /**
     * calculate the spacings of two fingers.
     *
     * @param event
     * @return
     */
    private double distanceBetweenFingers(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1. Example: (100, 100) and (130, 140) give
        // sqrt(900 + 1600) = 50.
        float disX = Math.abs(event.getX(0) - event.getX(1));
        float disY = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(disX * disX + disY * disY);
    }

    /**
     * calculate the center of two fingers
     *
     * @param event
     */
    private void centerPointBetweenFingers(MotionEvent event) {
        float xPoint0 = event.getX(0);
        float yPoint0 = event.getY(0);

        float xPoint1 = event.getX(1);
        float yPoint1 = event.getY(1);

        // The midpoint is stored in fields, and zoom() uses it as the pivot when the next frame is
        // drawn.
        centerPointX = (xPoint0 + xPoint1) / 2;
        centerPointY = (yPoint0 + yPoint1) / 2;

    }


    /**
     * Return if the guidelines should be displayed or not.
     *
     * @return boolean Whether the guidelines should be displayed or not.
     */
    public static boolean showGuidelines() {
        // Reads Edge rather than this view's fields. Example: a crop 90 px wide returns false
        // whatever its height.
        return !((Math.abs(Edge.LEFT.getCoordinate() - Edge.RIGHT.getCoordinate()) < DEFAULT_SHOW_GUIDELINES_LIMIT) ||
                (Math.abs(Edge.TOP.getCoordinate() - Edge.BOTTOM.getCoordinate()) < DEFAULT_SHOW_GUIDELINES_LIMIT));
    }

    private void drawCover(Canvas canvas) {
        // Recomputes the same print paddings as initBitmap, this time without the coaster zeroing,
        // so the cut-out follows the type's padding.
        float densityDpi = AppGlobalVariable.getInstance().getDensityDpi();
        float printLeftPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getLeftPadding()/2.54)*densityDpi);
        float printTopPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getTopPadding()/2.54)*densityDpi);
        float printRightPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getRightPadding()/2.54)*densityDpi);
        float printBottomPadding = (float)(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale()*(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getBottomPadding()/2.54)*densityDpi);
        // setColor also sets alpha to 255, which undoes the alpha of 50 left from the previous
        // call.
        mCoverPaint.setColor(Color.BLACK);
        // Builds a fresh off-screen bitmap on each draw, filled with black, and then cuts the
        // coaster shape out with DST_OUT so that part becomes transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        canvas1.drawRect(new RectF(0, 0, width, height), mCoverPaint);
        mCoverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        if(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getS_name().equals("coaster_circle_black") || AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getS_name().equals("coaster_circle_white")){
            // The circle is centred at (width / 2, width / 2) with a radius of half the width
            // minus the average of the four paddings. Example: width 1000 and all paddings 40 give
            // a radius of 460.
            canvas1.drawCircle(width/2,width/2,(width/2 - (printLeftPadding+printRightPadding+printTopPadding+printBottomPadding)/4),mCoverPaint);
        }else if(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getS_name().equals("coaster_square_corner")){
            canvas1.drawRect(new RectF(printLeftPadding, printTopPadding, width - printRightPadding, height - printBottomPadding), mCoverPaint);
        }
        // The xfermode is cleared before drawing onto the view's canvas, otherwise DST_OUT would
        // erase the photo. An alpha of 50 out of 255 makes the overlay a faint shade.
        mCoverPaint.setXfermode(null);
        mCoverPaint.setAlpha(50);
        canvas.drawBitmap(bitmap, 0, 0, mCoverPaint);
    }

    /**
     * Draw the 3x3 grid lines on the crop window.
     *
     * @param canvas the Canvas object to draw the grid lines to
     */
    private void drawRuleOfThirdsGuidelines(Canvas canvas) {
        // Draw vertical guidelines.
        float leftCoordinate = this.leftCoordinate;
        float topCoordinate = this.topCoordinate;
        float rightCoordinate = this.rightCoordinate;
        float bottomCoordinate = this.bottomCoordinate;
        // Each third is measured from the crop's own fields. Example: left 300 and right 900 give
        // w = 200, so the lines fall at 500 and 700.
        float w = (rightCoordinate - leftCoordinate) / 3;
        float x1 = leftCoordinate + w;
        canvas.drawLine(x1, topCoordinate, x1, bottomCoordinate, mGuidelinePaint);
        float x2 = rightCoordinate - w;
        canvas.drawLine(x2, topCoordinate, x2, bottomCoordinate, mGuidelinePaint);
        // Draw horizontal guidelines.
        float h = (this.bottomCoordinate - this.topCoordinate) / 3;
        float y1 = topCoordinate + h;
        canvas.drawLine(leftCoordinate, y1, rightCoordinate, y1, mGuidelinePaint);
        float y2 = bottomCoordinate - h;
        canvas.drawLine(leftCoordinate, y2, rightCoordinate, y2, mGuidelinePaint);
    }

    /**
     * Draw the corner of crop window.
     *
     * @param canvas the Canvas object to draw the corner to
     */
    private void drawCorners(Canvas canvas) {
        // Sets the corner information based on the Edge.
        float left = leftCoordinate;
        float top = topCoordinate;
        float right = rightCoordinate;
        float bottom = bottomCoordinate;
        // Each icon is centred on its corner, so half of it lies outside the crop window.
        canvas.drawBitmap(noChangeIcon, left - noChangeIcon.getWidth() / 2, top - noChangeIcon.getHeight() / 2, null);
        canvas.drawBitmap(scaleIcon, right - scaleIcon.getWidth() / 2, top - scaleIcon.getHeight() / 2, null);
        canvas.drawBitmap(moveIcon, right - moveIcon.getWidth() / 2, bottom - moveIcon.getHeight() / 2, null);
        canvas.drawBitmap(scaleIcon, left - scaleIcon.getWidth() / 2, bottom - scaleIcon.getHeight() / 2, null);
    }

    /**
     * Initialize the paints, the corner sizes and the corner icons.
     *
     * @param context
     */
    private void init(Context context) {
        // Sets all the values to pixels based off of the current device's screen density.
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Every size is converted to pixels for this screen, and the icons and paints are created
        // once here and reused on every draw.
        mHandleRadius = HandleUtil.getTargetRadius(context);
        mSnapRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SNAP_RADIUS_DP,
                metrics);
        mBorderPaint = PaintUtil.newBorderPaint(context);
        mGuidelinePaint = PaintUtil.newGuidelinePaint();
        mBackgroundPaint = new Paint();
        mDateTimePaint = new TextPaint();
        mDateTimeBorderPaint = PaintUtil.newDateTimeBorderPaint(context);
        mCornerOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_OFFSET_DP, metrics);
        mCornerExtension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_EXTENSION_DP, metrics);
        mCornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_LENGTH_DP, metrics);
        mGuidelines = GUIDELINES_ON_TOUCH;
        moveIcon = CornersUtil.getMoveIcon(context);
        noChangeIcon = CornersUtil.getNoChangeIcon(context);
        scaleIcon = CornersUtil.getScaleIcon(context);
        mCoverPaint = new Paint();
        mCoverPaint.setAntiAlias(true);
    }

    /**
     * Initialize the crop window by setting the rectangle to a value.
     *
     * @param rect
     */
    private void initCropWindow(Rect rect) {
        if (!initializedCropWindow) {
            initializedCropWindow = true;
        }
        // Fixed-aspect branch. If the rect is wider than the target ratio, its height is kept and
        // its width is recomputed and centred on the view. Example: height 400 with ratio 1 gives
        // width 400. A width that hits the 40-pixel floor resets the target ratio to match.
        if (mFixAspectRatio) {
            if (AspectRatioUtil.calculateAspectRatio(rect) > mTargetAspectRatio) {
                topCoordinate = rect.top;
                bottomCoordinate = rect.bottom;

                float centerX = getWidth() / 2f;
                float cropWidth = Math.max(DEFAULT_CROP_WINDOW_MIN_Length, AspectRatioUtil.calculateWidth(topCoordinate, bottomCoordinate, mTargetAspectRatio));
                if (cropWidth == DEFAULT_CROP_WINDOW_MIN_Length) {
                    mTargetAspectRatio = DEFAULT_CROP_WINDOW_MIN_Length / (bottomCoordinate - topCoordinate);
                }
                float halfCropWidth = cropWidth / 2f;
                leftCoordinate = centerX - halfCropWidth;
                rightCoordinate = centerX + halfCropWidth;
            } else {
                // If the rect is taller than the target, the mirror case keeps the width and
                // recomputes a height centred on the view.
                leftCoordinate = rect.left;
                rightCoordinate = rect.right;
                float centerY = getHeight() / 2f;
                float cropHeight = Math.max(DEFAULT_CROP_WINDOW_MIN_Height, AspectRatioUtil.calculateHeight(leftCoordinate, rightCoordinate, mTargetAspectRatio));
                if (cropHeight == DEFAULT_CROP_WINDOW_MIN_Height) {
                    mTargetAspectRatio = (rightCoordinate - leftCoordinate) / DEFAULT_CROP_WINDOW_MIN_Height;
                }
                float halfCropHeight = cropHeight / 2f;
                topCoordinate = centerY - halfCropHeight;
                bottomCoordinate = centerY + halfCropHeight;
            }
        } else {
            float widthOffset = rect.width() * 0;
            float heightOffset = rect.height() * 0;
            // The free branch copies the rect as given and saves the crop to the record, which the
            // restore path later reads.
            leftCoordinate = rect.left + widthOffset;
            topCoordinate = rect.top + heightOffset;
            rightCoordinate = rect.right - widthOffset;
            bottomCoordinate = rect.bottom - heightOffset;
            AppGlobalVariable.getInstance().getDrr().get(mPosition).setLeftCoordinate(leftCoordinate);
            AppGlobalVariable.getInstance().getDrr().get(mPosition).setTopCoordinate(topCoordinate);
            AppGlobalVariable.getInstance().getDrr().get(mPosition).setRightCoordinate(rightCoordinate);
            AppGlobalVariable.getInstance().getDrr().get(mPosition).setBottomCoordinate(bottomCoordinate);
        }
    }

    /**
     * Handle the touch event for the crop window.
     */
    private void onActionDown(float x, float y) {
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        // HandleUtil tests the touch against the Edge rectangle with mHandleRadius of tolerance. A
        // miss leaves the handle null, and the offset is not updated.
        mPressedHandle = HandleUtil.getPressedHandle(x, y, left, top, right, bottom, mHandleRadius);
        // Calculate the offset.
        if (mPressedHandle == null) {
            return;
        }
        // The gap between the finger and the handle is stored, so the handle does not jump under
        // the finger on the first move.
        mTouchOffset = HandleUtil.getOffset(mPressedHandle, x, y, left, top, right, bottom);
        invalidate();
    }

    private void onActionUp() {
        // Clears the handle, so GUIDELINES_ON_TOUCH hides the grid on the next redraw.
        if (mPressedHandle == null) {
            return;
        }
        mPressedHandle = null;
        invalidate();
    }

    /**
     * Set on ACTION_DOWN and applied to every move while a handle is pressed.
     */
    private Pair<Float, Float> mTouchOffset;

    /**
     * Handle the move event depending on if the crop window is being changed or image is being moved/zoomed.
     *
     * @param x The x-coordinate of the move event
     * @param y The y-coordinate of the move event
     */
    private void onActionMove(float x, float y) {
        // if the cropping window handler is not clicked, return directly
        if (mPressedHandle == null) {
            return;
        }
        // Handle updates the Edge values within mViewRect, then the new edges are copied into the
        // crop fields and the record, so onDraw and a later restore see them.
        x += mTouchOffset.first;
        y += mTouchOffset.second;
        if (mFixAspectRatio) {
            mPressedHandle.updateCropWindow(x, y, mTargetAspectRatio, mViewRect, mSnapRadius);
        } else {
            mPressedHandle.updateCropWindow(x, y, mViewRect, mSnapRadius);
        }
        leftCoordinate = Edge.LEFT.getCoordinate();
        topCoordinate = Edge.TOP.getCoordinate();
        rightCoordinate = Edge.RIGHT.getCoordinate();
        bottomCoordinate = Edge.BOTTOM.getCoordinate();
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setLeftCoordinate(leftCoordinate);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setTopCoordinate(topCoordinate);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setRightCoordinate(rightCoordinate);
        AppGlobalVariable.getInstance().getDrr().get(mPosition).setBottomCoordinate(bottomCoordinate);

    }

    /**
     * Entering crop mode loads Edge from the current crop fields, because hit testing and handle
     * drags read Edge. Leaving crop mode keeps Edge as it is.
     */
    public void initEdge(Boolean isInitEdge) {
        this.isInitEdge = isInitEdge;
        if (isInitEdge) {
            Edge.LEFT.setCoordinate(leftCoordinate);
            Edge.TOP.setCoordinate(topCoordinate);
            Edge.RIGHT.setCoordinate(rightCoordinate);
            Edge.BOTTOM.setCoordinate(bottomCoordinate);
        }
    }

    /**
     * Has an effect only while crop mode is off, because onTouchEvent checks crop mode first.
     * There is no invalidate, so the box appears on the next draw.
     */
    public void setIsDateTimeMoveMode(Boolean isDateTimeMoveMode) {
        this.isDateTimeMoveMode = isDateTimeMoveMode;
    }

    /**
     * Must run before any call that reads the record.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Reloads the text style from the record and rebuilds the layout. It does not invalidate, so
     * the caller redraws.
     */
    public void updateDateTime() {
        mDateTimePaint.setColor(Color.parseColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeColor()));
        float dateTimeTextSize = AppGlobalVariable.getInstance().getScaledDensity()
                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize()
                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
        mDateTimePaint.setTextSize(dateTimeTextSize);
        Typeface typeface = Typefaces.get(mContext, AppGlobalVariable.getInstance().getDrr().get(mPosition).getFontData().getFontAsset());
        mDateTimePaint.setTypeface(typeface);
        mDateTimePaint.setAntiAlias(true);

        staticLayoutWidth = AppGlobalVariable.getInstance().getDrr().get(mPosition).getStaticLayoutWidth();
        float resetStaticLayoutWidth = AppGlobalVariable.getInstance().getScaledDensity()
                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize()
                * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
        // The wrap width is raised to at least one text size. Example: stored size 15 at
        // scaledDensity 3 and scale 1 gives 45 px. Any raise is written back to the record.
        if (staticLayoutWidth < resetStaticLayoutWidth) {
            staticLayoutWidth = resetStaticLayoutWidth;
            AppGlobalVariable.getInstance().getDrr().get(mPosition).setStaticLayoutWidth(staticLayoutWidth);
        }

        staticLayout = new StaticLayout(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime(),
                mDateTimePaint,
                (int) Math.ceil(staticLayoutWidth),
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                true);
        dateTimeX = AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeX();
        dateTimeY = AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeY();

        float dateTimeRectPadding = 3 * AppGlobalVariable.getInstance().getScaledDensity() * AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale();
        dateTimeLeftCoordinate = dateTimeX - dateTimeRectPadding;
        dateTimeTopCoordinate = dateTimeY - dateTimeRectPadding;
        dateTimeRightCoordinate = dateTimeX + staticLayoutWidth + dateTimeRectPadding;
        dateTimeBottomCoordinate = dateTimeY + staticLayout.getHeight() + dateTimeRectPadding;
    }

    /**
     * Overrides the size that onLayout stored. It must be called before setImageBitmap when the
     * sizes are needed before layout.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Same as setWidth, for the height used by every vertical limit.
     */
    public void setHeight(int height) {
        this.height = height;
    }
}
