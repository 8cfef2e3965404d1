package app.ui;

/** The tool modes (ToolType) under the name the compress and rotate listeners use. */
public final class ProcessMode {
    public static final ToolType Compress = ToolType.Compress;
    public static final ToolType Rotate = ToolType.Rotate;
    public static final ToolType Resize = ToolType.Resize;
    public static final ToolType ColorPicker = ToolType.ColorPicker;

    private ProcessMode() {
    }
}
