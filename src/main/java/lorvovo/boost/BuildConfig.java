package lorvovo.boost;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
