package architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_a33fc4b901f7931868ad3f3813ad32ffea11bc7404e7678e1d86bd3aea07d9efSubtitleModCommon1211131devjar;

/**
 * Represents a utility class for the instrumentation of Architectury API.
 */
public final class PlatformMethods {
    /**
     * @return The platform name this jar is compiled for.
     */
    public static String getCurrentTarget() {
        // Always "fabric"; this jar is built for that platform only.
        return "fabric";
    }
}
