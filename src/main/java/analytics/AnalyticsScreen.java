/*
 * Lists the screens analytics knows about. Each constant carries a snake_case id, and getID
 * returns the same value as the public ID field.
 */
package analytics;

/**
 * The screens events are logged for. ID is the screen id logged with each event; toString() gives
 * the constant's name, which screen events log as their name.
 */
public enum AnalyticsScreen {
    SplashScreen("splash"),
    StartScreen("start"),
    HomeScreen("home"),
    ImageCompressorScreen("image_compressor"),
    ConvertPhotosFormatScreen("convert_photos_format"),
    CropImageScreen("crop_image"),
    ResizeImages("resize_images"),
    RotatePhotoScreen("rotate_photo"),
    MyPhotosScreen("my_photos"),
    PreviewImageScreen("preview_image"),
    PreviewScreen("preview"),
    ColorPickerScreen("color_picker");

    public final String ID;

    AnalyticsScreen(String id) {
        this.ID = id;
    }

    /**
     * Returns the same value as ID, for callers that use a getter or Kotlin property syntax.
     */
    public String getID() {
        return ID;
    }
}
