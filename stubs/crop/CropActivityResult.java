// Stand-in for the image cropper's CropImage.ActivityResult (the cropper library is not served): the cropped image's uri or the error.
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's result also holds the original uri, crop rectangle, points and rotation; this stub
 * keeps only the output uri and the error.
 */
public class CropActivityResult implements Parcelable {
    public final Uri uri;
    public final Exception error;

    public CropActivityResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    public Uri getUri() {
        return uri;
    }

    public Exception getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
    }

    public static final Creator<CropActivityResult> CREATOR = new Creator<CropActivityResult>() {
        @Override
        public CropActivityResult createFromParcel(Parcel in) {
            return new CropActivityResult(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public CropActivityResult[] newArray(int size) {
            return new CropActivityResult[size];
        }
    };
}
