/*
 * Builds a dimmed overlay that cuts see-through shapes around target views and places a guide
 * child next to each shape. EasyGuide only holds settings (anchor, highlight holders, mask color,
 * dismiss flag, visibility listener), while GuideLayout is the view that does the work once a
 * caller attaches it, assigns its layer and adds one child per holder tagged with that holder. On
 * every layout pass GuideLayout rebuilds each highlight rectangle from the target's on-screen
 * bounds and moves the child beside it, and onDraw erases those rectangles with a CLEAR paint. A
 * tap that starts inside a rectangle runs that holder's releaseAction; otherwise a click can
 * dismiss the overlay.
 */
package app.player.ui

import ads.ViewUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.abs

class EasyGuide(anchor: CoordinatorLayout) {
    /**
     * View the overlay is shown over; SheetCallback reads its parent to decide where the
     * GuideLayout goes.
     */
    val anchor: View

    /**
     * When true, a click that no highlight's releaseAction consumed removes the overlay.
     */
    var dismissOnClick = false

    /**
     * Holders to display; each one gets exactly one tagged child when the overlay is populated.
     */
    val highlights = ArrayList<GestureTargetHolder>()

    var maskColor = 0x33000000

    interface Dismissable {
        fun dismiss()
    }

    /**
     * Zero-size child used for a holder without a layout resource, so the holder still has a
     * tagged child for onLayout to find.
     */
    class PlaceholderView(context: Context) : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(0, 0)
        }

        override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            setMeasuredDimension(0, 0)
        }
    }

    class GuideLayout(activity: Activity) : FrameLayout(activity), Dismissable,
        View.OnClickListener {
        /**
         * Settings of the guide currently shown; null after dismiss, which turns onClick and the
         * detach callback into no-ops.
         */
        var layer: EasyGuide? = null
        /**
         * Highlight rectangle for each holder, rebuilt on each layout; insertion order is child
         * order. RectF compares by value, so two holders with equal rectangles share one entry and
         * the later holder wins.
         */
        var highlightRects: MutableMap<RectF, GestureTargetHolder> = LinkedHashMap()
        val clearPaint = Paint()
        /**
         * Where the current touch went down; cleared once the finger moves past touch slop or the
         * gesture is cancelled, so only a near-still tap reaches the release handling.
         */
        var touchDownPoint: PointF? = null
        /**
         * removeView runs before layer is cleared, so onDetachedFromWindow can still reach the
         * layer and report false to its listener.
         */
        override fun dismiss() {
            highlightRects.clear()
            val parent = parent as ViewGroup?
            parent?.removeView(this)
            layer = null
        }

        /**
         * Non-null access to layer; throws before a layer is assigned or after dismiss.
         */
        val guideLayer: EasyGuide
            get() = layer ?: throw RuntimeException("")

        override fun onClick(v: View) {
            if (layer?.dismissOnClick == true) {
                dismiss()
            }
        }

        /**
         * A software layer lets the CLEAR paint erase pixels of this view's own drawing, including
         * its mask background.
         */
        init {
            clearPaint.isAntiAlias = true
            clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            Paint(clearPaint)
            setWillNotDraw(true)
            setOnClickListener(this)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            layer?.visibilityListener?.invoke(false)
        }

        /**
         * Shape 0 draws a rounded rectangle with 10dp corners truncated to whole pixels, shape 1
         * an oval; any other value leaves no hole.
         */
        override fun onDraw(canvas: Canvas) {
            for ((key, value) in highlightRects) {
                when (value.shape) {
                    0 -> canvas.drawRoundRect(
                        key, ViewUtils.convertDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f
                        ).toInt().toFloat(), ViewUtils.convertDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f
                        ).toInt().toFloat(), clearPaint
                    )

                    1 -> canvas.drawOval(key, clearPaint)
                }
            }
        }

        /**
         * Runs after the children are laid out, so child.width and child.height below are their
         * current sizes. Changing margins requests another layout; because margins are only
         * written when they differ, the second pass settles.
         */
        protected override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            super.onLayout(changed, left, top, right, bottom)
            highlightRects.clear()
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each guide child carries its target holder under this tag key
                val holder =
                    child.getTag(251658240) as? GestureTargetHolder ?: continue
                // Explicit bounds win. Otherwise a missing view, or one not fully inside this
                // overlay's visible area, gives an empty rectangle.
                var rect = holder.bounds
                if (rect == null) {
                    val anchor = holder.view
                    if (anchor == null) {
                        rect = RectF(0f, 0f, 0f, 0f)
                    } else {
                        val rectInScreen = Rect()
                        val rectInWindow = Rect()
                        anchor.getGlobalVisibleRect(rectInScreen)
                        getGlobalVisibleRect(rectInWindow)
                        // Example: overlay visible from (0,100), target at (40,300) sized 200x80,
                        // position 8: the rectangle becomes (32,192,248,388), converted to overlay
                        // coordinates and grown by position on every side.
                        if (!rectInWindow.contains(rectInScreen)) {
                            rect = RectF(0f, 0f, 0f, 0f)
                        } else {
                            rect = RectF(
                                (rectInScreen.left - rectInWindow.left - holder.position).toFloat(),
                                (rectInScreen.top - rectInWindow.top - holder.position).toFloat(),
                                (rectInScreen.left - rectInWindow.left + rectInScreen.width() + holder.position).toFloat(),
                                (rectInScreen.top - rectInWindow.top + rectInScreen.height() + holder.position).toFloat()
                            )
                        }
                    }
                }
                highlightRects[rect] = holder
                val point: Point
                // touchStartY acts as a gravity: TOP puts the child directly above the rectangle,
                // left-aligned; BOTTOM directly below; LEFT or RIGHT beside its top edge;
                // combinations use the corners. Any other value puts the child at the rectangle's
                // top-left corner.
                when (holder.touchStartY) {
                    Gravity.TOP -> point = Point(rect.left.toInt(), (rect.top - child.height).toInt())
                    Gravity.LEFT -> point = Point((rect.left - child.width).toInt(), rect.top.toInt())
                    Gravity.RIGHT -> point = Point(rect.right.toInt(), rect.top.toInt())
                    Gravity.TOP or Gravity.LEFT -> point = Point(
                        rect.left.toInt() - child.width,
                        rect.top.toInt() - child.height
                    )
                    Gravity.TOP or Gravity.RIGHT -> point = Point(
                        rect.right.toInt(),
                        rect.top.toInt() - child.height
                    )
                    Gravity.BOTTOM -> point = Point(rect.left.toInt(), rect.bottom.toInt())
                    Gravity.BOTTOM or Gravity.LEFT -> point = Point(
                        rect.left.toInt() - child.width,
                        rect.bottom.toInt()
                    )
                    Gravity.BOTTOM or Gravity.RIGHT -> point = Point(
                        rect.right.toInt(),
                        rect.bottom.toInt()
                    )
                    else -> point = Point(rect.left.toInt(), rect.top.toInt())
                }
                // Assumes FrameLayout params, which children added to this FrameLayout receive;
                // margins are how the child is positioned.
                val lp = child.layoutParams as FrameLayout.LayoutParams
                if (lp.leftMargin != point.x || lp.topMargin != point.y) {
                    lp.leftMargin = point.x
                    lp.topMargin = point.y
                    child.layoutParams = lp
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Movement allowance in pixels for this display.
            val tough = ViewConfiguration.get(context).scaledTouchSlop
            when (event.action) {
                MotionEvent.ACTION_UP -> {}
                MotionEvent.ACTION_MOVE -> {
                    val pointF = touchDownPoint ?: return super.onTouchEvent(event)
                    if (abs(event.x - pointF.x) > tough || abs(event.y - pointF.y) > tough) {
                        touchDownPoint = null
                    }
                    return super.onTouchEvent(event)
                }
                MotionEvent.ACTION_DOWN -> {
                    touchDownPoint = PointF(event.x, event.y)
                    return super.onTouchEvent(event)
                }
                MotionEvent.ACTION_CANCEL -> {
                    touchDownPoint = null
                    return super.onTouchEvent(event)
                }
                else -> return super.onTouchEvent(event)
            }

            // Only ACTION_UP reaches here. The first rectangle containing the down point whose
            // releaseAction is set consumes the event; otherwise default handling may fire
            // onClick.
            val pointF = touchDownPoint ?: return super.onTouchEvent(event)
            for ((key, value) in highlightRects) {
                if (key.contains(pointF.x, pointF.y)) {
                    if (value.releaseAction != null) {
                        value.releaseAction?.invoke(this)
                        return true
                    }
                }
            }
            return super.onTouchEvent(event)
        }
    }

    /**
     * Called with true when SheetCallback shows the overlay and with false when GuideLayout
     * detaches from the window.
     */
    var visibilityListener: Function1<Boolean, *>? = null

    companion object {
        /**
         * Returns the topmost child, or null for an empty group; used to find an existing
         * GuideLayout.
         */
        fun getLastChild(group: ViewGroup): View? {
            return if (group.childCount > 0)
                group.getChildAt(group.childCount - 1)
            else null
        }
    }

    init {
        this.anchor = anchor
    }
}
