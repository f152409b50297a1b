/*
 * Defines the local SQLite schema through the platform open helper: a download table plus tables
 * for run samples, run summaries, paused course state, course action uploads and equipment sync
 * totals. The platform calls onCreate once, when the database file does not yet exist. It calls
 * onUpgrade when the stored schema version is lower than DB_VERSION, and that upgrade drops every
 * table and rebuilds it, so stored rows do not survive a version change.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库Helper类
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "KKCoachPad.db";
	
	/**
	 * Raising this number makes the next open run onUpgrade, which discards the rows of all six
	 * tables; for example, a device still at version 6 loses its downloads and run records the
	 * first time it opens at 7.
	 */
	private static final int DB_VERSION = 7; // 版本号
	// 下载表
	public static final String DOWNLOAD_TABLE = "kk_download";

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Each download row stores a URL, a start and end position, a total, a downloaded count, a
		// last-modified string and the saved file name.
		db.execSQL("create table " + DOWNLOAD_TABLE
				+ " (_id integer primary key autoincrement,"
				+ "url varchar(200),"
				+ "start INTEGER,"
				+ "end INTEGER,"
				+ "total INTEGER," 
				+ "downed INTEGER,"
				+ "lastModify varchar(200)," + "saveName varchar(200))");

		// SQLite treats varchar(n) as a type affinity only, so the length limits here and in the
		// tables below are not enforced on insert.
		db.execSQL("create table runtable (_id integer primary key autoincrement,"
				+ "heartBeats INTEGER,"
				+ "steps INTEGER,"
				+ "kcal INTEGER,"
				+ "lng varchar(10),"
				+ "lat varchar(10),"
				+ "time varchar(30),"
				+ "accuracy INTEGER,"
				+ "speed varchar(10),"
				+ "isPause varchar(5),"
				+ "sessionId varchar )");
		
		db.execSQL("create table runpagecollect (_id integer primary key autoincrement,"
				+ "steps INTEGER,"
				+ "kcla INTEGER,"
				+ "distance varchar(10),"
				+ "duration varchar(30),"
				+ "status varchar(30),"
				+ "map_path varchar(200),"
				+ "endTime varchar(30),"
				+ "startime varchar(30),"
				+ "sessionId varchar(30),"
				+ " ps varchar(30))");

		
		// 课程暂存表 
		db.execSQL("create table courseplay (_id integer primary key autoincrement,"
				+ "heartbeats INTEGER,"   // 心率
				+ "musicPosition varchar,"  // 播放的音乐位置
				+ "cals INTEGER,"  // 卡路里
				+ "AllSize INTEGER,"
				+ "second INTEGER,"
				+ "name varchar(100),"   // 课程名字
				+ "actionIndex INTEGER,"   // 进行到第几个动作
				+ "ImageUrl varchar(300),"
				+ "beforCals INTEGER,"  // 卡路里
				+ "coureShre varchar," 
				+ "coursesharing varchar," 
				+ "completed INTEGER )");
		
		
		
		
		// 课程playcourseAction上传表
		db.execSQL("create table courseplayupload (_id integer primary key autoincrement,"
				+ "uid varchar(100),"
				+ "course_code varchar(100),"
				+ "unit_code varchar(100),"
				+ "unit_index varchar(100),"
				+ "action_code varchar(100),"
				+ "action_id varchar(100),"
				+ "action_index varchar(100),"
				+ "pluse varchar(50),"
				+ "kcal varchar(100),"
				+ "number varchar,"
				+ "percent varchar(100),"
				+ " date varchar(50) )");
		
		
		// 器械同步总数
		db.execSQL("create table equipsync (_id integer primary key autoincrement,"
				+ "uid varchar(100),"
				+ "test_time varchar(100),"
				+ "steps varchar(100),"
				+ "kcal varchar(100),"
				+ "distance varchar(100)  )");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists " + DOWNLOAD_TABLE);
		db.execSQL("drop table if exists runtable");
		db.execSQL("drop table if exists runpagecollect");
		db.execSQL("drop table if exists courseplay");
		db.execSQL("drop table if exists courseplayupload");
		db.execSQL("drop table if exists equipsync");
		
		// Recreating the tables after the drops gives the same schema that onCreate builds for a
		// fresh install.
		onCreate(db);
	}

}
