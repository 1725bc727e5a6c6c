package jp.co.bramefen.joshige.promise;

/** Auto-generated manifest constants. */
public final class Manifest {
	// Android Manifest permissions class.
	public static final class permission {
		/** Permission for receiving C2D push messages. */
		public static final String C2D_MESSAGE = "jp.co.bramefen.joshige.promise.permission.C2D_MESSAGE";
	}
}
