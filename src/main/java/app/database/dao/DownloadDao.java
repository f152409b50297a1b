/*
 * Keeps one row per download chunk in DatabaseHelper's kk_download table. insert writes a chunk
 * with downed = 0 and returns an entity whose taskId is the new row id. update later saves only
 * the downed count for that taskId. queryByUrl rebuilds every chunk of a URL, and deleteByUrl
 * removes them all.
 */
package app.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import com.kk.database.model.DownLoadEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chunks of each download in the kk_download table: one row per chunk, taskId = _id.
 */
public class DownloadDao {
	private final DatabaseHelper helper;

	public DownloadDao(Context context) {
		helper = new DatabaseHelper(context);
	}

	public List<DownLoadEntity> queryByUrl(String url) {
		List<DownLoadEntity> chunks = new ArrayList<>();
		SQLiteDatabase db = helper.getReadableDatabase();
		// A null column list selects every column. Ordering by start returns chunks in file order.
		// A URL with no rows gives an empty list.
		Cursor cursor = db.query(DatabaseHelper.DOWNLOAD_TABLE, null, "url = ?", new String[]{url},
				null, null, "start");
		try {
			while (cursor.moveToNext()) {
				DownLoadEntity chunk = new DownLoadEntity();
				chunk.taskId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
				chunk.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
				chunk.startOffset = cursor.getLong(cursor.getColumnIndexOrThrow("start"));
				chunk.endOffset = cursor.getLong(cursor.getColumnIndexOrThrow("end"));
				chunk.totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow("total"));
				chunk.downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow("downed"));
				// The etag lives in the lastModify column and the file path in saveName, the same
				// columns insert writes.
				chunk.etag = cursor.getString(cursor.getColumnIndexOrThrow("lastModify"));
				chunk.filePath = cursor.getString(cursor.getColumnIndexOrThrow("saveName"));
				chunks.add(chunk);
			}
		} finally {
			// getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and
			// finally still closes the cursor.
			cursor.close();
		}
		return chunks;
	}

	public void deleteByUrl(String url) {
		helper.getWritableDatabase().delete(DatabaseHelper.DOWNLOAD_TABLE, "url = ?", new String[]{url});
	}

	/**
	 * Saves how much of the chunk is downloaded.
	 */
	public void update(DownLoadEntity chunk) {
		ContentValues values = new ContentValues();
		values.put("downed", chunk.downloadedBytes);
		// Only the row whose _id equals taskId changes; an entity with no matching row updates
		// nothing.
		helper.getWritableDatabase().update(DatabaseHelper.DOWNLOAD_TABLE, values, "_id = ?",
				new String[]{String.valueOf(chunk.taskId)});
	}

	public DownLoadEntity insert(String url, long start, long end, long total, String filePath, String etag) {
		ContentValues values = new ContentValues();
		values.put("url", url);
		values.put("start", start);
		values.put("end", end);
		values.put("total", total);
		values.put("downed", 0);
		values.put("lastModify", etag);
		values.put("saveName", filePath);
		// SQLiteDatabase.insert returns -1 when the row cannot be written, and the int cast then
		// gives taskId -1.
		long id = helper.getWritableDatabase().insert(DatabaseHelper.DOWNLOAD_TABLE, null, values);

		DownLoadEntity chunk = new DownLoadEntity(url, filePath);
		chunk.taskId = (int) id;
		chunk.startOffset = start;
		chunk.endOffset = end;
		chunk.totalBytes = total;
		chunk.etag = etag;
		return chunk;
	}
}
