// Stand-in for the image cropper's CropImageView.Guidelines (the cropper library is not served): lets the app's code compile and run.
package crop;

public enum GuidelinesMode {
    OFF, ON_TOUCH, ON
}
