package mark.taylor.babygirlphotofashion;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
