/*
 * Appends tagged lines to one log file whose directory, name and tag live in static fields set by
 * configure; until fileName and tag are both non-empty, writeLines returns without writing. log
 * and logException each wrap their text as a single line for writeLines. Every method is
 * synchronized on the class, so writes from different threads do not interleave.
 */
package app.filelog;

import android.text.TextUtils;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 可以进行文件记录的Log类
 */
public final class FileLogger
{
	public static String  logDir    = "";  // log日志存放路径
	public static String  fileName  = "";  // log日志文件
	public static String  tag       = "";  // log标签

	/** 可以进行文件记录的log方法，标签统一 */
	synchronized public static void log(String info)
	{
		List<String> lines = new ArrayList<String>();
		lines.add(info);
		writeLines(lines);
	}
	
	/** 配置文件log相关参数 */
	synchronized public static void configure(String workDir, String fileName, String tag)
	{
		FileLogger.logDir   = workDir;
		FileLogger.fileName = fileName;
		FileLogger.tag      = tag;
	}
	
	/** 对异常进行log */
	synchronized public static void logException(Throwable throwable)
	{
		List<String> lines = new ArrayList<String>();
		
		// A null throwable still writes a line, with empty text after the tag.
		String stackInfo = "";
		if(throwable != null)
		{
			StringWriter writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			throwable.printStackTrace(printWriter);
			stackInfo = writer.toString();
		}
		
		lines.add(stackInfo);
		
		writeLines(lines);
	}

	/** 写信息 */
	synchronized public static void writeLines(List<String> lines)
	{
		if(TextUtils.isEmpty(fileName) == true || TextUtils.isEmpty(tag) == true)
			return;
		
		StringBuffer stringInfo = new StringBuffer();
		stringInfo.append(tag);
		for(String line : lines)
			stringInfo.append(", " + line);
		// With tag T and lines "a" and "b" the entry is "T, a, b" followed by a newline.
		stringInfo.append("\n");
		
		try
		{
			// 保证文件夹已经建立
			File dir = new File(logDir);
			if(!dir.exists()) 
				dir.mkdirs();
			
			// 保证文件已经建立
			File currLogFile = new File(logDir, fileName);
			if(!currLogFile.exists())
				currLogFile.createNewFile();
			
			// 限制log文件的大小最大为50k，超出时覆盖重写
			long logFileSize = currLogFile.length();
			FileWriter fileWriter  = null;
			// Example: a 51,000-byte file plus a 300-character entry gives 51,300, over 51,200, so
			// the file is opened without append and afterwards holds only this entry.
			if(logFileSize + stringInfo.length() <= 50 * 1024)
				fileWriter = new FileWriter(currLogFile, true);
			else
				fileWriter = new FileWriter(currLogFile);
			
			// 将log信息写入文件并Flush
			fileWriter.write(stringInfo.toString());
			fileWriter.flush();
			fileWriter.close();
		}
		catch(Exception ex)
		{
		}
	}
}
