/*
 * Uploads the newest log file in a directory other than today's, then deletes the older files.
 * Names are sorted as strings, and today's file is taken to be the current date as yyyyMMdd plus
 * ".log". start2 runs uploadLogs on a new thread through UploadTask. The callback gets a JSON
 * object whose error field holds the file's absolute path.
 */
package app.filelog;

import util.PathUtils;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import upload.UploadCallback;

/**
* 日志上传器类
*/
public final class LogUploader
{
	public File   logDir   = null;			// 日志文件夹
	public UploadCallback callback = null;	// 日志上传回调

	public LogUploader(String logDir, UploadCallback callback)
	{	
		this.logDir     = new File(logDir);		// 指定文件夹路径
		this.callback   = callback;				// 指定UploadCallback
	}

	// 构建错误信息JSON
	public static String buildErrorJson(String logFile)
	{
		JSONObject json = new JSONObject();
		String jsonDesc = "";
		try
		{
			json.put("type", "id");
			json.put("error", logFile);
			
			jsonDesc = json.toString();
			
		}
		catch(Exception ex)
		{}
		
		return jsonDesc;
	}

	// 供上传任务在线程中调用
	public static void runUpload(LogUploader uploader) throws JSONException
	{
		uploader.uploadLogs();
	}
	
	// 开启线程来做upload动作
	public final void start2()
	{
		(new Thread(new UploadTask(this))).start();
	}

	// 执行上传（在线程中执行）：上传最近一份非当天的日志，然后删除更早的日志，上传成功时该日志也一并删除
	public final synchronized void uploadLogs() throws JSONException
	{
		if(logDir == null)
			return;

		if(logDir.exists() && logDir.isDirectory() && logDir.list().length != 0)
		{
			int    i;
			String file;
			List<String> files = new ArrayList<String>();

			for(String item : logDir.list())
				files.add(item);
			Collections.sort(files);

			String lastFile = files.get(files.size() - 1);

			//检测当前日志是否为当天的启动日志，始终保留当天的日志
			int n = files.size();
			SimpleDateFormat sdf         = new SimpleDateFormat("yyyyMMdd");
			String           currLogFile = sdf.format(Calendar.getInstance().getTime()) + ".log";

			// Example with three files, today's last: n becomes 2 and the second file is uploaded;
			// on success the first two are deleted, and on failure n drops to 1 so only the first
			// is deleted.
			if(lastFile.equals(currLogFile))
			{
				// A directory that holds only today's file gets no upload and no deletion.
				if(files.size() < 2)
				{
					return;
				}

				lastFile = files.get(files.size() - 2);
				n--;
			}

			// 上传当前记录的日志，上传成功后删除当前及之前的日志文件，失败时保留当前日志文件
			file = PathUtils.join(logDir.getAbsolutePath(), lastFile);
			if(callback.logCollect(buildErrorJson(file)) == false)
				n--;

			for(i = 0; i < n; i++)
			{
				file = files.get(i);
				new File(logDir, file).delete();
			}
		}
	}
}
