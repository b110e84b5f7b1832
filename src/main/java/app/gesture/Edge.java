/*
 * Names the four sides, left, right, top and bottom, as separate constants.
 */
package app.gesture;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom
}
