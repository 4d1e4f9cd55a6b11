/*
 * Video error codes, each carrying a fixed int from 0 to 3. toString returns that number, so
 * OPENGL_RENDERING_FAILED prints as 1.
 */
package app.ads;

public enum VideoErrorCode implements NumberedEnum {
    VIDEO_ERROR_CODE_UNSPECIFIED(0),
    OPENGL_RENDERING_FAILED(1),
    CACHE_LOAD_FAILED(2),
    ANDROID_TARGET_API_TOO_LOW(3);
    
    public final int value;

    private VideoErrorCode(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
