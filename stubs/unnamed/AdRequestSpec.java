/*
 * Stand-in for the ad SDK's ad request and its builder. The request carries nothing, since no ad
 * service answers it.
 */
package unnamed;

public final class AdRequestSpec {

    private AdRequestSpec() {
    }

    public static final class Builder {
        public AdRequestSpec build() {
            return new AdRequestSpec();
        }
    }
}
