// Stand-in for the ad SDK's load error (LoadAdError).
package m3;

public final class k_2 {
    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
