package app.callbacks;

/** Marks the owner of an ImageAdapter's deletions (ImagesFragment). */
public interface DeleteImageListener {
}
