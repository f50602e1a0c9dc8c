/*
 * Keeps two static tables, filled once at class load, that share the keys -1, -2 and -100: one
 * maps each code to a readable message, the other to a constant-style name.
 */
package app.review;

import java.util.HashMap;

/**
 * Messages and names for in-app review error codes.
 */
public abstract class ReviewErrorMessages {
    /**
     * HashMap.get returns null for any code not listed, so callers must handle unknown codes.
     */
    public static final HashMap<Integer, String> errorMessages = new HashMap<>();
    public static final HashMap<Integer, String> errorCodeNames = new HashMap<>();

    static {
        errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        errorMessages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");

        errorCodeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        errorCodeNames.put(-2, "INVALID_REQUEST");
        errorCodeNames.put(-100, "INTERNAL_ERROR");
    }
}
