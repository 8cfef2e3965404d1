/*
 * Tells MainActivity whether a returned image is a crop result or a picked image to convert.
 */
package app.ui;

public enum CropMode {
	Crop, ConvertFormat
}
