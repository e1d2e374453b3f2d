/*
 * Takes a snapshot of the installed applications when constructed, then finds an entry by process
 * name. Each constructor fills appList once. getInfo scans it in order and returns the first
 * match, or null if nothing matches.
 */
package lorvovo.boost.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

import lorvovo.boost.BuildConfig;

public class PackagesInfo 
{	
	private List<ApplicationInfo> appList;
	
	public PackagesInfo (Context context) 
	{		
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(0);		        
	}	
	
	public PackagesInfo (Context context, String matchPackage)
	{
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
        // Unlike the one-argument constructor, this one asks for each entry's metadata.
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
	}
		
	/*
	 * Returns the installed application whose processName equals the given name.
	 * If none matches, null is returned.
	 */
	public ApplicationInfo getInfo(String processName)
	{
		ApplicationInfo applicationInfo = null;
		String appProcessName = null;
		
		// A null name skips the scan, so null is returned.
		if (processName != null)
		{
			for (ApplicationInfo appInfo : appList) 
			{
				applicationInfo = appInfo;
				appProcessName = applicationInfo.processName;
				if (processName.equals(appProcessName))
					{
						if (BuildConfig.DEBUG)
							Log.d("SHORT: ", processName + " " + appProcessName);
						break;
					}
				// Reset after each miss so that ending the loop without a match leaves null to
				// return.
				applicationInfo = null;
			}
		}
				
		return applicationInfo;		
	}
}
