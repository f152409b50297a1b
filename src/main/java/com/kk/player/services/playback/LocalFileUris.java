/*
 * Maps a remote path to a file with the same name in a kkvideo folder on external storage and
 * returns it as a file Uri. Only the text after the last '/' is kept, e.g. "a/b/clip.mp4" becomes
 * videoDir + "clip.mp4".
 */
package com.kk.player.services.playback;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class LocalFileUris
{
	public static final String videoDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + File.separator + "kkvideo" + File.separator;

	private static File resolveFile(String obsPath)
	{
		String localFile = buildLocalPath(obsPath);
		if (localFile == null) return null;
		File target = new File(localFile);
		// The File is returned whether or not it exists; the check only logs.
		if (target.exists())
		{
			Log.e("LogicUri", "exists");
		}else
		{
			Log.e("LogicUri", "noexists");
		}
		return target;
	}

	public static String buildLocalPath(String obsPath)
	{
		if (TextUtils.isEmpty(obsPath))
			return null;
		String fileName = obsPath.substring(obsPath
				.lastIndexOf("/") + 1);
		if (TextUtils.isEmpty(fileName))
			return null;
		return videoDir + fileName;
	}

	public static Uri toLocalUri(String obsPath)
	{
		Log.e("LogicUri",obsPath);
		// An empty path is rejected here, before resolution.
		if (obsPath.isEmpty()) throw new NullPointerException("----------------------");
		return Uri.fromFile(resolveFile(obsPath));
	}
}
