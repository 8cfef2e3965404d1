package app.handlers;

/**
 * Callback for the option buttons of the edit bottom sheet, implemented by the host context.
 */
public interface EditOptionListener {

    void onRotate();

    void onCrop();

    void onResize();

    void onCompress();

    void onFormat();
}
