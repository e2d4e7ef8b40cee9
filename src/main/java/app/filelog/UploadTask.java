/*
 * Runnable that runs one upload for its LogUploader and records any exception through
 * FileLogger.logException.
 */
package app.filelog;

// Upload任务类
public final class UploadTask implements Runnable 
{
	public final LogUploader uploader;
	
	public UploadTask(LogUploader uploader)
	{
		this.uploader = uploader;	
	}

	@Override
	public final void run()
	{
		try
		{
			LogUploader.runUpload(uploader);
		}
		catch(Exception ex)
		{
			FileLogger.logException(ex);
		}
	}
}
