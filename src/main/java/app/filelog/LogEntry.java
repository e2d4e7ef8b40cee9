/*
 * Holds the seven fields of one log record and renders them as a comma-separated line that starts
 * with the current local time as yyyyMMddHHmmssSSS. Content, extra and remark are cut to their
 * first 20 characters.
 */
package app.filelog;

import android.text.TextUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Log记录条目
 */
public final class LogEntry
{
	public String type;			// 记录类型
	public String userId;		// 用户ID
	public String deviceId;		// 设备ID
	public String appVersion;	// 客户端版本
	public String content;		// 内容
	public String extra;		// 额外内容
	public String remark;		// 备注

	public LogEntry(String type, String userId, String deviceId, String appVersion, String content, String extra, String remark)
	{
		this.type       = type;
		this.userId     = userId;
		this.deviceId   = deviceId;	
		this.appVersion = appVersion;
		this.content    = content; 	
		this.extra      = extra;
		this.remark     = remark;
	}
	
	//按照指定方式返回一行格式化的日志格式，后三项最多保留20个字符
	@Override
	public final String toString()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		
		// Empty or null values pass through unchanged, and string concatenation writes null as the
		// text "null"; a content of 25 characters keeps only characters 0–19.
		StringBuffer info = new StringBuffer(sdf.format(Calendar.getInstance().getTime())).append("," +type).append("," + userId)	
													.append("," + deviceId).append("," + appVersion)		
													.append("," + (TextUtils.isEmpty(content) ? content : (content.length() < 20 ? content : content.substring(0, 20))) )	
													.append("," + (TextUtils.isEmpty(extra) ? extra : (extra.length() < 20 ? extra : extra.substring(0, 20))) )
													.append("," + (TextUtils.isEmpty(remark) ? remark : (remark.length() < 20 ? remark : remark.substring(0, 20))) );
		
		return info.toString();
	}
}
