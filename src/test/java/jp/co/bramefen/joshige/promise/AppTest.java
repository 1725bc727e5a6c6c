/*
 * Robolectric tests that inspect the packaged app: that the C2D_MESSAGE permission is declared by
 * this package with signature protection and also requested, and that each generated drawable and
 * raw resource id maps back to its field name and type and loads.
 */
package jp.co.bramefen.joshige.promise;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	@Test
	public void declaresAndRequestsPushPermission() throws Exception {
		PackageManager pm = context.getPackageManager();
		// getPermissionInfo throws NameNotFoundException when the permission is not declared, so
		// that case fails the test.
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(context.getPackageName(), info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
	}

	@Test
	public void drawablesLoad() throws Exception {
		// The R fields are static, hence getInt(null); with no fields the loop is skipped and the
		// test passes.
		for (Field f : R.drawable.class.getFields()) {
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			assertEquals("drawable", res.getResourceTypeName(id));
			assertNotNull(f.getName(), res.getDrawable(id, null));
		}
	}

	@Test
	public void rawResourcesOpen() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			assertEquals("raw", res.getResourceTypeName(id));
			// read() returns -1 only at end of stream, so an empty raw file fails here.
			assertNotEquals(f.getName(), -1, res.openRawResource(id).read());
		}
	}
}
