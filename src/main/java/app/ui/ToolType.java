/*
 * Names the four tools: compression, rotation, resizing and color picking.
 */
package app.ui;

public enum ToolType {
    Compress, Rotate, Resize, ColorPicker
}
