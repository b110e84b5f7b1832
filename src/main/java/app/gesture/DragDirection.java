/*
 * Four directions a drag can move in, one constant each.
 */
package app.gesture;

public enum DragDirection {
    DragToUp,
    DragToBottom,
    DragToLeft,
    DragToRight
}
