/*
 * Tests that PackagesInfo, built from packages installed in Robolectric's shadow package manager,
 * finds an app by its process name, gives null for unknown or null names, and exposes meta-data
 * when built with a package name.
 */
package lorvovo.boost.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest
{
	private Context context = RuntimeEnvironment.getApplication();

	/**
	 * Registers one package with the given process name and meta-data; each test installs before
	 * building PackagesInfo.
	 */
	private void install(String packageName, String processName, Bundle metaData)
	{
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = packageName;
		packageInfo.applicationInfo = new ApplicationInfo();
		packageInfo.applicationInfo.processName = processName;
		packageInfo.applicationInfo.metaData = metaData;
		shadowOf(context.getPackageManager()).installPackage(packageInfo);
	}

	@Test
	public void findsAppsByProcessName()
	{
		install("a.app", "a.app", null);
		// The ":remote" suffix makes the process name differ from the package name, so the lookup
		// must match on process name.
		install("b.app", "b.app:remote", null);
		PackagesInfo packagesInfo = new PackagesInfo(context);
		assertEquals("a.app", packagesInfo.getInfo("a.app").packageName);
		assertEquals("b.app", packagesInfo.getInfo("b.app:remote").packageName);
		assertNull(packagesInfo.getInfo("no.such.process"));
		// A null process name gives null rather than throwing.
		assertNull(packagesInfo.getInfo(null));
	}

	@Test
	public void findsAppWithMetaData()
	{
		Bundle metaData = new Bundle();
		metaData.putString("key", "value");
		install("c.app", "c.app", metaData);
		// This test uses the constructor that also takes the package name, and reads the meta-data
		// back through it.
		assertEquals("value", new PackagesInfo(context, "c.app").getInfo("c.app").metaData.getString("key"));
	}
}
