/*
 * Holds two integer request codes, 771 and 772, as shared constants.
 */
package taltelin.mback.classes.gfit;

public class GFitConnections {
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 771;
    public static final int MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 772;
}
